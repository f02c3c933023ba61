/*
 * Plain mutable data holder with no methods; callers read and write its public fields directly.
 */
package taldanex;

public final class Header {
   public int size;
   public String label;
   public boolean enabled;
   public boolean visible;
   public String text;
}
