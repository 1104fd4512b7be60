package unnamed;

/**
 * Whether the image pipeline traces its work.
 */
public final class TraceUtils {
    public static boolean isTracing() {
        return false;
    }
}
