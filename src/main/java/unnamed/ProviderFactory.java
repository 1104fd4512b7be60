/*
 * Supplies one of thirty objects chosen by the variant fixed at construction: cases 0 to 28 plus a
 * default. Most cases return kotlinx.serialization serializers for backend events, stored events,
 * store products, attribution data and paywall button types; the rest return a notification
 * channels provider, a Handler on a new background thread, a map or an object pool. The class
 * keeps no results, so each invoke call reruns its case, and for variant 2 that starts another
 * thread every time. Callers that need one shared instance must keep the first result themselves.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.core.util.Pools;

import com.facebook.imageutils.BitmapUtil;
import com.revenuecat.purchases.ads.events.networking.AdEventsRequest;
import com.revenuecat.purchases.checkpoints.CheckpointHitResult;
import com.revenuecat.purchases.checkpoints.CheckpointType;
import com.revenuecat.purchases.common.events.BackendEvent;
import com.revenuecat.purchases.common.events.BackendStoredEvent;
import com.revenuecat.purchases.customercenter.CustomerCenterConfigData;
import com.revenuecat.purchases.customercenter.events.CustomerCenterDisplayMode;
import com.revenuecat.purchases.customercenter.events.CustomerCenterEventType;
import com.revenuecat.purchases.paywalls.components.ButtonComponent;
import com.revenuecat.purchases.paywalls.components.common.Background;
import com.revenuecat.purchases.paywalls.components.common.ComponentOverride;
import com.dornetia.sdk.analytics.AttributionManager;
import com.dornetia.sdk.analytics.dornetia.AttributionMatchInfo;
import com.dornetia.sdk.models.attribution.AttributionProvider;
import com.dornetia.sdk.store.abstractions.product.ApiStoreProduct;
import com.dornetia.sdk.store.abstractions.product.BasePlanType;

import expo.modules.notifications.notifications.channels.AndroidXNotificationsChannelsProvider;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class ProviderFactory implements Function0 {
    /**
     * Values 0 to 28 select their own case; any other value, negative or above 28, falls to the
     * default WorkflowTrigger serializer.
     */
    public final int variant;

    public ProviderFactory(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                AdEventsRequestCompanion companion = AdEventsRequest.Companion;
                // Wraps the single ad event serializer so a whole list of ad events is written and
                // read element by element.
                return new ArrayListSerializer(com.revenuecat.purchases.common.events.AdEventSerializer.INSTANCE);
            }
            case 1:
                return AndroidXNotificationsChannelsProvider.create();
            case 2:
                // Each call creates and starts a new named HandlerThread. start must run before
                // getLooper, which returns null for a thread that is not alive, and the returned
                // Handler posts its work to that thread's looper.
                HandlerThread handlerThread = new HandlerThread("FrescoAnimationWorker");
                handlerThread.start();
                return new Handler(handlerThread.getLooper());
            case 3:
                return ApiStoreProduct.subscriptionPeriodUnitSerializer();
            case 4:
                return ApiStoreProduct.basePlanTypeSerializer();
            case 5:
                return ApiStoreProduct.serializer();
            case 6:
                return AttributionManager.newMap();
            case 7:
                return AttributionMatchInfo.Confidence.serializer();
            case 8:
                return AttributionMatchInfo.Provider.serializer();
            case 9:
                return AttributionProvider.serializer();
            case 10: {
                BackendEventCompanion companion = BackendEvent.Companion;
                KClass baseClass = Reflection.getOrCreateKotlinClass(BackendEvent.class);
                // The subclass and serializer arrays are matched by index: position 1 pairs
                // BackendEvent.Checkpoint with CheckpointEventSerializer, and position 5 pairs
                // Workflows with WorkflowsEventSerializer. Both arrays must keep the same order
                // and length; SealedClassSerializer rejects arrays of different lengths.
                KClass[] subclasses = {Reflection.getOrCreateKotlinClass(BackendEvent.Ad.class), Reflection.getOrCreateKotlinClass(BackendEvent.Checkpoint.class), Reflection.getOrCreateKotlinClass(BackendEvent.CustomPaywall.class), Reflection.getOrCreateKotlinClass(BackendEvent.CustomerCenter.class), Reflection.getOrCreateKotlinClass(BackendEvent.Paywalls.class), Reflection.getOrCreateKotlinClass(BackendEvent.Workflows.class)};
                KSerializer[] serializers = {com.revenuecat.purchases.common.events.AdEventSerializer.INSTANCE, com.revenuecat.purchases.common.events.CheckpointEventSerializer.INSTANCE, com.revenuecat.purchases.common.events.CustomPaywallEventSerializer.INSTANCE, com.revenuecat.purchases.common.events.CustomerCenterEventSerializer.INSTANCE, com.revenuecat.purchases.common.events.PaywallsEventSerializer.INSTANCE, com.revenuecat.purchases.common.events.WorkflowsEventSerializer.INSTANCE};
                // The string is the serial name of the base type, and the empty Annotation array
                // attaches no class annotations to the descriptor.
                return new SealedClassSerializer("com.revenuecat.purchases.common.events.BackendEvent", baseClass, subclasses, serializers, new Annotation[0]);
            }
            case 11: {
                com.revenuecat.purchases.common.events.CheckpointEventCompanion companion = BackendEvent.Checkpoint.Companion;
                // Cases 11 to 15 return the serializers of the checkpoint and customer center
                // value types straight from their companions.
                return CheckpointType.Companion.serializer();
            }
            case 12: {
                com.revenuecat.purchases.common.events.CheckpointEventCompanion companion = BackendEvent.Checkpoint.Companion;
                return CheckpointHitResult.Companion.serializer();
            }
            case 13: {
                com.revenuecat.purchases.common.events.CustomerCenterEventCompanion companion = BackendEvent.CustomerCenter.Companion;
                return CustomerCenterEventType.Companion.serializer();
            }
            case 14: {
                com.revenuecat.purchases.common.events.CustomerCenterEventCompanion companion = BackendEvent.CustomerCenter.Companion;
                return CustomerCenterDisplayMode.Companion.serializer();
            }
            case 15: {
                com.revenuecat.purchases.common.events.CustomerCenterEventCompanion companion = BackendEvent.CustomerCenter.Companion;
                return CustomerCenterConfigData.HelpPath.PathType.Companion.serializer();
            }
            case 16: {
                BackendStoredEventCompanion companion = BackendStoredEvent.Companion;
                KClass baseClass = Reflection.getOrCreateKotlinClass(BackendStoredEvent.class);
                // Six stored-event subclasses in the same order as case 10, each paired by
                // position with its Stored serializer, so a new subtype has to go into both arrays
                // at the same index.
                KClass[] subclasses = {Reflection.getOrCreateKotlinClass(BackendStoredEvent.Ad.class), Reflection.getOrCreateKotlinClass(BackendStoredEvent.Checkpoint.class), Reflection.getOrCreateKotlinClass(BackendStoredEvent.CustomPaywall.class), Reflection.getOrCreateKotlinClass(BackendStoredEvent.CustomerCenter.class), Reflection.getOrCreateKotlinClass(BackendStoredEvent.Paywalls.class), Reflection.getOrCreateKotlinClass(BackendStoredEvent.Workflows.class)};
                KSerializer[] serializers = {com.revenuecat.purchases.common.events.StoredAdEventSerializer.INSTANCE, com.revenuecat.purchases.common.events.StoredCheckpointEventSerializer.INSTANCE, com.revenuecat.purchases.common.events.StoredCustomPaywallEventSerializer.INSTANCE, com.revenuecat.purchases.common.events.StoredCustomerCenterEventSerializer.INSTANCE, com.revenuecat.purchases.common.events.StoredPaywallsEventSerializer.INSTANCE, com.revenuecat.purchases.common.events.StoredWorkflowsEventSerializer.INSTANCE};
                return new SealedClassSerializer("com.revenuecat.purchases.common.events.BackendStoredEvent", baseClass, subclasses, serializers, new Annotation[0]);
            }
            case 17:
                // Cases 17 to 19 give one serializer per Background subtype: color, image and
                // video.
                return Background.Color.Companion.serializer();
            case 18:
                return Background.Image.Companion.serializer();
            case 19:
                return Background.Video.Companion.serializer();
            case 20:
                return BasePlanType.serializer();
            case 21: {
                BitmapUtil util = BitmapUtil.INSTANCE;
                // A new thread-safe pool that keeps at most 12 released objects; acquire returns
                // null while the pool is empty, and the caller must then create an instance.
                return new Pools.SynchronizedPool(12);
            }
            case 22: {
                ButtonComponentCompanion companion = ButtonComponent.Companion;
                // List serializer whose elements are all handled by ButtonSerializer.instance.
                return new ArrayListSerializer(ButtonSerializer.instance);
            }
            case 23: {
                ButtonComponentCompanion companion = ButtonComponent.Companion;
                // OverrideSerializer.instance is passed to ComponentOverride's generic serializer
                // to build the element serializer, which is then wrapped for a list of overrides.
                return new ArrayListSerializer(ComponentOverride.Companion.serializer(OverrideSerializer.instance));
            }
            case 24:
                // ObjectSerializer stands for a singleton action: decoding always yields the same
                // INSTANCE, and the first argument is its serial name. Cases 25, 27, 28 and the
                // default follow the same pattern.
                return new ObjectSerializer("com.revenuecat.purchases.paywalls.components.ButtonComponent.Action.CloseWorkflow", ButtonComponent.Action.CloseWorkflow.INSTANCE, new Annotation[0]);
            case 25:
                return new ObjectSerializer("com.revenuecat.purchases.paywalls.components.ButtonComponent.Action.NavigateBack", ButtonComponent.Action.NavigateBack.INSTANCE, new Annotation[0]);
            case 26: {
                com.revenuecat.purchases.paywalls.components.NavigateToCompanion companion = ButtonComponent.Action.NavigateTo.Companion;
                // Although this case sits with the NavigateTo action, it returns the serializer
                // for ButtonComponent.Destination.
                return ButtonComponent.Destination.Companion.serializer();
            }
            case 27:
                return new ObjectSerializer("com.revenuecat.purchases.paywalls.components.ButtonComponent.Action.RestorePurchases", ButtonComponent.Action.RestorePurchases.INSTANCE, new Annotation[0]);
            case 28:
                return new ObjectSerializer("com.revenuecat.purchases.paywalls.components.ButtonComponent.Action.Unknown", ButtonComponent.Action.Unknown.INSTANCE, new Annotation[0]);
            default:
                // Reached for every variant outside 0 to 28, so an out-of-range value yields the
                // WorkflowTrigger serializer rather than an error.
                return new ObjectSerializer("com.revenuecat.purchases.paywalls.components.ButtonComponent.Action.WorkflowTrigger", ButtonComponent.Action.WorkflowTrigger.INSTANCE, new Annotation[0]);
        }
    }
}
