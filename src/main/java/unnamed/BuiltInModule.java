package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A module's packages by name; an unknown package has no member scope.
 */
public final class BuiltInModule {
    public final Map<QualifiedName, MemberScope> packages = new HashMap<>();

    public PackageView getPackage(QualifiedName name) {
        return new PackageView(packages.get(name));
    }
}
