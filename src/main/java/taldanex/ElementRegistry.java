package taldanex;

/**
 * Class for storing and organizing elements.
 */
public final class ElementRegistry
{
    public static BoundedVector elements = new BoundedVector(StringDecoder.decode("1E300801"));
    public static BoundedVector items = new BoundedVector("");
    public static BoundedVector labels = new BoundedVector("");
    /**
     * containsString and containsTarget start at state[1] (0) and answer state[3] (1) on a match.
     */
    private static int[] state = new int[4];
    private int target;
    private int[] codes;
    /**
     * Entry 0 stays 0 after the static block, since a zeroed int ANDed with anything is 0, and it
     * is the start index of every loop; entries 1 to 4 are the kinds applyToKind1 to applyToKind4
     * match.
     */
    private static int[] kinds = new int[5];

    static { ElementRegistry.kinds[0] &= 0 ^ 0x47; ElementRegistry.kinds[1] = 1; ElementRegistry.kinds[2] = 2; ElementRegistry.kinds[3] = 3; ElementRegistry.kinds[4] = 4; }
    static { ElementRegistry.state[3] = 1; }
    
    public static void add(final Element element) {
        elements.addElement(element);
    }
    
    public static void removeById(final int id) {
        // An unknown id leaves the list unchanged; with duplicate ids only the first match is
        // removed per call.
        if (findById(id) != null) {
            elements.removeElement(findById(id));
        }
    }
    
    public static void applyAll() {
        for (int i = kinds[0]; i < elements.size(); ++i) {
            ((Element)elements.elementAt(i)).apply();
        }
    }
    
    // Elements are matched against the negated kind.
    public static void applyToKindArgs(final Item item, final int x, final int y, final int negatedKind) {
        for (int i = kinds[0]; i < elements.size(); ++i) {
            // For example, a negatedKind of -3 applies item, x and y to every element of kind 3.
            if (((Element)elements.elementAt(i)).kind == -negatedKind) {
                ((Element)elements.elementAt(i)).apply(item, x, y);
            }
        }
    }
    
    public static void applyToKind1(final Item item) {
        for (int i = kinds[0]; i < elements.size(); ++i) {
            if (((Element)elements.elementAt(i)).kind == kinds[1]) {
                ((Element)elements.elementAt(i)).apply(item);
            }
        }
    }
    
    public static void applyToKind2(final Item item) {
        for (int i = kinds[0]; i < elements.size(); ++i) {
            if (((Element)elements.elementAt(i)).kind == kinds[2]) {
                ((Element)elements.elementAt(i)).apply(item);
            }
        }
    }
    
    public static void applyToKind3(final Item item) {
        for (int i = kinds[0]; i < elements.size(); ++i) {
            if (((Element)elements.elementAt(i)).kind == kinds[3]) {
                ((Element)elements.elementAt(i)).apply(item);
            }
        }
    }
    
    public static void applyToKind4(final Item item) {
        for (int i = kinds[0]; i < elements.size(); ++i) {
            if (((Element)elements.elementAt(i)).kind == kinds[4]) {
                ((Element)elements.elementAt(i)).apply(item);
            }
        }
    }
    
    /**
     * Returns the first element with this id, or null when none matches.
     */
    private static Element findById(final int id) {
        for (int i = kinds[0]; i < elements.size(); ++i) {
            final Element element = (Element)elements.elementAt(i);
            if (element.id == id) {
                return element;
            }
        }
        return null;
    }

    /**
     * Clears all entries from the element registry.
     */
    public static void clearAll() {
        elements.clear();
        items.removeAllElements();
        labels.removeAllElements();
    }

    /**
     * Checks if a string is among the stored items.
     * @param s the string to look for
     * @return true if the string is found, false otherwise
     */
    public static boolean containsString(String s) {
        // Scanning starts at index state[1], not zero, and every element must be a String; a match
        // returns whether state[3] is nonzero.
        for (int i = state[1]; i < items.size(); i++) {
            if (((String) items.elementAt(i)).equals(s)) {
                return state[3] != 0;
            }
        }

        // Reached only when nothing matches; the result is whether state[1] is nonzero.
        return state[1] != 0;
    }

    /**
     * Returns true if the current target is found in the internal codes array,
     * otherwise false.
     *
     * @return true if target exists in codes array, false otherwise
     */
    private boolean containsTarget() {
        // Start index and both results come from state, as in containsString.
        for (int i = state[1]; i < codes.length; i++) {
            if (target == codes[i]) {
                return state[3] != 0;
            }
        }
        return state[1] != 0;
    }

}
