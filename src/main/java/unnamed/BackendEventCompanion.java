/*
 * Holds BackendEvent's serializer lazily; in PUBLICATION mode racing threads may each build one,
 * but all of them see the first value stored.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

/**
 * BackendEvent's companion: its sealed serializer, built once.
 */
public final class BackendEventCompanion {
    private final Lazy serializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(10));

    public final KSerializer serializer() {
        return (KSerializer) serializer.getValue();
    }
}
