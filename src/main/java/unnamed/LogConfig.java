package unnamed;

// The logger the Expo modules write to.
public final class LogConfig {
    public static Logger logger = new Logger("ExpoModulesCore");
}
