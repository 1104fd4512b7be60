/*
 * Supplies Kotlin KType descriptors on demand: invoke switches on kind and builds each type with
 * Reflection, adding invariant type arguments for the generic collection types. The thirty shared
 * constants TYPE_0 to TYPE_29 cover every numbered branch plus the default, so callers can reuse
 * them instead of constructing instances. Kinds 24 to 28 differ only in whether Map or List is
 * used and where nullability sits, so picking the wrong constant changes the resulting type
 * without any error at this point.
 */
package unnamed;

import expo.modules.kotlin.Promise;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;

/**
 * A Function0 whose kind selects a type descriptor. Kinds 0 to 23 all give the same non-null
 * Promise type.
 */
public final class TypeProvider implements Function0 {
    /**
     * Each constant's number equals its kind; TYPE_29 has no case of its own and reaches the
     * default String type.
     */
    public static final TypeProvider TYPE_0 = new TypeProvider(0);
    public static final TypeProvider TYPE_1 = new TypeProvider(1);
    public static final TypeProvider TYPE_2 = new TypeProvider(2);
    public static final TypeProvider TYPE_3 = new TypeProvider(3);
    public static final TypeProvider TYPE_4 = new TypeProvider(4);
    public static final TypeProvider TYPE_5 = new TypeProvider(5);
    public static final TypeProvider TYPE_6 = new TypeProvider(6);
    public static final TypeProvider TYPE_7 = new TypeProvider(7);
    public static final TypeProvider TYPE_8 = new TypeProvider(8);
    public static final TypeProvider TYPE_9 = new TypeProvider(9);
    public static final TypeProvider TYPE_10 = new TypeProvider(10);
    public static final TypeProvider TYPE_11 = new TypeProvider(11);
    public static final TypeProvider TYPE_12 = new TypeProvider(12);
    public static final TypeProvider TYPE_13 = new TypeProvider(13);
    public static final TypeProvider TYPE_14 = new TypeProvider(14);
    public static final TypeProvider TYPE_15 = new TypeProvider(15);
    public static final TypeProvider TYPE_16 = new TypeProvider(16);
    public static final TypeProvider TYPE_17 = new TypeProvider(17);
    public static final TypeProvider TYPE_18 = new TypeProvider(18);
    public static final TypeProvider TYPE_19 = new TypeProvider(19);
    public static final TypeProvider TYPE_20 = new TypeProvider(20);
    public static final TypeProvider TYPE_21 = new TypeProvider(21);
    public static final TypeProvider TYPE_22 = new TypeProvider(22);
    public static final TypeProvider TYPE_23 = new TypeProvider(23);
    public static final TypeProvider TYPE_24 = new TypeProvider(24);
    public static final TypeProvider TYPE_25 = new TypeProvider(25);
    public static final TypeProvider TYPE_26 = new TypeProvider(26);
    public static final TypeProvider TYPE_27 = new TypeProvider(27);
    public static final TypeProvider TYPE_28 = new TypeProvider(28);
    public static final TypeProvider TYPE_29 = new TypeProvider(29);
    /**
     * Read on every invoke; any int is accepted, and values outside 0 to 28 all give the non-null
     * String type.
     */
    public final int kind;

    public TypeProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Promise takes no type arguments here, so typeOf with only the class is enough,
                // and the result is non-null.
                return Reflection.typeOf(Promise.class);
            case 1:
                return Reflection.typeOf(Promise.class);
            case 2:
                return Reflection.typeOf(Promise.class);
            case 3:
                return Reflection.typeOf(Promise.class);
            case 4:
                return Reflection.typeOf(Promise.class);
            case 5:
                return Reflection.typeOf(Promise.class);
            case 6:
                return Reflection.typeOf(Promise.class);
            case 7:
                return Reflection.typeOf(Promise.class);
            case 8:
                return Reflection.typeOf(Promise.class);
            case 9:
                return Reflection.typeOf(Promise.class);
            case 10:
                return Reflection.typeOf(Promise.class);
            case 11:
                return Reflection.typeOf(Promise.class);
            case 12:
                return Reflection.typeOf(Promise.class);
            case 13:
                return Reflection.typeOf(Promise.class);
            case 14:
                return Reflection.typeOf(Promise.class);
            case 15:
                return Reflection.typeOf(Promise.class);
            case 16:
                return Reflection.typeOf(Promise.class);
            case 17:
                return Reflection.typeOf(Promise.class);
            case 18:
                return Reflection.typeOf(Promise.class);
            case 19:
                return Reflection.typeOf(Promise.class);
            case 20:
                return Reflection.typeOf(Promise.class);
            case 21:
                return Reflection.typeOf(Promise.class);
            case 22:
                return Reflection.typeOf(Promise.class);
            case 23:
                return Reflection.typeOf(Promise.class);
            case 24: {
                KTypeProjection.Companion companion = KTypeProjection.Companion;
                // Nullable Map with String keys and non-null Object values: the map itself may be
                // null, unlike kind 27.
                return Reflection.nullableTypeOf(Map.class, KTypeProjection.Companion.invariant(Reflection.typeOf(String.class)), KTypeProjection.Companion.invariant(Reflection.typeOf(Object.class)));
            }
            case 25:
                // The only kind whose result is a nullable type with no type arguments.
                return Reflection.nullableTypeOf(String.class);
            case 26: {
                KTypeProjection.Companion companion = KTypeProjection.Companion;
                // Non-null List of String; invariant means exactly String elements, not an in or
                // out projection.
                return Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(String.class)));
            }
            case 27: {
                KTypeProjection.Companion companion = KTypeProjection.Companion;
                // Same arguments as kind 24, but the map itself is non-null.
                return Reflection.typeOf(Map.class, KTypeProjection.Companion.invariant(Reflection.typeOf(String.class)), KTypeProjection.Companion.invariant(Reflection.typeOf(Object.class)));
            }
            case 28: {
                KTypeProjection.Companion companion = KTypeProjection.Companion;
                // Like kind 27, but the value argument is nullable Object; the only case where a
                // type argument, rather than the outer type, is nullable.
                return Reflection.typeOf(Map.class, KTypeProjection.Companion.invariant(Reflection.typeOf(String.class)), KTypeProjection.Companion.invariant(Reflection.nullableTypeOf(Object.class)));
            }
            default:
                // Covers TYPE_29 and any out-of-range kind, negatives included.
                return Reflection.typeOf(String.class);
        }
    }
}
