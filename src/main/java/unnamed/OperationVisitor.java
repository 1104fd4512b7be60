/*
 * The callbacks an Operation can call from accept: two take an index and a double, and four take
 * two ints.
 */
package unnamed;

public interface OperationVisitor {
    void setDouble(int index, double value);

    void putDouble(int index, double value);

    void visitKindZero(int first, int second);

    void visitKindOne(int first, int second);

    void visitKindTwo(int first, int second);

    void visitOtherKind(int first, int second);
}
