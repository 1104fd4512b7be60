package unnamed;

/**
 * An element of Java code read by reflection.
 */
public abstract class ReflectJavaElement {
}
