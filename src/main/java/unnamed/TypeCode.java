package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableType;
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
 * Only U and getReturnType depend on kind; every other method behaves the same for all instances.
 */
public class TypeCode implements DensityProvider, da4, RecordFieldConverter, ai1, FlexibleTypeDeserializer, ly5, ViewUtils.OnApplyWindowInsetsListener, ad0, VisitableNode, LogHandler, q44, i41, cm3 {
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
    public static ee2 parseDescriptorType(String str) {
        id2 primitive;
        // An empty string throws StringIndexOutOfBoundsException here.
        char charAt = str.charAt(0);
        id2[] values = id2.values();
        int length = values.length;
        int index = 0;
        // Linear scan over id2 constants matching on the first character of each c; the first
        // match wins.
        while (true) {
            if (index >= length) {
                primitive = null;
                break;
            }
            primitive = values[index];
            if (primitive.c.charAt(0) == charAt) {
                break;
            }
            index++;
        }
        if (primitive != null) {
            return new de2(primitive);
        }
        // Void becomes a de2 with no primitive, which toDescriptorString maps back to "V".
        if (charAt == 'V') {
            return new de2((id2) null);
        }
        if (charAt == '[') {
            // Arrays recurse on the rest, so "[[J" gives two nested be2 around the element type.
            return new be2(parseDescriptorType(str.substring(1)));
        }
        if (charAt == 'L') {
            StringsKt.endsWith(str, ';', false);
        }
        // Any other leading character also lands here: first and last characters are cut, so
        // "Ljava/lang/String;" gives "java/lang/String". A one-character string throws.
        return new ce2(str.substring(1, str.length() - 1));
    }

    /**
     * Codes 0 to 11 map in this order; any other value goes to Checks.illegalArgument and, if that returns, yields
     * null.
     */
    public static ds2 toSpacingType(int value) {
        if (value == 0) {
            return ds2.LEFT;
        }
        if (value == 1) {
            return ds2.TOP;
        }
        if (value == 2) {
            return ds2.RIGHT;
        }
        if (value == 3) {
            return ds2.BOTTOM;
        }
        if (value == 4) {
            return ds2.START;
        }
        if (value == 5) {
            return ds2.END;
        }
        if (value == 6) {
            return ds2.HORIZONTAL;
        }
        if (value == 7) {
            return ds2.VERTICAL;
        }
        if (value == 8) {
            return ds2.ALL;
        }
        if (value == 9) {
            return ds2.BLOCK;
        }
        if (value == 10) {
            return ds2.BLOCK_END;
        }
        if (value == 11) {
            return ds2.BLOCK_START;
        }
        Checks.illegalArgument("Unknown spacing type: " + value);
        return null;
    }

    // Reads a radius given either as a number of points or as a percentage string.
    public static LengthPercentage parseRadius(Dynamic dynamic, boolean allowNegative) {
        // Throws NullPointerException when dynamic is null.
        dynamic.getClass();
        ReadableType type = dynamic.getType();
        switch (type) {
            case Number: {
                double asDouble = dynamic.asDouble();
                // Negative numbers are rejected silently unless allowNegative is set.
                if (asDouble >= 0.0d || allowNegative) {
                    return new LengthPercentage((float) asDouble, LengthPercentageType.POINT);
                }
                break;
            }
            case String: {
                String asString = dynamic.asString();
                if (asString == null || !StringsKt.endsWith(asString, "%", false)) {
                    DebugLogger.t("ReactNative", "Invalid string value: " + asString);
                } else {
                    try {
                        // Drops the final character before parsing, e.g. "12.5%" becomes 12.5f.
                        float parseFloat = Float.parseFloat(asString.substring(0, asString.length() - 1));
                        if (parseFloat >= 0.0f || allowNegative) {
                            return new LengthPercentage(parseFloat, LengthPercentageType.PERCENT);
                        }
                    } catch (NumberFormatException e) {
                        DebugLogger.t("ReactNative", "Invalid percentage format: ".concat(asString));
                    }
                }
                break;
            }
            default:
                DebugLogger.t("ReactNative", "Unsupported type for radius property: " + dynamic.getType());
                break;
        }
        // Null means invalid, negative or unsupported input; negative values log nothing.
        return null;
    }

    /**
     * Inverse of parseDescriptorType; a be2 of de2 void would give "[V".
     */
    public static String toDescriptorString(ee2 type) {
        type.getClass();
        if (type instanceof be2) {
            return "[".concat(toDescriptorString(((be2) type).i));
        }
        if (type instanceof de2) {
            id2 primitive = ((de2) type).i;
            if (primitive != null) {
                return primitive.c;
            }
            return "V";
        } else if (type instanceof ce2) {
            StringBuilder sb = new StringBuilder("L");
            return StringFormatUtils.finishWith(sb, ((ce2) type).i, ';');
        } else {
            ErrorHelper.unexpectedBranch();
            return null;
        }
    }

    @Override
    public Object U(Object obj) {
        // Only kind 6 turns a File into its absolute path; a null file gives null, and other kinds
        // pass the value through unchanged.
        if (this.kind != 6) {
            return obj;
        }
        File file = (File) obj;
        if (file != null) {
            return file.getAbsolutePath();
        }
        return null;
    }

    @Override
    public float a(Activity activity) {
        return activity.getResources().getDisplayMetrics().density;
    }

    @Override
    public hy5 b(Activity activity, DensityProvider densityProvider) {
        Rect rect = jt.a().i(activity);
        // Combines the window bounds with the density from the given provider, not from this
        // instance.
        return new hy5(new ht(rect), densityProvider.a(activity));
    }

    @Override
    public Object c(NodeVisitor visitor) {
        VisitResult visitResult = (VisitResult) visitor.k(ct.d);
        // An EmptyVisitResult counts as no result, the same as null.
        if (visitResult == null || (visitResult instanceof EmptyVisitResult)) {
            return null;
        }
        return visitResult;
    }

    @Override
    public void warn(String str, String str2) {
        str2.getClass();
        Log.w(str, str2);
    }

    @Override
    public void error(String str, Throwable th) {
        str.getClass();
        // Uses a fixed tag; str is the message and must be non-null.
        if (th != null) {
            Log.e("[Purchases] - ERROR", str, th);
        } else {
            Log.e("[Purchases] - ERROR", str);
        }
    }

    @Override
    public void f(a03 classDescriptor, ArrayList unresolvedClasses) {
        throw new IllegalStateException("Incomplete hierarchy for class " + classDescriptor.getName() + ", unresolved classes " + unresolvedClasses);
    }

    @Override
    public void verbose(String str, String str2) {
        Log.v(str, str2);
    }

    @Override
    public ac4 getReturnType() {
        int kind = this.kind;
        // Kind 5 maps to ARRAY_BUFFER, kind 6 to STRING, and all others to UNKNOWN.
        if (kind == 5) {
            return ac4.ARRAY_BUFFER;
        }
        if (kind != 6) {
            return ac4.UNKNOWN;
        }
        return ac4.STRING;
    }

    @Override
    public fk2 getType() {
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public void h(ax1 target, List list) {
        target.getClass();
    }

    @Override
    public void i() {
    }

    @Override
    public fk2 create(ProtoBufType proto, String str, ResolvedType lowerBound, ResolvedType upperBound) {
        proto.getClass();
        str.getClass();
        lowerBound.getClass();
        upperBound.getClass();
        // Only "kotlin.jvm.PlatformType" is handled; any other id yields an error type carrying
        // the id and both bounds.
        if (!str.equals("kotlin.jvm.PlatformType")) {
            return ErrorType.create(ErrorTypeKind.ERROR_FLEXIBLE_TYPE, new String[]{str, lowerBound.toString(), upperBound.toString()});
        }
        // With JvmProtoBuf.isRaw set, the flexible type is built directly and the bounds are passed to
        // hk2.a.b; otherwise FlexibleType.create builds it.
        if (proto.hasExtension(JvmProtoBuf.isRaw)) {
            RawType flexibleType = new RawType(lowerBound, upperBound, 0);
            hk2.a.b(lowerBound, upperBound);
            return flexibleType;
        }
        return FlexibleType.create(lowerBound, upperBound);
    }

    @Override
    public void k(cx member) {
        member.getClass();
        throw new IllegalStateException("Cannot infer visibility for " + member);
    }

    @Override
    public void debug(String str, String str2) {
        str2.getClass();
        Log.d(str, str2);
    }

    @Override
    public void m(int position, Object obj) {
    }

    @Override
    public List n(ax1 target) {
        target.getClass();
        return CollectionsKt.emptyList();
    }

    @Override
    public Object o(Provider provider) throws NoSuchAlgorithmException {
        // A null provider falls back to the default provider lookup.
        if (provider == null) {
            return MessageDigest.getInstance("SHA-512");
        }
        return MessageDigest.getInstance("SHA-512", provider);
    }

    // Adds the insets to the relative padding, swapping sides for right-to-left layouts.
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        // padding is updated in place, so each call adds the insets on top of the previous totals.
        padding.bottom += insets.getSystemWindowInsetBottom();
        // Direction 1 is View.LAYOUT_DIRECTION_RTL, where c goes to start and b to end. With b=10,
        // c=20 and zero padding, RTL gives start 20 and end 10.
        boolean isRtl = view.getLayoutDirection() == 1;
        int b = insets.getSystemWindowInsetLeft();
        int c = insets.getSystemWindowInsetRight();
        int start = padding.start + (isRtl ? c : b);
        padding.start = start;
        int end = padding.end + (isRtl ? b : c);
        padding.end = end;
        // Top padding (padding.top) is left unchanged.
        view.setPaddingRelative(start, padding.top, end, padding.bottom);
        return insets;
    }

    @Override
    public ca4 s(af0 source) {
        // Returns the same object that was passed in.
        return source;
    }

    @Override
    public void info(String str, String str2) {
        str2.getClass();
        Log.i(str, str2);
    }
}
