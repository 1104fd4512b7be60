package unnamed;

/**
 * A react-native-screens stack: the screen on top.
 */
public class ScreenTracker {
    public FragmentWrapper topScreen;
}
