package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * The text of a dotted name; the root is the empty text.
 */
public final class UnsafeName {
    public final String text;

    public UnsafeName(String text) {
        this.text = text;
    }

    public boolean isRoot() {
        return text.isEmpty();
    }

    public Name shortName() {
        return isRoot() ? Name.special("<root>") : Name.guessByFirstCharacter(text.substring(text.lastIndexOf('.') + 1));
    }
}
