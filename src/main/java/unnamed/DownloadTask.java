package unnamed;

import expo.modules.filesystem.legacy.DownloadOptionsLegacy;
import expo.modules.kotlin.Promise;

import java.io.File;

import okhttp3.Call;

/**
 * One legacy downloadAsync: the HTTP call, the file it fills (appended to when resuming) and the
 * promise it settles.
 */
public final class DownloadTask {
    public final DownloadOptionsLegacy options;
    public final Call call;
    public final File file;
    public final boolean append;
    public final Promise promise;

    public DownloadTask(DownloadOptionsLegacy options, Call call, File file, boolean append, Promise promise) {
        this.options = options;
        this.call = call;
        this.file = file;
        this.append = append;
        this.promise = promise;
    }
}
