/*
 * Models one reflected method parameter as a Java value parameter, storing its raw annotations,
 * optional name, owning type and vararg flag; annotation queries pass the stored array to
 * JavaAnnotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.name.Name;

public final class AnnotatedParameter extends ReflectJavaElement implements JavaValueParameter {
    public final Annotation[] annotations;
    public final String name;
    public final ReflectJavaType owner;
    public final boolean vararg;

    public AnnotatedParameter(ReflectJavaType owner, Annotation[] annotations, String name, boolean vararg) {
        // Calling getClass() throws NullPointerException on a null array, so construction fails at
        // once, while owner and name are stored unchecked and may be null.
        annotations.getClass();
        this.owner = owner;
        this.annotations = annotations;
        this.name = name;
        this.vararg = vararg;
    }

    @Override
    public final JavaAnnotation findAnnotation(QualifiedName target) {
        target.getClass();
        return JavaAnnotations.findAnnotation(this.annotations, target);
    }

    @Override
    public final Collection getAnnotations() {
        return JavaAnnotations.getAnnotations(this.annotations);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder().append(AnnotatedParameter.class.getName()).append(": ");
        String string = this.vararg ? "vararg " : "";
        stringBuilder = stringBuilder.append(string);
        string = this.name;
        Object identifier;
        // The text is built as class name, ": ", optional "vararg ", name, ": ", owner, so a
        // vararg "args" yields "...AnnotatedParameter: vararg args: " plus the owner; a null name
        // prints "null".
        if (string != null) {
            identifier = Name.guessByFirstCharacter(string);
        } else {
            identifier = null;
        }
        stringBuilder = stringBuilder.append(identifier).append(": ");
        return stringBuilder.append(this.owner).toString();
    }
}
