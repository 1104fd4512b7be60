/*
 * Gathers unrelated callbacks behind one type: JVM descriptor parsing and printing, spacing and
 * radius conversion for React Native styles, window metrics and insets, Android logging, Kotlin
 * type deserialization errors, and a SHA-512 digest factory. The static helpers take everything
 * they need from their arguments. The instances hold nothing but kind, so the shared TYPE_
 * constants can be reused by any caller. parseDescriptorType and toDescriptorString convert
 * between descriptor strings and JvmType in both directions.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.uimanager.style.LogicalEdge;
import com.google.android.material.internal.ViewUtils;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Only convert and getReturnType depend on kind; every other method behaves the same for all instances.
 */
public class TypeCode implements DensityProvider, WindowMetricsCalculator, RecordFieldConverter, DescriptorErrorReporter, FlexibleTypeDeserializer, ly5, ViewUtils.OnApplyWindowInsetsListener, CryptoEngineFactory, VisitableNode, LogHandler, q44, i41, cm3 {
    /**
     * Shared instances for kinds 1 to 13 except 9. Only kinds 5 and 6 change what convert or
     * getReturnType return.
     */
    public static final TypeCode TYPE_1 = new TypeCode(1);
    public static final TypeCode TYPE_2 = new TypeCode(2);
    public static final TypeCode TYPE_3 = new TypeCode(3);
    public static final TypeCode TYPE_4 = new TypeCode(4);
    public static final TypeCode TYPE_5 = new TypeCode(5);
    public static final TypeCode TYPE_6 = new TypeCode(6);
    public static final TypeCode TYPE_7 = new TypeCode(7);
    public static final TypeCode TYPE_8 = new TypeCode(8);
    public static final TypeCode TYPE_10 = new TypeCode(10);
    public static final TypeCode TYPE_11 = new TypeCode(11);
    public static final TypeCode TYPE_12 = new TypeCode(12);
    public static final TypeCode TYPE_13 = new TypeCode(13);
    public final int kind;

    public TypeCode(int kind) {
        this.kind = kind;
    }

    // Parses a JVM type descriptor such as "I", "[J" or "Ljava/lang/String;".
    public static JvmType parseDescriptorType(String descriptor) {
        JvmPrimitiveType primitive;
        // An empty descriptor throws StringIndexOutOfBoundsException here, because only the first
        // character is checked before the type is chosen.
        char first = descriptor.charAt(0);
        JvmPrimitiveType[] values = JvmPrimitiveType.values();
        int length = values.length;
        int index = 0;
        // Linear scan over JvmPrimitiveType constants matching on the first character of each desc; the first
        // match wins.
        while (true) {
            if (index >= length) {
                primitive = null;
                break;
            }
            primitive = values[index];
            if (primitive.desc.charAt(0) == first) {
                break;
            }
            index++;
        }
        // A null primitive means no primitive desc shares the first character, so the checks below
        // decide among void, array and object.
        if (primitive != null) {
            return new JvmPrimitiveOrVoidType(primitive);
        }
        // Void becomes a JvmPrimitiveOrVoidType with no primitive, which toDescriptorString maps back to "V".
        if (first == 'V') {
            return new JvmPrimitiveOrVoidType(null);
        }
        if (first == '[') {
            // Arrays recurse on the rest, so "[[J" gives two nested JvmArrayType around the element type.
            return new JvmArrayType(parseDescriptorType(descriptor.substring(1)));
        }
        if (first == 'L') {
            StringsKt.endsWith(descriptor, ';', false);
        }
        // Any descriptor not matched above loses its first and last character, so
        // "Ljava/lang/String;" gives the internal name "java/lang/String".
        return new JvmObjectType(descriptor.substring(1, descriptor.length() - 1));
    }

    /**
     * Codes 0 to 11 map in this order; any other value goes to Checks.illegalArgument and, if that returns, yields
     * null.
     */
    public static LogicalEdge toSpacingType(int value) {
        if (value == 0) {
            return LogicalEdge.LEFT;
        }
        if (value == 1) {
            return LogicalEdge.TOP;
        }
        if (value == 2) {
            return LogicalEdge.RIGHT;
        }
        if (value == 3) {
            return LogicalEdge.BOTTOM;
        }
        if (value == 4) {
            return LogicalEdge.START;
        }
        if (value == 5) {
            return LogicalEdge.END;
        }
        if (value == 6) {
            return LogicalEdge.HORIZONTAL;
        }
        if (value == 7) {
            return LogicalEdge.VERTICAL;
        }
        if (value == 8) {
            return LogicalEdge.ALL;
        }
        if (value == 9) {
            return LogicalEdge.BLOCK;
        }
        if (value == 10) {
            return LogicalEdge.BLOCK_END;
        }
        if (value == 11) {
            return LogicalEdge.BLOCK_START;
        }
        Checks.illegalArgument("Unknown spacing type: " + value);
        return null;
    }

    // Reads a radius given either as a number of points or as a percentage string.
    public static LengthPercentage parseRadius(Dynamic dynamic, boolean allowNegative) {
        // A null dynamic throws a NullPointerException here, before its type is read.
        dynamic.getClass();
        ReadableType type = dynamic.getType();
        switch (type) {
            case Number: {
                double asDouble = dynamic.asDouble();
                // A negative number is rejected unless allowNegative is set; for example, -4 with
                // allowNegative false breaks out and returns null. NaN also fails the comparison,
                // so it is accepted only when allowNegative is true.
                if (asDouble >= 0.0d || allowNegative) {
                    return new LengthPercentage((float) asDouble, LengthPercentageType.POINT);
                }
                break;
            }
            case String: {
                String asString = dynamic.asString();
                // Only strings ending in "%" are parsed. "50%" becomes the substring "50", which
                // gives a 50.0 PERCENT value, while "50" logs an invalid-string warning and
                // returns null.
                if (asString == null || !StringsKt.endsWith(asString, "%", false)) {
                    DebugLogger.warn("ReactNative", "Invalid string value: " + asString);
                } else {
                    try {
                        float parseFloat = Float.parseFloat(asString.substring(0, asString.length() - 1));
                        if (parseFloat >= 0.0f || allowNegative) {
                            return new LengthPercentage(parseFloat, LengthPercentageType.PERCENT);
                        }
                    } catch (NumberFormatException e) {
                        // A malformed number such as "abc%" ends here with a warning, and the
                        // method then returns null like every other rejected case.
                        DebugLogger.warn("ReactNative", "Invalid percentage format: ".concat(asString));
                    }
                }
                break;
            }
            default:
                DebugLogger.warn("ReactNative", "Unsupported type for radius property: " + dynamic.getType());
                break;
        }
        // Every rejected or unsupported input returns null, so callers must handle a missing
        // radius.
        return null;
    }

    /**
     * Inverse of parseDescriptorType; a JvmArrayType of JvmPrimitiveOrVoidType void would give "[V".
     */
    public static String toDescriptorString(JvmType type) {
        type.getClass();
        if (type instanceof JvmArrayType) {
            // Arrays add one "[" per level, so a JvmArrayType around JvmArrayType around long
            // gives "[[J", matching what parseDescriptorType reads.
            return "[".concat(toDescriptorString(((JvmArrayType) type).elementType));
        }
        if (type instanceof JvmPrimitiveOrVoidType) {
            JvmPrimitiveType primitive = ((JvmPrimitiveOrVoidType) type).primitive;
            if (primitive != null) {
                return primitive.desc;
            }
            return "V";
        } else if (type instanceof JvmObjectType) {
            StringBuilder sb = new StringBuilder("L");
            return StringFormatUtils.finishWith(sb, ((JvmObjectType) type).internalName, ';');
        } else {
            // Reached only for a JvmType subclass other than the three handled above; the null
            // return matters only if unexpectedBranch returns.
            ErrorHelper.unexpectedBranch();
            return null;
        }
    }

    @Override
    public Object convert(Object value) {
        // Only kind 6 converts: it takes a File and returns its absolute path, or null for a null
        // File. All other kinds return the value unchanged. A non-File value under kind 6 throws
        // ClassCastException.
        if (this.kind != 6) {
            return value;
        }
        File file = (File) value;
        if (file != null) {
            return file.getAbsolutePath();
        }
        return null;
    }

    @Override
    public float density(Activity activity) {
        // Reads the density scale from the activity's current display metrics.
        return activity.getResources().getDisplayMetrics().density;
    }

    @Override
    public WindowMetrics computeCurrentWindowMetrics(Activity activity, DensityProvider densityProvider) {
        // The bounds come from BoundsHelper, but the density comes from the provider passed in,
        // which may be a different object from this one.
        Rect rect = BoundsHelper.getInstance().currentWindowBounds(activity);
        return new WindowMetrics(new WindowBounds(rect), densityProvider.density(activity));
    }

    @Override
    public Object accept(NodeVisitor visitor) {
        VisitResult visitResult = (VisitResult) visitor.visit(VisitKey.INSTANCE);
        // An EmptyVisitResult counts as no result, the same as null.
        if (visitResult == null || (visitResult instanceof EmptyVisitResult)) {
            return null;
        }
        return visitResult;
    }

    @Override
    public void warn(String tag, String message) {
        // The message must be non-null; a null message throws a NullPointerException before
        // anything is logged, as in debug and info.
        message.getClass();
        Log.w(tag, message);
    }

    @Override
    public void error(String message, Throwable throwable) {
        message.getClass();
        // Uses a fixed tag; message is the text and must be non-null.
        if (throwable != null) {
            Log.e("[Purchases] - ERROR", message, throwable);
        } else {
            Log.e("[Purchases] - ERROR", message);
        }
    }

    @Override
    public void reportIncompleteHierarchy(ClassDescriptor classDescriptor, ArrayList unresolvedClasses) {
        // Always throws, so any incomplete class hierarchy stops deserialization rather than
        // producing a partial descriptor.
        throw new IllegalStateException("Incomplete hierarchy for class " + classDescriptor.getName() + ", unresolved classes " + unresolvedClasses);
    }

    @Override
    public void verbose(String tag, String message) {
        // Unlike warn, debug and info, this method does not check the message for null before
        // logging.
        Log.v(tag, message);
    }

    @Override
    public JsReturnType getReturnType() {
        int kind = this.kind;
        // Pairs with convert: kind 6 yields a path String and reports STRING, kind 5 reports
        // ARRAY_BUFFER, and every other kind reports UNKNOWN.
        if (kind == 5) {
            return JsReturnType.ARRAY_BUFFER;
        }
        if (kind != 6) {
            return JsReturnType.UNKNOWN;
        }
        return JsReturnType.STRING;
    }

    @Override
    public KotlinType getType() {
        // Always throws; callers must not rely on this instance to supply a type.
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public void h(ax1 target, List list) {
        // Only checks that target is non-null; the list is ignored.
        target.getClass();
    }

    @Override
    public void i() {
    }

    @Override
    public KotlinType create(ProtoBufType proto, String flexibleId, ResolvedType lowerBound, ResolvedType upperBound) {
        // All four arguments must be non-null; each check throws a NullPointerException otherwise.
        proto.getClass();
        flexibleId.getClass();
        lowerBound.getClass();
        upperBound.getClass();
        // Any flexible id other than "kotlin.jvm.PlatformType" yields an error type that records
        // the id and both bounds as text instead of throwing.
        if (!flexibleId.equals("kotlin.jvm.PlatformType")) {
            return ErrorType.create(ErrorTypeKind.ERROR_FLEXIBLE_TYPE, new String[]{flexibleId, lowerBound.toString(), upperBound.toString()});
        }
        // With JvmProtoBuf.isRaw set, the flexible type is built directly and the bounds are passed to
        // KotlinTypeChecker.DEFAULT.isSubtypeOf; otherwise FlexibleType.create builds it.
        if (proto.hasExtension(JvmProtoBuf.isRaw)) {
            RawType flexibleType = new RawType(lowerBound, upperBound, 0);
            KotlinTypeChecker.DEFAULT.isSubtypeOf(lowerBound, upperBound);
            return flexibleType;
        }
        return FlexibleType.create(lowerBound, upperBound);
    }

    @Override
    public void reportCannotInferVisibility(CallableMemberDescriptor member) {
        member.getClass();
        // Always throws, with the member's string form in the message.
        throw new IllegalStateException("Cannot infer visibility for " + member);
    }

    @Override
    public void debug(String tag, String message) {
        message.getClass();
        Log.d(tag, message);
    }

    @Override
    public void m(int position, Object obj) {
    }

    @Override
    public List n(ax1 target) {
        target.getClass();
        // After the null check, always returns an empty list regardless of target.
        return CollectionsKt.emptyList();
    }

    @Override
    public Object getInstance(Provider provider) throws NoSuchAlgorithmException {
        // With no provider, the platform picks a SHA-512 implementation. With one, only that
        // provider is asked. A NoSuchAlgorithmException propagates to the caller in both cases.
        if (provider == null) {
            return MessageDigest.getInstance("SHA-512");
        }
        return MessageDigest.getInstance("SHA-512", provider);
    }

    // Adds the insets to the relative padding, swapping sides for right-to-left layouts.
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        // The padding object is changed in place, so the added insets stay in it. Calling again
        // with the same padding object adds the insets a second time.
        padding.bottom += insets.getSystemWindowInsetBottom();
        // Direction 1 is View.LAYOUT_DIRECTION_RTL, where right goes to start and left to end. With left=10,
        // right=20 and zero padding, RTL gives start 20 and end 10.
        boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int left = insets.getSystemWindowInsetLeft();
        int right = insets.getSystemWindowInsetRight();
        int start = padding.start + (isRtl ? right : left);
        padding.start = start;
        int end = padding.end + (isRtl ? left : right);
        padding.end = end;
        // Top padding (padding.top) is left unchanged.
        view.setPaddingRelative(start, padding.top, end, padding.bottom);
        return insets;
    }

    @Override
    public ca4 s(af0 source) {
        // Returns the argument itself, with no copy or change.
        return source;
    }

    @Override
    public void info(String tag, String message) {
        message.getClass();
        Log.i(tag, message);
    }
}
