/*
 * Tests reflection support types: ClassId naming, mapping Java annotations to Kotlin ones,
 * annotated parameters, substitution keyed by index, built-in class lookup through
 * DescriptorMapper, the order of steps in type mapping, and an error property descriptor that
 * forwards to a delegate. The nested Sample, Box and method provide real annotations, a generic
 * constructor and an annotated parameter, read through Java reflection.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import org.junit.Test;

public class ReflectionTest {

    /**
     * Carries one annotation that maps to Kotlin (Deprecated) and one that maps to a generic
     * descriptor (FunctionalInterface).
     */
    @Deprecated
    @FunctionalInterface
    interface Sample {
        void run();
    }

    /**
     * The generic constructor gives exactly one type parameter, T.
     */
    static class Box {
        <T> Box(T value) {
        }
    }

    /**
     * The parameter annotation is read back through getParameterAnnotations.
     */
    static void method(@Deprecated String s) {
    }

    /**
     * Builds a non-local ClassId from a dotted package and a dotted relative name.
     */
    static ClassId id(String pkg, String relative) {
        return new ClassId(new QualifiedName(pkg), new QualifiedName(relative), false);
    }

    @Test
    public void classIdOperations() {
        ClassId nested = id("a.b", "C.D");
        // For "C.D" the short name is the last segment, and having two segments means it has an
        // outer class.
        assertEquals(Name.identifier("D"), nested.getShortName());
        assertTrue(nested.hasOuterClass());
        assertEquals(new QualifiedName("a.b.C.D"), nested.getClassId());
        // toString puts slashes in the package and dots in the nested path; appendNested adds one
        // more dotted segment.
        assertEquals("a/b/C.D", nested.toString());
        assertEquals("a/b/C.D.E", nested.appendNested(Name.identifier("E")).toString());
        // The parent drops the last segment; a one-segment class has no parent and no outer class.
        assertEquals(id("a.b", "C"), nested.getParent());
        assertNull(id("a.b", "C").getParent());
        assertFalse(id("a.b", "C").hasOuterClass());
        // An empty package still gives the leading slash, and a relative name with a slash is
        // wrapped in backticks.
        assertEquals("/C", id("", "C").toString());
        assertEquals("p/`x/y`", id("p", "x/y").toString());
        assertEquals(id("a.b", "C.D").hashCode(), nested.hashCode());
        // The third flag set to true makes the id unequal; the two-argument constructor equals the
        // non-local form.
        assertNotEquals(nested, new ClassId(new QualifiedName("a.b"), new QualifiedName("C.D"), true));
        assertEquals(id("java.lang", "Deprecated"), new ClassId(new QualifiedName("java.lang"), Name.identifier("Deprecated")));
    }

    @Test
    public void javaAnnotationsMapToKotlinOnes() {
        AnnotationContext context = new AnnotationContext();
        // Looks up annotations among those on Java's Retention type, which carries Documented,
        // Retention and Target but not Deprecated.
        AnnotationOwner retention = name -> (JavaAnnotationElement) JavaAnnotations.findAnnotation(java.lang.annotation.Retention.class.getAnnotations(), name);
        // Target, Retention and Documented each map to their own descriptor type; Deprecated gives
        // null because Retention lacks it.
        JavaAnnotationDescriptor target = JavaAnnotationMapper.findMappedAnnotation(KotlinAnnotationNames.TARGET, retention, context);
        assertTrue(target instanceof TargetAnnotationDescriptor);
        assertEquals(KotlinAnnotationNames.TARGET, target.fqName);
        assertTrue(JavaAnnotationMapper.findMappedAnnotation(KotlinAnnotationNames.RETENTION, retention, context) instanceof RetentionAnnotationDescriptor);
        assertTrue(JavaAnnotationMapper.findMappedAnnotation(KotlinAnnotationNames.DOCUMENTED, retention, context) instanceof DocumentedAnnotationDescriptor);
        assertNull(JavaAnnotationMapper.findMappedAnnotation(KotlinAnnotationNames.DEPRECATED, retention, context));
        AnnotationOwner sample = name -> (JavaAnnotationElement) JavaAnnotations.findAnnotation(Sample.class.getAnnotations(), name);
        // Sample does carry Deprecated, so the lookup succeeds and uses the Kotlin name.
        assertEquals(KotlinAnnotationNames.DEPRECATED, JavaAnnotationMapper.findMappedAnnotation(KotlinAnnotationNames.DEPRECATED, sample, context).fqName);
        Annotation functional = Sample.class.getAnnotation(FunctionalInterface.class);
        // FunctionalInterface has no dedicated descriptor here, so it becomes a generic one that
        // keeps the Java name and the true flag passed in.
        GenericAnnotationDescriptor generic = (GenericAnnotationDescriptor) JavaAnnotationMapper.mapAnnotation(new JavaAnnotationElement(functional), context, true);
        assertEquals(new QualifiedName("java.lang.FunctionalInterface"), generic.fqName);
        assertTrue(generic.flag);
        Annotation documented = java.lang.annotation.Retention.class.getAnnotation(java.lang.annotation.Documented.class);
        // Passing Documented directly to mapAnnotation with false gives null.
        assertNull(JavaAnnotationMapper.mapAnnotation(new JavaAnnotationElement(documented), context, false));
    }

    @Test
    public void parameterListsItsAnnotations() throws Exception {
        Annotation[] annotations = ReflectionTest.class.getDeclaredMethod("method", String.class).getParameterAnnotations()[0];
        // A String parameter named "s", with its annotations, marked as vararg.
        AnnotatedParameter parameter = new AnnotatedParameter(new ReflectJavaType(String.class), annotations, "s", true);
        assertTrue(((JavaAnnotationElement) parameter.findAnnotation(JavaAnnotationNames.JAVA_DEPRECATED)).annotation instanceof Deprecated);
        assertNull(parameter.findAnnotation(JavaAnnotationNames.JAVA_TARGET_FQ_NAME));
        assertEquals(1, parameter.getAnnotations().size());
        // toString shows the class name, the vararg marker, the name and the type.
        assertEquals("unnamed.AnnotatedParameter: vararg s: java.lang.String", parameter.toString());
    }

    @Test
    public void substitutionByIndexChecksTheKey() {
        IndexedBinding t = new IndexedBinding(0);
        Resolution argument = new Resolution(null);
        IndexedArrayResolver resolver = new IndexedArrayResolver(new IndexedBinding[] {t}, new Resolution[] {argument}, true);
        // Only the exact key of t resolves. A new binding at the same index 0 has a different key
        // and gives null, as do index 1 and a plain TypeHead.
        assertSame(argument, resolver.resolve(new ResolvableType(t.getKey())));
        assertNull(resolver.resolve(new ResolvableType(new IndexedBinding(0).getKey())));
        assertNull(resolver.resolve(new ResolvableType(new IndexedBinding(1).getKey())));
        assertNull(resolver.resolve(new ResolvableType(new TypeHead(null))));
        assertFalse(resolver.isEmpty());
        // With no arguments the resolver reports itself as empty.
        assertTrue(new IndexedArrayResolver(new IndexedBinding[] {t}, new Resolution[0], false).isEmpty());
    }

    @Test
    public void builtInClassLookup() {
        BuiltInModule module = new BuiltInModule();
        MemberScope scope = new MemberScope();
        ClassDeclaration intClass = new ClassDeclaration(Name.identifier("Int"));
        scope.classifiers.put(Name.identifier("Int"), intClass);
        // "T" is held as a classifier that is not a class declaration, for the type check below.
        scope.classifiers.put(Name.identifier("T"), "type parameter");
        module.packages.put(new QualifiedName("kotlin"), scope);
        Map<Object, Object> storage = new HashMap<>();
        storage.put("builtins", "data");
        BuiltInsRegistry registry = new BuiltInsRegistry(module, storage);
        // Mode 0 looks up storage by the module's name, "builtins".
        assertEquals("data", new DescriptorMapper(registry, 0).invoke(new ModuleInfo(new ModuleData("builtins"))));
        DescriptorMapper classes = new DescriptorMapper(registry, 1);
        // Mode 1 finds the class in the kotlin package by its short name.
        assertSame(intClass, classes.invoke(Name.identifier("Int")));
        try {
            classes.invoke(Name.identifier("Missing"));
            fail();
        } catch (IllegalStateException e) {
            // A missing name fails with IllegalStateException that names the full class,
            // kotlin.Missing.
            assertEquals("Built-in class kotlin.Missing is not found", e.getMessage());
        }
        try {
            classes.invoke(Name.identifier("T"));
            fail();
        } catch (AssertionError e) {
            // A classifier that is not a class fails with AssertionError instead.
            assertTrue(e.getMessage().startsWith("Must be a class descriptor T"));
        }
        // With the package gone, even Int fails with IllegalStateException.
        module.packages.clear();
        try {
            classes.invoke(Name.identifier("Int"));
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void typeMappingSubstitutesInvariantlyThenNormalizes() {
        ResolvedType resolved = new ResolvedType() {};
        ResolvedType substituted = new ResolvedType() {};
        MappedType mapped = new MappedType() {};
        List<Object> seen = new ArrayList<>();
        TypeContext context = new TypeContext() {
            public ResolvedType resolve(TypeNode typeNode) { return resolved; }
            public MappedType normalize(ResolvedType type) { seen.add(type); return mapped; }
        };
        // Records the variance it is called with and substitutes only the resolved type.
        TypeProjector projector = (type, variance) -> { seen.add(variance); return type == resolved ? substituted : null; };
        assertSame(mapped, new TypeMapperWrapper(context, projector).transform(new TypeParameterScope() {}, new TypeNode() {}));
        // The node is resolved, then substituted with INVARIANT variance, then the substituted
        // type is normalized; the normalized result is returned.
        assertEquals(List.of(Variance.INVARIANT, substituted), seen);
    }

    @Test
    public void smallReflectionTypes() {
        // The description is the literal text shown, and the visibility is not public.
        assertEquals("private/*private to this*/", PrivateToThisVisibility.privateToThis.getDescription());
        assertFalse(PrivateToThisVisibility.privateToThis.isPublic);
        // Wraps Box's only declared constructor, which exposes the type parameter T.
        ReflectConstructor constructor = new ReflectConstructor(Box.class.getDeclaredConstructors()[0]);
        assertEquals(Box.class.getDeclaredConstructors()[0], constructor.getMember());
        assertEquals("T", ((ReflectTypeParameter) constructor.getTypeParameters().get(0)).typeVariable.getName());
        TypeInfo type = new TypeInfo() {};
        // LocalClass equality follows the wrapped type, and its hash code equals that type's hash
        // code.
        assertEquals(new LocalClass(type), new LocalClass(type));
        assertNotEquals(new LocalClass(type), new LocalClass(new TypeInfo() {}));
        assertEquals(type.hashCode(), new LocalClass(type).hashCode());
    }

    @Test
    public void errorPropertyDescriptorForwardsToItsDelegate() {
        // A fresh error property has the special name, OPEN modality, default visibility and the
        // error type, and it is a var.
        PropertyDescriptorDelegate property = new PropertyDescriptorDelegate();
        assertEquals(Name.special("<Error property>"), property.getName());
        assertSame(Modality.OPEN, property.getModality());
        assertSame(Visibilities.DEFAULT, property.getVisibility());
        assertSame(ErrorEntities.errorPropertyType, property.getReturnType());
        assertTrue(property.isVar());
        // getOriginal and accept both return the delegate, so visitors work with the delegate
        // rather than the wrapper.
        assertSame(property.delegate, property.getOriginal());
        assertSame(property.delegate, property.accept((descriptor, data) -> descriptor, null));
        // The copy takes the new modality but keeps the same delegate as its original.
        PropertyDescriptor copy = (PropertyDescriptor) property.copy(new ClassDeclaration(Name.identifier("Owner")), Modality.FINAL, Visibilities.DEFAULT);
        assertSame(Modality.FINAL, copy.getModality());
        assertSame(property.delegate, copy.getOriginal());
        TypeRef substituted = new TypeRef("Int");
        // substitute applies the given function to the type, so the result carries the substituted
        // TypeRef.
        assertSame(substituted, property.substitute(type -> substituted).getType());
        List<Object> overridden = new ArrayList<>();
        // The same list instance is stored and returned; it is not copied.
        property.setOverriddenDescriptors(overridden);
        assertSame(overridden, property.getOverriddenDescriptors());
    }
}
