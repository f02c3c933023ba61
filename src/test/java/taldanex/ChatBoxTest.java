/*
 * Drives the TaldaNex chat box and InputBox's native editor on the emulator, through the same
 * calls the canvas makes. It checks typing, the soft keys, sending, drawing by Game.state and
 * where the editor returns. The chat box is a shared singleton, so open() clears its active flag
 * and text before each test types. Sent text is checked through Emulator.awaitMessage and
 * Emulator.messages, and screen changes are awaited by polling the Display.
 */
package taldanex;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextBox;

import main.AppConfig;
import main.GameMidlet;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;

/** The chat box and the native editor, driven as the canvas drives them. */
public class ChatBoxTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start();
    }

    /**
     * The first character arrives through onEvent, with Network.instance and the player's name,
     * and that opens the box. The other characters go through keyPressed one at a time, as key
     * codes.
     */
    static TaldaNex open(String text) {
        TaldaNex t = TaldaNex.getInstance();
        t.active = false;
        t.input.setText("");
        t.onEvent(text.charAt(0), Network.instance, Player.getInstance().name);
        for (int i = 1; i < text.length(); i++) {
            t.keyPressed(text.charAt(i));
        }
        return t;
    }

    /**
     * Polls every 50 ms, at most 50 times (about 2.5 s), until the given screen is current, or any
     * TextBox is when screen is null. It returns whatever is current at the end, so a timeout
     * shows up as a failed assert in the caller.
     */
    static Displayable shown(Object screen) throws Exception {
        Display d = Display.getDisplay(GameMidlet.instance);
        for (int i = 0; i < 50 && !(screen == null ? d.getCurrent() instanceof TextBox : d.getCurrent() == screen); i++) {
            Thread.sleep(50);
        }
        return d.getCurrent();
    }

    @Test
    public void typedKeyOpensBoxLeftKeySendsAndClears() throws Exception {
        TaldaNex t = open("hello world");
        // One typed character is enough to make the box active.
        assertTrue(t.active);
        t.leftKey.press();
        // The left key sends the typed text to the server and empties the box.
        assertNotNull(Emulator.awaitMessage("hello world"));
        assertEquals("", t.input.getText());
        t.input.setText("again");
        t.leftKey.press();
        // After the second press "again" is still in the box, unlike after the first.
        assertEquals("again", t.input.getText());
    }

    @Test
    public void rightKeyDeletesThenCloses() {
        TaldaNex t = open("ab");
        // With text in the box, the right key reads Delete.
        assertEquals(Strings.deleteLabel, t.rightKey.label);
        // One -8 key code and one right-key press together remove both characters of "ab", and the
        // box stays active.
        t.keyPressed(-8);
        t.rightKey.press();
        assertEquals("", t.input.getText());
        assertTrue(t.active);
        t.keyPressed(-8);
        // Once the box is empty, a further -8 turns the label to Back, and pressing it closes the
        // box.
        assertEquals(Strings.backLabel, t.rightKey.label);
        t.rightKey.press();
        assertFalse(t.active);
    }

    @Test
    public void enterSubmitsOnce() throws Exception {
        TaldaNex t = open("zulu");
        // Key code 10, the newline character, submits the text.
        t.keyPressed(10);
        assertNotNull(Emulator.awaitMessage("zulu"));
        // Waits 300 ms so that any duplicate send would have arrived, then counts the messages
        // containing zulu: there must be exactly one.
        Thread.sleep(300);
        int n = 0;
        for (int i = 0; i < Emulator.messages.size(); i++) {
            n += ((String) Emulator.messages.elementAt(i)).indexOf("zulu") >= 0 ? 1 : 0;
        }
        assertEquals(1, n);
        // Submitting also empties the box.
        assertEquals("", t.input.getText());
    }

    @Test
    public void boxHiddenInStates3And5() {
        TaldaNex t = open("x");
        // In Game.state 0 the box is drawn. States 3 and 5 leave a new mutable image white, as
        // MIDP creates it.
        int[] states = { 0, 3, 5 };
        for (int s = 0; s < states.length; s++) {
            Game.state = states[s];
            Image img = Image.createImage(AppConfig.screenWidth, AppConfig.screenHeight);
            t.paint(img.getGraphics());
            int[] px = new int[AppConfig.screenWidth * AppConfig.screenHeight];
            img.getRGB(px, 0, AppConfig.screenWidth, 0, 0, AppConfig.screenWidth, AppConfig.screenHeight);
            boolean drawn = false;
            for (int i = 0; i < px.length; i++) {
                // Any pixel whose RGB is not white counts as drawn.
                drawn |= (px[i] & 0xFFFFFF) != 0xFFFFFF;
            }
            assertEquals(states[s] == 0, drawn);
        }
        // Puts the state back to 0 for the tests that follow.
        Game.state = 0;
    }

    @Test
    public void editorOkFillsBoxElseStepsBack() throws Exception {
        InputBox input = TaldaNex.getInstance().input;
        input.openEditor();
        // openEditor puts up a TextBox, and shown(null) waits for it to appear.
        TextBox box = (TextBox) shown(null);
        box.setString("two words");
        // Fires an OK command through MicroEmulator's display access, as if the user had chosen
        // it.
        MIDletBridge.getMIDletAccess(GameMidlet.instance).getDisplayAccess().commandAction(new Command(Strings.confirm, Command.OK, 1), box);
        assertEquals("two words", input.getText());
        assertSame(AppConfig.gameCanvas, shown(AppConfig.gameCanvas));
        // Confirming non-empty text copies it into the input box, returns to the game canvas and
        // sets fullScreen.
        assertTrue(input.fullScreen);
        String[] labels = { Strings.confirm, Strings.backLabel };
        for (int i = 0; i < labels.length; i++) {
            // Showing the menu and then the canvas leaves the menu on Navigator.history under the
            // canvas.
            ScreenManager.show(AppConfig.menu);
            ScreenManager.show(AppConfig.gameCanvas);
            // With the text emptied, both the confirm and the back command end on the menu, the
            // screen before the canvas, instead of on the canvas.
            input.setText("");
            input.openEditor();
            box = (TextBox) shown(null);
            MIDletBridge.getMIDletAccess(GameMidlet.instance).getDisplayAccess().commandAction(new Command(labels[i], Command.OK, 1), box);
            assertSame(AppConfig.menu, shown(AppConfig.menu));
            Navigator.back();
        }
    }
}
