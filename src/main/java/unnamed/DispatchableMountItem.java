package unnamed;

import com.facebook.react.fabric.mounting.mountitems.MountItem;

/**
 * A mount item handed to the batch handler instead of run in place.
 */
public interface DispatchableMountItem extends MountItem {
}
