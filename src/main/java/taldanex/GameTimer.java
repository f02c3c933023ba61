package taldanex;

import main.AppConfig;

public final class GameTimer implements Tickable {
    public short width;
    public int scaledHeight, lives, livesLeft, score, bestScore, previousLives, previousBest;
    public byte mode;
    public int seed;
    public short boost;
    public int cellCount, deadline, ratio;
    public int[] grid, tiles, rows, columns;

    /** A level starts only on a panel with a size. */
    public final boolean checkReady() {
        return width > 0 && scaledHeight > 0;
    }

    /** Clears the four per-cell arrays. */
    public final void reset() {
        for (int i = 0; i < cellCount; i++) {
            grid[i] = tiles[i] = rows[i] = columns[i] = 0;
        }
    }

    public final boolean isPaused() {
        return (config[4] != 0);
    }

    /**
     * Khởi tạo lớp, kế thừa Lives, Score, và settings từ trước.
     *
     * @param totalLives Mạng sau khi đã thắng Level trước
     * @param passedScore Điểm đã đạt sau khi thắng level trước
     */
    public GameTimer(final int seed, final short panelWidth, final short panelHeight,
                     final int totalLives, final int passedScore, final short gameSpeed) {
        this.width = panelWidth;
        this.scaledHeight = (Clock
                .scale(panelHeight));
        this.lives = totalLives;
        this.livesLeft = totalLives;
        this.score = passedScore;
        this.bestScore = passedScore;
        this.mode = ((byte) config[2]);
        this.seed = seed;
        // If checkReady() fails, construction stops here and boost, cellCount, deadline and the
        // arrays stay at their defaults.
        if (!checkReady()) {
            return;
        }
        this.boost = gameSpeed;
        this.previousLives = this.livesLeft;
        this.previousBest = this.bestScore;
        this.cellCount = config[3];
        this.deadline = config[4];
        if (!AppConfig.debugMode) {
            // Integer division, so config[3] must be non-zero. For example, 100 over 8 cells gives
            // a ratio of 12.
            this.ratio = (config[5]
                    / this.cellCount);
            this.grid = new int[this.cellCount];
            this.tiles = new int[this.cellCount];
            this.rows = new int[this.cellCount];
            this.columns = new int[this.cellCount];
            // Runs last, after all four arrays have cellCount slots.
            reset();
        }
    }
}
