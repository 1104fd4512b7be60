package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * The classifiers declared in a scope, by name.
 */
public final class MemberScope {
    public final Map<Name, Object> classifiers = new HashMap<>();

    public Object findClassifier(Name name, LookupSource source) {
        return classifiers.get(name);
    }
}
