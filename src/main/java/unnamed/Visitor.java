package unnamed;

public interface Visitor {
    Object k(Object key);
}
