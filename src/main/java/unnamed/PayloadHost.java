package unnamed;

/** Holds the receiver that a posted result is delivered to. */
public class PayloadHost {
    public final Receiver receiver;

    public PayloadHost(Receiver receiver) {
        this.receiver = receiver;
    }

    public interface Receiver {
        void deliver(int code, Object payload);
    }
}
