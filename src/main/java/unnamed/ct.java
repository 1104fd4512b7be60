package unnamed;

public final class ct {
    public static final ct d = new ct();
}
