package unnamed;

/**
 * Generated record accessor: reads and writes a record's property by its index, without reflection.
 */
public interface PropertyAccessor {
    Object __pika$PropertyGet(Object obj, int i);

    void __pika$PropertySet(Object obj, int i, Object obj2);
}
