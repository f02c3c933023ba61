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
        int frames = AppConfig.tickCount - before;
        assertTrue("frames in a second: " + frames, frames >= 15 && frames <= 30);
        // Starting again (as TickerThread does) must not add a second frame loop.
        GameMidlet.instance.start();
        before = AppConfig.tickCount;
        Thread.sleep(1000);
        frames = AppConfig.tickCount - before;
        assertTrue("frames in a second after a restart: " + frames, frames <= 30);
    }
}
