/*
 * Each frame, update advances the tick counter and the shake countdown, then updates the chat box,
 * the live roster and effect objects, the current slot owner's items and every registry entry.
 * paint clears to black, draws the effect objects shifted by the shake, then draws the chat box
 * without the shift. Keys and taps go to the chat box while it is active and open the start menu
 * otherwise.
 */
package main;

import javax.microedition.lcdui.Graphics;

import taldanex.GameCanvas;
import taldanex.GameObject;
import taldanex.GameState;
import taldanex.HeroAnimator;
import taldanex.HeroRegistry;
import taldanex.HeroRoster;
import taldanex.ItemSlot;
import taldanex.Network;
import taldanex.Player;
import taldanex.ScreenManager;
import taldanex.ScreenShake;
import taldanex.SlotOwner;
import taldanex.SoftKey;
import taldanex.Sprite;
import taldanex.TaldaNex;
import taldanex.World;

/**
 * The game's canvas: runs the per-frame hooks, draws the game and the chat box, and hands keys and
 * taps to the chat box and its soft keys.
 */
public final class GameScreen extends GameCanvas {
    public static int panelWidth;
    public static int panelHeight;
    public static int panelTop;
    public static int viewHeight;
    public static int viewSize;
    public static Sprite sparkleSprite;

    public GameScreen() {
        // The panel sits 20 pixels from the top and the bottom and is 20 pixels narrower than the
        // screen: on 240 x 320 that gives panelWidth 220 and panelHeight 280.
        panelTop = 20;
        panelWidth = getWidth() - 20;
        panelHeight = getHeight() - 2 * panelTop;
        viewHeight = panelHeight;
        viewSize = getRows();
        // The sparkle art is missing: a blank strip of four 8 x 8 frames.
        sparkleSprite = new Sprite(taldanex.Resolver.blank(32, 8), 4);
    }

    protected void update() {
        AppConfig.tickCount++;
        // The countdown stops at zero, which paint reads as no shake.
        if (ScreenShake.frames > 0) {
            ScreenShake.frames--;
        }
        TaldaNex.getInstance().update();
        // Objects remove themselves while updating, so the loop runs over a copy.
        Object[] live = new Object[GameObject.objects.size()];
        GameObject.objects.copyInto(live);
        for (int i = 0; i < live.length; i++) {
            if (live[i] instanceof HeroRoster) {
                ((HeroRoster) live[i]).update();
            } else if (live[i] instanceof HeroAnimator) {
                ((HeroAnimator) live[i]).update();
            }
        }
        // Item slots are also updated from a copy, so a slot that changes the list while updating
        // doesn't shift the ones after it.
        Object[] slots = new Object[SlotOwner.current.items.size()];
        SlotOwner.current.items.copyInto(slots);
        for (int i = 0; i < slots.length; i++) {
            ((ItemSlot) slots[i]).update();
        }
        // Registry entries are read from the live list, with its size checked on every pass.
        for (int i = 0; i < HeroRegistry.entries.size(); i++) {
            ((HeroRegistry) HeroRegistry.entries.elementAt(i)).updateElapsed();
        }
    }

    protected void paint(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, getWidth(), getHeight());
        GameState.drawCount = 0;
        // While a shake lasts, the field is drawn a few pixels aside, to one side and then the other.
        int shake = ScreenShake.frames == 0 ? 0 : ScreenShake.frames % 2 == 0 ? 3 : -3;
        g.translate(shake, shake);
        World world = new World(g);
        Object[] live = new Object[GameObject.objects.size()];
        GameObject.objects.copyInto(live);
        for (int i = 0; i < live.length; i++) {
            if (live[i] instanceof HeroAnimator) {
                ((HeroAnimator) live[i]).paint(world);
            }
        }
        // The translation is undone before the chat box is drawn, so the box never shakes.
        g.translate(-shake, -shake);
        TaldaNex.getInstance().paint(g);
    }

    protected void keyPressed(int keyCode) {
        TaldaNex chat = TaldaNex.getInstance();
        // Codes -6 and -7 are treated as the left and right soft keys.
        boolean softKey = keyCode == -6 || keyCode == -7;
        if (chat.active) {
            if (keyCode == -6) {
                chat.leftKey.press();
            } else if (keyCode == -7) {
                chat.rightKey.press();
            } else {
                chat.keyPressed(keyCode);
            }
        } else if (softKey) {
            ScreenManager.show(AppConfig.menu);
        } else {
            // With the box closed, ordinary keys go to the chat box's event handler along with the
            // network and the player's name.
            chat.onEvent(keyCode, Network.instance, Player.getInstance().name);
        }
    }

    protected void onPress(int gridX, int gridY) {
        TaldaNex chat = TaldaNex.getInstance();
        // Grid cells become pixels by cellSize: with cellSize 4, cell (10, 5) is pixel (40, 20),
        // the cell's top-left corner.
        int x = gridX * taldanex.Grid.cellSize;
        int y = gridY * taldanex.Grid.cellSize;
        if (!chat.active) {
            ScreenManager.show(AppConfig.menu);
            return;
        }
        SoftKey[] keys = { chat.leftKey, chat.rightKey };
        for (int i = 0; i < keys.length; i++) {
            if (keys[i].contains(x, y)) {
                keys[i].press();
                return;
            }
        }
        // A tap anywhere else in the active box opens the phone's editor on its input line.
        chat.input.openEditor();
    }

    protected void onDrag(int gridX, int gridY) {
    }

    protected void onRelease(int gridX, int gridY) {
    }
}
