/*
 * Holds one byte array and two short arrays as public, mutable fields.
 */
package taldanex;

public final class Buffers {
    public byte[] bytes;
    public short[] shorts;
    public short[] table;

}
