package unnamed;

/** Something held until it is released once. */
public class ReleaseTarget {
    public final Runnable onRelease;
    public boolean released;

    public ReleaseTarget(Runnable onRelease) {
        this.onRelease = onRelease;
    }
}
