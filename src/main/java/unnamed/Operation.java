/*
 * An operation that hands itself to an OperationVisitor through accept.
 */
package unnamed;

public abstract class Operation {
    public abstract void accept(OperationVisitor visitor);
}
