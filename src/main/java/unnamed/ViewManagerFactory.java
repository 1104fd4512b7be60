package unnamed;

import com.facebook.react.views.debuggingoverlay.DebuggingOverlayManager;

import javax.inject.Provider;

/**
 * Providers selected by kind; kind 13 makes React Native's DebuggingOverlay view manager.
 */
public final class ViewManagerFactory implements Provider {
    public final int kind;

    public ViewManagerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new DebuggingOverlayManager();
    }
}
