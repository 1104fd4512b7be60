package unnamed;

/**
 * A purchases backend endpoint: its path template, its name, and a fallback path used where the
 * fallback host is asked.
 */
public abstract class ApiRequest {
    public final String pathTemplate;
    public final String fallbackPathTemplate;

    public ApiRequest(String pathTemplate, String name, String fallbackPathTemplate, int mask) {
        this.pathTemplate = pathTemplate;
        this.fallbackPathTemplate = fallbackPathTemplate;
    }

    public final String getPathTemplate(boolean useFallback) {
        return useFallback && this.fallbackPathTemplate != null ? this.fallbackPathTemplate : this.pathTemplate;
    }

    public boolean hasPathArguments() {
        return false;
    }

    public abstract String buildPath(boolean flag, boolean useFallback);
}
