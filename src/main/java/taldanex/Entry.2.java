package taldanex;

public final class Entry {
   public int value;
   /**
    * Signed byte: casting an int above 127 here yields a negative code.
    */
   public byte code;
}
