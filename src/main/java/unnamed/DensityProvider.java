package unnamed;

import android.app.Activity;

// Gives an activity's display density.
public interface DensityProvider {
    float density(Activity activity);
}
