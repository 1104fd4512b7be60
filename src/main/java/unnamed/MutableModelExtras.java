package unnamed;

/**
 * Extras that start as a copy of others and can be added to.
 */
public final class MutableModelExtras extends ModelExtras {
    public MutableModelExtras(ModelExtras initial) {
        values.putAll(initial.values);
    }
}
