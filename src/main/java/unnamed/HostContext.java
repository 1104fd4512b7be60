package unnamed;

/**
 * What a host reference points at.
 */
public final class HostContext {
}
