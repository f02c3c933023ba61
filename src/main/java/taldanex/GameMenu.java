/*
 * items and the list's entries stay index-aligned because setItems replaces both together. A
 * selection reads the Item at the selected index and calls its handler with its action and data.
 */
package taldanex;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

/**
 * The start menu: lists the items' labels; choosing one runs its action, back steps back.
 */
public final class GameMenu extends List implements CommandListener {
    private Vector items = new Vector();

    public GameMenu() {
        super("", List.IMPLICIT);
        addCommand(new Command(Strings.backLabel, Command.BACK, 1));
        setCommandListener(this);
    }

    public final void setItems(Vector v) {
        items = v;
        deleteAll();
        for (int i = 0; i < v.size(); i++) {
            append(((Item) v.elementAt(i)).label, null);
        }
    }

    public final void commandAction(Command c, Displayable d) {
        // In an IMPLICIT list a choice arrives as SELECT_COMMAND; the only other command added is
        // back.
        if (c != List.SELECT_COMMAND) {
            Navigator.back();
        } else if (getSelectedIndex() >= 0) {
            Item item = (Item) items.elementAt(getSelectedIndex());
            item.handler.handleMessage(item.action, item.data);
        }
    }
}
