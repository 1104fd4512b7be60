package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Lazy value supplier; kind 27 (the one constructed) makes BorderStyle's serializer.
 */
public final class IndexedSupplier implements Function0 {
    public final int kind;

    public IndexedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return EnumsKt.createSimpleEnumSerializer("unnamed.BorderStyle", BorderStyle.values());
    }
}
