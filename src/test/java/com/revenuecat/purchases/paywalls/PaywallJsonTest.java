/*
 * Round-trips paywall JSON through kotlinx serializers, with a focus on lenient fallbacks. Unknown
 * condition types, and rules missing fields, decode to Unsupported. An unknown state type becomes
 * UNKNOWN, an unknown size constraint a Fit with no default, an unknown shape a Rectangle, an
 * unknown background an Unknown that keeps its type, and an unknown badge style Overlay. Encoding
 * checks show that default values are left out and key order is kept. Several serializers and
 * mappers come from shared provider classes chosen by an integer case and reached through
 * invoke().
 */
package com.revenuecat.purchases.paywalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.revenuecat.purchases.OwnershipType;
import com.revenuecat.purchases.Store;
import com.revenuecat.purchases.paywalls.components.properties.Dimension;
import com.revenuecat.purchases.paywalls.components.common.GradientSerializer;
import com.revenuecat.purchases.paywalls.components.ButtonComponent;
import com.revenuecat.purchases.common.events.EventsRequest;
import com.revenuecat.purchases.UiConfig;
import com.revenuecat.purchases.common.events.BackendEvent;
import com.revenuecat.purchases.common.workflows.WorkflowScreen;
import com.revenuecat.purchases.common.workflows.WorkflowTriggerAction;
import com.revenuecat.purchases.customercenter.events.CustomerCenterEventType;
import com.revenuecat.purchases.paywalls.components.TabControlCompanion;
import com.revenuecat.purchases.paywalls.components.TabsComponent;
import com.revenuecat.purchases.paywalls.components.ToggleCompanion;
import com.revenuecat.purchases.paywalls.components.common.Background;
import com.revenuecat.purchases.paywalls.components.common.BackgroundSerializer;
import com.revenuecat.purchases.paywalls.components.common.BorderSerializerHolder;
import com.revenuecat.purchases.paywalls.components.common.ComparisonOperatorCompanion;
import com.revenuecat.purchases.paywalls.components.common.ComponentOverride;
import com.revenuecat.purchases.paywalls.components.common.ComponentRuleHolder;
import com.revenuecat.purchases.paywalls.components.common.ConditionCompanion;
import com.revenuecat.purchases.paywalls.components.common.ConditionSerializerHolder;
import com.revenuecat.purchases.paywalls.components.common.ConditionTypeSerializer;
import com.revenuecat.purchases.paywalls.components.common.ConditionTypeSerializers;
import com.revenuecat.purchases.paywalls.components.common.StateDeclaration;
import com.revenuecat.purchases.paywalls.components.common.StateDeclarationSerializer;
import com.revenuecat.purchases.paywalls.components.common.WindowWidthRuleCompanion;
import com.revenuecat.purchases.paywalls.components.properties.Badge;
import com.revenuecat.purchases.paywalls.components.properties.BadgeStyleSerializers;
import com.revenuecat.purchases.paywalls.components.properties.ColorAliasSerializer;
import com.revenuecat.purchases.paywalls.components.properties.ColorInfo;
import com.revenuecat.purchases.paywalls.components.properties.Shape;
import com.revenuecat.purchases.paywalls.components.properties.ShapeSerializer;
import com.revenuecat.purchases.paywalls.components.properties.SizeConstraint;
import com.revenuecat.purchases.paywalls.components.properties.SizeConstraintFillSerializers;
import com.revenuecat.purchases.paywalls.components.properties.SizeConstraintSerializers;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;

import org.junit.Test;

import unnamed.DispatchFunction;
import unnamed.LazyDescriptorProvider;
import unnamed.ProviderFactory;
import unnamed.ProviderSupplier;
import unnamed.ValueMapper;
import unnamed.MultiCaseFunction;
import unnamed.WorkflowScreenSerializer;

public class PaywallJsonTest {
    /**
     * Json.Default does not encode properties equal to their defaults, which is why the
     * round-trips below omit defaulted fields.
     */
    private static final Json json = Json.Default;

    /**
     * Raw KSerializer and Object keep one helper for every model; each call site casts the result
     * to what it expects.
     */
    private static Object decode(KSerializer serializer, String text) {
        return json.decodeFromString(serializer, text);
    }

    @Test
    public void displayRulesDecodeAndAnUnknownRuleIsUnsupported() {
        // Six rules, one per condition type. orientation is not a known type, so the last entry
        // must decode to Unsupported rather than fail.
        List conditions = (List) decode(new ArrayListSerializer(new ConditionSerializerHolder().serializer()), "["
                + "{\"type\":\"window_width\",\"operator\":\">=\",\"value\":700},"
                + "{\"type\":\"window_height\",\"operator\":\"<\",\"value\":400},"
                + "{\"type\":\"window_aspect_ratio\",\"operator\":\"=\",\"value\":1.5},"
                + "{\"type\":\"intro_offer\",\"operator\":\"!=\",\"value\":true},"
                + "{\"type\":\"state\",\"operator\":\"=\",\"name\":\"plan\",\"value\":\"annual\"},"
                + "{\"type\":\"orientation\",\"value\":\"landscape\"}]");
        ComponentOverride.Condition.WindowWidthRule width = (ComponentOverride.Condition.WindowWidthRule) conditions.get(0);
        assertEquals(ComponentOverride.ComparisonOperator.GREATER_THAN_OR_EQUAL_TO, width.operator);
        // The JSON integer 700 is held as a double, 700.0.
        assertEquals(700.0, width.value, 0.0);
        assertEquals(400.0, ((ComponentOverride.Condition.WindowHeightRule) conditions.get(1)).value, 0.0);
        assertEquals(1.5, ((ComponentOverride.Condition.WindowAspectRatioRule) conditions.get(2)).value, 0.0);
        assertEquals(ComponentOverride.EqualityOperator.NOT_EQUALS, ((ComponentOverride.Condition.IntroOfferRule) conditions.get(3)).operator);
        assertEquals("annual", ((ComponentOverride.Condition.State) conditions.get(4)).value.getContent());
        assertSame(ComponentOverride.Condition.Unsupported.INSTANCE, conditions.get(5));
        // The rule's own serializer writes only its fields, without the type tag. value comes back
        // as 700.0 because it is a double.
        assertEquals("{\"operator\":\">=\",\"value\":700.0}", json.encodeToString(new WindowWidthRuleCompanion().serializer(), width));
        // Operators are read from their symbols, so "<" becomes LESS_THAN.
        assertEquals(ComponentOverride.ComparisonOperator.LESS_THAN, decode(new ComparisonOperatorCompanion().serializer(), "\"<\""));
    }

    @Test
    public void ruleMissingARequiredFieldOrWithANullStateIsUnsupported() {
        // Inside a list, a window rule without operator and a state rule with a null value both
        // become Unsupported. The direct decode below instead throws.
        List conditions = (List) decode(new ArrayListSerializer(new ConditionCompanion().serializer()),
                "[{\"type\":\"window_width\",\"value\":700},{\"type\":\"state\",\"operator\":\"=\",\"name\":\"plan\",\"value\":null}]");
        assertSame(ComponentOverride.Condition.Unsupported.INSTANCE, conditions.get(0));
        assertSame(ComponentOverride.Condition.Unsupported.INSTANCE, conditions.get(1));
    }

    @Test(expected = MissingFieldException.class)
    public void windowRuleWithoutOperatorIsRefused() {
        // Decoding the rule by its own serializer, with no list to fall back on, requires
        // operator.
        decode(new WindowWidthRuleCompanion().serializer(), "{\"value\":700}");
    }

    @Test
    public void stateDeclarationsDecodeWithUnknownTypeAsUnknown() {
        StateDeclaration count = (StateDeclaration) decode(StateDeclarationSerializer.INSTANCE, "{\"type\":\"integer\",\"default\":3}");
        assertEquals(StateDeclaration.ValueType.INTEGER, count.type);
        // An integer state with default 3 round-trips to the same text.
        assertEquals("{\"type\":\"integer\",\"default\":3}", json.encodeToString(StateDeclarationSerializer.INSTANCE, count));
        // date is not a known value type, so it decodes as UNKNOWN.
        assertEquals(StateDeclaration.ValueType.UNKNOWN, ((StateDeclaration) decode(StateDeclarationSerializer.INSTANCE, "{\"type\":\"date\",\"default\":\"x\"}")).type);
    }

    @Test
    public void sizeConstraintsDecodeWithUnknownTypeAsFit() {
        KSerializer sizes = new SizeConstraintSerializers().serializer();
        // A fit constraint's default of 120 becomes a point value of 120.
        assertEquals(120, ((SizeConstraint.Fit) decode(sizes, "{\"type\":\"fit\",\"default\":120}")).defaultValue.points);
        SizeConstraint.Fill fill = (SizeConstraint.Fill) decode(sizes, "{\"type\":\"fill\",\"max\":300}");
        assertEquals(null, fill.min);
        // min was absent and stays null; encoding the fill alone writes only max and drops the
        // type tag.
        assertEquals("{\"max\":300}", json.encodeToString(new SizeConstraintFillSerializers().serializer(), fill));
        assertEquals(48, ((SizeConstraint.Fixed) decode(sizes, "{\"type\":\"fixed\",\"value\":48}")).value.points);
        // wrap is not a known type, so it falls back to Fit with a null default.
        SizeConstraint.Fit unknown = (SizeConstraint.Fit) decode(sizes, "{\"type\":\"wrap\"}");
        assertEquals(null, unknown.defaultValue);
    }

    @Test
    public void shapesBackgroundsBadgesAliasesAndTabToggleDecode() {
        assertSame(Shape.Pill.INSTANCE, decode(ShapeSerializer.SHAPE, "{\"type\":\"pill\"}"));
        // A rectangle keeps its corners as raw JSON in properties.
        assertEquals("{\"top_leading\":8}", ((Shape.Rectangle) decode(ShapeSerializer.SHAPE, "{\"type\":\"rectangle\",\"corners\":{\"top_leading\":8}}")).properties.get("corners").toString());
        // star is not a known shape, so it falls back to Rectangle.
        assertTrue(decode(ShapeSerializer.SHAPE, "{\"type\":\"star\"}") instanceof Shape.Rectangle);
        // The color is kept as a JSON string element, whose toString includes quotes; the replace
        // strips them.
        assertEquals("#ff0000", ((Background.Color) decode(BackgroundSerializer.background, "{\"type\":\"color\",\"value\":\"#ff0000\"}")).properties.get("value").toString().replace("\"", ""));
        assertTrue(decode(BackgroundSerializer.background, "{\"type\":\"image\",\"value\":{}}") instanceof Background.Image);
        // An unknown background keeps its type name, here hologram.
        assertEquals("hologram", ((Background.Unknown) decode(BackgroundSerializer.background, "{\"type\":\"hologram\"}")).type);
        assertEquals(Badge.Style.EdgeToEdge, decode(new BadgeStyleSerializers().serializer(), "\"edge_to_edge\""));
        // sideways is not a known badge style, so it falls back to Overlay.
        assertEquals(Badge.Style.Overlay, decode(new BadgeStyleSerializers().serializer(), "\"sideways\""));
        ColorInfo.Alias alias = (ColorInfo.Alias) decode(ColorAliasSerializer.INSTANCE, "{\"value\":\"primary\"}");
        assertEquals("{\"value\":\"primary\"}", json.encodeToString(ColorAliasSerializer.INSTANCE, alias));
        TabsComponent.TabControl.Toggle toggle = (TabsComponent.TabControl.Toggle) decode(new TabControlCompanion().serializer(), "{\"type\":\"toggle\",\"stack\":{\"spacing\":4}}");
        // The toggle's own serializer writes its stack but not the type tag it was decoded with.
        assertEquals("{\"stack\":{\"spacing\":4}}", json.encodeToString(new ToggleCompanion().serializer(), toggle));
        assertEquals("{\"width\":2}", json.encodeToString(new BorderSerializerHolder().serializer(), decode(new BorderSerializerHolder().serializer(), "{\"width\":2}")));
        // An override decodes its condition list; this one has a single window-width rule.
        assertEquals(1, ((ComponentOverride) decode(ComponentRuleHolder.INSTANCE.serializer(), "{\"conditions\":[{\"type\":\"window_width\",\"operator\":\"<\",\"value\":500}],\"properties\":{\"visible\":false}}")).conditions.size());
        assertEquals(ConditionTypeSerializer.ConditionType.UNSUPPORTED, decode(new ConditionTypeSerializers().serializer(), "\"orientation\""));
    }

    @Test
    public void workflowScreenDecodesWithDefaultsAndEncodesWithoutThem() {
        // Only the required fields, which lets the next lines check what the defaults are.
        String required = "{\"template_name\":\"components\",\"asset_base_url\":\"https://assets.example.com\",\"components_config\":{\"base\":{}},\"components_localizations\":{\"en\":{\"title\":\"Go Pro\"}}}";
        WorkflowScreen screen = (WorkflowScreen) decode(WorkflowScreenSerializer.INSTANCE, required);
        assertEquals("en", screen.defaultLocale);
        assertTrue(screen.scaleFontSize);
        assertEquals("Go Pro", ((Map) screen.componentsLocalizations.get("en")).get("title"));
        // Defaults are omitted on encoding and the keys keep their order, so the required-only
        // text comes back unchanged.
        assertEquals(required, json.encodeToString(WorkflowScreenSerializer.INSTANCE, screen));
        // "}}}" occurs only at the end of required, where the localizations and root objects
        // close. The replace inserts the optional fields just before the root's closing brace.
        WorkflowScreen full = (WorkflowScreen) decode(WorkflowScreenSerializer.INSTANCE, required.replace("}}}", "}},\"revision\":3,\"default_locale\":\"de\",\"automatically_scale_font_size\":false,\"state_declarations\":{\"tab\":{\"type\":\"integer\",\"default\":0}}}"));
        assertEquals(3, full.revision);
        assertEquals(StateDeclaration.ValueType.INTEGER, ((StateDeclaration) full.stateDeclarations.get("tab")).type);
        // A non-default locale is written out.
        assertTrue(json.encodeToString(WorkflowScreenSerializer.INSTANCE, full).contains("\"default_locale\":\"de\""));
        // The mapper with case 12 turns an unknown trigger action name into the Unknown singleton.
        assertSame(WorkflowTriggerAction.Unknown.INSTANCE, new ValueMapper(12).invoke("open_survey"));
    }

    @Test(expected = MissingFieldException.class)
    public void workflowScreenWithoutTemplateIsRefused() {
        decode(WorkflowScreenSerializer.INSTANCE, "{\"asset_base_url\":\"https://a.example.com\",\"components_config\":{},\"components_localizations\":{}}");
    }

    @Test
    public void backendEventsEnumsAndWireNames() {
        // Case 10 yields the backend event serializer, which picks the subclass by the type field
        // and writes it back the same way.
        KSerializer events = (KSerializer) new ProviderFactory(10).invoke();
        BackendEvent event = (BackendEvent) decode(events, "{\"type\":\"paywalls\",\"id\":\"e1\"}");
        assertTrue(event instanceof BackendEvent.Paywalls);
        assertEquals("{\"type\":\"paywalls\",\"id\":\"e1\"}", json.encodeToString(events, event));
        // Case 13 reads customer center event types by their wire names.
        assertEquals(CustomerCenterEventType.IMPRESSION, decode((KSerializer) new ProviderFactory(13).invoke(), "\"customer_center_impression\""));
        // Values in this map stay raw JSON, so 30 reads back as the text "30".
        Map config = (Map) decode((KSerializer) new ProviderSupplier(0).invoke(), "{\"paywall_timeout\":30}");
        assertEquals("30", config.get("paywall_timeout").toString());
        // An event without a type tag decodes, in this list, as an Ad.
        assertTrue(((List) decode((KSerializer) new ProviderFactory(0).invoke(), "[{\"id\":\"ad1\"}]")).get(0) instanceof BackendEvent.Ad);
        assertEquals(OwnershipType.FAMILY_SHARED, decode((KSerializer) new ProviderSupplier(24).invoke(), "\"family_shared\""));
        // Case 19 maps a Store to its wire name, as in play_store.
        assertEquals("unknown", new DispatchFunction(19).invoke(Store.UNKNOWN_STORE));
        assertEquals("play_store", new DispatchFunction(19).invoke(Store.PLAY_STORE));
        // These render a byte as two lowercase hex digits. -1 is 0xff, so it becomes "ff", and 10
        // is zero-padded to "0a".
        assertEquals("ff", new MultiCaseFunction(24).invoke((byte) -1));
        assertEquals("0a", new MultiCaseFunction(3).invoke((byte) 10));
        assertEquals("0f", new DispatchFunction(22).invoke((byte) 15));
    }

    @Test
    public void modelsOutsideASealedParentKeepTheirType() {
        // Each sample is a model outside a sealed hierarchy whose JSON carries a type field. The
        // round-trip must keep that field exactly.
        Object[][] samples = {{Dimension.Companion.serializer(), "{\"type\":\"horizontal\",\"alignment\":\"top\"}"},
                {GradientSerializer.INSTANCE, "{\"type\":\"radial\",\"points\":[{\"color\":\"#fff\",\"percent\":0}]}"},
                {UiConfig.AppConfig.FontsConfig.FontInfo.Companion.serializer(), "{\"type\":\"google_fonts\",\"value\":\"Lato\"}"},
                {ButtonComponent.Destination.Companion.serializer(), "{\"type\":\"url\",\"url\":\"https://a.example.com\"}"},
                {new ProviderFactory(0).invoke(), "[{\"id\":\"ad1\",\"type\":\"banner\"}]"}};
        for (Object[] sample : samples) {
            assertEquals(sample[1], json.encodeToString((KSerializer) sample[0], decode((KSerializer) sample[0], (String) sample[1])));
        }
    }

    @Test
    public void eventsKeepTheirOwnTypeBesideOneDiscriminator() {
        // Events use their own Json configuration, not the default one.
        Json events = EventsRequest.Companion.json;
        KSerializer request = (KSerializer) new LazyDescriptorProvider(17).invoke();
        String text = events.encodeToString(request, List.of(new BackendEvent.Workflows("w1", "workflow_step_viewed", 5L, "u1", null)));
        // The class tag is written as discriminator, so the event's own type field is kept. The
        // null last property is omitted.
        assertEquals("[{\"discriminator\":\"workflows\",\"id\":\"w1\",\"type\":\"workflow_step_viewed\",\"timestamp_ms\":5,\"app_user_id\":\"u1\"}]", text);
        assertEquals(text, events.encodeToString(request, events.decodeFromString(request, text)));
    }
}
