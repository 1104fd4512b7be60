package unnamed;

/**
 * A react-native-screens view that sends events to JavaScript.
 */
public interface EmitterHost {
}
