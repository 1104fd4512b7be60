package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

// One argument of a native function: its Java type, with the converter for it made on first use.
public final class ArgumentDefinition {
    public final Lazy lazyTypeConverter;

    public ArgumentDefinition(Class type) {
        this.lazyTypeConverter = LazyKt.lazy(() -> new ArgumentConverter(type));
    }
}
