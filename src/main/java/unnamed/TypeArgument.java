package unnamed;

// A type given as an argument of a generic property type, such as a map's key and value types.
public interface TypeArgument {
}
