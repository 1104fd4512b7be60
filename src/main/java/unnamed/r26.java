package unnamed;

// A visit result that stands for no result.
public final class r26 implements VisitResult {
}
