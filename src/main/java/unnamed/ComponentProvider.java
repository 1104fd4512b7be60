/*
 * Acts as a Function0 whose result is picked by a fixed selector. Many selectors return a
 * kotlinx.serialization serializer: one for an enum-like type, for a singleton object, or a list
 * or map serializer wrapped around element, override, key and value serializers. Selector 13
 * returns a reflectively looked-up Method instead, and 23 throws. Cases that call new build a
 * fresh serializer on every invoke. Any selector not listed falls to the default, which returns
 * the same kind of map serializer as 28.
 */
package unnamed;

import android.text.StaticLayout;

import com.revenuecat.purchases.UiConfig;
import com.revenuecat.purchases.paywalls.components.TabControlComponent;
import com.revenuecat.purchases.paywalls.components.TabsComponent;
import com.revenuecat.purchases.paywalls.components.TextComponent;
import com.revenuecat.purchases.paywalls.components.TimelineComponent;
import com.revenuecat.purchases.paywalls.components.common.ComponentOverride;
import com.dornetia.sdk.analytics.Tier;
import com.dornetia.sdk.models.entitlements.TransactionReceipt;
import com.dornetia.sdk.models.triggers.TriggerPreloadBehavior;
import com.dornetia.sdk.models.triggers.TriggerResult;
import com.dornetia.sdk.store.testmode.TestMode;
import com.dornetia.sdk.store.testmode.models.DornetiaProductPlatform;
import com.dornetia.sdk.store.testmode.models.DornetiaSubscriptionPeriod;
import com.dornetia.sdk.store.testmode.models.TestStoreUserType;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class ComponentProvider implements Function0 {

    /**
     * The selector is set once in the constructor, so every invoke on one instance takes the same
     * branch.
     */
    public final int selector;

    public ComponentProvider(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return DornetiaProductPlatform.serializer();
            case 1:
                return DornetiaSubscriptionPeriod.serializer();
            case 2:
                // ObjectSerializer writes the singleton as an empty structure under the serial
                // name "tab_control", and decoding returns that same instance; the empty array
                // means no serial annotations.
                return new ObjectSerializer("tab_control", TabControlComponent.INSTANCE, new Annotation[0]);
            case 3: {
                TabsComponentCompanion companion = TabsComponent.Companion;
                return TabsComponent.TabControl.Companion.serializer();
            }
            case 4: {
                TabsComponentCompanion companion = TabsComponent.Companion;
                // Builds a list serializer that encodes each tab element with the tab serializer.
                return new ArrayListSerializer(com.revenuecat.purchases.paywalls.components.TabSerializer.INSTANCE);
            }
            case 5: {
                TabsComponentCompanion companion = TabsComponent.Companion;
                // Each list entry is an override, whose generic serializer is built around the tab
                // override serializer.
                return new ArrayListSerializer(ComponentOverride.Companion.serializer(TabsOverrideSerializer.INSTANCE));
            }
            case 6: {
                TabsComponentCompanion companion = TabsComponent.Companion;
                // Builds a list serializer whose elements use the tabs element serializer.
                return new ArrayListSerializer(TabsElementSerializer.INSTANCE);
            }
            case 7:
                return TestMode.freeTrialOverrideSerializer();
            case 8:
                return TestMode.serializer();
            case 9:
                return TestMode.testStoreUserTypeSerializer();
            case 10:
                return TestMode.newStateList();
            case 11:
                return TestStoreUserType.serializer();
            case 12: {
                TextComponentCompanion companion = TextComponent.Companion;
                // Same list-of-overrides shape as case 5, but around the text override serializer.
                return new ArrayListSerializer(ComponentOverride.Companion.serializer(TextOverrideSerializer.INSTANCE));
            }
            case 13: {
                Method methodLookup;
                try {
                    // Boolean.TYPE selects the primitive boolean parameter. If the running Android
                    // has no such method, getMethod throws NoSuchMethodException, a
                    // ReflectiveOperationException.
                    methodLookup = StaticLayout.Builder.class.getMethod("setUseBoundsForWidth", Boolean.TYPE);
                } catch (ReflectiveOperationException unused) {
                    methodLookup = null;
                }

                // Returns null when the lookup failed, so callers must check before invoking the
                // Method.
                return methodLookup;
            }
            case 14:
                return Tier.serializer();
            case 15: {
                TimelineComponentCompanion companion = TimelineComponent.Companion;
                // Builds a list serializer for timeline items, each encoded with the timeline item
                // serializer.
                return new ArrayListSerializer(com.revenuecat.purchases.paywalls.components.TimelineItemSerializer.INSTANCE);
            }
            case 16: {
                TimelineComponentCompanion companion = TimelineComponent.Companion;
                return new ArrayListSerializer(ComponentOverride.Companion.serializer(com.revenuecat.purchases.paywalls.components.TimelineOverrideSerializer.INSTANCE));
            }
            case 17: {
                com.revenuecat.purchases.paywalls.components.TimelineItemCompanion companion = TimelineComponent.Item.Companion;
                // Builds a list of overrides for a single timeline item, not for the whole
                // timeline as in case 16.
                return new ArrayListSerializer(ComponentOverride.Companion.serializer(com.revenuecat.purchases.paywalls.components.TimelineItemOverrideSerializer.INSTANCE));
            }
            case 18:
                return TransactionReceipt.ProductType.serializer();
            case 19:
                return TriggerPreloadBehavior.serializer();
            case 20:
                return TriggerResult.sealedObjects();
            case 21:
                return TriggerResult.NoAudienceMatch.serializer();
            case 22:
                return TriggerResult.PlacementNotFound.serializer();
            case 23:
                // Selector 23 never returns a value; each invoke throws IllegalStateException with
                // this message.
                throw new IllegalStateException("Star projection doesn't have type");
            case 24: {
                UiConfigCompanion companion = UiConfig.Companion;
                // Builds a map from string keys to locale texts. LinkedHashMapSerializer decodes
                // into a LinkedHashMap, so entries keep the order in which they were read.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, com.revenuecat.purchases.LocaleTextsSerializer.INSTANCE);
            }
            case 25: {
                com.revenuecat.purchases.AppConfigCompanion companion = UiConfig.AppConfig.Companion;
                // Builds a colors map whose keys and values each use their own serializer.
                return new LinkedHashMapSerializer(ColorsKeySerializer.INSTANCE, ColorsValueSerializer.INSTANCE);
            }
            case 26: {
                com.revenuecat.purchases.AppConfigCompanion companion = UiConfig.AppConfig.Companion;
                // Builds a fonts map, with keys and values encoded by the fonts key and value
                // serializers.
                return new LinkedHashMapSerializer(FontsKeySerializer.INSTANCE, com.revenuecat.purchases.FontsValueSerializer.INSTANCE);
            }
            case 27: {
                com.revenuecat.purchases.FontsConfigCompanion companion = UiConfig.AppConfig.FontsConfig.Companion;
                // Returns the serializer for a single font info value, rather than for a map.
                return UiConfig.AppConfig.FontsConfig.FontInfo.Companion.serializer();
            }
            case 28: {
                com.revenuecat.purchases.VariableConfigCompanion companion = UiConfig.VariableConfig.Companion;
                StringSerializer serializer;
                // StringSerializer is used for both arguments.
                return new LinkedHashMapSerializer(serializer = StringSerializer.INSTANCE, serializer);
            }
            // Any other selector, including 29 and negative values, gets the string-to-string map
            // serializer that case 28 returns.
            default: {
                com.revenuecat.purchases.VariableConfigCompanion companion = UiConfig.VariableConfig.Companion;
                StringSerializer serializer;
                return new LinkedHashMapSerializer(serializer = StringSerializer.INSTANCE, serializer);
            }
        }
    }
}
