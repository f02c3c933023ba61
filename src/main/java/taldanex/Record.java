/*
 * Plain mutable data holder; its four byte fields each hold only values from -128 to 127.
 */
package taldanex;

public final class Record {
   public String title;
   public byte kind;
   public byte level;
   public byte weight;
   public byte mode;
   public int count;
   public Content content;
}
