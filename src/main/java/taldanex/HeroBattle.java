package taldanex;

import main.AppConfig;

public final class HeroBattle extends BattleBase {

    public final void resolveRound(Painter context) {
        int battleIndex = computeIndex(TABLE[53] - indexOffset);
        byte rowCode = codes[battleIndex];
        int style = widths[battleIndex];
        // This pass starts at units.size() / TABLE[3], so units before that index are skipped
        // here, unlike the later passes.
        for (int i = units.size() / TABLE[3]; i < units.size(); i++) {
            Unit unit = (Unit) units.elementAt(i);
            ops.apply(context,
                layout.sprites[unit.kind], unit.power, unit.speed,
                TABLE[39], TABLE[5]);
        }
        // Throws ArithmeticException if layout.rows is empty, and a negative tick gives a negative
        // index.
        int rowIdx = AppConfig.tickCount % layout.rows.length;
        ops.apply(context,
            layout.rows[rowIdx][rowCode], weightA, weightB,
            style, TABLE[5]);
        for (int i = TABLE[39]; i < units.size(); i++) {
            Unit unit = (Unit) units.elementAt(i);
            ops.apply(context,
                layout.secondarySprites[unit.kind], unit.power, unit.speed,
                TABLE[39], TABLE[5]);
        }
        // rowIdx comes from layout.rows.length, so overlayRows needs at least that many rows.
        ops.apply(context,
            layout.overlayRows[rowIdx][rowCode], weightA, weightB,
            style, TABLE[5]);
        for (int i = TABLE[39]; i < units.size(); i++) {
            Unit unit = (Unit) units.elementAt(i);
            // drawn only on a random chance; the frame alternates with the tick
            if (MathUtil.abs(random.nextInt(TABLE[54])) < layout.spawnChance) {
                ops.apply(context,
                    AppConfig.tickCount % TABLE[3] == 0
                        ? (int) layout.evenFrames[unit.kind]
                        : (int) layout.oddFrames[unit.kind],
                    unit.power, unit.speed,
                    TABLE[39], TABLE[5]);
            }
        }
    }
}
