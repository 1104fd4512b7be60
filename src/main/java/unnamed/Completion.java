package unnamed;

/**
 * The answer to a purchase sync: the customer info, or the error.
 */
public interface Completion {
    void onSuccess(Object customerInfo);

    void onError(PurchasesError error);
}
