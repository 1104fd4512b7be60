package unnamed;

public interface VisitableNode {
    Object c(NodeVisitor visitor);
}
