/*
 * Checks the game's background threads through the messages the emulator's server records and
 * through the live threads' stack traces. count matches whole messages, countWith matches any part
 * of a message, and threadsIn counts the threads that have a frame containing the given method
 * text. Messages are never cleared, so tests look for unique text or compare counts taken before
 * and after.
 */
package taldanex;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;

import main.AppConfig;
import main.GameMidlet;

import org.junit.BeforeClass;
import org.junit.Test;

public class ThreadsTest {
    @BeforeClass
    public static void game() throws Exception {
        Emulator.start();
    }

    private static int count(String exact) {
        int n = 0;
        for (int i = 0; i < Emulator.messages.size(); i++) {
            // equals is declared on Object, so the element needs no cast here.
            n += Emulator.messages.elementAt(i).equals(exact) ? 1 : 0;
        }
        return n;
    }

    private static int countWith(String part) {
        int n = 0;
        for (int i = 0; i < Emulator.messages.size(); i++) {
            n += ((String) Emulator.messages.elementAt(i)).indexOf(part) >= 0 ? 1 : 0;
        }
        return n;
    }

    private static int threadsIn(String method) {
        int n = 0;
        // Each thread counts once, however many of its frames match.
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement e : stack) {
                if (e.toString().indexOf(method) >= 0) {
                    n++;
                    break;
                }
            }
        }
        return n;
    }

    @Test
    public void itemWatcherReportsMatchingItemOnceASecondWithDelay() throws Exception {
        Item item = new Item("zq-item", null, 0, null);
        item.key = 991;
        // The item is registered by key, named in ElementRegistry.items and added to World.items,
        // with Config.waitTime at 3.
        ItemRegistry.register(item);
        ElementRegistry.items.addElement("zq-item");
        Config.waitTime = 3;
        World.items.addElement(item);
        assertNotNull(Emulator.awaitMessage("zq-item"));
        Thread.sleep(1500);
        // In the 1.5 s after the first report, exactly one more arrives, so the item is reported
        // once a second.
        assertEquals(2, countWith("zq-item"));
        assertTrue(count("2") >= 2);
        Config.waitTime = 0;
        // After waitTime is set to 0, a message reading just "5" appears exactly once.
        for (int i = 0; i < 40 && count("5") == 0; i++) {
            Thread.sleep(50);
        }
        World.items.removeElement(item);
        assertEquals(1, count("5"));
    }

    @Test
    public void expiredTaskGoesToControllerOnlyWhileManagerIsFree() throws Exception {
        GameController c = GameController.getInstance();
        Task task = new Task();
        // Started 5 s ago with a 2 s timeout, the task is already overdue.
        task.startTime = System.currentTimeMillis() - 5000;
        task.timeout = 2000;
        Manager.get().busy = true;
        Registry.tasks = new Task[] { task };
        new PollingThread(true).start();
        Thread.sleep(200);
        // While the manager is busy, the controller gets no task.
        assertNull(c.current);
        Manager.get().busy = false;
        Thread.sleep(200);
        assertSame(task, c.current);
        assertEquals(10, c.mode);
        // shorter has no startTime set, so with its 1500 ms timeout it is long overdue; after
        // c.mode is reset it becomes current and mode stays 0.
        Task shorter = new Task();
        shorter.timeout = 1500;
        Registry.tasks[0] = shorter;
        Thread.sleep(100);
        c.mode = 0;
        Thread.sleep(100);
        assertSame(shorter, c.current);
        assertEquals(0, c.mode);
        Registry.tasks = new Task[0];
    }

    /**
     * Turns one of seven guards on or off. With any of them on, processTasks must send nothing.
     */
    private static void guard(int g, boolean on) {
        switch (g) {
            case 0: AppConfig.instance = on ? AppConfig.menu : null; break;
            case 1: Popup.current = on ? new Popup() : null; break;
            case 2: Manager.get().open = on; break;
            case 3: AppConfig.reader.visible = on; break;
            case 4: Manager.get().state.flag = on ? 0 : 1; break;
            case 5: TaskQueue.get().locked = on; break;
            default: Screens.current = on ? AppConfig.screen : null;
        }
    }

    @Test
    public void processTasksLogsEachQueuedTaskUnlessAGuardHolds() throws Exception {
        Task task = new Task();
        task.startTime = System.currentTimeMillis();
        task.timeout = 2500;
        // Index 1 is null, so it produces no message: "|pxqb13|" never appears, while indexes 0
        // and 2 do.
        Registry.queue = new Task[] { task, null, task };
        Registry.prefix = "px";
        Registry.labels = new String[] { "la", "lb", "lc" };
        Registry.names = new String[] { "ga", "gb", "gc" };
        for (int g = 0; g < 7; g++) {
            guard(g, true);
            PollingThread.processTasks(Session.open());
            guard(g, false);
        }
        Registry.names = new String[] { "qa", "qb", "qc" };
        PollingThread.processTasks(Session.open());
        assertNotNull(Emulator.awaitMessage("|pxqc13|"));
        // None of the guarded runs, which used the "g" names, sent anything.
        assertEquals(0, countWith("|pxg"));
        assertEquals(0, countWith("|pxqb13|"));
        // Index 0's message holds the prefix and name, then the label, each followed by 13, then
        // 2, and the message starts with "2".
        assertEquals(1, countWith("|pxqa13|la13|2|"));
        assertTrue(((String) Emulator.awaitMessage("|pxqa13|")).startsWith("2"));
    }

    @Test
    public void playerSyncSendsStateSevenRequestThenRestoresStatus() throws Exception {
        // The request sent is "7|-1|" followed by the player's string form, and the controller's
        // state ends at 6, the status code set here.
        Player.getInstance().data.status.code = 6;
        String request = "7|-1|" + Player.getInstance();
        int before = count(request);
        TaskRunner runner = new TaskRunner();
        runner.start();
        for (int i = 0; i < 40 && count(request) == before; i++) {
            Thread.sleep(50);
        }
        assertEquals(before + 1, count(request));
        assertEquals(6, GameController.getInstance().state);
        // The runner keeps running after the request, so the test interrupts it.
        assertTrue(runner.isAlive());
        runner.interrupt();
    }

    @Test
    public void menuActionThreeSendsBurstThenClosingMessage() throws Exception {
        Session.target = 4321;
        int from = Emulator.messages.size();
        long start = System.currentTimeMillis();
        // Action 3 runs WorkerThread for at least one second and sends "1|4321" three times, using
        // Session.target.
        HeroBootstrap.getInstance().handleMessage(3, Integer.valueOf(3));
        for (int i = 0; i < 60 && WorkerThread.running; i++) {
            Thread.sleep(50);
        }
        assertFalse(WorkerThread.running);
        assertTrue(System.currentTimeMillis() - start >= 1000);
        Thread.sleep(200);
        assertEquals(3, count("1|4321"));
        int last = Emulator.messages.lastIndexOf("1|4321");
        // The message right after the last "1|4321" ends with "|0".
        assertTrue(last >= from && ((String) Emulator.messages.elementAt(last + 1)).endsWith("|0"));
    }

    @Test
    public void runLimitStartsGameAgainWithoutSecondLoopOrSession() throws Exception {
        Display display = Display.getDisplay(GameMidlet.instance);
        display.setCurrent(AppConfig.menu);
        Thread.sleep(200);
        assertSame(AppConfig.menu, display.getCurrent());
        // Setting runCount to Limit.max while the menu is showing brings up the start screen
        // within 2 s.
        GameWorld.getWorld().runCount = Limit.max;
        for (int i = 0; i < 40 && display.getCurrent() != AppConfig.startScreen; i++) {
            Thread.sleep(50);
        }
        GameWorld.getWorld().runCount = 0;
        assertSame(AppConfig.startScreen, display.getCurrent());
        // Starting again adds no second frame loop and no second TaskQueue thread.
        assertEquals(1, threadsIn("GameCanvas.run"));
        assertEquals(1, threadsIn("TaskQueue.run"));
    }
}
