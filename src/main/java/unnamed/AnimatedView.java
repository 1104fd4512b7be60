package unnamed;

import android.content.Context;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

/**
 * The pull-to-refresh spinner: a view showing the progress drawable whose alpha the fade
 * animations change.
 */
public class AnimatedView extends ImageView {
    public final CircularProgressDrawable progressDrawable;

    public AnimatedView(Context context) {
        super(context);
        this.progressDrawable = new CircularProgressDrawable(context);
        setImageDrawable(this.progressDrawable);
    }
}
