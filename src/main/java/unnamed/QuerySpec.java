package unnamed;

/**
 * A SQL query and its bound arguments.
 */
public final class QuerySpec {
    public final int kind;
    public final String sql;
    public final String[] args;

    public QuerySpec(int kind, String sql, String[] args) {
        this.kind = kind;
        this.sql = sql;
        this.args = args;
    }
}
