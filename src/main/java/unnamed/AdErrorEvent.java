/*
 * An ad error event with an optional Detail that wraps one untyped value.
 */
package unnamed;

/**
 * An ad failed while shown.
 */
public final class AdErrorEvent extends AdEvent {
    public Detail detail;

    public static final class Detail {
        public final Object value;

        public Detail(Object value) {
            this.value = value;
        }
    }
}
