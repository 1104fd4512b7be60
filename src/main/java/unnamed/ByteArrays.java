/*
 * Shares one zero-length byte array for callers that need an empty one.
 */
package unnamed;

public final class ByteArrays {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
}
