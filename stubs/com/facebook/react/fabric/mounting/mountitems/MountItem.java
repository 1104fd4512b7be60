// Stands in for React Native's MountItem (Fabric): one change to the native view tree of a surface.
package com.facebook.react.fabric.mounting.mountitems;

public interface MountItem {
    void execute(Object mountingManager);

    int getSurfaceId();
}
