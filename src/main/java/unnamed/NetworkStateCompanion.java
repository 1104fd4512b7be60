/*
 * Returns the single shared NetworkStateSerializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class NetworkStateCompanion {
    public final KSerializer serializer() {
        return NetworkStateSerializer.INSTANCE;
    }
}
