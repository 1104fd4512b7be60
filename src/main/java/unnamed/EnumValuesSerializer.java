package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * An enum serializer: its constants and, when given, the descriptor that overrides the built one.
 */
public final class EnumValuesSerializer {
    public final Object values;
    public final Object overriddenDescriptor;

    public EnumValuesSerializer(Enum[] values, SerialDescriptor overriddenDescriptor) {
        this.values = values;
        this.overriddenDescriptor = overriddenDescriptor;
    }
}
