package unnamed;

import android.app.Activity;

// Computes an activity's current window metrics.
public interface da4 {
    hy5 b(Activity activity, DensityProvider densityProvider);
}
