package unnamed;

public interface NodeVisitor {
    Object k(Object key);
}
