package unnamed;

/**
 * What ConfigLogic works from.
 */
public final class ConfigLogicInput {
    public final Object config;

    public ConfigLogicInput(Object config) {
        this.config = config;
    }
}
