package unnamed;

/**
 * An encoded image whose bytes are released when it is closed.
 */
public final class EncodedImageRef {
    public byte[] bytes;

    public EncodedImageRef(byte[] bytes) {
        this.bytes = bytes;
    }

    public static boolean isValid(EncodedImageRef image) {
        return image != null && image.bytes != null;
    }

    public static void closeSafely(EncodedImageRef image) {
        if (image != null) {
            image.close();
        }
    }

    public void close() {
        bytes = null;
    }
}
