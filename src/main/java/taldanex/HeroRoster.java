/*
 * Moves a homing shot toward its Target and resolves the hit. Each update runs
 * GameData.stepsPerTick sub-steps. In each sub-step the shot records a trail point and measures
 * its offset to the target. It then either finishes on arrival or timeout, or turns its heading by
 * a fixed step and advances in fixed point. On finishing it damages the target or spawns an
 * effect, removes itself from GameObject.objects and may shake the screen; otherwise the trail
 * points age and expire against the length of GameData.trailFrames.
 */
package taldanex;

import main.Screen;

public final class HeroRoster
        extends GameObject {

    /**
     * x and y are whole-unit positions, remainderX and remainderY carry fractional movement
     * between sub-steps, and angle is the heading passed to FixedMath.
     */
    public int x, y, deltaX, deltaY, remainderX, remainderY, flightTime, kind, damage, angle, speed, velocityX, velocityY;
    /**
     * Holds TrailPoint entries in the order they were added, one per sub-step while trail frames
     * exist.
     */
    public BoundedVector trail = new BoundedVector("");
    /**
     * May be null, in which case the offset and easing use consts[39] for both target coordinates.
     */
    public Target target;

    public final void update() {
        for (int i = consts[39]; i
                < GameData.stepsPerTick; i++) {
            // Points are only recorded when there are frames to draw them with, so with an empty
            // trailFrames the trail stays empty.
            if (GameData.trailFrames.length
                    > 0) {
                trail.addElement(new TrailPoint(x,
                        y));
            }
            deltaX = (target
                    != null
                    ? target.posX
                    : consts[39])
                    - x;
            // The vertical aim point is shifted from target.posY by consts[19].
            deltaY = (target
                    != null
                    ? target.posY
                    : consts[39])
                    - consts[19]
                    - y;
            // The timeout depends on Settings.mode: mode 0 uses consts[41] instead of consts[40].
            int maxFlightTime = consts[40];
            if (Settings.mode
                    == 0) {
                maxFlightTime = consts[41];
            }
            flightTime += consts[1];
            // With no target, or a target in state consts[9] or consts[27], the shot is also
            // pulled 1/consts[3] of the remaining gap toward it, on top of normal flight.
            if (target
                    != null
                    && (target.state
                    == consts[9]
                    || target.state
                    == consts[27])
                    || target
                    == null) {
                x += ((target
                        != null
                        ? target.posX
                        : consts[39])
                        - x)
                        / consts[3];
                y += ((target
                        != null
                        ? target.posY
                        : consts[39])
                        - y)
                        / consts[3];
            }
            // close enough to the target, or flown too long: hit and disappear
            if (Math.abs(deltaX)
                    < consts[30]
                    && Math.abs(deltaY)
                    < consts[30]
                    || flightTime
                    > maxFlightTime) {
                // A target with negative health, or a shot of kind consts[42], takes no hit, but
                // the shot is still removed.
                if (target
                        != null
                        && target.health
                        >= 0
                        && kind
                        != consts[42]) {
                    if (kind
                            != consts[43]) {
                        target.takeHit(damage,
                                kind,
                                consts[39]
                                != 0,
                                consts[1]
                                != 0);
                    } else {
                        // Kind consts[43] spawns an effect on the target instead of dealing
                        // damage, and also skips the impact effect and shake below.
                        Effects.spawn(consts[44],
                                target,
                                consts[1]);
                    }
                }
                // The return below ends the update right after removal, so no further sub-steps
                // and no trail aging run for a removed shot.
                GameObject.objects.removeElement(this);
                if (kind
                        != consts[43]) {
                    Effects.spawn(consts[45],
                            target,
                            consts[1]);
                    // The shake only starts when the impact x lies between Camera.scrollX and
                    // Camera.scrollX plus Screen.width.
                    if (x
                            >= Camera.scrollX
                            && x
                            <= Camera.scrollX
                            + Screen.width) {
                        ScreenShake.start();
                    }
                }
                return;
            }
            // turn toward the target by a fixed step
            int targetAngle;
            // Steering happens only when the heading is within consts[46] of the target direction
            // or the squared distance exceeds consts[47]; comparing squares avoids a square root.
            if (Math.abs((targetAngle = FixedMath.atan2(deltaX,
                    deltaY))
                    - angle)
                    < consts[46]
                    || deltaX
                    * deltaX
                    + deltaY
                    * deltaY
                    > consts[47]) {
                if (Math.abs(targetAngle
                        - angle)
                        < consts[2]) {
                    // Snapping when within one step keeps the heading from swinging past the
                    // target angle.
                    angle = targetAngle;
                } else if (targetAngle
                        - angle
                        >= 0 && targetAngle
                        - angle
                        < consts[48]
                        || targetAngle
                        - angle
                        < consts[49]) {
                    // The range tests on the signed difference choose between turning by plus or
                    // minus consts[2]; wrapAngle keeps the result wrapped.
                    angle = FixedMath.wrapAngle(angle
                            + consts[2]);
                } else {
                    angle = FixedMath.wrapAngle(angle
                            - consts[2]);
                }
            }
            if (speed
                    < consts[50]) {
                // Speed grows by consts[51] per sub-step until it reaches consts[50].
                speed += consts[51];
            }
            // The product of speed and the FixedMath cosine is scaled back by shifting right
            // consts[19] bits.
            velocityX = speed
                    * FixedMath.cos(angle)
                    >> consts[19];
            velocityY = speed
                    * FixedMath.sin(angle)
                    >> consts[19];
            // move by the whole part, keeping the remainder for the next step
            remainderX += velocityX;
            // The shift takes the whole units from the accumulator and the mask keeps the low
            // bits, so slow motion adds up over several sub-steps instead of being lost.
            int stepX = remainderX
                    >> consts[19];
            x += stepX;
            remainderX &= consts[52];
            remainderY += velocityY;
            int stepY = remainderY
                    >> consts[19];
            y += stepY;
            remainderY &= consts[52];
        }
        for (int i = consts[39]; i
                < trail.size(); i++) {
            TrailPoint point = (TrailPoint) trail.elementAt(i);
            point.age += consts[1];
            // After this loop every kept point has an age below trailFrames.length.
            if (point.age
                    >= GameData.trailFrames.length) {
                trail.removeElementAt(i);
                // Stepping back keeps the element that shifted into slot i from being skipped:
                // removing index 2 of 5 moves the old index 3 into slot 2, which is checked next.
                i--;
            }
        }
    }
}
