/*
 * Checks, after the shared emulator start, that the game canvas is the current Displayable and
 * that AppConfig.tickCount rises within one second, showing the frame loop is running.
 */
package taldanex;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;

import main.AppConfig;
import main.GameMidlet;

import org.junit.Test;

public class GameMidletTest {

    @Test
    public void startsWithTheCanvasCurrentAndTheFrameLoopRunning() throws Exception {
        Emulator.start();
        assertSame(AppConfig.gameCanvas, Display.getDisplay(GameMidlet.instance).getCurrent());
        int before = AppConfig.tickCount;
        Thread.sleep(1000);
        assertTrue("the frame counter advances", AppConfig.tickCount > before);
    }
}
