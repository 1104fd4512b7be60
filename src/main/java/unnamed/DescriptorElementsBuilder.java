/*
 * A builder block for a class serial descriptor. Run on a ClassSerialDescriptorBuilder, it adds
 * one element for each constant of the serializer's enum, named after the constant and described
 * as an object with no elements.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * Adds one object element per enum constant to an enum descriptor.
 */
public final class DescriptorElementsBuilder implements Function1 {
    public final int kind;
    public final EnumValuesSerializer serializer;

    public DescriptorElementsBuilder(int kind, EnumValuesSerializer serializer) {
        this.kind = kind;
        this.serializer = serializer;
    }

    @Override
    public final Object invoke(Object receiver) {
        ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) receiver;
        // values is typed Object, so this cast depends on the constructor having stored an Enum
        // array.
        for (Enum value : (Enum[]) this.serializer.values) {
            // Each element's descriptor name joins the enum's serial name and the constant's name,
            // e.g. Color and RED give Color.RED, and each element has no annotations and is not
            // optional.
            builder.element(value.name(), SerialDescriptorsKt.buildSerialDescriptor(builder.getSerialName() + "." + value.name(), StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], element -> Unit.INSTANCE), CollectionsKt.emptyList(), false);
        }
        return Unit.INSTANCE;
    }
}
