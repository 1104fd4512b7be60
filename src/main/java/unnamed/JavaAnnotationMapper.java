/*
 * Finds the Java annotation that corresponds to a Kotlin annotation name on an element and builds
 * the matching descriptor. findMappedAnnotation handles the Kotlin documented name first, then
 * looks up the Java counterpart in a fixed three-entry table and passes any annotation found to
 * mapAnnotation. mapAnnotation sorts a Java annotation by its class id into target, retention,
 * deprecated or generic descriptors, and returns null for the Java documented annotation.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.jvm.internal.impl.name.Name;

public abstract class JavaAnnotationMapper {

    public static final Name messageName = Name.identifier("message");
    public static final Name allowedTargetsName = Name.identifier("allowedTargets");
    public static final Name valueName = Name.identifier("value");
    /**
     * Maps the Kotlin names for target, retention and deprecated to their Java names; it is filled
     * once in the static block and has no entry for documented.
     */
    public static final Map kotlinToJavaNames;

    public static JavaAnnotationDescriptor findMappedAnnotation(QualifiedName name, AnnotationOwner owner, AnnotationContext context) {
        // Documented needs its own path because mapAnnotation returns null for it; here it yields
        // a documented descriptor only when the owner carries the Java annotation.
        if (name.equals(KotlinAnnotationNames.DOCUMENTED)) {
            QualifiedName javaDocumented = JavaAnnotationNames.JAVA_DOCUMENTED;
            JavaAnnotationElement documented = owner.findAnnotation(javaDocumented);
            if (documented != null) {
                return new DocumentedAnnotationDescriptor(documented, context);
            }
        }
        // Names without a table entry, and mapped names whose Java annotation is missing from the
        // owner, both end in null.
        QualifiedName javaName = (QualifiedName) JavaAnnotationMapper.kotlinToJavaNames.get(name);
        if (javaName != null) {
            JavaAnnotationElement javaAnnotation = owner.findAnnotation(javaName);
            if (javaAnnotation != null) {
                return mapAnnotation(javaAnnotation, context, false);
            }
        }
        return null;
    }

    /**
     * The boolean z reaches only the generic descriptor; the special descriptors ignore it.
     */
    public static JavaAnnotationDescriptor mapAnnotation(JavaAnnotationElement javaAnnotation, AnnotationContext context, boolean z) {
        // Turns the annotation's runtime class into a class id so that it can be compared with the
        // known Java names.
        ClassId classId = ClassIds.fromClass(JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(javaAnnotation.annotation)));
        QualifiedName javaTarget = JavaAnnotationNames.JAVA_TARGET_FQ_NAME;
        // Each check builds a class id from the name's parent and short name so that it matches
        // the form of classId.
        if (classId.equals(new ClassId(javaTarget.parent(), javaTarget.name.shortName()))) {
            return new TargetAnnotationDescriptor(javaAnnotation, context);
        }
        QualifiedName javaRetention = JavaAnnotationNames.JAVA_RETENTION_FQ_NAME;
        if (classId.equals(new ClassId(javaRetention.parent(), javaRetention.name.shortName()))) {
            return new RetentionAnnotationDescriptor(javaAnnotation, context);
        }
        QualifiedName javaDeprecated = JavaAnnotationNames.JAVA_DEPRECATED;
        if (classId.equals(new ClassId(javaDeprecated.parent(), javaDeprecated.name.shortName()))) {
            return new DeprecatedAnnotationDescriptor(context, javaAnnotation, KotlinAnnotationNames.DEPRECATED);
        }
        QualifiedName javaDocumented = JavaAnnotationNames.JAVA_DOCUMENTED;
        // The Java documented annotation yields no descriptor here; any annotation not recognised
        // above gets a generic one.
        return classId.equals(new ClassId(javaDocumented.parent(), javaDocumented.name.shortName())) ? null : new GenericAnnotationDescriptor(javaAnnotation, context, z);
    }

    static {
        // mapOf turns the three pairs into a read-only map fixed at class initialisation.
        Pair[] pairArr = new Pair[3];
        QualifiedName target = KotlinAnnotationNames.TARGET;
        QualifiedName javaTarget = JavaAnnotationNames.JAVA_TARGET_FQ_NAME;
        pairArr[0] = new Pair(target, javaTarget);
        QualifiedName retention = KotlinAnnotationNames.RETENTION;
        QualifiedName javaRetention = JavaAnnotationNames.JAVA_RETENTION_FQ_NAME;
        pairArr[1] = new Pair(retention, javaRetention);
        QualifiedName deprecated = KotlinAnnotationNames.DEPRECATED;
        QualifiedName javaDeprecated = JavaAnnotationNames.JAVA_DEPRECATED;
        pairArr[2] = new Pair(deprecated, javaDeprecated);
        kotlinToJavaNames = MapsKt.mapOf(pairArr);
    }
}
