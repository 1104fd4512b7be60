package unnamed;

/**
 * Chooses a request's delay by the app's state.
 */
public final class RequestPriorityDefaults {
    // A request from the background waits DEFAULT; one from the foreground goes at once.
    public static RequestPriority forAppState(boolean inBackground) {
        return inBackground ? RequestPriority.DEFAULT : RequestPriority.NONE;
    }
}
