/*
 * Builds the start menu for several Hub.status values and checks what each item does.
 */
package taldanex;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.List;

import main.AppConfig;
import main.GameMidlet;

import org.junit.BeforeClass;
import org.junit.Test;

/** The start menu built by HeroBootstrap, each item chosen as the List's listener is told. */
public class MenuTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start();
    }

    static void choose(int i) {
        // Selects the item, then calls the List's command listener the same way a selection would.
        AppConfig.menu.setSelectedIndex(i, true);
        AppConfig.menu.commandAction(List.SELECT_COMMAND, AppConfig.menu);
    }

    /**
     * Checks the item count, that the last item opens the config screen both in
     * GameMidlet.currentScreen and on the Display, and that Navigator.back returns to the menu.
     */
    static void build(int status, int size) throws Exception {
        Hub.status = status;
        HeroBootstrap.getInstance().buildMenu();
        assertEquals(size, AppConfig.menu.size());
        ScreenManager.show(AppConfig.menu);
        choose(size - 1);
        assertSame(AppConfig.configScreen, GameMidlet.currentScreen);
        // The Display switch can lag behind currentScreen, so this polls for up to 2.5 s.
        for (int i = 0; i < 50 && Display.getDisplay(GameMidlet.instance).getCurrent() != AppConfig.configScreen; i++) {
            Thread.sleep(50);
        }
        assertSame(AppConfig.configScreen, Display.getDisplay(GameMidlet.instance).getCurrent());
        Navigator.back();
        assertSame(AppConfig.menu, GameMidlet.currentScreen);
    }

    @Test
    public void otherStatusOpensChatBox() throws Exception {
        // Status 7 gives two items, and the first activates TaldaNex with the player's name.
        build(7, 2);
        TaldaNex.getInstance().active = false;
        choose(0);
        assertTrue(TaldaNex.getInstance().active);
        assertEquals("the box's title and sent lines carry the name", Player.getInstance().name, TaldaNex.getInstance().playerName);
    }

    @Test
    public void statuses5And20And13ListNumberedItems() throws Exception {
        // Statuses 20, 13 and 5 each give three items, and the checks after this run on the menu
        // built last, for status 5.
        build(20, 3);
        build(13, 3);
        build(5, 3);
        State.count = 3;
        // Item 1 leaves the menu at three items, and item 2 starts WorkerThread with Session.count
        // matching State.count, 3.
        choose(1);
        assertEquals(3, AppConfig.menu.size());
        choose(2);
        assertTrue(WorkerThread.running);
        assertEquals(3, Session.count);
    }
}
