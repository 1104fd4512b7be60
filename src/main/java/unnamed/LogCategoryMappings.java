package unnamed;

/**
 * Maps a LogIntent's ordinal to the logging arm of the purchases SDK's log blocks: 1 and 5 log as
 * debug, 2 and 6 as error.
 */
public final class LogCategoryMappings {
    public static final int[] byCategory = {1, 2, 5, 6};
}
