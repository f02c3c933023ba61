/*
 * Mutable holder pairing an integer id with a name; fields default to 0 and null.
 */
package taldanex;

public final class ItemData {
    
    public int id;
    
    public String name;
}
