/*
 * Exercises HeroRecords' per-key record storage, the save and load of the TableEntry table, and
 * the Pruner flags read from stored bytes, all in MicroEmulator's in-memory RecordStore. Each test
 * starts by deleting every store with HeroRecords.deleteAll, so no test depends on what an earlier
 * one wrote.
 */
package taldanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;
import java.util.Vector;

import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

/** Storage through MicroEmulator's own in-memory RecordStore. */
public class StorageTest {
    @BeforeClass
    public static void setUp() throws Exception {
        Emulator.start();
    }

    /** Reads a private field: TableEntry keeps each entry's kind to itself. */
    private static Object get(Class c, Object o, String name) throws Exception {
        // getDeclaredField finds only fields declared in c itself, and setAccessible lets a
        // private one be read.
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void perKeyStorage() throws Exception {
        HeroRecords.deleteAll();
        HeroRecords.writeString("s", "first");
        // A second write to the same key replaces the first.
        HeroRecords.writeString("s", "second");
        assertEquals("second", HeroRecords.readString("s"));
        // With only "s" written, the single listed store is the one holding it.
        String store = RecordStore.listRecordStores()[0];
        HeroRecords.writeByte("b", 300);
        // readFirstByte returns the stored byte as signed: 200 becomes 200 - 256 = -56, and a
        // missing key gives -1.
        HeroRecords.writeByte("b", 200);
        assertEquals(-56, HeroRecords.readFirstByte("b"));
        assertEquals(-1, HeroRecords.readFirstByte("never"));
        assertNull(HeroRecords.readString("never"));
        // Deleting the store that held "s" leaves "b" readable, so the two keys are kept in
        // separate stores.
        HeroRecords.deleteStore(store);
        assertNull(HeroRecords.readString("s"));
        assertEquals(-56, HeroRecords.readFirstByte("b"));
        // the one store left
        HeroRecords.deleteStore(RecordStore.listRecordStores()[0]);
        // RecordStore.listRecordStores returns null once no stores are left.
        assertNull(RecordStore.listRecordStores());
        HeroRecords.writeString("s", "x");
        HeroRecords.writeByte("b", 1);
        HeroRecords.deleteAll();
        assertNull(RecordStore.listRecordStores());
    }

    @Test
    public void savedTable() throws Exception {
        // stop the frame loop and the ticker, so only load() asks for a repaint
        GameCanvas.running = false;
        // The 600 ms sleep gives both loops time to see their flag cleared and stop.
        TickerThread.running = false;
        Thread.sleep(600);
        TableEntry.table.removeAllElements();
        TableEntry.table.addElement(new TableEntry("one", (byte) 1));
        TableEntry.table.addElement(new TableEntry("two", (byte) -3));
        TableEntry.save();
        TableEntry.table.removeAllElements();
        // drawCount returning to 0 within 2 s is taken as the sign that load() asked for a
        // repaint.
        GameState.drawCount = 7;
        TableEntry.load();
        Vector loaded = TableEntry.table;
        assertEquals(2, loaded.size());
        TableEntry e = (TableEntry) loaded.elementAt(1);
        assertEquals("two", e.name);
        // The private kind keeps the negative byte -3 through the save and load.
        assertEquals(Byte.valueOf((byte) -3), get(TableEntry.class, e, "kind"));
        assertEquals("one", ((TableEntry) loaded.elementAt(0)).name);
        for (int i = 0; i < 40 && GameState.drawCount != 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(0, GameState.drawCount);
        HeroRecords.deleteAll();
        // With no records, load leaves TableEntry.table as the same Vector that was loaded above.
        TableEntry.load();
        assertSame(loaded, TableEntry.table);
    }

    @Test
    public void featureFlags() {
        HeroRecords.deleteAll();
        // Pruner's keys, A to F; D is never written
        String[] keys = { "2E001D0E5F5A", "2A1A030561777A7B", "3A100308465178440D18", null,
                "3A10030846517C5F0A", "3A100308465172580907" };
        // Key D is never written, so its flag must read false, like the keys written with 0.
        int[] values = { 1, 0, 1, 0, 0, 1 };
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] != null) {
                HeroRecords.writeByte(StringDecoder.decode(keys[i]), values[i]);
            }
        }
        // Each flag must be true exactly where its key holds 1.
        boolean[] flags = { Pruner.FLAG_A, Pruner.FLAG_B, Pruner.FLAG_C, Pruner.FLAG_D, Pruner.FLAG_E,
                Pruner.FLAG_F };
        for (int i = 0; i < flags.length; i++) {
            assertEquals("flag " + i, values[i] == 1, flags[i]);
        }
    }
}
