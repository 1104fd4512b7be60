package unnamed;

import com.revenuecat.purchases.paywalls.components.PurchaseButtonComponent;
import com.dornetia.sdk.billing.QueryProductDetailsUseCase;
import com.dornetia.sdk.paywall.view.PaywallView;
import com.dornetia.sdk.paywall.view.PaywallViewState;
import com.dornetia.sdk.paywall.view.PresentationLifecycleState;
import com.dornetia.sdk.paywall.view.webview.PaywallWebUI;
import com.dornetia.sdk.paywall.view.webview.WebviewError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One function object whose behaviour is chosen by kind. Each kind expects one specific argument
 * type, and a mismatched argument fails with ClassCastException at the cast.
 */
public final class PaywallActionMapper implements Function1 {
    public final int kind;

    public PaywallActionMapper(ActionContext actionContext, int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 1 through 17 and 20 through 22 each hand the state to the matching static
                // update entry point.
                return PaywallView.h((PaywallViewUpdate) obj);
            case 1:
                return PaywallViewState.Updates.BeginPresentation.a((PaywallViewState) obj);
            case 2:
                return PaywallViewState.Updates.CallbackInvoked.a((PaywallViewState) obj);
            case 3:
                return PaywallViewState.Updates.CleanupAfterDestroy.a((PaywallViewState) obj);
            case 4:
                return PaywallViewState.Updates.ClearStatePublisher.a((PaywallViewState) obj);
            case 5:
                return PaywallViewState.Updates.ClearUnsavedOccurrence.a((PaywallViewState) obj);
            case 6:
                return PaywallViewState.Updates.ClearViewCreatedCompletion.a((PaywallViewState) obj);
            case 7:
                return PaywallViewState.Updates.CrashRetry.a((PaywallViewState) obj);
            case 8:
                return PaywallViewState.Updates.PresentationWillBegin.a((PaywallViewState) obj);
            case 9:
                return PaywallViewState.Updates.ResetCrashRetry.a((PaywallViewState) obj);
            case 10:
                return PaywallViewState.Updates.ResetPresentationPreparations.a((PaywallViewState) obj);
            case 11:
                return PaywallViewState.Updates.SetLastOpen.a((PaywallViewState) obj);
            case 12:
                return PaywallViewState.Updates.SetPresentedAndFinished.a((PaywallViewState) obj);
            case 13:
                return PaywallViewState.Updates.ShimmerEnded.a((PaywallViewState) obj);
            case 14:
                return PaywallViewState.Updates.ShimmerStarted.a((PaywallViewState) obj);
            case 15:
                return PaywallViewState.Updates.WebLoadingExhausted.a((PaywallViewState) obj);
            case 16:
                return PaywallViewState.Updates.WebLoadingFailed.a((PaywallViewState) obj);
            case 17:
                return PaywallViewState.Updates.WebLoadingStarted.a((PaywallViewState) obj);
            case 18:
                return PaywallWebUI.DefaultImpls.a((WebviewError) obj);
            case 19:
                {
                    // Parses the part of the string selected by StringParts.cut(1, ...). A null
                    // parse result becomes 0, and the int is returned boxed.
                    Integer number = NumberParsing.toIntOrNull(StringParts.cut(1, (String) obj));
                    return number != null ? number.intValue() : 0;
                }
            case 20:
                return PresentationLifecycleState.Updates.ClearPendingFailure.a((PresentationLifecycleState) obj);
            case 21:
                return PresentationLifecycleState.Updates.DeferFailureUntilViewCreated.a((PresentationLifecycleState) obj);
            case 22:
                return PresentationLifecycleState.Updates.StopWatchingLoad.a((PresentationLifecycleState) obj);
            case 23:
                {
                    DescriptorBuilder builder = (DescriptorBuilder) obj;
                    builder.getClass();
                    // The element names are the serialized keys, and the order of these calls
                    // fixes each element's index. Renaming or reordering them changes the wire
                    // format.
                    DescriptorBuilder.element(builder, "offeringIdentifier", OfferingIdentifierSerializer.descriptor, 12);
                    ValueSerializer optionalString = PlacementSerializers.optionalString;
                    DescriptorBuilder.element(builder, "placementIdentifier", optionalString.getDescriptor(), 12);
                    DescriptorBuilder.element(builder, "targetingContext", PlacementSerializers.targetingContext.getDescriptor(), 12);
                    DescriptorBuilder.element(builder, "checkpointIdentifier", optionalString.getDescriptor(), 4);
                    DescriptorBuilder.element(builder, "traceId", optionalString.getDescriptor(), 4);
                    DescriptorBuilder.element(builder, "workflowId", optionalString.getDescriptor(), 4);
                    DescriptorBuilder.element(builder, "stepId", optionalString.getDescriptor(), 4);
                    DescriptorBuilder.element(builder, "blobRef", optionalString.getDescriptor(), 4);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    DescriptorBuilder builder = (DescriptorBuilder) obj;
                    builder.getClass();
                    // The snake_case names are the serialized keys. The four elements keep this
                    // order.
                    DescriptorBuilder.element(builder, "billing_period", BillingPeriodSerializer.descriptor, 12);
                    DescriptorBuilder.element(builder, "recurrence_mode", RecurrenceModeSerializer.descriptor, 12);
                    DescriptorBuilder.element(builder, "billing_cycle_count", BillingCycleCountSerializer.serializer.getDescriptor(), 12);
                    DescriptorBuilder.element(builder, "price", PriceSerializer.descriptor, 12);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    ((String) obj).getClass();
                    return PurchaseButtonComponent.Method.Unknown.INSTANCE;
                }
            case 26:
                {
                    ReleaseTarget target = (ReleaseTarget) obj;
                    target.getClass();
                    // The target is null-checked before release, and Unit is returned afterwards.
                    Releaser.release(target);
                    return Unit.INSTANCE;
                }
            case 27:
                return QueryProductDetailsUseCase.c((ProductDetailsQuery) obj);
            case 28:
                {
                    // Kind 28 and every unlisted kind never return. A null argument throws
                    // NullPointerException; anything else throws ClassCastException.
                    obj.getClass();
                    throw new ClassCastException();
                }
            default:
                {
                    obj.getClass();
                    throw new ClassCastException();
                }
        }
    }

    public PaywallActionMapper(int i) {
        this.kind = i;
    }
}
