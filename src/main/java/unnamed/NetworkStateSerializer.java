/*
 * Encodes a NetworkState as a structure of four booleans, isConnected, isValidated, isMetered and
 * isNotRoaming, at indices 0 to 3. serialize writes all four in index order. deserialize takes
 * elements in whatever order the decoder gives them until DECODE_DONE, then builds the state from
 * the collected flags.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Writes and reads a {@link NetworkState} as its four flags.
 */
public final class NetworkStateSerializer implements KSerializer<NetworkState> {
    public static final NetworkStateSerializer INSTANCE = new NetworkStateSerializer();
    /**
     * The 4 sets the element count; the static block then adds the names in index order, and
     * serialize and deserialize both rely on that order.
     */
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR = new PluginGeneratedSerialDescriptor("unnamed.NetworkState", null, 4);

    static {
        DESCRIPTOR.addElement("isConnected", false);
        DESCRIPTOR.addElement("isValidated", false);
        DESCRIPTOR.addElement("isMetered", false);
        DESCRIPTOR.addElement("isNotRoaming", false);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, NetworkState value) {
        CompositeEncoder out = encoder.beginStructure(DESCRIPTOR);
        out.encodeBooleanElement(DESCRIPTOR, 0, value.isConnected);
        out.encodeBooleanElement(DESCRIPTOR, 1, value.isValidated);
        out.encodeBooleanElement(DESCRIPTOR, 2, value.isMetered);
        out.encodeBooleanElement(DESCRIPTOR, 3, value.isNotRoaming);
        out.endStructure(DESCRIPTOR);
    }

    @Override
    public NetworkState deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(DESCRIPTOR);
        // A flag the input leaves out stays false: input holding only isMetered true yields false,
        // false, true, false.
        boolean[] flags = new boolean[4];
        for (int index; (index = in.decodeElementIndex(DESCRIPTOR)) != CompositeDecoder.DECODE_DONE; ) {
            // An index outside 0 to 3 goes to ErrorReporter before the flag array is touched.
            if (index < 0 || index > 3) {
                ErrorReporter.reportUnknownField(index);
            }
            flags[index] = in.decodeBooleanElement(DESCRIPTOR, index);
        }
        in.endStructure(DESCRIPTOR);
        return new NetworkState(flags[0], flags[1], flags[2], flags[3]);
    }
}
