package unnamed;

/**
 * TabsComponent's companion.
 */
public final class TabsComponentCompanion {
}
