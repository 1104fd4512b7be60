package unnamed;

import com.dornetia.sdk.config.models.ConfigurationStatus;

// The configuration state as JavaScript receives it.
public final class ConfigurationStateConverter {
    public static String toValue(ConfigurationStatus status) {
        return status.name();
    }
}
