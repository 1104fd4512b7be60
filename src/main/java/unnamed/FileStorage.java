/*
 * Registers the ExponentFileSystem module's constants, lifecycle hooks and three async functions,
 * whose lambdas cast positional arguments and call download or upload. download builds an HTTP
 * request, wraps it in a DownloadTask and launches that on the module's IO scope. upload builds a
 * raw or multipart body and enqueues it on the shared OkHttp client, settling the promise from the
 * callback. Both return before any network work ends.
 */
package unnamed;

import android.os.Bundle;

import expo.modules.filesystem.legacy.DownloadOptionsLegacy;
import expo.modules.filesystem.legacy.FileSystemUploadOptions;
import expo.modules.filesystem.legacy.FileSystemUploadType;
import expo.modules.kotlin.Promise;
import expo.modules.kotlin.modules.Module;
import expo.modules.kotlin.modules.ModuleDefinitionData;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The legacy file-system module, ExponentFileSystem: the document and cache directory constants,
 * both directories made when the module is created, its scope cancelled when it is destroyed; and
 * the downloads (resumed ones appended) and uploads of files over HTTP.
 */
public final class FileStorage extends Module implements LegacyFileSystemModule {
    /**
     * Downloads are launched here on the IO dispatcher, off the caller's thread.
     */
    public CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    /**
     * One client serves every download and upload, so they share its connection pool.
     */
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Succeeds when dir already is a directory or mkdirs creates it; a path taken by a plain file,
     * or a failed mkdirs, throws.
     */
    public static void ensureDirectory(FileStorage fileStorage, File dir) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Couldn't create directory '" + dir + "'");
        }
    }

    @Override
    public final ModuleDefinitionData definition() {
        Function0 uploadOptions = () -> Reflection.typeOf(FileSystemUploadOptions.class);
        // Each type array lists one provider per JavaScript argument in order, with the promise
        // last. The lambdas read args by those same positions, so changing one means changing the
        // other.
        return new ModuleDefinitionData("ExponentFileSystem")
                .Constant("documentDirectory", new StorageDirectoryTask(this, 0))
                .Constant("cacheDirectory", new StorageDirectoryTask(this, 1))
                .OnCreate(new StorageDirectoryTask(this, 2))
                .OnDestroy(new StorageDirectoryTask(this, 3))
                .AsyncFunction("downloadAsync", new Function0[]{TypeProvider.TYPE_29, TypeProvider.TYPE_29, TypeProvider.TYPE_27, TypeProvider.TYPE_0},
                        args -> download((String) args[0], (String) args[1], (Map) args[2], null, (Promise) args[3]))
                // The uuid names the task to JavaScript; resumeData, the bytes the file holds, resumes it.
                .AsyncFunction("downloadResumableStartAsync", new Function0[]{TypeProvider.TYPE_29, TypeProvider.TYPE_29, TypeProvider.TYPE_29, TypeProvider.TYPE_27, TypeProvider.TYPE_25, TypeProvider.TYPE_1},
                        args -> download((String) args[0], (String) args[1], (Map) args[3], (String) args[4], (Promise) args[5]))
                .AsyncFunction("uploadAsync", new Function0[]{TypeProvider.TYPE_29, TypeProvider.TYPE_29, uploadOptions, TypeProvider.TYPE_2},
                        args -> upload((String) args[0], (String) args[1], (FileSystemUploadOptions) args[2], (Promise) args[3]));
    }

    // Runs the app's download body in this module's scope. With resumeData the server is asked for the
    // bytes after it, and they are appended.
    private Object download(String url, String fileUri, Map options, String resumeData, Promise promise) {
        Request.Builder request = new Request.Builder().url(url);
        if (resumeData != null) {
            // Example: resumeData "2048" sends "Range: bytes=2048-", asking for every byte from
            // offset 2048 to the end.
            request.header("Range", "bytes=" + resumeData + "-");
        }
        DownloadOptionsLegacy downloadOptions = new DownloadOptionsLegacy();
        // Only a Boolean true under md5 turns it on; a missing key or any other value leaves it
        // off. options must not be null.
        downloadOptions.md5 = Boolean.TRUE.equals(options.get("md5"));
        // fileUri must use the file scheme or the File constructor throws; the flag marks a
        // resumed download.
        DownloadTask task = new DownloadTask(downloadOptions, client.newCall(request.build()), new File(URI.create(fileUri)), resumeData != null, promise);
        // Returns the launched Job at once; the download ends later inside scope, and cancelling
        // scope cancels it.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiCaseSuspendLambda(task, this, null, 4));
    }

    // Sends the file as the body, or in a multipart form under fieldName beside the parameters; resolves
    // the answer's status, headers and body.
    private Object upload(String url, String fileUri, FileSystemUploadOptions options, Promise promise) {
        File file = new File(URI.create(fileUri));
        RequestBody body = RequestBody.create(file, options.mimeType == null ? null : MediaType.get(options.mimeType));
        if (options.uploadType == FileSystemUploadType.MULTIPART) {
            MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (options.parameters != null) {
                // Parameters go in before the file part, in the map's iteration order.
                options.parameters.forEach((name, value) -> form.addFormDataPart((String) name, (String) value));
            }
            // Without fieldName the file's name is also the field name; e.g. photo.jpg gives field
            // and filename photo.jpg.
            body = form.addFormDataPart(options.fieldName == null ? file.getName() : options.fieldName, file.getName(), body).build();
        }
        // httpMethod.value must name a method that allows a body, since a body is always passed.
        Request.Builder request = new Request.Builder().url(url).method(options.httpMethod.value, body);
        if (options.headers != null) {
            // header replaces an earlier value of the same name, so each name ends with one value.
            options.headers.forEach((name, value) -> request.header((String) name, (String) value));
        }
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection failures, cancellations and timeouts land here and reject with the
                // module's tag.
                promise.reject(LegacyFileSystemTags.TAG, e.getMessage(), e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Bundle result = new Bundle();
                result.putInt("status", response.code());
                result.putBundle("headers", LegacyFileSystemModule.translateHeaders(FileStorage.this, response.headers()));
                // The whole body is read into memory as a string before the response is closed.
                result.putString("body", response.body().string());
                response.close();
                promise.resolve(result);
            }
        });
        // The callback settles the promise on OkHttp's thread; this return carries no result.
        return null;
    }
}
