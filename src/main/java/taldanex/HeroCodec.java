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
  /**
   * Read at construction, so checksumTable must already hold at least 40 entries, or creating an
   * instance throws.
   */
  private int roundCount = checksumTable[39];
  public static final int[] lookup = null;
  private int limit;
  private int total;
  private int shift;
  private static int[]    checksumTable;
}
