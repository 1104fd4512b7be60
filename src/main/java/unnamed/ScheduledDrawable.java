package unnamed;

import android.graphics.drawable.Drawable;

/**
 * An animated drawable that schedules its next frame on its callback.
 */
public abstract class ScheduledDrawable extends Drawable {
}
