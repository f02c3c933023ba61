/*
 * Drives game objects directly, through GameCanvas.update() or their own update and paint, rather
 * than through the frame loop. startGame clears GameCanvas.running once the emulator has set it,
 * so only the tests advance frames. The @Before method empties GameObject.objects and the current
 * slot owner's items so that each test counts only its own objects. Static settings such as
 * Settings.mode, ScreenShake.frames and the AppConfig flags are shared, so each test sets the ones
 * it depends on.
 */
package taldanex;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import main.AppConfig;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class GameObjectsTest {
    static GameCanvas canvas;

    @BeforeClass
    public static void startGame() throws Exception {
        Emulator.start();
        // Emulator.start waits for the loop to set running itself, so clearing it here stops the
        // loop for good; the 200 ms sleep lets a frame already in progress finish.
        GameCanvas.running = false;
        Thread.sleep(200);
        canvas = (GameCanvas) AppConfig.gameCanvas;
    }

    @Before
    public void clear() {
        GameObject.objects.removeAllElements();
        SlotOwner.current.items.removeAllElements();
    }

    /**
     * HeroAnimator objects are the effects that hits and spawns add to GameObject.objects, so this
     * count shows how many effects a step produced.
     */
    static int animators() {
        int n = 0;
        for (int i = 0; i < GameObject.objects.size(); i++) {
            n += GameObject.objects.elementAt(i) instanceof HeroAnimator ? 1 : 0;
        }
        return n;
    }

    @Test
    public void projectileHitsTargetOnceAndGoes() {
        Settings.mode = 1;
        Target t = new Target();
        t.posX = 100;
        t.posY = 150;
        t.health = 50;
        HeroRoster p = new HeroRoster();
        p.x = 20;
        p.y = 40;
        p.damage = 7;
        p.target = t;
        GameObject.objects.addElement(p);
        ScreenShake.frames = 0;
        // One update is enough to start the trail.
        canvas.update();
        assertTrue(p.trail.size() > 0);
        int frames = 1;
        // The 100-frame cap ends the loop even if the projectile never leaves, and the trail must
        // never grow past GameData.trailFrames.length.
        while (GameObject.objects.contains(p) && frames++ < 100) {
            assertTrue(p.trail.size() <= GameData.trailFrames.length);
            canvas.update();
        }
        assertFalse(GameObject.objects.contains(p));
        assertTrue("hit within reach, before the 60-step limit", p.flightTime < 60);
        // One hit of 7 takes health from 50 to 43, adds one effect and sets an 8-frame shake.
        assertEquals(43, t.health);
        assertEquals(1, animators());
        assertEquals(8, ScreenShake.frames);
        // Eight more updates leave health at 43, so the hit counted once, and bring the shake down
        // to 0.
        for (int i = 0; i < 8; i++) {
            canvas.update();
        }
        assertEquals(43, t.health);
        assertEquals("the shake lasts 8 frames", 0, ScreenShake.frames);
    }

    @Test
    public void projectileKinds() {
        Settings.mode = 1;
        // With the target at x 5000, out of reach, the projectile can only leave through the
        // flight limit, once for each kind.
        int[] kinds = { -1, -100 };
        ScreenShake.frames = 0;
        for (int k = 0; k < 2; k++) {
            GameObject.objects.removeAllElements();
            Target t = new Target();
            t.health = 50;
            t.posX = 5000;
            HeroRoster p = new HeroRoster();
            p.kind = kinds[k];
            p.damage = 7;
            p.target = t;
            GameObject.objects.addElement(p);
            p.update();
            assertEquals("the first step, at speed 1024, moves one pixel", 1, p.x);
            // 1 + 60 updates, enough to pass the 60-step limit.
            for (int i = 1; i < 61; i++) {
                p.update();
            }
            assertFalse("flight limit", GameObject.objects.contains(p));
            assertEquals(50, t.health);
            assertEquals("one effect: the hit's, or kind -100's own ", 1, animators());
        }
        // ScreenShake.frames is reset only before the loop, so this checks that neither kind shook
        // the screen.
        assertEquals("off screen: no shake", 0, ScreenShake.frames);
    }

    @Test
    public void effectPlaysTwiceAndDrawsUnderEight() {
        Image red = Image.createImage(4, 4);
        javax.microedition.lcdui.Graphics g = red.getGraphics();
        g.setColor(0xFF0000);
        g.fillRect(0, 0, 4, 4);
        // Sprite offset 20, 10 from a spawn at 10, 10 puts the red square at 30, 20, which is the
        // pixel read below.
        ActorList.Step step = new ActorList.Step(20, 10, new Sprite(red, 0));
        // With three steps, the effect stays through five updates and is gone on the sixth: two
        // runs through its steps.
        GameState.actorLists[0] = new ActorList(new ActorList.Step[] { step, step, step });
        HeroAnimator.spawn(1, 10, 10);
        HeroAnimator a = (HeroAnimator) GameObject.objects.lastElement();
        Image screen = Image.createImage(60, 60);
        int[] px = new int[1];
        // With drawCount at 8 nothing is drawn, and the pixel keeps the white of a newly created
        // mutable image; at 0 it turns red.
        GameState.drawCount = 8;
        a.paint(new World(screen.getGraphics()));
        screen.getRGB(px, 0, 1, 30, 20, 1, 1);
        assertEquals(0xFFFFFF, px[0] & 0xFFFFFF);
        GameState.drawCount = 0;
        a.paint(new World(screen.getGraphics()));
        screen.getRGB(px, 0, 1, 30, 20, 1, 1);
        assertEquals(0xFF0000, px[0] & 0xFFFFFF);
        for (int i = 0; i < 5; i++) {
            canvas.update();
            assertTrue(GameObject.objects.contains(a));
        }
        canvas.update();
        assertFalse(GameObject.objects.contains(a));
    }

    @Test
    public void aimedShotHeadsForContext() {
        // With scroll at 0, the positions below are compared without any offset.
        Level.scroll = 0;
        Context c = new Context();
        c.x = 5;
        c.y = 100;
        HeroAnimator.spawn(1, 0, 0);
        // A shot from 500, 100 aimed at the context at 5, 100 points straight left: direction 180,
        // dx -1024, dy 0.
        Tile.addTile(500, 100, 8, 8, c, 0);
        Base t = (Base) Base.list.lastElement();
        assertEquals(180, t.direction);
        assertEquals(-1024, t.dx);
        assertEquals(0, t.dy);
        // The source is off screen, so the effect spawned above remains.
        assertEquals("off screen: effects kept", 1, animators());
        // From 5, 0 the context is straight below: direction 90, dy 1024. This source is in view,
        // and the effects are cleared.
        Tile.addTile(5, 0, 8, 8, c, 0);
        t = (Base) Base.list.lastElement();
        assertEquals(90, t.direction);
        assertEquals(1024, t.dy);
        assertEquals("in view: effects reset", 0, animators());
    }

    @Test
    public void flyingItemReachesTargetAndLeaves() {
        ItemSlot s = new ItemSlot();
        s.owner = s.pool = s.source = SlotOwner.current;
        SlotOwner.current.items.addElement(s);
        SlotOwner.current.slotRef = s;
        s.count = 2;
        s.targetX = 10;
        s.targetY = 5;
        s.stepX = 4;
        s.stepY = 4;
        s.bound = 100;
        // Moves 4 per update on each axis and stops at the target: x goes 4, 8, 10 and y goes 4,
        // 5, 5.
        int[] xs = { 4, 8, 10 };
        int[] ys = { 4, 5, 5 };
        for (int i = 0; i < 3; i++) {
            canvas.update();
            assertEquals(xs[i], s.x);
            assertEquals(ys[i], s.y);
        }
        // One update after arriving, the slot leaves the owner's items and slotRef is cleared.
        canvas.update();
        assertFalse(SlotOwner.current.items.contains(s));
        assertNull(SlotOwner.current.slotRef);
    }

    @Test
    public void flyingItemFallsAndWrites() {
        ItemSlot s = new ItemSlot();
        s.owner = s.pool = s.source = SlotOwner.current;
        s.targetY = 50;
        s.y = 50;
        s.bound = 100;
        // Four updates with no step set take y from 50 to 38, 12 in all, and leave count at 1.
        for (int i = 0; i < 4; i++) {
            s.update();
        }
        assertEquals(38, s.y);
        assertEquals(1, s.count);
        s.stepY = 1;
        s.cursor = 9;
        // While AppConfig.locked is set, an update with cursor 9 spawns no effect. cursor is set
        // to 9 again before the unlocked update, which then spawns one.
        AppConfig.locked = true;
        s.update();
        assertEquals(0, animators());
        AppConfig.locked = false;
        s.cursor = 9;
        s.update();
        assertEquals(1, animators());
    }

    @Test
    public void levelTimerSizesCellsOnlyOutsideDebug() {
        AppConfig.debugMode = false;
        GameTimer g = new GameTimer(7, (short) 100, (short) 80, 3, 500, (short) 2);
        // Outside debug mode, the column count comes from CodeTable.NUMBERS indexed by the fourth
        // argument, 3.
        assertEquals(CodeTable.NUMBERS[3], g.columns.length);
        assertFalse(g.isPaused());
        AppConfig.debugMode = true;
        g = new GameTimer(7, (short) 100, (short) 80, 3, 500, (short) 2);
        assertNull(g.grid);
        AppConfig.debugMode = false;
        // A second argument of 0 leaves grid null even outside debug mode.
        assertNull(new GameTimer(7, (short) 0, (short) 80, 3, 500, (short) 2).grid);
    }
}
