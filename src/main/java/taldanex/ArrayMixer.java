/*
 * Fills four parallel arrays from the scaled cosine and sine of an advancing offset, adding or
 * subtracting those terms from table and base by the range the offset is in; nothing runs while
 * AppConfig.paused is set.
 */
package taldanex;

import main.AppConfig;

public final class ArrayMixer implements ArrayOps {

    /**
     * Indexed together, so temp, counter and state must be at least as long as buffer.
     */
    public int[] buffer, temp, counter, state;
    public FixedMath helper;
    public int mode, offset, step, table, base;

    private void mixBlocks() {
        if (!AppConfig.paused) {
            // Entries before keys[4] are left untouched.
            for (int i = keys[4]; i < buffer.length; i++) {
                buffer[i] = helper.mix(mode * helper.cos(offset) / keys[22]);
                temp[i] = helper.mix(mode * helper.sin(offset) / keys[22]);

                // The sign of each component depends on which range the offset falls into.
                if (offset < keys[23]) {
                    counter[i] = table + temp[i];
                    state[i] = base - buffer[i];
                } else if (offset >= keys[23] && offset < keys[24]) {
                    counter[i] = table - temp[i];
                    state[i] = base - buffer[i];
                } else if (offset >= keys[24] && offset < keys[25]) {
                    counter[i] = table - temp[i];
                    state[i] = base + buffer[i];
                } else {
                    counter[i] = table + temp[i];
                    state[i] = base + buffer[i];
                }
                // Offset keeps its advanced value across calls.
                offset += step;
            }
            return;
        }
    }
}
