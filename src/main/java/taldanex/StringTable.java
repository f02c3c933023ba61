package taldanex;

public final class StringTable {
   /**
    * Slot 0 holds the table length and slots 1 to 5 hold the positions filled below, so six
    * entries are needed.
    */
   private static int[] indexes = new int[5 + 1];
   public static String[] names;
   public static String[] altNames;

   static {
      // Every table is sized from this value of 5, so all arrays have equal length and share index
      // positions.
      indexes[0] = 5;
      // 38 & ~38 clears every bit, giving 0; entries 1 to 5 map to slots 0 through 4.
      indexes[1] = 38 & ~38;
      indexes[2] = 1;
      indexes[3] = 2;
      indexes[4] = 3;
      indexes[5] = 4;

      // Decoded but never stored anywhere
      String[] spareNames = new String[indexes[0]];
      spareNames[indexes[1]] = StringDecoder.decode("0607310951446E025D");
      spareNames[indexes[2]] = StringDecoder.decode("0607310951446E015D45");
      spareNames[indexes[3]] = StringDecoder.decode("0607310951446E035D45");
      spareNames[indexes[4]] = StringDecoder.decode("0607310951446E085845");
      spareNames[indexes[5]] = StringDecoder.decode("0607310951446E025D455E");

      altNames = new String[indexes[0]];
      altNames[indexes[1]] = StringDecoder.decode("2694D4C640140305481B09868BB952");
      altNames[indexes[2]] = StringDecoder.decode("2694D4C64014000558550000D18FBC53");
      altNames[indexes[3]] = StringDecoder.decode("2694D4C64014020558550000D18FBC53");
      altNames[indexes[4]] = StringDecoder.decode("2694D4C64014090058550000D18FBC53");
      altNames[indexes[5]] = StringDecoder.decode("2694D4C64014030558454E0957D58ABD0B");

      names = new String[indexes[0]];
      names[indexes[1]] = StringDecoder.decode("5A474057000411662631");
      names[indexes[2]] = StringDecoder.decode("59455749000401103E3B2A");
      names[indexes[3]] = StringDecoder.decode("5A445749000401103E3B2A");
      names[indexes[4]] = StringDecoder.decode("5C415749000401103E3B2A");
      names[indexes[5]] = StringDecoder.decode("595B5E5E091A01005855382974");
   }
}
