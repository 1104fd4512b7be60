package unnamed;

/** The fragment a screen is shown in. */
public interface ScreenFragmentHandle {
}
