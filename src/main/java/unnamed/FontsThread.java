/*
 * Thread named fonts-androidx. When it starts it sets its own thread priority to 10, the value of
 * THREAD_PRIORITY_BACKGROUND, and then runs the given runnable.
 */
package unnamed;

public final class FontsThread extends Thread {
    public final int priority;

    public FontsThread(Runnable runnable) {
        super(runnable, "fonts-androidx");
        this.priority = 10;
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(priority);
        super.run();
    }
}
