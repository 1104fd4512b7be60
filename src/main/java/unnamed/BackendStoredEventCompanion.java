/*
 * Builds the serializer on the first call to serializer(); concurrent first calls may each run the
 * factory, yet every caller gets the first stored result.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

/**
 * BackendStoredEvent's companion: its sealed serializer, built once.
 */
public final class BackendStoredEventCompanion {
    private final Lazy serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(16));

    public final KSerializer serializer() {
        return (KSerializer) serializer.getValue();
    }
}
