package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * A view model that its store clears when it is replaced.
 */
public abstract class LifecycleModel extends ViewModel {
    public final void clear$lifecycle_viewmodel_release() {
        onCleared();
    }
}
