/*
 * Defers building a notification channel group object until the supplier is invoked, passing the
 * stored module to one of two static factories. Nothing is cached, so each invoke call runs the
 * chosen factory again.
 */
package unnamed;

import expo.modules.notifications.notifications.channels.NotificationChannelGroupManagerModule;

import kotlin.jvm.functions.Function0;

public final class ChannelGroupFactory implements Function0 {
    public final NotificationChannelGroupManagerModule module;
    /**
     * Fixed at construction, so one instance always builds the same kind of object.
     */
    public final int variant;

    public ChannelGroupFactory(NotificationChannelGroupManagerModule notificationChannelGroupManagerModule, int i) {
        this.variant = i;
        this.module = notificationChannelGroupManagerModule;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 calls createGroupManager; every other value, not only 1, calls createGroupSerializer.
        switch (this.variant) {
            case 0:
                return NotificationChannelGroupManagerModule.createGroupManager(this.module);
            default:
                return NotificationChannelGroupManagerModule.createGroupSerializer(this.module);
        }
    }
}
