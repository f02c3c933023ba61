/*
 * Moves an item slot stepwise toward a target position on each update call. Once it has arrived
 * and its count equals limits[0], it removes itself from its owner's items. While it is still
 * travelling, it advances a cursor and periodically calls source.write near its current position.
 * A non-positive count takes a countdown path instead of movement.
 */
package taldanex;

import main.AppConfig;

public final class ItemSlot
        implements Callback {

    public byte count;
    public int x, y, targetX, targetY, stepX, stepY, cursor, cycle, bound;
    public SlotOwner owner, pool, source;

    /** The trail is laid only while the slot is still on its way. */
    public final boolean needsWork() {
        // update calls this after moving, so the arrival tick itself advances no counters and
        // writes nothing.
        return x != targetX || y != targetY;
    }

    public final void update() {
        if (count
                == limits[0]
                && x
                == targetX
                && y
                == targetY) {
            // The slot is removed only after both coordinates have arrived and count equals
            // limits[0]; the early return skips movement and the trail for this tick.
            owner.items.removeElement(this);

            if (pool.slotRef
                    != null
                    && pool.slotRef
                    .equals(this)) {
                // The pool's reference is cleared only when it points at this slot.
                pool.slotRef =
                        null;
            }

            return;
        }

        if (count
                > 0) {
            if (stepX
                    == 0) {
                // A zero step could never close the gap, so that axis snaps straight to its
                // target.
                x = targetX;
            }

            if (stepY
                    == 0) {
                y = targetY;
            }

            // step x toward its target without overshooting
            if (x
                    != targetX) {
                x += stepX;

                if (stepX
                        > 0
                        && x
                        > targetX
                        || stepX
                        < 0
                        && x
                        < targetX) {
                    // For example, x=8, targetX=10 and stepX=3 gives 11, which is clamped back to
                    // 10.
                    x = targetX;
                }
            }

            // step y toward its target without overshooting
            if (y
                    != targetY) {
                y += stepY;

                if (stepY
                        > 0
                        && y
                        > targetY
                        || stepY
                        < 0
                        && y
                        < targetY) {
                    y = targetY;
                }
            }
        } else {
            // This compound subtraction narrows back to byte; once count drops below limits[7], y
            // shifts and count resets.
            count -= limits[6];

            if (count
                    < limits[7]) {
                y -= limits[8];

                count = (byte) limits[2];
            }
        }

        if (needsWork()) {
            cursor += limits[2];

            cycle += limits[2];

            if (cycle
                    >= limits[9]) {
                cycle = limits[4];
            }

            // Both counters wrap to limits[4], cycle at limits[9] and cursor at bound.
            if (cursor
                    >= bound) {
                cursor = limits[4];
            }

            // A write happens only when cursor is a multiple of limits[10] and AppConfig.locked is
            // false.
            if (cursor
                    % limits[10]
                    == 0
                    && !AppConfig.locked) {
                source.write(limits[11],
                        x
                                - limits[1],
                        y
                                - limits[12],
                        limits[2]);
            }
        }
    }

}
