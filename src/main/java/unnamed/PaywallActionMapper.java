/*
 * Packs many single-argument functions into one class. The kind, fixed at construction, picks the
 * branch that invoke runs on each call. Most branches cast the argument and hand it to a
 * state-update, message or query helper. Others parse a number, fill serial descriptors, release a
 * target or throw.
 */
package unnamed;

import com.revenuecat.purchases.paywalls.components.PurchaseButtonComponent;
import com.dornetia.sdk.billing.QueryProductDetailsUseCase;
import com.dornetia.sdk.paywall.view.PaywallView;
import com.dornetia.sdk.paywall.view.PaywallViewState;
import com.dornetia.sdk.paywall.view.PresentationLifecycleState;
import com.dornetia.sdk.paywall.view.webview.PaywallWebUI;
import com.dornetia.sdk.paywall.view.webview.WebviewError;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class PaywallActionMapper implements Function1 {
    /**
     * Selects the branch of invoke; kind 28 and every value above it throw ClassCastException
     * after a null check.
     */
    public final int kind;

    /**
     * The ActionContext is accepted but not stored, so invoke never sees it.
     */
    public PaywallActionMapper(ActionContext actionContext, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        // An argument of the wrong type for the kind fails at the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                // Kind 0 hands a view update to PaywallView.applyUpdate and returns its result
                // unchanged.
                return PaywallView.applyUpdate((PaywallViewUpdate) argument);
            case 1:
                // Kinds 1 to 17 each apply one fixed update to a PaywallViewState and return
                // whatever applyTo returns.
                return PaywallViewState.Updates.BeginPresentation.applyTo((PaywallViewState) argument);
            case 2:
                return PaywallViewState.Updates.CallbackInvoked.applyTo((PaywallViewState) argument);
            case 3:
                return PaywallViewState.Updates.CleanupAfterDestroy.applyTo((PaywallViewState) argument);
            case 4:
                return PaywallViewState.Updates.ClearStatePublisher.applyTo((PaywallViewState) argument);
            case 5:
                return PaywallViewState.Updates.ClearUnsavedOccurrence.applyTo((PaywallViewState) argument);
            case 6:
                return PaywallViewState.Updates.ClearViewCreatedCompletion.applyTo((PaywallViewState) argument);
            case 7:
                return PaywallViewState.Updates.CrashRetry.applyTo((PaywallViewState) argument);
            case 8:
                return PaywallViewState.Updates.PresentationWillBegin.applyTo((PaywallViewState) argument);
            case 9:
                return PaywallViewState.Updates.ResetCrashRetry.applyTo((PaywallViewState) argument);
            case 10:
                return PaywallViewState.Updates.ResetPresentationPreparations.applyTo((PaywallViewState) argument);
            case 11:
                return PaywallViewState.Updates.SetLastOpen.applyTo((PaywallViewState) argument);
            case 12:
                return PaywallViewState.Updates.SetPresentedAndFinished.applyTo((PaywallViewState) argument);
            case 13:
                return PaywallViewState.Updates.ShimmerEnded.applyTo((PaywallViewState) argument);
            case 14:
                return PaywallViewState.Updates.ShimmerStarted.applyTo((PaywallViewState) argument);
            case 15:
                return PaywallViewState.Updates.WebLoadingExhausted.applyTo((PaywallViewState) argument);
            case 16:
                return PaywallViewState.Updates.WebLoadingFailed.applyTo((PaywallViewState) argument);
            case 17:
                return PaywallViewState.Updates.WebLoadingStarted.applyTo((PaywallViewState) argument);
            case 18:
                // Kind 18 turns a webview error into its message text through the default
                // interface implementation.
                return PaywallWebUI.DefaultImpls.errorMessage((WebviewError) argument);
            case 19:
                {
                    // Parses the part of the string selected by StringsKt.drop(..., 1). A null
                    // parse result becomes 0, and the int is returned boxed.
                    Integer number = StringsKt.toIntOrNull(StringsKt.drop((String) argument, 1));
                    // Example: "a42" drops to "42" and yields 42, while "ab" drops to "b", fails
                    // to parse and yields 0.
                    return number != null ? number.intValue() : 0;
                }
            case 20:
                // Kinds 20 to 22 do the same for PresentationLifecycleState updates.
                return PresentationLifecycleState.Updates.ClearPendingFailure.applyTo((PresentationLifecycleState) argument);
            case 21:
                return PresentationLifecycleState.Updates.DeferFailureUntilViewCreated.applyTo((PresentationLifecycleState) argument);
            case 22:
                return PresentationLifecycleState.Updates.StopWatchingLoad.applyTo((PresentationLifecycleState) argument);
            case 23:
                {
                    ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) argument;
                    builder.getClass();
                    // Adds eight elements in order, and each element's position here becomes its
                    // index in the descriptor, so reordering changes the serial layout. The last
                    // argument is isOptional: the first three elements are required and the last
                    // five are optional.
                    builder.element("offeringIdentifier", OfferingIdentifierSerializer.descriptor, CollectionsKt.emptyList(), false);
                    // One optional-string serializer supplies the descriptor for six of the eight
                    // elements.
                    KSerializer optionalString = PlacementSerializers.optionalString;
                    builder.element("placementIdentifier", optionalString.getDescriptor(), CollectionsKt.emptyList(), false);
                    builder.element("targetingContext", PlacementSerializers.targetingContext.getDescriptor(), CollectionsKt.emptyList(), false);
                    builder.element("checkpointIdentifier", optionalString.getDescriptor(), CollectionsKt.emptyList(), true);
                    builder.element("traceId", optionalString.getDescriptor(), CollectionsKt.emptyList(), true);
                    builder.element("workflowId", optionalString.getDescriptor(), CollectionsKt.emptyList(), true);
                    builder.element("stepId", optionalString.getDescriptor(), CollectionsKt.emptyList(), true);
                    builder.element("blobRef", optionalString.getDescriptor(), CollectionsKt.emptyList(), true);
                    // Unit is returned because the builder lambda is typed to produce a value.
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) argument;
                    builder.getClass();
                    // Adds four required elements, billing_period through price, as indexes 0 to 3
                    // in this order.
                    builder.element("billing_period", BillingPeriodSerializer.descriptor, CollectionsKt.emptyList(), false);
                    builder.element("recurrence_mode", RecurrenceModeSerializer.descriptor, CollectionsKt.emptyList(), false);
                    builder.element("billing_cycle_count", BillingCycleCountSerializer.serializer.getDescriptor(), CollectionsKt.emptyList(), false);
                    builder.element("price", PriceSerializer.descriptor, CollectionsKt.emptyList(), false);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    ((String) argument).getClass();
                    // Any non-null string maps to the Unknown method and its value is never
                    // inspected; null throws NullPointerException first.
                    return PurchaseButtonComponent.Method.Unknown.INSTANCE;
                }
            case 26:
                {
                    ReleaseTarget target = (ReleaseTarget) argument;
                    target.getClass();
                    // The target is null-checked and released, and Unit is returned so the call
                    // fits the function shape.
                    Releaser.release(target);
                    return Unit.INSTANCE;
                }
            case 27:
                // Returns the query helper's description of the product details query.
                return QueryProductDetailsUseCase.describeQuery((ProductDetailsQuery) argument);
            case 28:
                {
                    // A null argument throws NullPointerException; any other argument throws
                    // ClassCastException.
                    argument.getClass();
                    throw new ClassCastException();
                }
            default:
                {
                    argument.getClass();
                    throw new ClassCastException();
                }
        }
    }

    public PaywallActionMapper(int kind) {
        // Same as the two-argument constructor, without a context.
        this.kind = kind;
    }
}
