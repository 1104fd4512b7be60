package unnamed;

// A visit result that stands for no result.
public final class EmptyVisitResult implements VisitResult {
}
