/*
 * Runs MultiCaseSuspendLambda, one class whose behaviour is chosen by an integer case id, across
 * unrelated jobs: download completion, file writes, fetch sink removal, blob prefetching, key
 * derivation, directory snapshots, preference checks, lifecycle observation, continuation
 * resumption and frame reporting. Two helpers build the lambda through its two constructors and
 * call invoke directly with a null continuation. Each test asserts right after invoke returns, so
 * it relies on the case finishing within that call. Results are read from the return value, from
 * side effects on the objects passed in, or from the settled list that the inline Promise fills.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleRegistry;

import com.facebook.react.devsupport.inspector.FrameTimingsObserver;
import com.revenuecat.purchases.common.remoteconfig.RemoteConfigManager;

import expo.modules.fetch.NativeResponse;
import expo.modules.fetch.ResponseSink;
import expo.modules.filesystem.FileSystemFile;
import expo.modules.filesystem.FileSystemFileHandle;
import expo.modules.kotlin.Promise;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.Map;

import javax.crypto.spec.SecretKeySpec;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;


import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiCaseSuspendLambdaTest {
    /**
     * Gives each test its own files and folders, removed after the test, so the download and write
     * cases never share paths.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Holds every value the promise settles with, in order. A rejection is stored as a "code:
     * message" string, so one equality check can tell it apart from a resolved value.
     */
    private final List<Object> settled = new ArrayList<>();
    private final Promise promise = new Promise() {
        @Override
        public void resolve(Object value) {
            settled.add(value);
        }

        @Override
        public void reject(String code, String message, Throwable cause) {
            settled.add(code + ": " + message);
        }
    };

    /**
     * Uses the four-argument constructor (argument, captured, a null third value, case id) and
     * invokes with a null receiver, for cases that read everything from the constructor.
     */
    private static Object run(Object argument, Object captured, int caseId) {
        return new MultiCaseSuspendLambda(argument, captured, null, caseId).invoke(null, null);
    }

    /**
     * Uses the three-argument constructor with the case id first and passes the receiver to
     * invoke, for cases that act on that receiver.
     */
    private static Object runOn(Object receiver, int caseId, Object captured) {
        return new MultiCaseSuspendLambda(caseId, null, captured).invoke(receiver, null);
    }

    @Test
    public void aCancelledDownloadResolvesNull() throws Exception {
        okhttp3.Call call = new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:1/").build());
        // The call is cancelled before case 4 runs, so no download can complete; the case is
        // expected to resolve the promise once with null rather than reject it.
        call.cancel();
        run(new DownloadTask(null, call, folder.newFile(), false, promise), null, 4);
        assertEquals(Collections.singletonList(null), settled);
    }

    @Test
    public void fileWritesStoreTextAndBytes() throws Exception {
        File file = folder.newFile();
        FileSystemFile expoFile = new FileSystemFile(file.toURI());
        // Case 5 writes the captured string into the file.
        run(expoFile, "text", 5);
        assertEquals("text", new String(Files.readAllBytes(file.toPath())));
        try (FileSystemFileHandle handle = new FileSystemFileHandle(expoFile)) {
            // Case 6 writes the bytes through a handle that starts at the beginning of the file.
            // "TE" overwrites the first two bytes of "text" and the rest is kept, which gives
            // "TExt".
            run(handle, "TE".getBytes(), 6);
        }
        assertEquals("TExt", new String(Files.readAllBytes(file.toPath())));
    }

    @Test
    public void fetchSinkIsRemovedFromItsResponse() {
        NativeResponse response = new NativeResponse();
        // Two distinct sinks, so removing one can be checked against the one that stays.
        ResponseSink sink = new ResponseSink() { }, other = new ResponseSink() { };
        response.sinks.addAll(Arrays.asList(sink, other));
        run(response, sink, 10);
        assertEquals(Collections.singletonList(other), response.sinks);
    }

    @Test
    public void remoteConfigBlobsPrefetchOnlyUncachedIdsAndFetchWhenEnabled() {
        BlobPrefetcher blobs = new BlobPrefetcher();
        String cached = "0123456789abcdef0123456789abcdef", fresh = "fedcba9876543210fedcba9876543210";
        blobs.blobs.put(cached, "blob");
        // Case 11 queues at LOW priority only the ids not already held in blobs.blobs. The cached
        // id and "not-an-id" are both left out, so only fresh is queued.
        run(new ArrayList<>(Arrays.asList(cached, fresh, "not-an-id")), blobs, 11);
        assertEquals(Collections.singletonList(new Pair<>(fresh, PrefetchPriority.LOW)), blobs.queue);
        // Case 12 returns the cached blob when the manager is built with true and null when it is
        // built with false.
        assertEquals("blob", run(new RemoteConfigManager(true, blobs), new BlobRequest(cached), 12));
        assertNull(run(new RemoteConfigManager(false, blobs), new BlobRequest(cached), 12));
    }

    @Test
    public void keyDerivationGivesA256BitAesKey() {
        // Case 3 derives a key from the salt argument and the captured password. The result is an
        // AES key of 32 bytes, which is 256 bits.
        SecretKeySpec key = (SecretKeySpec) run("salt", "password".toCharArray(), 3);
        assertEquals("AES", key.getAlgorithm());
        assertEquals(32, key.getEncoded().length);
        // The same password with a different salt gives different key bytes, which shows the salt
        // feeds the derivation.
        assertFalse(Arrays.equals(key.getEncoded(), ((SecretKeySpec) run("pepper", "password".toCharArray(), 3)).getEncoded()));
    }

    @Test
    public void directorySnapshotListsBothDirectories() throws Exception {
        File first = folder.newFolder();
        new File(first, "a.txt").createNewFile();
        // Case 2 returns a Pair of snapshots, the first from the argument folder and the second
        // from the captured one.
        Pair pair = (Pair) run(first, folder.newFolder(), 2);
        assertEquals(Collections.singleton("a.txt"), ((DirectorySnapshot) pair.getFirst()).entries.keySet());
        assertTrue(((DirectorySnapshot) pair.getSecond()).entries.isEmpty());
    }

    @Test
    public void dataStoreMigrationRunsOnlyForMissingKeys() {
        // Stored preferences hold only key "a", so any request that needs another key counts as
        // missing.
        PreferenceSnapshot stored = new PreferenceSnapshot(Collections.singletonMap(new PreferenceKey("a"), 1));
        // Case 14 returns true for the ALL_KEYS marker and for a key set with a key that is not
        // stored ("b"). It returns false when every requested key is present.
        assertEquals(true, runOn(stored, 14, MigrationKeys.ALL_KEYS));
        assertEquals(true, runOn(stored, 14, new HashSet<>(Arrays.asList("a", "b"))));
        assertEquals(false, runOn(stored, 14, Collections.singleton("a")));
        List<Object> seen = new ArrayList<>();
        // Case 8 passes the receiver to the captured function exactly once.
        runOn(stored, 8, (Function1<Object, Object>) seen::add);
        assertEquals(Collections.singletonList(stored), seen);
        // Case 1 gives true when the two version numbers match (2 and 2), even though the strings
        // differ, and false for 3 against 2.
        assertEquals(true, runOn(new DataStoreData("v", 2), 1, new DataStoreData("w", 2)));
        assertEquals(false, runOn(new DataStoreData("v", 3), 1, new DataStoreData("w", 2)));
    }

    @Test
    public void lifecycleScopeObservesOnlyALiveLifecycle() {
        // createUnsafe skips the main-thread checks, so the registry can be driven from the test
        // thread; it starts in the INITIALIZED state.
        LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(() -> null);
        LifecycleCoroutineScopeImpl scope = new LifecycleCoroutineScopeImpl(lifecycle, EmptyCoroutineContext.INSTANCE);
        // Case 9 registers the scope as an observer because the lifecycle has not been destroyed.
        runOn(scope, 9, scope);
        assertEquals(1, lifecycle.getObserverCount());
    }

    @Test
    public void callableResultResumesTheWaitingContinuation() {
        List<Object> resumed = new ArrayList<>();
        Continuation target = new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumed.add(result);
            }
        };
        // Case 0 calls the Callable and resumes the captured continuation with its result. Case 13
        // then hands "event" to the argument function, so the list order shows both.
        run((Callable) () -> "done", target, 0);
        run((Function1<Object, Object>) resumed::add, "event", 13);
        assertEquals(Arrays.asList("done", "event"), resumed);
    }

    @Test
    public void frameTimingsReportTheFrameThenTheBufferedOne() {
        FrameTimingsObserver observer = new FrameTimingsObserver();
        // Marking an encode as running makes case 7 also process the frame held in
        // lastFrameBuffer.
        observer.encodingInProgress.set(true);
        Bitmap first = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888), buffered = first.copy(first.getConfig(), false);
        observer.lastFrameBuffer.set(new FrameData(buffered, 2, 1, 20L, 30L, null));
        // Case 7 reports the given frame first and then the buffered one. The first element of
        // each event matches each frame's second constructor value, 1 and then 2, and both bitmaps
        // end up recycled.
        run(observer, new FrameData(first, 1, 1, 0L, 10L, null), 7);
        assertEquals(Arrays.asList(1, 2), Arrays.asList(observer.events.get(0)[0], observer.events.get(1)[0]));
        assertTrue(first.isRecycled() && buffered.isRecycled());
    }
}
