package unnamed;

public final class ReplayFlow extends f92 implements j70 {
    /**
     * Wraps the throwable in an n70 with false and returns P's result.
     */
    public final boolean h0(Throwable throwable) {
        return this.P(new n70(throwable, false));
    }

    @Override
    public final Object i(sc0 continuation) {
        return this.n(continuation);
    }

    public ReplayFlow(boolean value) {
        super(value);
    }
}
