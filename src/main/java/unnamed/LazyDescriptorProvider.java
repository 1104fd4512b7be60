/*
 * Returns one value per index when invoked as a Function0. Most values are kotlinx.serialization
 * serializers for enum, list and object types; the rest are fixed strings, device lookups and the
 * Expo module and package lists found by reflection. The index is fixed at construction and
 * nothing is cached, so each invoke builds its result again. Two constructors ignore their
 * arguments and pin the index to 13 or 29.
 */
package unnamed;

import android.util.Log;

import com.facebook.react.bridge.ModuleSpec;
import com.revenuecat.purchases.common.events.BackendEvent;
import com.revenuecat.purchases.common.events.EventsRequest;
import com.revenuecat.purchases.customercenter.CustomerCenterConfigData;
import com.revenuecat.purchases.customercenter.events.CustomerCenterDisplayMode;
import com.revenuecat.purchases.customercenter.events.CustomerCenterEventType;
import com.revenuecat.purchases.paywalls.components.FallbackHeaderComponent;
import com.revenuecat.purchases.paywalls.components.IconComponent;
import com.revenuecat.purchases.paywalls.components.ImageComponent;
import com.revenuecat.purchases.paywalls.components.common.ComponentOverride;
import com.revenuecat.purchases.paywalls.components.properties.FontSize;
import com.revenuecat.purchases.paywalls.events.ExitOfferType;
import com.dornetia.sdk.identity.IdentityManager;
import com.dornetia.sdk.models.entitlements.Entitlement;
import com.dornetia.sdk.models.triggers.Experiment;
import com.dornetia.sdk.network.EnrichmentService;
import com.dornetia.sdk.network.device.DeviceHelper;
import com.dornetia.sdk.network.device.DeviceIpCollector;
import com.dornetia.sdk.paywall.view.webview.DefaultWebviewClient;
import com.dornetia.sdk.store.testmode.FreeTrialOverride;
import com.dornetia.sdk.store.testmode.ui.EntitlementStateOption;

import expo.modules.ExpoModulesPackageList;
import expo.modules.kotlin.ModulesProvider;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.NullableSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class LazyDescriptorProvider implements Function0 {
    /**
     * Selects the switch branch; negative values and values past the listed cases all reach the
     * default.
     */
    public final int index;

    /**
     * Both arguments are unused; index 13 makes invoke return an empty map.
     */
    public LazyDescriptorProvider(ProviderScope scope, ProviderSpec spec) {
        this.index = 13;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Plain enum serializer: only the serial name and the constant array are given,
                // with no per-constant serial names.
                return new EnumSerializer("com.revenuecat.purchases.customercenter.CustomerCenterConfigData.Screen.ScreenType", CustomerCenterConfigData.Screen.ScreenType.values());
            case 1:
                // The local only reads the outer companion, which initializes that class; the
                // result comes from the nested type's companion.
                com.revenuecat.purchases.customercenter.ScreenOfferingCompanion screenOfferingCompanion = CustomerCenterConfigData.ScreenOffering.Companion;
                return CustomerCenterConfigData.ScreenOffering.ScreenOfferingType.Companion.serializer();
            case 2:
                // Marked enum serializer: the string array gives each constant's serial name in
                // values() order, so the first constant encodes as CURRENT and the second as
                // SPECIFIC, with one null annotation entry per constant.
                return EnumsKt.createMarkedEnumSerializer("com.revenuecat.purchases.customercenter.CustomerCenterConfigData.ScreenOffering.ScreenOfferingType", CustomerCenterConfigData.ScreenOffering.ScreenOfferingType.values(), new String[]{"CURRENT", "SPECIFIC"}, new Annotation[][]{null, null});
            case 3:
                com.revenuecat.purchases.customercenter.SupportTicketsCompanion supportTicketsCompanion = CustomerCenterConfigData.Support.SupportTickets.Companion;
                return CustomerCenterConfigData.Support.SupportTickets.CustomerType.Companion.serializer();
            case 4:
                // The serial names follow values() order, so reordering the enum constants without
                // reordering this array would change what each constant reads and writes.
                return EnumsKt.createMarkedEnumSerializer("com.revenuecat.purchases.customercenter.CustomerCenterConfigData.Support.SupportTickets.CustomerType", CustomerCenterConfigData.Support.SupportTickets.CustomerType.values(), new String[]{"not_active", "none", "all", "active"}, new Annotation[][]{null, null, null, null});
            case 5:
                return EnumsKt.createMarkedEnumSerializer("com.revenuecat.purchases.customercenter.events.CustomerCenterDisplayMode", CustomerCenterDisplayMode.values(), new String[]{"full_screen"}, new Annotation[][]{null});
            case 6:
                return EnumsKt.createMarkedEnumSerializer("com.revenuecat.purchases.customercenter.events.CustomerCenterEventType", CustomerCenterEventType.values(), new String[]{"customer_center_impression", "customer_center_survey_option_chosen"}, new Annotation[][]{null, null});
            case 7:
                // Wraps a factory in a view-manager ModuleSpec and returns a one-entry map keyed
                // by DebuggingOverlay.
                ModuleSpec moduleSpec = ModuleSpec.Companion.viewManagerSpec(new ViewManagerFactory(13));
                return MapsKt.mapOf(new Pair("DebuggingOverlay", moduleSpec));
            case 8:
                return DefaultWebviewClient.create();
            case 9:
                // Cases 9 and 10 return fixed key strings, so callers depend on the exact text.
                return "storefrontCacheKey";
            case 10:
                return "initialStorefrontLoadTrackedCacheKey";
            case 11:
                return DeviceHelper.deviceModel();
            case 12:
                return DeviceIpCollector.newAddressList();
            case 13:
                // Index 13, chosen by the scope-and-spec constructor, yields an empty map.
                return MapsKt.emptyMap();
            case 14:
                return EnrichmentService.newMap();
            case 15:
                return Entitlement.Type.serializer();
            case 16:
                return EntitlementStateOption.serializer();
            case 17:
                EventsRequestCompanion eventsRequestCompanion = EventsRequest.Companion;
                // A list serializer whose elements use the BackendEvent serializer; the
                // EventsRequest companion read before it only initializes that class.
                return new ArrayListSerializer(BackendEvent.Companion.serializer());
            case 18:
                return new EnumSerializer("com.revenuecat.purchases.paywalls.events.ExitOfferType", ExitOfferType.values());
            case 19:
                return Experiment.Variant.VariantType.serializer();
            case 20:
                // Starts null, so a failed construction returns null after logging instead of
                // throwing.
                ModulesProvider provider = null;
                try {
                    ExpoModulesPackageList.Companion packageListCompanion = ExpoModulesPackageList.Companion;
                    // The no-argument constructor is reached by reflection; an Exception thrown
                    // during construction is logged and null is returned.
                    Object instance = ExpoModulesPackageList.class.getConstructor(new Class[0]).newInstance(new Object[0]);
                    instance.getClass();
                    // A ClassCastException, raised if the instance is not a ModulesProvider, is
                    // caught by the same handler.
                    provider = (ModulesProvider) instance;
                } catch (Exception e) {
                    Log.e("ExpoModulesHelper", "Couldn't get expo modules list.", e);
                }
                return provider;
            case 21:
                // Defaults to an empty list, so any failure below still returns a list.
                List list = CollectionsKt.emptyList();
                try {
                    ExpoModulesPackageList.Companion packageListCompanion2 = ExpoModulesPackageList.Companion;
                    // getPackageList is invoked with a null receiver, so it works only as a static
                    // method; its result is then mapped element by element through
                    // PackageTransform(9).
                    Object packages = ExpoModulesPackageList.class.getMethod("getPackageList", new Class[0]).invoke(null, new Object[0]);
                    packages.getClass();
                    list = CollectionsKt.map((List) packages, new PackageTransform(9));
                } catch (Exception e2) {
                    Log.e("ExpoModulesPackage", "Couldn't get expo package list.", e2);
                }
                return list;
            case 22:
                // Object serializer for the single FallbackHeaderComponent instance under the
                // serial name fallback_header, with no class annotations.
                return new ObjectSerializer("fallback_header", FallbackHeaderComponent.INSTANCE, new Annotation[0]);
            case 23:
                // Ten serial names in FontSize.values() order are paired with ten null annotation
                // entries, and both arrays have to grow with the enum.
                return EnumsKt.createMarkedEnumSerializer("com.revenuecat.purchases.paywalls.components.properties.FontSize", FontSize.values(), new String[]{"heading_xxl", "heading_xl", "heading_l", "heading_m", "heading_s", "heading_xs", "body_xl", "body_l", "body_m", "body_s"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null});
            case 24:
                return FreeTrialOverride.serializer();
            case 25:
                IconComponentCompanion iconCompanion = IconComponent.Companion;
                // Serializer for a list of icon overrides, where each ComponentOverride element
                // uses IconOverrideSerializer for its override content.
                return new ArrayListSerializer(ComponentOverride.Companion.serializer(com.revenuecat.purchases.paywalls.components.IconOverrideSerializer.INSTANCE));
            case 26:
                // Unlike the serializer cases, this returns a new random id on every invoke.
                return IdentityManager.randomId();
            case 27:
                ImageComponentCompanion imageCompanion = ImageComponent.Companion;
                // Same shape as case 25, but for images, using PartialImageSerializer.
                return new ArrayListSerializer(ComponentOverride.Companion.serializer(PartialImageSerializer.INSTANCE));
            case 28:
                // A new LazyDefaultValue is created on each call.
                return new LazyDefaultValue();
            default:
                // Reached by index 29 and by any index beyond the listed cases.
                return Boolean.TRUE;
        }
    }

    public LazyDescriptorProvider(int index) {
        this.index = index;
    }

    /**
     * The source argument is unused; index 29 makes invoke return Boolean.TRUE.
     */
    public LazyDescriptorProvider(ProviderSource source) {
        this.index = 29;
    }
}
