package unnamed;

import android.app.Activity;

// Gives an activity's display density.
public interface lq0 {
    float a(Activity activity);
}
