/*
 * Returns a new basic ActivityOptions from the platform's makeBasic factory.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class ActivityOptionsFactory {
    public static ActivityOptions basicOptions() {
        return ActivityOptions.makeBasic();
    }
}
