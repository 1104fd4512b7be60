package unnamed;

public final class SqlUtils {
    // "key IN (?, ?, ...)" with one placeholder per key.
    public static String buildKeySelection(int count) {
        StringBuilder builder = new StringBuilder("key IN (");
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ", ?");
        }
        return builder.append(")").toString();
    }
}
