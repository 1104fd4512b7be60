/*
 * Answers one question: whether the app is now in the background.
 */
package unnamed;

public interface BackgroundStateProvider {
    boolean getAppInBackground();
}
