package unnamed;

import java.lang.ref.WeakReference;

/**
 * A host and a weak reference the host is reached through.
 */
public final class HostContextReference {
    public final HostContext host;
    public final WeakReference reference;

    public HostContextReference(HostContext host, WeakReference reference) {
        this.host = host;
        this.reference = reference;
    }
}
