/*
 * Lifecycle contract for a labelled task that can be started, stopped, reset and asked whether it
 * is running.
 */
package unnamed;

public interface TaskControl {
   boolean isRunning();

   void start();

   void stop();

   void setLabel(String label);

   void reset();
}
