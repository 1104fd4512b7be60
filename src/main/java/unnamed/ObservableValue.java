package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * A live value that can be posted from any thread: the latest posted value is set on the main
 * thread (TaskRunnable kind 15), and values posted before that are dropped.
 */
public class ObservableValue extends MutableLiveData {
    public static final Object NOT_SET = new Object();
    public final Object dataLock = new Object();
    public volatile Object pendingData = NOT_SET;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void postValue(Object value) {
        boolean postTask;
        synchronized (dataLock) {
            postTask = pendingData == NOT_SET;
            pendingData = value;
        }
        if (postTask) {
            mainHandler.post(new TaskRunnable(15, this));
        }
    }
}
