package unnamed;

/**
 * Runs an image job (TaskRunnable kind 17) on the latest image: one at a time, and once more if
 * a new image came while it ran.
 */
public abstract class ImageJobScheduler {
    public final ExecutorHolder executorHolder;
    public EncodedImageRef pendingImage;
    public int pendingStatus;
    public boolean jobPending;
    public boolean isRunning;

    public ImageJobScheduler(ExecutorHolder executorHolder) {
        this.executorHolder = executorHolder;
    }

    public abstract void processImage(int status, EncodedImageRef image);

    /**
     * True, and running again, when an image is waiting.
     */
    public boolean shouldReschedule() {
        if (!jobPending) {
            return false;
        }
        isRunning = true;
        return true;
    }
}
