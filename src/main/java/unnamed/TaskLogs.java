/*
 * Writes fine-level task log lines through TaskRunner's shared logger, and formats signed
 * nanosecond durations for them.
 */
package unnamed;

import java.util.logging.Level;

/**
 * Fine-level logs of a {@link TaskRunner}'s tasks.
 */
public final class TaskLogs {
    public static void log(Task task, TaskQueue queue, String message) {
        // The message is left-justified in 22 characters so that task names line up after the
        // queue name.
        TaskRunner.logger.log(Level.FINE, queue.name + " " + String.format("%-22s", message) + ": " + task.name);
    }

    /**
     * A duration rounded to s, ms or µs, padded to 6 characters.
     */
    public static String formatDuration(long ns) {
        String s;
        // Negative values subtract half a unit because division truncates toward zero. Each cut
        // sits half a unit below 1000, so no result reads 1000: 999_500 ns goes to ms as (999_500
        // + 500_000) / 1_000_000 = "1 ms", padded to "  1 ms".
        if (ns <= -999_500_000L) {
            s = (ns - 500_000_000L) / 1_000_000_000L + " s ";
        } else if (ns <= -999_500L) {
            s = (ns - 500_000L) / 1_000_000L + " ms";
        } else if (ns <= 0L) {
            s = (ns - 500L) / 1_000L + " µs";
        } else if (ns < 999_500L) {
            s = (ns + 500L) / 1_000L + " µs";
        } else if (ns < 999_500_000L) {
            s = (ns + 500_000L) / 1_000_000L + " ms";
        } else {
            s = (ns + 500_000_000L) / 1_000_000_000L + " s ";
        }
        return String.format("%6s", s);
    }
}
