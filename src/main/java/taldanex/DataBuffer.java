/*
 * Wraps an in-memory byte array in a data stream for writing or for reading, depending on the
 * constructor. The one-argument constructor builds a growable output buffer whose contents
 * toByteArray returns. The two-argument constructor reads values from a given array. The
 * no-argument constructor creates neither stream.
 */
package taldanex;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class DataBuffer {
    private DataOutputStream dataOut = null;
    private ByteArrayOutputStream bytesOut = null;
    private DataInputStream dataIn = null;
    private ByteArrayInputStream bytesIn = null;
    public byte pendingByte;
    /**
     * Starting capacity in bytes; ByteArrayOutputStream grows beyond it as needed.
     */
    private static int[] INITIAL_SIZE = new int[]{1024};

    public final void close() {
        try {
            if(this.dataIn != null) {
                this.dataIn.close();
            }

            if(this.dataOut != null) {
                this.dataOut.close();
            }
        } catch (IOException e) {
            // A failure while closing is ignored.
            ;
        }
    }

    public DataBuffer(byte pendingByte) {
        this.pendingByte = pendingByte;
        this.bytesOut = new ByteArrayOutputStream(INITIAL_SIZE[0]);
        this.dataOut = new DataOutputStream(this.bytesOut);
    }

    /**
     * Requires an instance built with the one-argument constructor.
     */
    public final byte[] toByteArray() {
        return this.bytesOut.toByteArray();
    }

    public final int readInt() {
        try {
            // Reads four bytes as a big-endian int; running out of data throws EOFException,
            // passed on unchecked.
            return this.dataIn.readInt();
        } catch (final Throwable e) {
            throw rethrow(e);
        }
    }

    public final DataInputStream getDataIn() {
        return this.dataIn;
    }

    public final DataOutputStream getDataOut() {
        return this.dataOut;
    }

    public DataBuffer(byte pendingByte, byte[] bytes) {
        this.pendingByte = pendingByte;
        this.bytesIn = new ByteArrayInputStream(bytes);
        this.dataIn = new DataInputStream(this.bytesIn);
    }

    public DataBuffer() {
    }

    // Rethrows any throwable, including checked ones, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as-is; the
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
