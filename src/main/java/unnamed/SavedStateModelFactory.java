package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.savedstate.SavedStateRegistry;

/**
 * A factory whose view models keep their state in a saved-state registry.
 */
public class SavedStateModelFactory implements ModelFactory {
    public final SavedStateRegistry savedState;
    public final Lifecycle lifecycle;

    public SavedStateModelFactory(SavedStateRegistry savedState, Lifecycle lifecycle) {
        this.savedState = savedState;
        this.lifecycle = lifecycle;
    }
}
