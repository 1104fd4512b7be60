/*
 * Visits by key: visit takes a key and returns a result object.
 */
package unnamed;

public interface NodeVisitor {
    Object visit(Object key);
}
