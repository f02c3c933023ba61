/*
 * Draws one instance onto a Painter in one of two modes, chosen by isReady, which is true once
 * items is set. The ready mode draws a base layer, then frameA or frameB depending on whether
 * limit is below table[10], and, while Globals.enabled is false, marks the entry at index. The
 * waiting mode draws a blinking frameD and the layer's offsetC, plus an extra region from
 * Sprites.sheet while Lookup.current() names this instance as owner.
 */
package taldanex;

import javax.microedition.lcdui.Image;

import main.AppConfig;
import main.Globals;

public final class FrameProcessor
        implements Stage {

    public final void process(Painter target) {
        if (isReady()) {
            target.process(Resources.offsetA, offsetB + table[13], scale, table[13]);
            // Only a zero or negative delta is added to the vertical position; a positive delta
            // leaves the frame at scale plus table[13].
            if (delta <= 0) {
                if (limit < table[10]) {
                    target.process(frameA, offsetB, scale + delta + table[13], table[14]);
                } else {
                    target.process(frameB, offsetB, scale + delta + table[13], table[14]);
                }
            } else if (limit < table[10]) {
                target.process(frameA, offsetB, scale + table[13], table[14]);
            } else {
                target.process(frameB, offsetB, scale + table[13], table[14]);
            }
            if (!Globals.enabled) {
                // The loop draws at most once, at index, and only when index lies from table[4] up
                // to items.length minus one; values and weights must be at least that long.
                for (int i = table[4]; i < items.length; i++) {
                    if (index == i) {
                        if (limit <= table[15]) {
                            target.process(frameC, values[i], weights[i] + table[13], table[14]);
                        } else {
                            target.process(layer.offsetC, values[i], weights[i] + table[13], table[4], table[14]);
                        }
                    }
                }
                return;
            }
            return;
        }
        // Reached only when items is null, since the ready branch returns on both paths.
        if (!isReady()) {
            // frameD is drawn only on ticks that are multiples of table[6], so it appears
            // intermittently.
            if (AppConfig.tickCount % table[6] == 0) {
                target.process(frameD, offsetB, scale + delta + table[13], table[16], table[14]);
            }
            if (delta <= 0) {
                target.process(layer.offsetC, offsetB, scale + delta + table[13], table[4], table[14]);
            } else {
                target.process(layer.offsetC, offsetB, scale + table[13], table[4], table[14]);
            }
            // Extra overlay while this instance is the current lookup owner
            if (Lookup.current().owner != null
                    && Lookup.current().owner.equals(this)
                    && delta != table[0]) {
                target.drawRegion(Sprites.sheet, table[4], table[17], table[18], table[19], table[4], offsetB, scale - table[20], table[13]);
            }
        }
    }

    public int offsetB;
    public int scale;
    public int delta;
    public int limit;
    public int index;
    public Image frameA;
    public Image frameB;
    public Image frameC;
    public Image frameD;
    public Object[] items;
    public int[] values;
    public int[] weights;
    public Resources layer;

    /** The ready pass reads items, values and weights; until items is set the waiting frames draw. */
    public final boolean isReady() {
        return items != null;
    }
}
