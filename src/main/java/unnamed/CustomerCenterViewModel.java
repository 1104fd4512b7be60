package unnamed;

/** The customer center's state: whether the user asked to leave it. */
public class CustomerCenterViewModel {
    public boolean dismissRequested;

    public void requestDismiss() {
        dismissRequested = true;
    }
}
