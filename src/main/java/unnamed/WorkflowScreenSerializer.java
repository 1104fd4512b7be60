/*
 * Converts WorkflowScreen to and from a structured format through kotlinx.serialization, using a
 * descriptor of 15 named elements built once in the static block. deserialize takes elements in
 * whatever order the decoder reports them, records each one seen as a bit in a mask, and passes
 * the mask and the collected values to the WorkflowScreen constructor. serialize always writes the
 * required elements and writes the optional ones only when the encoder asks for defaults or the
 * value differs from its default. The addElement order, the childSerializers positions and the
 * element indexes in both methods must stay aligned.
 */
package unnamed;

import com.revenuecat.purchases.common.workflows.WorkflowScreen;
import com.revenuecat.purchases.paywalls.components.common.ComponentsConfig;
import com.revenuecat.purchases.paywalls.components.common.ExitOffers;
import com.revenuecat.purchases.paywalls.components.common.LocaleId;
import com.revenuecat.purchases.paywalls.components.common.ProductChangeConfig;

import java.net.URL;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class WorkflowScreenSerializer implements GeneratedSerializer {
    /**
     * The single shared instance; the static block passes it to the descriptor as the owning
     * serializer.
     */
    public static final WorkflowScreenSerializer INSTANCE = new WorkflowScreenSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count of 15 must match the number of addElement calls, and each element's index is
        // its position in that sequence, so name is 0 and components_video_localizations is 14.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.revenuecat.purchases.common.workflows.WorkflowScreen", INSTANCE, 15);
        // The second argument marks an element optional; template_name, asset_base_url,
        // components_config and components_localizations are added with false, so they are
        // required in the input.
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("template_name", false);
        pluginGeneratedSerialDescriptor.addElement("revision", true);
        pluginGeneratedSerialDescriptor.addElement("asset_base_url", false);
        pluginGeneratedSerialDescriptor.addElement("components_config", false);
        pluginGeneratedSerialDescriptor.addElement("components_localizations", false);
        pluginGeneratedSerialDescriptor.addElement("default_locale", true);
        pluginGeneratedSerialDescriptor.addElement("config", true);
        pluginGeneratedSerialDescriptor.addElement("offering_identifier", true);
        pluginGeneratedSerialDescriptor.addElement("zero_decimal_place_countries", true);
        pluginGeneratedSerialDescriptor.addElement("exit_offers", true);
        pluginGeneratedSerialDescriptor.addElement("play_store_product_change_mode", true);
        pluginGeneratedSerialDescriptor.addElement("automatically_scale_font_size", true);
        pluginGeneratedSerialDescriptor.addElement("state_declarations", true);
        pluginGeneratedSerialDescriptor.addElement("components_video_localizations", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element 5 takes its serializer from WorkflowScreen's lazy array, resolved on the first
        // getValue call.
        Lazy[] lazySerializers = WorkflowScreen.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Nullable wrappers appear for elements 0, 8, 10, 11 and 13, matching the nullable decode
        // and encode calls used for those indexes.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, IntSerializer.INSTANCE, UrlSerializer.INSTANCE, ComponentsConfigSerializer.INSTANCE, (KSerializer) lazySerializers[5].getValue(), LocaleIdSerializer.INSTANCE, JsonObjectSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), ZeroDecimalPlaceCountriesSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ExitOffersSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ProductChangeConfigSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StateDeclarationsSerializer.INSTANCE), VideoLocalizationsSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The returned CompositeDecoder reports element indexes, and endStructure must be called
        // on it once the loop ends.
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        Lazy[] lazySerializers = WorkflowScreen.childSerializers;
        Map videoLocalizations = null;
        Map stateDeclarations = null;
        ProductChangeConfig productChangeConfig = null;
        ExitOffers exitOffers = null;
        boolean decoding = true;
        JsonObject config = null;
        // Bit mask of the elements that were present in the input
        int seenMask = 0;
        // Locals start at null, 0 or false; only seenMask records which of them were actually read
        // from the input.
        String name = null;
        String offeringIdentifier = null;
        List zeroDecimalPlaceCountries = null;
        URL assetBaseUrl = null;
        ComponentsConfig componentsConfig = null;
        Map componentsLocalizations = null;
        String defaultLocale = null;
        String templateName = null;
        int revision = 0;
        boolean scaleFontSize = false;
        // Runs until decodeElementIndex returns -1, which marks the end of the structure.
        while (decoding) {
            int elementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (elementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // Each decode passes the current local as the previous value, and the
                    // assignment keeps the newest result if a key appears twice.
                    name = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
                    // Element n sets bit n, so name sets 1 (bit 0) and template_name sets 2 (bit
                    // 1).
                    seenMask |= 1;
                    break;
                case 1:
                    templateName = beginStructure.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    revision = beginStructure.decodeIntElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    assetBaseUrl = (URL) beginStructure.decodeSerializableElement(descriptor, 3, UrlSerializer.INSTANCE, assetBaseUrl);
                    seenMask |= 8;
                    break;
                case 4:
                    componentsConfig = (ComponentsConfig) beginStructure.decodeSerializableElement(descriptor, 4, ComponentsConfigSerializer.INSTANCE, componentsConfig);
                    seenMask |= 16;
                    break;
                case 5:
                    componentsLocalizations = (Map) beginStructure.decodeSerializableElement(descriptor, 5, (KSerializer) lazySerializers[5].getValue(), componentsLocalizations);
                    seenMask |= 32;
                    break;
                case 6: {
                    // The locale is kept locally as a plain String but decoded as a LocaleId, so
                    // the previous value is rewrapped before the call and the result is unwrapped
                    // to its value field afterwards; a null result leaves defaultLocale null.
                    LocaleId localeId = (LocaleId) beginStructure.decodeSerializableElement(descriptor, 6, LocaleIdSerializer.INSTANCE, defaultLocale != null ? new LocaleId(defaultLocale) : null);
                    if (localeId != null) {
                        defaultLocale = localeId.value;
                    } else {
                        defaultLocale = null;
                    }
                    seenMask |= 64;
                    break;
                }
                case 7:
                    config = (JsonObject) beginStructure.decodeSerializableElement(descriptor, 7, JsonObjectSerializer.INSTANCE, config);
                    seenMask |= 128;
                    break;
                case 8:
                    offeringIdentifier = (String) beginStructure.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, offeringIdentifier);
                    seenMask |= 256;
                    break;
                case 9:
                    zeroDecimalPlaceCountries = (List) beginStructure.decodeSerializableElement(descriptor, 9, ZeroDecimalPlaceCountriesSerializer.INSTANCE, zeroDecimalPlaceCountries);
                    seenMask |= 512;
                    break;
                case 10:
                    exitOffers = (ExitOffers) beginStructure.decodeNullableSerializableElement(descriptor, 10, ExitOffersSerializer.INSTANCE, exitOffers);
                    seenMask |= 1024;
                    break;
                case 11:
                    productChangeConfig = (ProductChangeConfig) beginStructure.decodeNullableSerializableElement(descriptor, 11, ProductChangeConfigSerializer.INSTANCE, productChangeConfig);
                    seenMask |= 2048;
                    break;
                case 12:
                    scaleFontSize = beginStructure.decodeBooleanElement(descriptor, 12);
                    seenMask |= 4096;
                    break;
                case 13:
                    stateDeclarations = (Map) beginStructure.decodeNullableSerializableElement(descriptor, 13, StateDeclarationsSerializer.INSTANCE, stateDeclarations);
                    seenMask |= 8192;
                    break;
                case 14:
                    videoLocalizations = (Map) beginStructure.decodeSerializableElement(descriptor, 14, VideoLocalizationsSerializer.INSTANCE, videoLocalizations);
                    // 16384 is bit 14; an input carrying all 15 elements produces a mask of 32767.
                    seenMask |= 16384;
                    break;
                default:
                    // An index outside 0 to 14 is reported, and deserialize then returns null
                    // instead of a WorkflowScreen.
                    ErrorReporter.reportUnknownField(elementIndex);
                    return null;
            }
        }
        // Runs after the loop so the decoder finishes the structure before the object is built.
        beginStructure.endStructure(descriptor);
        // Arguments follow descriptor order, with seenMask first.
        return new WorkflowScreen(seenMask, name, templateName, revision, assetBaseUrl, componentsConfig, componentsLocalizations, defaultLocale, config, offeringIdentifier, zeroDecimalPlaceCountries, exitOffers, productChangeConfig, scaleFontSize, stateDeclarations, videoLocalizations);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException if value is not a WorkflowScreen.
        WorkflowScreen workflowScreen = (WorkflowScreen) value;
        Map videoLocalizations = workflowScreen.videoLocalizations;
        String name = workflowScreen.name;
        SerialDescriptor serialDescriptor = WorkflowScreenSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = WorkflowScreen.childSerializers;
        // Each optional element is written when shouldEncodeElementDefault returns true or when its
        // value differs from its default. Required elements 1, 3, 4 and 5 are written every time.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || name != null) {
            // A nullable encode is used because name is null when it is written only because
            // defaults are requested.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
        }
        String templateName = workflowScreen.templateName;
        Map stateDeclarations = workflowScreen.stateDeclarations;
        boolean scaleFontSize = workflowScreen.scaleFontSize;
        ProductChangeConfig productChangeConfig = workflowScreen.productChangeConfig;
        ExitOffers exitOffers = workflowScreen.exitOffers;
        List zeroDecimalPlaceCountries = workflowScreen.zeroDecimalPlaceCountries;
        String offeringIdentifier = workflowScreen.offeringIdentifier;
        JsonObject config = workflowScreen.config;
        String defaultLocale = workflowScreen.defaultLocale;
        int revision = workflowScreen.revision;
        // template_name is required, so it is written without a default check.
        compositeEncoder.encodeStringElement(serialDescriptor, 1, templateName);
        // revision defaults to 0, so a revision of 3 is written, while 0 is skipped unless
        // defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || revision != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 2, revision);
        }
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, UrlSerializer.INSTANCE, workflowScreen.assetBaseUrl);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 4, ComponentsConfigSerializer.INSTANCE, workflowScreen.componentsConfig);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), workflowScreen.componentsLocalizations);
        // The labeled block lets the "en" case jump past the single encode call at its end.
        encodeDefaultLocale:
        {
            if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6)) {
                LocaleIdSerializer localeIdSerializer = LocaleIdSerializer.INSTANCE;
                // "en" is the default locale and is skipped unless defaults are encoded
                if (Intrinsics.areEqual(defaultLocale, "en")) {
                    break encodeDefaultLocale;
                }
            }
            // Reached when shouldEncodeElementDefault returns true or the locale is not "en".
            compositeEncoder.encodeSerializableElement(serialDescriptor, 6, LocaleIdSerializer.INSTANCE, new LocaleId(defaultLocale));
        }
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7);
        // The same empty map serves as the default for both the config comparison and the
        // videoLocalizations comparison.
        Map emptyMap = MapsKt.emptyMap();
        // config is skipped only when it equals an empty JsonObject, so a config with a single key
        // is always written.
        if (encodeDefaults || !Intrinsics.areEqual(config, new JsonObject(emptyMap))) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 7, JsonObjectSerializer.INSTANCE, config);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || offeringIdentifier != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, offeringIdentifier);
        }
        // Intrinsics.areEqual calls equals, so an empty list of any List type matches EmptyList
        // and is skipped, while a list with one country is written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || !Intrinsics.areEqual(zeroDecimalPlaceCountries, EmptyList.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 9, ZeroDecimalPlaceCountriesSerializer.INSTANCE, zeroDecimalPlaceCountries);
        }
        // exitOffers, productChangeConfig and stateDeclarations each default to null and are
        // written only when non-null or when defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || exitOffers != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, ExitOffersSerializer.INSTANCE, exitOffers);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || productChangeConfig != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, ProductChangeConfigSerializer.INSTANCE, productChangeConfig);
        }
        // Font scaling defaults to true, so only false is written unless shouldEncodeElementDefault
        // returns true.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || !scaleFontSize) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 12, scaleFontSize);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || stateDeclarations != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, StateDeclarationsSerializer.INSTANCE, stateDeclarations);
        }
        // videoLocalizations defaults to an empty map and is written when it holds at least one
        // entry.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || !Intrinsics.areEqual(videoLocalizations, emptyMap)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 14, VideoLocalizationsSerializer.INSTANCE, videoLocalizations);
        }
        // Closes the structure opened by beginStructure; every path through serialize reaches this
        // call.
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type-parameter serializers are supplied, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
