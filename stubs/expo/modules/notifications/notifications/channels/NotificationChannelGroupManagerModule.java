// Stands in for expo-notifications' NotificationChannelGroupManagerModule (npm only): JavaScript's notification
// channel groups, kept by Android's NotificationManager. As in the app's build, its group manager and its
// serializer are made on first use through ChannelGroupFactory (createGroupManager, createGroupSerializer).
package expo.modules.notifications.notifications.channels;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;

import expo.modules.kotlin.Promise;
import expo.modules.kotlin.functions.AnyFunction;
import expo.modules.kotlin.functions.AsyncFunctionComponent;
import expo.modules.kotlin.modules.Module;
import expo.modules.kotlin.modules.ModuleDefinitionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import unnamed.ChannelGroupFactory;

public final class NotificationChannelGroupManagerModule extends Module {
    private final Lazy<NotificationManager> groupManager = LazyKt.lazy(new ChannelGroupFactory(this, 0));
    private final Lazy<Function1<NotificationChannelGroup, Map<String, Object>>> groupSerializer = LazyKt.lazy(new ChannelGroupFactory(this, 1));

    public static NotificationManager createGroupManager(NotificationChannelGroupManagerModule module) {
        return module.getAppContext().reactContext.getSystemService(NotificationManager.class);
    }

    public static Function1<NotificationChannelGroup, Map<String, Object>> createGroupSerializer(NotificationChannelGroupManagerModule module) {
        return group -> {
            if (group == null) return null;
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("id", group.getId());
            map.put("name", String.valueOf(group.getName()));
            map.put("description", group.getDescription());
            map.put("isBlocked", group.isBlocked());
            List<String> channels = new ArrayList<>();
            for (NotificationChannel channel : group.getChannels()) channels.add(channel.getId());
            map.put("channels", channels);
            return map;
        };
    }

    @Override
    public ModuleDefinitionData definition() {
        // The library's module also exports getNotificationChannelGroupsAsync and
        // deleteNotificationChannelGroupAsync; this stub registers only these two async functions
        // and declares no events or view.
        return new ModuleDefinitionData("ExpoNotificationChannelGroupManager", Arrays.<AnyFunction>asList(
                new AsyncFunctionComponent("getNotificationChannelGroupAsync", arguments -> {
                    Object[] args = (Object[]) arguments;
                    ((Promise) args[1]).resolve(groupSerializer.getValue().invoke(groupManager.getValue().getNotificationChannelGroup((String) args[0])));
                    return null;
                }),
                new AsyncFunctionComponent("setNotificationChannelGroupAsync", arguments -> {
                    Object[] args = (Object[]) arguments;
                    Map<?, ?> options = (Map<?, ?>) args[1];
                    NotificationChannelGroup group = new NotificationChannelGroup((String) args[0], (CharSequence) options.get("name"));
                    if (options.get("description") != null) group.setDescription((String) options.get("description"));
                    groupManager.getValue().createNotificationChannelGroup(group);
                    ((Promise) args[2]).resolve(groupSerializer.getValue().invoke(groupManager.getValue().getNotificationChannelGroup(group.getId())));
                    return null;
                })), Collections.emptyList(), null);
    }
}
