package unnamed;

import com.facebook.react.fabric.mounting.mountitems.MountItem;

/**
 * Logs mount items while Fabric logs are on.
 */
public final class MountItemLogger {
    public static void logItem(MountItem item, String prefix) {
        FabricLog.info("MountItemDispatcher", prefix + ": " + item);
    }
}
