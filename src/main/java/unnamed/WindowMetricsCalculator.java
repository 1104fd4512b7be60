package unnamed;

import android.app.Activity;

// Computes an activity's current window metrics.
public interface WindowMetricsCalculator {
    WindowMetrics computeCurrentWindowMetrics(Activity activity, DensityProvider densityProvider);
}
