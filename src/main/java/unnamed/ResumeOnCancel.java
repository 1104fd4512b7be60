package unnamed;

public final class ResumeOnCancel extends x82 implements k10 {
    public final f92 continuation;

    public ResumeOnCancel(f92 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean a(Throwable th) {
        return p().u(th);
    }

    @Override
    public final boolean q() {
        return true;
    }

    @Override
    public final void r(Throwable th) {
        this.continuation.q(p());
    }
}
