package unnamed;

/**
 * How active a react-native-screens screen is.
 */
public enum ScreenActivityState {
    INACTIVE, TRANSITIONING_OR_BELOW_TOP, ON_TOP
}
