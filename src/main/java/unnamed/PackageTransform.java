package unnamed;

import expo.modules.core.interfaces.Package;

import kotlin.jvm.functions.Function1;

/**
 * One-argument functions selected by kind; kind 9 takes an entry of the generated Expo package
 * list as a Package.
 */
public final class PackageTransform implements Function1 {
    public final int kind;

    public PackageTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return (Package) value;
    }
}
