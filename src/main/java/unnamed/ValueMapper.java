/*
 * One-argument function whose mode picks a conversion of its input. Modes 3 and 4 turn paywall
 * enum values into lowercase wire names. Mode 6 renders a type projection as text with in, out or
 * a star, and mode 8 lowercases any enum's name in the root locale. The other modes call SDK
 * helpers, return the argument after a null check, or return a fixed value. The TypeReferenceImpl
 * constructor always selects mode 6 and keeps nothing from its argument, and an input of the wrong
 * type for the mode fails with ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.webkit.WebView;

import com.revenuecat.purchases.common.workflows.WorkflowTriggerAction;
import com.revenuecat.purchases.paywalls.components.PaywallTransition;
import com.revenuecat.purchases.paywalls.components.TimelineComponent;
import com.dornetia.sdk.misc.Task_RetryingKt;
import com.dornetia.sdk.paywall.view.webview.WebviewFallbackClient;
import com.dornetia.sdk.store.testmode.TestMode;
import com.dornetia.sdk.store.testmode.TestModeState;

import expo.modules.kotlin.jni.JavaScriptTypedArray;
import expo.modules.notifications.UtilsKt;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;

public final class ValueMapper implements Function1 {
    public final int mode;

    public ValueMapper(int mode) {
        this.mode = mode;
    }

    public ValueMapper(TypeReferenceImpl typeParameter) {
        this.mode = 6;
    }

    @Override
    public final Object invoke(Object param) {
        switch (mode) {
            case 0:
                // The Integer argument goes to retryDelayMillis, and that function's result is
                // returned.
                return Task_RetryingKt.retryDelayMillis((Integer) param);
            case 1:
                return TestMode.userIdOf((TestModeState.TestModeSessionData) param);
            case 2:
                return TestModeState.Updates.SetInactive.applyTo((TestModeState) param);
            case 3: {
                var iconAlignment = ((TimelineComponent.IconAlignment) param);
                iconAlignment.getClass();
                String alignmentName = null;
                // Title gives title and TitleAndDescription gives title_and_description. Any other
                // constant goes to unexpectedBranch, and if that returns, null is returned.
                switch (iconAlignment) {
                    case Title:
                        alignmentName = "title";
                        break;
                    case TitleAndDescription:
                        alignmentName = "title_and_description";
                        break;
                    default:
                        ErrorHelper.unexpectedBranch();
                        break;
                }
                return alignmentName;
            }
            case 4: {
                var transitionType = ((PaywallTransition.TransitionType) param);
                transitionType.getClass();
                String transitionName = null;
                // FADE_AND_SCALE gives fade_and_scale, and the other three cases give their own
                // lowercase names. Any other constant goes to unexpectedBranch, and if that
                // returns, null is returned.
                switch (transitionType) {
                    case FADE:
                        transitionName = "fade";
                        break;
                    case FADE_AND_SCALE:
                        transitionName = "fade_and_scale";
                        break;
                    case SCALE:
                        transitionName = "scale";
                        break;
                    case SLIDE:
                        transitionName = "slide";
                        break;
                    default:
                        ErrorHelper.unexpectedBranch();
                        break;
                }
                return transitionName;
            }
            case 5: {
                var receiver = (Describable) param;
                receiver.getClass();
                // The text comes from the receiver's own toString.
                return receiver.toString();
            }
            case 6: {
                var projection = (KTypeProjection) param;
                projection.getClass();
                String typeAnnotation = null;
                // A null variance marks a star projection, which is rendered as *.
                KVariance variance = projection.getVariance();
                if (variance != null) {
                    TypeReferenceImpl typeParameter;
                    KType type = projection.getType();
                    // Only TypeReferenceImpl types use asString(true). Others use String.valueOf,
                    // which gives the text null for a null type.
                    if (type instanceof TypeReferenceImpl) {
                        typeParameter = (TypeReferenceImpl) type;
                    } else {
                        typeParameter = null;
                    }
                    String typeName;
                    if (typeParameter != null) {
                        typeName = typeParameter.asString(true);
                    } else {
                        typeName = String.valueOf(type);
                    }
                    // Depends on the declaration order of KVariance, so reordering its
                    // constants changes the output.
                    var ordinal = variance.ordinal();
                    // With type name T, INVARIANT gives T, IN gives in T and OUT gives out T, and
                    // any other ordinal goes to unexpectedBranch and leaves null.
                    if (ordinal == 0) {
                        typeAnnotation = typeName;
                    } else if (ordinal == 1) {
                        typeAnnotation = "in " + typeName;
                    } else if (ordinal == 2) {
                        typeAnnotation = "out " + typeName;
                    } else {
                        ErrorHelper.unexpectedBranch();
                    }
                } else {
                    typeAnnotation = "*";
                }
                return typeAnnotation;
            }
            case 7:
                // Returns the argument cast to JavaScriptTypedArray, with no null check.
                return ((JavaScriptTypedArray) param);
            case 8: {
                var namedValue = (Enum) param;
                namedValue.getClass();
                var name = namedValue.name();
                // A constant named FADE_AND_SCALE becomes fade_and_scale, and ROOT gives the same
                // result whatever the default locale is.
                return name.toLowerCase(Locale.ROOT);
            }
            case 9:
                // The Bundle goes to UtilsKt.a, and that function's result is returned.
                return UtilsKt.a((Bundle) param);
            case 10:
                return WebviewFallbackClient.urlOf((WebView) param);
            case 11: {
                var component = (ComponentState) param;
                // Returns the same ComponentState object once the null check passes.
                component.getClass();
                return component;
            }
            case 12: {
                var triggerName = (String) param;
                triggerName.getClass();
                // Any non-null trigger name, whatever its text, maps to the Unknown trigger
                // action, while null throws NullPointerException.
                return WorkflowTriggerAction.Unknown.INSTANCE;
            }
            default: {
                // Modes above 12 and negative modes return the same byte array after a null check.
                var bytes = (byte[]) param;
                bytes.getClass();
                return bytes;
            }
        }
    }
}
