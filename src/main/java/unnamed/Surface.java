package unnamed;

/**
 * A React Native surface: one JavaScript module shown in a native view.
 */
public interface Surface {
}
