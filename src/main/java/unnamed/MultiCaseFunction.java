/*
 * Packs many unrelated one-argument lambdas into one Function1 class, where the caseId fixed at
 * construction picks the branch invoke runs. Each branch casts the argument to the type it
 * expects, so an argument of any other type throws ClassCastException. The branches fall into
 * groups: applying a named update to a connection, config or ad-consent state; formatting a byte
 * as two lowercase hex digits; building CEL expression nodes; mapping enum constants to snake-case
 * strings; and returning fixed values. Instances hold no state beyond caseId.
 */
package unnamed;

import com.revenuecat.purchases.paywalls.components.PaywallAnimation;
import com.revenuecat.purchases.paywalls.components.common.Background;
import com.revenuecat.purchases.paywalls.components.common.ComponentOverride;
import com.revenuecat.purchases.paywalls.components.properties.Badge;
import com.dornetia.sdk.billing.ConnectionState;
import com.dornetia.sdk.config.ConfigLogic;
import com.dornetia.sdk.config.ConfigState;
import com.dornetia.sdk.config.options.AdConsentState;
import com.dornetia.sdk.models.entitlements.Entitlement;
import com.dornetia.sdk.network.device.Capability;
import com.dornetia.sdk.network.device.CapabilityKt;
import com.dornetia.sdk.paywall.presentation.rule_logic.cel.models.ast.CELAtom;
import com.dornetia.sdk.paywall.presentation.rule_logic.cel.models.ast.CELExpression;
import com.dornetia.sdk.paywall.presentation.rule_logic.cel.models.ast.CELMember;
import com.dornetia.sdk.store.AutomaticPurchaseController;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiCaseFunction implements Function1 {
    /**
     * Fixed selector for invoke. Values 0 through 28 have their own case labels, and every other
     * value, including negatives, runs the default branch.
     */
    public final int caseId;

    public MultiCaseFunction(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.caseId) {
        // Reached for caseId 29 or any other value without a label, and applies the Reprobe update
        // to a ConnectionState.
        default:
            return ConnectionState.Updates.Reprobe.applyTo((ConnectionState) arg);
        case 28:
            return ConnectionState.Updates.ReconnectScheduled.applyTo((ConnectionState) arg);
        case 27:
            return ConnectionState.Updates.ConnectionStarted.applyTo((ConnectionState) arg);
        case 26:
            return ConnectionState.Updates.Connected.applyTo((ConnectionState) arg);
        case 25:
            return ConnectionState.Updates.ClientCleared.applyTo((ConnectionState) arg);
        case 24:
            // The byte is widened to int and masked to 0–255 before formatting, so a byte of -1
            // becomes 255 and prints as "ff", while 10 prints as "0a".
            return String.format("%02x",
                    Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) arg).byteValue() & 0xff)}, 1));
        case 23:
            return ConfigState.Updates.SetRetrying.applyTo((ConfigState) arg);
        case 22:
            return ConfigState.Updates.SetRetrieving.applyTo((ConfigState) arg);
        case 21:
            return ConfigLogic.configOf((ConfigLogicInput) arg);
        case 20:
            {
                String value = (String) arg;
                // Whatever string arrives, the result is the shared Unsupported condition
                // instance.
                return ComponentOverride.Condition.Unsupported.INSTANCE; 
            }
        case 19:
            {
                Object[] values = (Object[]) arg;
                // Returns Unit whatever the array holds, but an argument that is not an Object[]
                // still fails the cast.
                return Unit.INSTANCE; 
            }
        case 18:
            {
                Byte b = (Byte) arg;
                Object[] argArray = new Object[]{b};
                // Unlike case 24, the Byte is passed without masking. Formatter adds 256 to a
                // negative byte for %x, so -1 still prints as "ff".
                return String.format("%02x", Arrays.copyOf(argArray, 1));
            }
        case 17:
            return CapabilityKt.wireName((Capability) arg);
        case 16:
            return CELMember.Fields.create((Pair) arg);
        case 15:
            return CELExpression.Map.create((Pair) arg);
        case 14:
            return CELExpression.List.create((CELExpression) arg);
        case 13:
            return CELExpression.FunctionCall.create((CELExpression) arg);
        case 12:
            return CELAtom.Bytes.create((Byte) arg);
        // Cases 11, 10 and 9 each accept a PurchasesError and return Unit without reading it.
        case 11:
            {
                PurchasesError it = (PurchasesError) arg;
                return Unit.INSTANCE; 
            }
        case 10:
            {
                PurchasesError it = (PurchasesError) arg;
                return Unit.INSTANCE; 
            }
        case 9:
            {
                PurchasesError it = (PurchasesError) arg;
                return Unit.INSTANCE; 
            }
        case 8:
            {
                Badge.Style value = (Badge.Style) arg;
                // Maps each Badge.Style constant to its lowercase snake-case string, for example
                // EdgeToEdge to "edge_to_edge".
                switch (value) {
                case Nested:
                    return "nested";
                case EdgeToEdge:
                    return "edge_to_edge";
                case Overlay:
                    return "overlay";
                default:
                    // A constant not listed goes to ErrorHelper.unexpectedBranch, and null is
                    // returned only if that call comes back normally.
                    ErrorHelper.unexpectedBranch();
                    return null;
                }
            }
        case 7:
            {
                String value = (String) arg;
                // Keeps the raw string inside a Background.Unknown instead of mapping it to a
                // known background.
                return new Background.Unknown(value); 
            }
        case 6:
            {
                UpdatableState updateState = (UpdatableState) arg;
                // Sets the flag on the caller's object in place and returns Unit, so the effect is
                // seen through the argument rather than through the return value.
                updateState.updated = true;
                return Unit.INSTANCE; 
            }
        case 5:
            {
                Entitlement it = (Entitlement) arg;
                return AutomaticPurchaseController.b((Entitlement) arg);
            }
        case 4:
            {
                Entitlement it = (Entitlement) arg;
                return AutomaticPurchaseController.a((Entitlement) arg);
            }
        case 3:
            {
                // Same unmasked hex formatting as case 18.
                Byte b = (Byte) arg;
                Object[] argArray = new Object[]{b};
                return String.format("%02x", Arrays.copyOf(argArray, 1));
            }
        case 2:
            {
                PaywallAnimation.AnimationType value = (PaywallAnimation.AnimationType) arg;
                // Maps each animation type to its snake-case name, for example EASE_IN_OUT to
                // "ease_in_out". The default branch behaves as in case 8.
                switch (value) {
                case LINEAR:
                    return "linear";
                case EASE_IN_OUT:
                    return "ease_in_out";
                case EASE_OUT:
                    return "ease_out";
                case EASE_IN:
                    return "ease_in";
                default:
                    ErrorHelper.unexpectedBranch();
                    return null;
                }
            }
        case 1:
            return AdConsentState.Updates.Queued.applyTo((AdConsentState) arg);
        case 0:
            return AdConsentState.Updates.Dequeued.applyTo((AdConsentState) arg);
        }
    }
}
