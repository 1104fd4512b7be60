/*
 * Holds the qualified name of the package named kotlin.
 */
package unnamed;

public final class BuiltInNames {
    public static final QualifiedName PACKAGE_NAME = new QualifiedName("kotlin");
}
