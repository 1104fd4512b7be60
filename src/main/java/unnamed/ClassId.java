/*
 * Identifies a class by an outer QualifiedName, an inner relative QualifiedName and a local flag,
 * and derives path strings and related ids from them. The outer text is written with slashes, and
 * the inner name is wrapped in backticks when it contains a slash. A root outer name reduces each
 * derived form to the inner part alone. Equality and hashing use all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.text.StringsKt;

/**
 * A class name made of a package name and a name relative to that package.
 */
public final class ClassId {

    public final QualifiedName outerClass;
    public final QualifiedName innerClass;
    public final boolean isLocal;

    public Name getShortName() {
        return innerClass.name.shortName();
    }

    public boolean hasOuterClass() {
        return !innerClass.parent().name.isRoot();
    }

    public QualifiedName getClassId() {
        if (outerClass.name.isRoot()) return innerClass;
        // With a non-root outer name, the two texts are joined by a dot; for example, outer a.b
        // and inner C give a.b.C.
        return new QualifiedName(outerClass.name.text + "." + innerClass.name.text);
    }

    public ClassId(QualifiedName outerClass, QualifiedName innerClass, boolean isLocal) {
        super();
        this.outerClass = outerClass;
        this.innerClass = innerClass;
        this.isLocal = isLocal;
        innerClass.name.isRoot();
    }

    public final String getRelativePath() {
        if (outerClass.name.isRoot()) {
            return escapeSegment(innerClass);
        }
        // Only the outer text has its dots replaced; for example, outer a.b and inner C give
        // a/b/C.
        return StringsKt.replace(outerClass.name.text, '.', '/', false) + "/" + escapeSegment(innerClass);
    }

    public ClassId(QualifiedName classId, Name fqName) {
        this(classId, QualifiedNames.topLevel(fqName), false);
    }

    public final ClassId appendNested(Name name) {
        return new ClassId(
                this.outerClass, innerClass.child(name), this.isLocal
        );
    }

    public final ClassId getParent() {
        QualifiedName parent = innerClass.parent();
        // Returns null when the inner name's parent is root, so an id whose inner name has no
        // parent gets no parent id.
        return parent.name.isRoot() ? null : new ClassId(outerClass, parent, isLocal);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassId)) {
            return false;
        }
        ClassId other = (ClassId) obj;
        return (Intrinsics.areEqual(this.outerClass, other.outerClass) && Intrinsics.areEqual(this.innerClass, other.innerClass)) && this.isLocal == other.isLocal;
    }

    @Override
    public final int hashCode() {
        // Combines outerClass, innerClass and isLocal, the same fields equals compares, so ids
        // that compare equal also hash alike.
        return Boolean.hashCode(this.isLocal) + ((this.innerClass.hashCode() + (this.outerClass.hashCode() * 31)) * 31);
    }


    @Override
    public final String toString() {
        // A root outer name gets a leading slash, so inner C with a root outer name prints as /C.
        return (this.outerClass.name.isRoot() ? "/" : "") + getRelativePath();
    }

    /**
     * Wraps names that contain '/' in backticks.
     */
    public static String escapeSegment(QualifiedName segment) {
        String a = segment.name.text;
        // Example: the text a/b comes back as `a/b`, while text without a slash is returned
        // unchanged.
        if (StringsKt.contains(a, '/', false)) {
            return TextConcat.concat("`", a, '`');
        }
        return a;
    }
}
