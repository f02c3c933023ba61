package taldanex;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import main.GameMidlet;
import main.AppConfig;

/**
 * Canvas de base du jeu.
 * Gère la boucle de jeu, l'input et le rendu.
 * Les coordonnées du pointeur sont converties en cases de grille (Grid.cellSize).
 */
public abstract class GameCanvas extends Canvas implements Runnable {

    /**
     * Shared by every canvas. run() sets it on entry, and the loop exits at the next frame once it
     * is false.
     */
    public static boolean running = false;


    // CONVERSION PIXEL -> GRILLE
    public final int getColumns() {
        // Rounds up so a partial cell at the edge still counts: width 250 with cellSize 16 gives
        // 15 + 1 = 16 columns. Grid.cellSize must not be zero.
        return super.getWidth() / Grid.cellSize + (super.getWidth() % Grid.cellSize == 0 ? 0 : 1);
    }

    public final int getRows() {
        return super.getHeight() / Grid.cellSize + (super.getHeight() % Grid.cellSize == 0 ? 0 : 1);
    }

    private static int[] settings = new int[] {
            1,              // 0: afficher full screen (min pixel Size)
            1920 * 1080,    // 1: seuil 1920x1080
            960 * 720,      // 2: seuil 960x720
            480 * 320,      // 3: seuil 480x320
            0xA & ~0xA      // 4: 0
    };


    public int getWidth() {
        return super.getWidth();
    }

    public int getHeight() {
        return super.getHeight();
    }

    protected final void pointerPressed(int pixelX, int pixelY) {
        // Truncating division: pixel 250 with cellSize 16 lands in column 15, the partial cell
        // that getColumns counts.
        onPress(pixelX / Grid.cellSize, pixelY / Grid.cellSize);
    }

    protected final void pointerDragged(int pixelX, int pixelY) {
        onDrag(pixelX / Grid.cellSize, pixelY / Grid.cellSize);
    }

    protected final void pointerReleased(int pixelX, int pixelY) {
        onRelease(pixelX / Grid.cellSize, pixelY / Grid.cellSize);
    }

    // METHODES ABSTRAITES (les jeux doivent implémenter)

    protected abstract void update();

    protected abstract void onPress(int gridX, int gridY);

    protected abstract void onDrag(int gridX, int gridY);

    protected abstract void onRelease(int gridX, int gridY);

    // CONSTRUCTEUR

    public GameCanvas() {
        // Full-screen mode is set before the size is read, so the comparisons below see the
        // full-screen dimensions.
        setFullScreenMode(settings[0] != 0); // -> full screen
        int width = super.getWidth();
        int height = super.getHeight();
        if(width * height >= settings[1]) { Grid.cellSize = settings[0]; return; }
        if(width * height >= settings[2]) { Grid.cellSize = settings[0]; return; }
        if(width * height > settings[3]) {
            Grid.cellSize = settings[0]; return;
        }
        Grid.cellSize = settings[0];
    }

    // DÉMARRAGE DU JEU

    public static void show(GameMidlet midlet) {
        // Afficher l'écran de départ
        Display.getDisplay(midlet).setCurrent(AppConfig.startScreen);
        Timing.start();
        Session.begin();
    }

    // BOUCLE DE JEU

    public void run() {
        try { Thread.sleep(100); } catch (Exception e) { }
        // The loop runs only when settings[0] is nonzero, the same flag that turned on full
        // screen.
        running = (settings[0] != 0); // -> run si full screen
        while (running) {
            long elapsed = System.currentTimeMillis();
            update();
            repaint();
            // This blocks until painting completes, so elapsed covers both update and drawing.
            serviceRepaints(); // synchrone
            elapsed = System.currentTimeMillis() - elapsed;
            try {
                // compléter la durée de la frame
                if(elapsed < Timing.frameMillis) {
                    // With frameMillis 40 and elapsed 15, this waits 25 ms, and sleeps again if it
                    // woke before that.
                    long start;
                    do {
                        start = System.currentTimeMillis();
                        Thread.sleep(Timing.frameMillis - elapsed);
                    } while(System.currentTimeMillis() - start < Timing.frameMillis - elapsed);
                } else Thread.sleep(1); // 1 ms
            } catch(Exception e) {
            }
        }
    }

}
