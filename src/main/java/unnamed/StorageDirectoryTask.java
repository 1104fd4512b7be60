/*
 * Runs one of four storage jobs chosen by kind: build a file URI for the app's files or cache
 * directory, make sure both directories exist, or cancel the storage coroutine scope. Each job
 * reads the context through fileStorage's app context at call time. A missing context therefore
 * shows up on each call, not at construction.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScopeKt;

public final class StorageDirectoryTask implements Function0 {
    public final int kind;
    public final FileStorage fileStorage;

    public StorageDirectoryTask(FileStorage fileStorage, int kind) {
        this.kind = kind;
        this.fileStorage = fileStorage;
    }

    @Override
    public final Object invoke() {
        String uri = null;
        int kind = this.kind;
        FileStorage fileStorage = this.fileStorage;
        switch (kind) {
            case 0:
                {
                    Context context = fileStorage.getAppContext().getReactContext();
                    if (context != null) {
                        File filesDir = context.getFilesDir();
                        filesDir.getClass();
                        uri = Uri.fromFile(filesDir) + "/";
                    } else {
                        // The context reference can yield null. That case goes to Checks.illegalArgument
                        // instead of producing a URI.
                        Checks.illegalArgument("Required value was null.");
                    }
                    // uri is still null here if Checks.illegalArgument returns without throwing.
                    return uri;
                }
            case 1:
                {
                    Context context = fileStorage.getAppContext().getReactContext();
                    if (context != null) {
                        File cacheDir = context.getCacheDir();
                        cacheDir.getClass();
                        uri = Uri.fromFile(cacheDir) + "/";
                    } else {
                        Checks.illegalArgument("Required value was null.");
                    }
                    return uri;
                }
            case 2:
                // Both directories are handled in one try, so a failure on the files directory
                // skips the cache directory. Any exception is printed and swallowed, and Unit is
                // returned either way.
                try {
                    Context filesContext = fileStorage.getAppContext().getReactContext();
                    if (filesContext == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    File filesDir = filesContext.getFilesDir();
                    filesDir.getClass();
                    FileStorage.ensureDirectory(fileStorage, filesDir);
                    // The context is fetched again rather than reused, and checked for null again.
                    Context cacheContext = fileStorage.getAppContext().getReactContext();
                    if (cacheContext == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    File cacheDir = cacheContext.getCacheDir();
                    cacheDir.getClass();
                    FileStorage.ensureDirectory(fileStorage, cacheDir);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            default:
                try {
                    // Cancels with a JobCancelException cause. Kotlinx throws
                    // IllegalStateException when the scope's context has no Job, and that case is
                    // only logged.
                    CoroutineScopeKt.cancel(fileStorage.scope, new JobCancelException());
                } catch (IllegalStateException e) {
                    Log.e(StorageLog.TAG, "The scope does not have a job in it");
                }
                return Unit.INSTANCE;
        }
    }
}
