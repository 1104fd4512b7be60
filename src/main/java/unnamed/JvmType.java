package unnamed;

// A JVM type as a descriptor names it.
public abstract class JvmType {
}
