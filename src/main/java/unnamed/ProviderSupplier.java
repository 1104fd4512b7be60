/*
 * Zero-argument supplier whose kind selects one of thirty values. Most are kotlinx.serialization
 * serializers for RevenueCat paywall, subscription and configuration types, or for the SDK's store
 * and subscription-status types. The other kinds return a web view error list, an SDK resetter, a
 * fixed log message, a fixed topic description, the sealed status objects, or key material built
 * from a Base64 constant. Nothing is cached here, so each call builds or fetches its value afresh.
 * Any kind not listed, including negatives and values over 28, falls to the Unknown subscription
 * status serializer.
 */
package unnamed;

import android.util.Base64;

import com.revenuecat.purchases.OwnershipType;
import com.revenuecat.purchases.PeriodType;
import com.revenuecat.purchases.common.networking.RewardVerificationResponse;
import com.revenuecat.purchases.common.remoteconfig.RemoteConfiguration;
import com.revenuecat.purchases.common.responses.SubscriptionInfoResponse;
import com.revenuecat.purchases.paywalls.components.PaywallComponentSerializer;
import com.revenuecat.purchases.paywalls.components.StackComponent;
import com.revenuecat.purchases.paywalls.components.common.ComponentOverride;
import com.revenuecat.purchases.paywalls.components.properties.Dimension;
import com.revenuecat.purchases.paywalls.components.properties.Shape;
import com.revenuecat.purchases.paywalls.components.properties.SizeConstraint;
import com.dornetia.sdk.identity.SdkResetter;
import com.dornetia.sdk.models.entitlements.SubscriptionStatus;
import com.dornetia.sdk.models.internal.StoreIdentifiers;
import com.dornetia.sdk.models.product.StripeProductType;
import com.dornetia.sdk.paywall.view.webview.SWWebView;
import com.dornetia.sdk.store.abstractions.transactions.StoreTransactionState;
import com.swmansion.rnscreens.utils.ScreenDummyLayoutHelper;

import java.lang.annotation.Annotation;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class ProviderSupplier implements Function0 {
    public final int kind;

    public ProviderSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Reading the Companion field makes the JVM initialize RemoteConfiguration before
                // the serializer is returned, and the same holds for the Companion reads in later
                // cases.
                RemoteConfigurationCompanion remoteConfigurationCompanion = RemoteConfiguration.Companion;
                // The map serializer pairs String keys with values handled by
                // ConfigValueSerializer, in a LinkedHashMap that keeps insertion order.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, ConfigValueSerializer.INSTANCE);
            case 1:
                RewardVerificationResponseCompanion rewardCompanion = RewardVerificationResponse.Companion;
                // Serializes a list whose elements each go through ItemSerializer.
                return new ArrayListSerializer(ItemSerializer.INSTANCE);
            case 2:
                return SWWebView.newErrorList();
            case 3:
                ScreenLayoutHelperCompanion layoutHelperCompanion = ScreenDummyLayoutHelper.Companion;
                // Returns a fixed message string, not a serializer.
                return "[RNScreens] ReactContext missing in onHostResume! This should not happen.";
            case 4:
                return SdkResetter.create();
            case 5:
                // Serializes the Pill singleton under the full class name as its serial name, with
                // no annotations.
                return new ObjectSerializer("com.revenuecat.purchases.paywalls.components.properties.Shape.Pill", Shape.Pill.INSTANCE, new Annotation[0]);
            case 6:
                return Shape.Rectangle.Companion.serializer();
            case 7:
                return Shape.Pill.INSTANCE.serializer();
            case 8:
                // Flag 0 selects default Base64 decoding, and a malformed string throws
                // IllegalArgumentException.
                byte[] bytesCommon = Base64.decode("UC1upXWg5QVmyOSwozp755xLqquBKjjU+di6U8QhMlM=", 0);
                // requireNonNull throws NullPointerException if decoding yields null, before
                // KeyMaterial receives the bytes.
                return new KeyMaterial(Objects.requireNonNull(bytesCommon));
            case 9:
                return SizeConstraint.Fit.Companion.serializer();
            case 10:
                return SizeConstraint.Fill.Companion.serializer();
            case 11:
                return SizeConstraint.Fixed.Companion.serializer();
            case 12:
                StackComponentCompanion stackCompanion = StackComponent.Companion;
                // Serializes child components as a list, each element going through
                // PaywallComponentSerializer.
                return new ArrayListSerializer(PaywallComponentSerializer.INSTANCE);
            case 13:
                StackComponentCompanion stackCompanion2 = StackComponent.Companion;
                return Dimension.Companion.serializer();
            case 14:
                StackComponentCompanion stackCompanion3 = StackComponent.Companion;
                // Serializes overrides as a list, with each ComponentOverride's properties handled
                // by StackOverrideSerializer.
                return new ArrayListSerializer(ComponentOverride.Companion.serializer(com.revenuecat.purchases.paywalls.components.StackOverrideSerializer.INSTANCE));
            case 15:
                return StoreIdentifiers.serializer();
            case 16:
                // Cases 16 through 20 each return the serializer for one StoreTransactionState
                // subtype.
                return StoreTransactionState.Deferred.serializer();
            case 17:
                return StoreTransactionState.Failed.serializer();
            case 18:
                return StoreTransactionState.Purchased.serializer();
            case 19:
                return StoreTransactionState.Purchasing.serializer();
            case 20:
                return StoreTransactionState.Restored.serializer();
            case 21:
                return StripeProductType.StripeSubscriptionPeriod.Unit.serializer();
            case 22:
                return StripeProductType.SubscriptionIntroductoryOffer.PaymentMethod.serializer();
            case 23:
                // Returns a fixed description string, not a serializer.
                return "the subscriber_dimensions topic";
            case 24:
                SubscriptionInfoResponseCompanion subscriptionInfoCompanion = SubscriptionInfoResponse.Companion;
                return OwnershipType.Companion.serializer();
            case 25:
                SubscriptionInfoResponseCompanion subscriptionInfoCompanion2 = SubscriptionInfoResponse.Companion;
                return PeriodType.Companion.serializer();
            case 26:
                // Returns the sealed objects of the models SubscriptionStatus rather than a
                // serializer.
                return SubscriptionStatus.sealedObjects();
            case 27:
                // Uses the delegate SubscriptionStatus, a different class from the imported models
                // SubscriptionStatus used by cases 26 and 28 and the default.
                return com.dornetia.sdk.delegate.SubscriptionStatus.serializer();
            case 28:
                return SubscriptionStatus.Inactive.serializer();
            default:
                return SubscriptionStatus.Unknown.serializer();
        }
    }
}
