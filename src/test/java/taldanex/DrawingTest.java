/*
 * Runs each drawing path into mutable images and checks the result either by reading pixels back
 * or through Rec, a Painter that logs every drawRegion call. The paths covered are TileDrawer
 * backgrounds, HeroBattle figures, FrameProcessor entities, Sprite frames, HeroNode cards and
 * HeroRegistry rows. Many of the inputs are shared statics, such as AppConfig.tickCount, Camera
 * and Player, which each test sets before it draws.
 */
package taldanex;

import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.AppConfig;
import main.GameScreen;
import main.Screen;

import org.junit.BeforeClass;
import org.junit.Test;

/** Each drawing path onto a mutable image, read back as pixels or recorded draws. */
public class DrawingTest {
    /** Records each region drawn: src x, src y, w, h, transform, x, y, anchor. */
    static final class Rec extends Painter {
        /**
         * Holds one entry per region, in call order, in the form src x, src y, w, h, transform, x,
         * y, anchor; join() empties it.
         */
        final Vector calls = new Vector();
        Rec() { super(Image.createImage(50, 50).getGraphics()); }
        public void drawRegion(Image im, int sx, int sy, int w, int h, int t, int x, int y, int a) {
            calls.addElement(sx + "," + sy + "," + w + "," + h + "," + t + "," + x + "," + y + "," + a);
            // Forwarding to Painter keeps the real drawing, so a recorded path still runs in full.
            super.drawRegion(im, sx, sy, w, h, t, x, y, a);
        }
    }

    @BeforeClass
    public static void start() throws Exception {
        Emulator.start();
        // Clears the canvas loop's running flag and waits 200 ms before the tests set the statics
        // that loop also reads.
        GameCanvas.running = false;
        Thread.sleep(200);
    }

    static Image solid(int w, int h, int rgb) {
        int[] px = new int[w * h];
        // Alpha 0xFF on every pixel makes the image opaque in the given RGB.
        for (int i = 0; i < px.length; i++) px[i] = 0xFF000000 | rgb;
        return Image.createRGBImage(px, w, h, true);
    }

    static int pixel(Image im, int x, int y) {
        int[] px = new int[1];
        im.getRGB(px, 0, 1, x, y, 1, 1);
        // Alpha is masked off, so results compare against plain RGB such as 0xFFFFFF.
        return px[0] & 0xFFFFFF;
    }

    /** Non-white pixels in [x0, x1) x [y0, y1). */
    static int ink(Image im, int x0, int y0, int x1, int y1) {
        int n = 0;
        for (int y = y0; y < y1; y++) for (int x = x0; x < x1; x++) if (pixel(im, x, y) != 0xFFFFFF) n++;
        return n;
    }

    @Test
    public void backgroundLayer() {
        TileDrawer d = new TileDrawer();
        d.stageId = 200; d.baseX = 20; d.baseY = 30;
        // The image is cached under "200", matching stageId 200, and placed at (20, 30), so (25,
        // 35) lies inside it.
        TileDrawer.cache.put("200", solid(10, 10, 0xFF0000));
        Camera.x = 0; Camera.y = 0; Player.state = 0;
        Image canvas = Image.createImage(60, 60);
        // While paused nothing is drawn and (25, 35) stays white; unpaused, it turns red.
        AppConfig.paused = true;
        d.drawTiles(new Painter(canvas.getGraphics()));
        assertEquals(0xFFFFFF, pixel(canvas, 25, 35));
        AppConfig.paused = false;
        d.drawTiles(new Painter(canvas.getGraphics()));
        assertEquals(0xFF0000, pixel(canvas, 25, 35));
        // With the base at -50 the 10-pixel image lies wholly left of the view, and no region is
        // drawn.
        d.baseX = -50;
        Rec r = new Rec();
        d.drawTiles(r);
        assertEquals(0, r.calls.size());
        // mirrored copy: Player.x less the left edge less the width
        d.baseX = 20; Player.state = 1; Player.x = 90;
        d.drawTiles(r);
        // 90 - 20 - 10 = 60 gives the x, and transform 2 is Sprite.TRANS_MIRROR.
        assertEquals("0,0,10,10,2,60,30,0", r.calls.lastElement());
        // stage 11: two strip cells below the image, the frame from the tick
        d.stageId = 11; TileDrawer.cache.put("11", solid(10, 10, 0));
        // The 24 x 48 strip holds two 24-pixel cells; at tick 4 the cell starting at y 24 is cut.
        Player.tileImage = Image.createImage(24, 48); AppConfig.tickCount = 4;
        r = new Rec();
        d.drawTiles(r);
        // Three regions are drawn: the stage image and two strip cells. The last lands at (44,
        // 54), one 24-pixel cell right of and below the base (20, 30).
        assertEquals(3, r.calls.size());
        assertEquals("0,24,24,24,0,44,54,0", r.calls.elementAt(2));
        d.stageId = 12;
        r = new Rec();
        d.drawTiles(r);
        // Nothing was cached for 12, and it draws nothing.
        assertEquals(0, r.calls.size());
    }

    @Test
    public void battleFigure() {
        HeroBattle b = new HeroBattle();
        b.codes = new byte[] { 0, 1, 2, 3 };
        b.widths = new int[] { 0, 0, 0, 2 };
        b.indexOffset = 90;
        BattleBase.Figure f = b.layout = new BattleBase.Figure();
        f.sprites = new int[] { 1 }; f.secondarySprites = new int[] { 2 };
        f.rows = new int[][] { { 4, 5, 6, 7 } }; f.overlayRows = new int[][] { { 8, 9, 10, 11 } };
        f.evenFrames = new byte[] { 12 }; f.oddFrames = new byte[] { 13 }; f.spawnChance = 50;
        // A 28 x 2 strip split into 14 frames 2 pixels wide, so a logged source x divided by 2 is
        // the frame number.
        b.ops = new Sprite(Image.createImage(28, 2), 14);
        // Parts of the figure are drawn at the unit's power and speed, (10, 20), and mirrored
        // parts at (weightA, weightB) = (30, 40).
        Unit u = new Unit(); u.power = 10; u.speed = 20;
        b.units.addElement(u);
        b.weightA = 30; b.weightB = 40;
        AppConfig.tickCount = 0;
        Rec r = new Rec();
        int extra = 0;
        // Every round draws four regions. Some rounds add a fifth, frame 12 (evenFrames[0], at an
        // even tick). With spawnChance 50, about half of 400 rounds should have it, hence the 150
        // to 250 window.
        for (int i = 0; i < 400; i++) {
            b.resolveRound(r);
            if (r.calls.size() == 5) { assertEquals("24,0,2,2,0,10,20,3", r.calls.elementAt(4)); extra++; }
            else assertEquals(4, r.calls.size());
            // The first round draws frame 1 (sprites[0]) at the unit, then frame 7 mirrored, frame
            // 2 (secondarySprites[0]) and frame 11 mirrored. Frames 7 and 11 are the last entries
            // of rows[0] and overlayRows[0], and anchor 3 is HCENTER | VCENTER.
            if (i == 0) {
                assertEquals("2,0,2,2,0,10,20,3", r.calls.elementAt(0));
                assertEquals("14,0,2,2,2,30,40,3", r.calls.elementAt(1));
                assertEquals("4,0,2,2,0,10,20,3", r.calls.elementAt(2));
                assertEquals("22,0,2,2,2,30,40,3", r.calls.elementAt(3));
            }
            r.calls.removeAllElements();
        }
        assertTrue(extra > 150 && extra < 250);
    }

    @Test
    public void entityFrames() {
        FrameProcessor p = new FrameProcessor();
        // The four frames are solid squares of sizes 3 to 6, and offsetC is 7, so each logged
        // width names the image drawn. 16 x 8 is Resources.offsetA, and 9 x 6 from y 24 is the
        // Sprites.sheet marker.
        p.frameA = solid(3, 3, 0); p.frameB = solid(4, 4, 0); p.frameC = solid(5, 5, 0); p.frameD = solid(6, 6, 0);
        p.layer = new Resources(); p.layer.offsetC = solid(7, 7, 0);
        p.items = new Object[2]; p.values = new int[] { 50, 60 }; p.weights = new int[] { 70, 80 };
        p.index = 1; p.limit = 5; p.delta = -2; p.offsetB = 10; p.scale = 20;
        Rec r = new Rec();
        p.process(r);
        // With delta -2 the base is drawn at (13, 20), frameA at (10, 21) and frameC at
        // (values[1], weights[1] + 3) = (60, 83). Anchor 33 is BOTTOM | HCENTER.
        assertEquals("0,0,16,8,0,13,20,3|0,0,3,3,0,10,21,33|0,0,5,5,0,60,83,33", join(r));
        p.delta = 2; p.limit = 25;
        p.process(r);
        // delta 2 with limit 25 puts frameB at y 23 in place of frameA, and the layer's offsetC in
        // place of frameC.
        assertEquals("0,0,16,8,0,13,20,3|0,0,4,4,0,10,23,33|0,0,7,7,0,60,83,33", join(r));
        // With no items, the base and frameC are gone. As Lookup's owner at tick 4 the entity
        // draws frameD, offsetC and the selection marker at (10, 3).
        p.items = null; p.delta = 1;
        Lookup.current().owner = p;
        AppConfig.tickCount = 4;
        p.process(r);
        assertEquals("0,0,6,6,0,10,11,33|0,0,7,7,0,10,23,33|0,24,9,6,0,10,3,3", join(r));
        AppConfig.tickCount = 5; p.delta = -2; Lookup.current().owner = null;
        // At tick 5, with no owner and delta -2, only offsetC is drawn.
        p.process(r);
        assertEquals("0,0,7,7,0,10,21,33", join(r));
    }

    /**
     * Joins the logged calls with | and clears the log, so each process call is checked on its
     * own.
     */
    static String join(Rec r) {
        StringBuffer s = new StringBuffer();
        for (int i = 0; i < r.calls.size(); i++) s.append(i == 0 ? "" : "|").append(r.calls.elementAt(i));
        r.calls.removeAllElements();
        return s.toString();
    }

    @Test
    public void sprites() {
        Image strip = Image.createImage(4, 2);
        Graphics sg = strip.getGraphics();
        sg.setColor(0xFF0000); sg.fillRect(0, 0, 2, 2); sg.setColor(0x0000FF); sg.fillRect(2, 0, 2, 2);
        // A 4 x 2 strip split into two 2-pixel frames: red, then blue.
        Sprite s = new Sprite(strip, 2);
        Image canvas = Image.createImage(40, 40);
        Painter p = new Painter(canvas.getGraphics());
        AppConfig.tickCount = 1000;
        // At tick 1000 the short overload draws frame 0 (red) and leaves x at 1.
        s.update(p, 0, 10, 10, Graphics.TOP | Graphics.LEFT);
        assertEquals(0xFF0000, pixel(canvas, 10, 10));
        assertEquals(1, s.x);
        // The longer overload draws frame 1 (blue) at (30, 30) and leaves y at 2.
        s.update(p, 0, 1, 30, 30, 2, 2, Graphics.TOP | Graphics.LEFT);
        assertEquals(0x0000FF, pixel(canvas, 30, 30));
        assertEquals(2, s.y);
    }

    /**
     * Sets status, then level, and joins the panel lines with spaces, so the whole text can be
     * searched or compared.
     */
    static String text(HeroNode n, int level, int status) {
        n.status = (byte) status;
        n.setLevel((byte) level);
        StringBuffer s = new StringBuffer();
        for (int i = 0; i < n.textPanel.lines.length; i++) s.append(n.textPanel.lines[i]).append(' ');
        return s.toString();
    }

    @Test
    public void heroCard() {
        HeroNode n = new HeroNode();
        n.name = "N";
        String[] words = { "alpha", "beta", "gamma" };
        // The entries unlock at levels 0, 1 and 3.
        int[] levels = { 0, 1, 3 };
        n.levelEntries = new LevelEntry[3];
        for (int i = 0; i < 3; i++) {
            n.levelEntries[i] = new LevelEntry();
            n.levelEntries[i].level = levels[i];
            n.levelEntries[i].description = words[i];
        }
        String t = text(n, 1, 0);
        // At level 1 the texts of levels 0 and 1 appear but not that of level 3. Status changes
        // the text at level 1 but not at level 0.
        assertTrue(t.indexOf("alpha") >= 0 && t.indexOf("beta") >= 0 && t.indexOf("gamma") < 0);
        assertFalse(t.equals(text(n, 1, 1)));
        assertEquals(text(n, 0, 0), text(n, 0, 1));
        // At 12 pixels per line, maxScroll is the text height beyond the view, and never below 0.
        assertEquals(Math.max(0, n.textPanel.lines.length * 12 - GameScreen.viewHeight), n.textPanel.maxScroll);
        GameScreen.viewHeight = 1;
        n.setStatus((byte) 1);
        // A one-pixel view leaves all but one pixel to scroll; for example, 5 lines give 59.
        assertEquals(n.textPanel.lines.length * 12 - 1, n.textPanel.maxScroll);
        // a burst plays while the stage is at its maximum, and vanishes at the end of the cycle
        n.setStage((byte) 3, (byte) 3);
        AppConfig.tickCount = 0;
        Rec r = new Rec();
        n.paint(r, 100, 100);
        assertTrue(r.calls.size() >= 1);
        // The burst's first region is an 8 x 8 cell taken from (0, 0).
        assertTrue(((String) r.calls.elementAt(0)).startsWith("0,0,8,8,0,"));
        n.setStage((byte) 0, (byte) 3);
        AppConfig.tickCount = 12;
        // 40 paints at tick 12 run the burst through its cycle, after which a paint at tick 0
        // draws nothing.
        for (int i = 0; i < 40; i++) n.paint(r, 100, 100);
        r.calls.removeAllElements();
        AppConfig.tickCount = 0;
        n.paint(r, 100, 100);
        assertEquals(0, r.calls.size());
        BoundedVector list = new BoundedVector("");
        // A null entry comes before the node, so findById passes over nulls, and an id not in the
        // list gives null.
        list.addElement(null);
        list.addElement(n);
        n.id = 7;
        assertSame(n, HeroNode.findById(list, 7));
        assertNull(HeroNode.findById(list, 8));
    }

    @Test
    public void listRows() {
        int w = Screen.width;
        HeroRegistry row = new HeroRegistry();
        row.title = "Title"; row.lines = new String[] { "Line" };
        // Each of kinds 0 to 2 puts ink in the left half of the top 10 rows and in rows 15 to 29.
        for (int kind = 0; kind < 3; kind++) {
            row.kind = kind;
            Image im = Image.createImage(w, 30);
            row.paint(im.getGraphics(), 0, 0);
            assertTrue(ink(im, 0, 0, w / 2, 10) > 0);
            assertTrue(ink(im, 0, 15, w, 30) > 0);
        }
        row.kind = 0;
        Image before = Image.createImage(w, 30);
        row.paint(before.getGraphics(), 0, 0);
        // Kind 0 also inks the right 30 pixels of the top line.
        assertTrue(ink(before, w - 30, 0, w, 10) > 0);
        // createdAt is set 3725 seconds, over an hour, in the past. After updateElapsed, the right
        // half of the top line carries more ink than before.
        row.createdAt = System.currentTimeMillis() / 1000 - 3725;
        row.updateElapsed();
        Image after = Image.createImage(w, 30);
        row.paint(after.getGraphics(), 0, 0);
        assertTrue(ink(after, w / 2, 0, w, 10) > ink(before, w / 2, 0, w, 10));
    }
}
