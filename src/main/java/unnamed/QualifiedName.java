package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * A dotted name such as "kotlin.annotation.Target".
 */
public final class QualifiedName {
    public final UnsafeName name;

    public QualifiedName(String text) {
        this.name = new UnsafeName(text);
    }

    /**
     * The name without its last segment; the parent of a one-segment name is the root.
     */
    public QualifiedName parent() {
        if (name.isRoot()) {
            throw new IllegalStateException("root");
        }
        int dot = name.text.lastIndexOf('.');
        return new QualifiedName(dot < 0 ? "" : name.text.substring(0, dot));
    }

    public QualifiedName child(Name child) {
        return new QualifiedName(name.isRoot() ? child.asString() : name.text + "." + child.asString());
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof QualifiedName && ((QualifiedName) obj).name.text.equals(name.text);
    }

    @Override
    public int hashCode() {
        return name.text.hashCode();
    }

    @Override
    public String toString() {
        return name.isRoot() ? "<root>" : name.text;
    }
}
