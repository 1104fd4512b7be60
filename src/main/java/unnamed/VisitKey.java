package unnamed;

// The key a visitable node hands its visitor.
public final class VisitKey {
    public static final VisitKey INSTANCE = new VisitKey();
}
