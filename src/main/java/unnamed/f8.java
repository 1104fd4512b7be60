package unnamed;

/**
 * The Amazon Appstore billing: j provides its purchasing service.
 */
public final class f8 {
    public final ct3 j;

    public f8(ct3 purchasingServiceProvider) {
        this.j = purchasingServiceProvider;
    }
}
