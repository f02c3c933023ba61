package taldanex;

import main.AppConfig;

public final class GameTimer implements Tickable {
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
