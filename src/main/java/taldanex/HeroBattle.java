/*
 * Draws one battle round onto the given Painter in layered passes through ops.drawFrame: unit
 * sprites, a row frame, secondary unit sprites, an overlay row, then unit frames gated by chance;
 * later draws layer over earlier ones.
 */
package taldanex;

import main.AppConfig;

public final class HeroBattle extends BattleBase {

    public final void resolveRound(Painter context) {
        // The one index selects both the row code and the style width, so codes and widths must
        // both have an entry there.
        int battleIndex = computeIndex(TABLE[53] - indexOffset);
        byte rowCode = codes[battleIndex];
        int style = widths[battleIndex];
        for (int i = units.size() / TABLE[3]; i < units.size(); i++) {
            Unit unit = (Unit) units.elementAt(i);
            ops.drawFrame(
                layout.sprites[unit.kind], unit.power, unit.speed,
                TABLE[39], TABLE[5], context);
        }
        // The same rowIdx is reused for the overlay at the second row draw, keeping both row
        // layers on the same animation frame.
        int rowIdx = AppConfig.tickCount % layout.rows.length;
        ops.drawFrame(
            layout.rows[rowIdx][rowCode], weightA, weightB,
            style, TABLE[5], context);
        // Drawn after the row frame.
        for (int i = TABLE[39]; i < units.size(); i++) {
            Unit unit = (Unit) units.elementAt(i);
            ops.drawFrame(
                layout.secondarySprites[unit.kind], unit.power, unit.speed,
                TABLE[39], TABLE[5], context);
        }
        ops.drawFrame(
            layout.overlayRows[rowIdx][rowCode], weightA, weightB,
            style, TABLE[5], context);
        for (int i = TABLE[39]; i < units.size(); i++) {
            Unit unit = (Unit) units.elementAt(i);
            // drawn only on a random chance; the frame alternates with the tick
            if (Math.abs(random.nextInt(TABLE[54])) < layout.spawnChance) {
                ops.drawFrame(
                    AppConfig.tickCount % TABLE[3] == 0
                        ? layout.evenFrames[unit.kind]
                        : layout.oddFrames[unit.kind],
                    unit.power, unit.speed,
                    TABLE[39], TABLE[5], context);
            }
        }
    }
}
