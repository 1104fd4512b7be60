package unnamed;

public interface ResolvedType {
}
