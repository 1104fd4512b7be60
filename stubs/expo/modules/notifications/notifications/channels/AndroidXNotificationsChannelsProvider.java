// Stands in for expo-notifications' channels provider (npm only): made once, on first use.
package expo.modules.notifications.notifications.channels;

public final class AndroidXNotificationsChannelsProvider {
    public static AndroidXNotificationsChannelsProvider create() {
        return new AndroidXNotificationsChannelsProvider();
    }
}
