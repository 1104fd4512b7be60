/*
 * Checks that ComponentProvider and LazyDescriptorProvider, selected by an integer index, produce
 * working serializers and values. decode casts whatever invoke returns to a KSerializer and
 * decodes JSON with kotlinx's default Json, so a wrong serializer shows up as a decode failure or
 * a wrong result type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.ModuleSpec;
import com.revenuecat.purchases.ColorAlias;
import com.revenuecat.purchases.customercenter.CustomerCenterConfigData;
import com.revenuecat.purchases.paywalls.components.TabsComponent;
import com.revenuecat.purchases.paywalls.components.common.ComponentOverride;
import com.revenuecat.purchases.paywalls.components.properties.FontSize;
import com.revenuecat.purchases.paywalls.events.ExitOfferType;

import java.util.List;
import java.util.Map;

import expo.modules.kotlin.ModulesProvider;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import org.junit.Test;

public class LazySerializersTest {
    private static Object decode(Object serializer, String text) {
        // The raw cast fails at runtime if invoke returned something other than a serializer.
        return Json.Default.decodeFromString((KSerializer) serializer, text);
    }

    @Test
    public void componentProviderBuildsComponentAndUiConfigSerializers() {
        // Index 3 decodes a toggle tab control chosen by its type discriminator.
        assertTrue(decode(new ComponentProvider(3).invoke(), "{\"type\":\"toggle\",\"stack\":{}}") instanceof TabsComponent.TabControl.Toggle);
        // Index 12 decodes a list of overrides, and its intro_offer condition becomes an
        // IntroOfferRule.
        List overrides = (List) decode(new ComponentProvider(12).invoke(), "[{\"conditions\":[{\"type\":\"intro_offer\",\"operator\":\"=\",\"value\":true}],\"properties\":{\"color\":\"red\"}}]");
        assertTrue(((ComponentOverride) overrides.get(0)).conditions.get(0) instanceof ComponentOverride.Condition.IntroOfferRule);
        // Index 25 keys the map with ColorAlias wrappers around the JSON keys.
        Map colors = (Map) decode(new ComponentProvider(25).invoke(), "{\"primary\":{\"light\":\"#fff\"}}");
        assertEquals("primary", ((ColorAlias) colors.keySet().iterator().next()).value);
        // Index 24 decodes nested maps of strings, and index 28 a flat one.
        assertEquals("Go", ((Map) ((Map) decode(new ComponentProvider(24).invoke(), "{\"en\":{\"title\":\"Go\"}}")).get("en")).get("title"));
        assertEquals("b", ((Map) decode(new ComponentProvider(28).invoke(), "{\"a\":\"b\"}")).get("a"));
        assertNotNull(new ComponentProvider(13).invoke());
    }

    @Test(expected = IllegalStateException.class)
    public void componentProviderStarProjectionHasNoType() {
        // Index 23 throws IllegalStateException when invoked.
        new ComponentProvider(23).invoke();
    }

    @Test
    public void lazyDescriptorProviderBuildsEnumAndOverrideSerializers() {
        assertEquals(CustomerCenterConfigData.Screen.ScreenType.NO_ACTIVE, decode(new LazyDescriptorProvider(0).invoke(), "\"NO_ACTIVE\""));
        // Index 4 decodes NOT_ACTIVE from its serial name not_active rather than the constant
        // name; index 23 does the same for heading_xl.
        assertEquals(CustomerCenterConfigData.Support.SupportTickets.CustomerType.NOT_ACTIVE, decode(new LazyDescriptorProvider(4).invoke(), "\"not_active\""));
        assertEquals(ExitOfferType.DISMISS, decode(new LazyDescriptorProvider(18).invoke(), "\"DISMISS\""));
        assertEquals(FontSize.HEADING_XL, decode(new LazyDescriptorProvider(23).invoke(), "\"heading_xl\""));
        // Index 25 decodes both overrides, including one with an empty properties object.
        List icons = (List) decode(new LazyDescriptorProvider(25).invoke(), "[{\"conditions\":[],\"properties\":{\"size\":24}},{\"conditions\":[],\"properties\":{}}]");
        assertEquals(2, icons.size());
        // Index 7 returns a map rather than a serializer, with DebuggingOverlay as its first key.
        assertEquals("DebuggingOverlay", ((Map) new LazyDescriptorProvider(7).invoke()).keySet().iterator().next());
        // The two-argument form returns an empty map, and the one-argument form returns TRUE.
        assertTrue(((Map) new LazyDescriptorProvider(new ProviderScope(), new ProviderSpec()).invoke()).isEmpty());
        assertEquals(Boolean.TRUE, new LazyDescriptorProvider(new ProviderSource()).invoke());
    }

    @Test
    public void lazyDescriptorProviderLoadsTheGeneratedExpoModuleList() {
        // Index 20 supplies the Expo ModulesProvider.
        assertTrue(new LazyDescriptorProvider(20).invoke() instanceof ModulesProvider);
    }
}
