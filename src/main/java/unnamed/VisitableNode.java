package unnamed;

public interface VisitableNode {
    Object c(Visitor visitor);
}
