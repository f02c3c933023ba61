/*
 * Round-trips two ints through DataBuffer's writer and a reader built from its bytes. A third
 * readInt must then throw EOFException, because all eight bytes have been used.
 */
package taldanex;

import static org.junit.Assert.*;

import java.io.EOFException;

import org.junit.Test;

public class DataBufferTest {
    @Test
    public void writtenBytesReadBackThenEof() throws Exception {
        DataBuffer w = new DataBuffer((byte) 0);
        w.getDataOut().writeInt(-123456);
        w.getDataOut().writeInt(7);
        DataBuffer r = new DataBuffer((byte) 0, w.toByteArray());
        assertEquals(-123456, r.readInt());
        assertEquals(7, r.readInt());
        try {
            r.readInt();
            fail();
        } catch (Exception e) {
            // Any other exception type fails the test here.
            assertTrue(e instanceof EOFException);
        }
    }
}
