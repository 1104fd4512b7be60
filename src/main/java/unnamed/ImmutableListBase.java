package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Read-only list over a backing array; subclasses give get and size.
 */
public abstract class ImmutableListBase extends ReadOnlyCollection {
    public abstract Object get(int index);

    @Override
    public Iterator iterator() {
        return Arrays.asList(toArray()).iterator();
    }
}
