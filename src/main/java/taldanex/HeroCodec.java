package taldanex;

import java.util.Random;

public final class HeroCodec extends BaseCodec
{
  private int mode;
  public static Random random;
  private int position;
  private int count;
  private static int[]    seedTable;
  private int             cursor;
  private Engine engine = new Engine( StringDecoder.decode( "1E310F154447" ) );
  private int blockSize;
  private int keyLength;
  public static final byte[] sourceBytes = null;
  private int phase;
  private DataStream stream;
  private CodecWindow window;
  /** Read at construction from checksumTable, sized for it; nothing here fills it, so this is 0. */
  private int roundCount = checksumTable[39];
  public static final int[] lookup = null;
  private int limit;
  private int total;
  private int shift;
  private static int[]    checksumTable = new int[40];
}
