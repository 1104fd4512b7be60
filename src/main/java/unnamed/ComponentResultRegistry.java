package unnamed;

/** The result registry of a component Activity. */
public class ComponentResultRegistry extends ResultRegistry {
}
