/*
 * Builds menus whose entries call back into this handler with an action code, and carries out the
 * chosen action. buildMenu fills the menu with entries for actions 1, 2, 4 and 5. Action 2
 * replaces the menu with numbered entries for action 3, each carrying its number as data. Action 3
 * stores that number in Session.count and starts a WorkerThread.
 */
package taldanex;

import main.AppConfig;

public final class HeroBootstrap implements ActionHandler {
    private static HeroBootstrap instance;
    private static int[] codes = { 5, 20, 13, 1, 2, 4, 3 };

    /**
     * Receives the action code and data of a chosen Item; only action 3 reads data, which must
     * then be an Integer.
     */
    public final void handleMessage(final int action, final Object data) {
        switch (action) {
            case 0x05: {
                ScreenManager.show(AppConfig.configScreen);
                break;
            }
            case 0x04: {
                TaldaNex.getInstance().active = true;
                break;
            }
            case 0x01: {
                new Thread(new ReadTask()).start();
                break;
            }
            case 0x02: {
                final BoundedVector items = new BoundedVector("");
                // Adds one entry per value from 1 to State.count inclusive, so a count of 3 gives
                // entries 1, 2 and 3, and a count of 0 leaves the menu empty.
                for (int i = 0x01; i <= State.count; i++) {
                    items.addElement(new Item(i + StringDecoder.decode("48060F08"), this, 0x03, Integer.valueOf(i)));
                }
                AppConfig.menu.setItems(items);
                break;
            }
            case 0x03: {
                // Both static values are set before the thread is started, so the new WorkerThread
                // can read them.
                WorkerThread.running = true;
                Session.count = ((Integer) data);
                new Thread(new WorkerThread()).start();
            }
        }
    }

    public final void buildMenu() {
        final BoundedVector items = new BoundedVector("");
        // statuses 5, 20 and 13 offer the two actions, any other only the single one
        if (Hub.status == 0x05 || Hub.status == 0x14 || Hub.status == 0x0D) {
            items.addElement(new Item(StringDecoder.decode("ABFC1E4743555E3A1C070F09571453D1D3FE"), this, 0x01, null));
            items.addElement(new Item(StringDecoder.decode("381D0F475CF79B1000B6DD061040435106124E05D18FBA"), this, 0x02, null));
        } else {
            items.addElement(new Item(StringDecoder.decode("261D8FDD9D443B5E0F94D5EA531443D1D3E60000"), this, 0x04, null));
        }
        // The action 5 entry is appended in both branches.
        items.addElement(new Item(StringDecoder.decode("3C1DA8D7D18FAC5E0F"), this, 0x05, null));
        AppConfig.menu.setItems(items);
    }

    /**
     * Creates the shared instance on the first call; later calls return that same object.
     */
    public static HeroBootstrap getInstance() {
        if (instance == null) {
            instance = new HeroBootstrap();
        }
        return instance;
    }
}
