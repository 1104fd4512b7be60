package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.internal.JsonException;

/**
 * The JSON names index of a descriptor.
 */
public final class JsonNameIndex {
    // A name may stand for one element only.
    public static void putName(Map names, SerialDescriptor descriptor, String name, int index) {
        if (names.containsKey(name)) {
            throw new JsonException("The suggested name '" + name + "' for property " + descriptor.getElementName(index) + " is already one of the names for property " + descriptor.getElementName(((Integer) MapsKt.getValue(names, name)).intValue()) + " in " + descriptor);
        }
        names.put(name, index);
    }
}
