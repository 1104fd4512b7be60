/*
 * Bundles twenty-one coroutine bodies into one suspend-lambda class, and caseId chooses which body
 * runs. The bodies run a callable into another continuation, compare store versions, list two
 * directories, derive an AES key, download to a file, write files, encode frame screenshots, bind
 * a lifecycle, prune response sinks, prefetch and look up blobs, check preference keys and resolve
 * promises. invoke calls create to build a fresh copy bound to the given continuation, then runs
 * invokeSuspend on that copy with Unit as the result. create either carries argument and captured
 * over or, for cases 1, 8, 9 and 14, stores the receiver as the new argument. No body suspends, so
 * each returns its value directly, and any throwable is rethrown unwrapped through sneakyThrow.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.facebook.react.devsupport.inspector.FrameTimingsObserver;
import com.dornetia.sdk.delegate.RestorationResult;
import com.dornetia.sdk.models.customer.CustomerInfo;
import com.dornetia.sdk.models.triggers.Experiment;
import com.dornetia.sdk.paywall.presentation.result.PresentationResult;

import expo.modules.fetch.NativeResponse;
import expo.modules.fetch.ResponseSink;
import expo.modules.filesystem.FileSystemFile;
import expo.modules.filesystem.FileSystemFileHandle;
import expo.modules.filesystem.legacy.DownloadOptionsLegacy;
import expo.modules.kotlin.Promise;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Suspend lambda shared by several call sites; {@link #caseId} selects which body runs.
 */
public final class MultiCaseSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read by create, invoke and invokeSuspend; values 0 to 19 each have their own case, and any
     * other value falls to default, which create rebuilds with id 20.
     */
    public final int caseId;
    /**
     * Fixed at construction and passed to every copy unchanged; its runtime type depends on
     * caseId, for example a char[] password for 3 or a second File for 2.
     */
    public final Object captured;
    /**
     * Not final because the second constructor leaves it null and create assigns the receiver to
     * it afterwards.
     */
    public Object argument;

    /**
     * Used when the argument is known before the lambda runs; note that caseId comes last here but
     * first in the other constructor.
     */
    public MultiCaseSuspendLambda(Object argument, Object captured, Continuation continuation, int caseId) {
        // Arity 2 matches the Function2 shape of receiver plus continuation.
        super(2, continuation);
        this.caseId = caseId;
        this.argument = argument;
        this.captured = captured;
    }

    /**
     * Leaves argument null; create fills it for the cases that take their argument from the
     * receiver.
     */
    public MultiCaseSuspendLambda(int caseId, Continuation continuation, Object captured) {
        super(2, continuation);
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int caseId = this.caseId;
        Object captured = this.captured;
        switch (caseId) {
            case 0:
                // Here captured is the continuation the callable's result will be sent to.
                return new MultiCaseSuspendLambda((Callable) this.argument, (Continuation) captured, continuation, 0);
            case 1:
                {
                    // The receiver value becomes the state to compare, while captured holds the
                    // reference state.
                    MultiCaseSuspendLambda lambda = new MultiCaseSuspendLambda(1, continuation, (DataStoreState) captured);
                    lambda.argument = value;
                    return lambda;
                }
            case 2:
                return new MultiCaseSuspendLambda((File) this.argument, (File) captured, continuation, 2);
            case 3:
                return new MultiCaseSuspendLambda((String) this.argument, (char[]) captured, continuation, 3);
            case 4:
                return new MultiCaseSuspendLambda((DownloadTask) this.argument, (LegacyFileSystemModule) captured, continuation, 4);
            case 5:
                return new MultiCaseSuspendLambda((FileSystemFile) this.argument, (String) captured, continuation, 5);
            case 6:
                return new MultiCaseSuspendLambda((FileSystemFileHandle) this.argument, (byte[]) captured, continuation, 6);
            case 7:
                return new MultiCaseSuspendLambda((FrameTimingsObserver) this.argument, (FrameData) captured, continuation, 7);
            case 8:
                {
                    MultiCaseSuspendLambda lambda = new MultiCaseSuspendLambda(8, continuation, (Function1) captured);
                    lambda.argument = value;
                    return lambda;
                }
            case 9:
                {
                    MultiCaseSuspendLambda lambda = new MultiCaseSuspendLambda(9, continuation, (LifecycleCoroutineScopeImpl) captured);
                    lambda.argument = value;
                    return lambda;
                }
            case 10:
                return new MultiCaseSuspendLambda((NativeResponse) this.argument, (ResponseSink) captured, continuation, 10);
            case 11:
                return new MultiCaseSuspendLambda((ArrayList) this.argument, (BlobPrefetcher) captured, continuation, 11);
            case 12:
                return new MultiCaseSuspendLambda((com.revenuecat.purchases.common.remoteconfig.RemoteConfigManager) this.argument, (BlobRequest) captured, continuation, 12);
            case 13:
                // captured is passed on uncast because case 13 hands it to the function as is.
                return new MultiCaseSuspendLambda((Function1) this.argument, captured, continuation, 13);
            case 14:
                {
                    MultiCaseSuspendLambda lambda = new MultiCaseSuspendLambda(14, continuation, (Set) captured);
                    lambda.argument = value;
                    return lambda;
                }
            case 15:
                return new MultiCaseSuspendLambda((Promise) this.argument, (CustomerInfo) captured, continuation, 15);
            case 16:
                return new MultiCaseSuspendLambda((Promise) this.argument, (RestorationResult) captured, continuation, 16);
            case 17:
                return new MultiCaseSuspendLambda((Promise) this.argument, (PresentationResult) captured, continuation, 17);
            case 18:
                return new MultiCaseSuspendLambda((Promise) this.argument, (String) captured, continuation, 18);
            case 19:
                return new MultiCaseSuspendLambda((Promise) this.argument, (Map) captured, continuation, 19);
            default:
                // Always rebuilds with id 20, so any caseId outside 0 to 19 runs the default body
                // in the copy.
                return new MultiCaseSuspendLambda((Promise) this.argument, (ArrayList) captured, continuation, 20);
        }
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // The receiver cast must match what the body reads: DataStoreState for 1, PreferenceSnapshot
        // for 8 and 14, CoroutineScope otherwise.
        switch (caseId) {
            case 1:
                return ((MultiCaseSuspendLambda) create((DataStoreState) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                {
                    ((MultiCaseSuspendLambda) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                    return null;
                }
            case 8:
            case 14:
                return ((MultiCaseSuspendLambda) create((PreferenceSnapshot) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                // Cases whose body ignores the receiver, or reads it as a CoroutineScope as case 9
                // does.
                return ((MultiCaseSuspendLambda) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (caseId) {
                case 0:
                    {
                        // Read before the result check, so the target is resolved even though the
                        // check may throw first.
                        Continuation target = (Continuation) this.captured;
                        ResultKt.throwOnFailure(result);
                        try {
                            // Failures from the callable go to target as a failure result rather
                            // than escaping; the body returns Unit either way.
                            target.resumeWith(((Callable) this.argument).call());
                        } catch (Throwable e) {
                            target.resumeWith(ResultKt.createFailure(e));
                        }
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        ResultKt.throwOnFailure(result);
                        // Example: a captured version of 5 with an entry version of 5 gives true,
                        // and an entry version of 6 gives false.
                        DataStoreState entry = (DataStoreState) this.argument;
                        // True only for a DataStoreData whose version does not exceed the captured
                        // one, so equal versions match.
                        return entry instanceof DataStoreData && !(entry.version > ((DataStoreState) this.captured).version);
                    }
                case 2:
                    {
                        ResultKt.throwOnFailure(result);
                        File first = (File) this.argument;
                        // The argument directory is listed first and becomes the first element of
                        // the pair; the captured directory becomes the second.
                        LinkedHashMap firstEntries = FileListings.listEntries(first);
                        DirectorySnapshot firstSnapshot = new DirectorySnapshot(first, firstEntries);
                        File second = (File) this.captured;
                        LinkedHashMap secondEntries = FileListings.listEntries(second);
                        DirectorySnapshot secondSnapshot = new DirectorySnapshot(second, secondEntries);
                        return new Pair<>(firstSnapshot, secondSnapshot);
                    }
                case 3:
                    {
                        ResultKt.throwOnFailure(result);
                        // The salt is derived from the argument string, so the same string and
                        // password always give the same key.
                        byte[] salt = ((String) this.argument).getBytes(Charsets.UTF_8);
                        char[] password = (char[]) this.captured;
                        // The salt is the argument encoded with Charsets.UTF_8 and the
                        // password is the captured chars. With 100000 iterations and 256 bits the
                        // result is a 32-byte AES key. Changing any input or parameter derives a
                        // different key.
                        PBEKeySpec spec = new PBEKeySpec(password, salt, 100000, 256);
                        byte[] encoded = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec)
                                .getEncoded();
                        // The raw derived bytes are wrapped directly as the AES key material.
                        return new SecretKeySpec(encoded, "AES");
                    }
                case 4:
                    {
                        ResultKt.throwOnFailure(result);
                        DownloadTask task = (DownloadTask) this.argument;
                        // Every input for the download comes from the task, and the captured
                        // module supplies only header translation and hashing.
                        DownloadOptionsLegacy options = task.options;
                        Call call = task.call;
                        File file = task.file;
                        boolean append = task.append;
                        Promise promise = task.promise;
                        // The response, its body and both streams are closed on either path.
                        try (
                            Response response = call.execute();
                            ResponseBody body = response.body();
                            InputStream stream = body.byteStream();
                            InputStream input = new BufferedInputStream(stream);
                            FileOutputStream output = new FileOutputStream(file, append);
                        ) {
                            // Copies in 1024-byte chunks until read returns -1; writing only read
                            // bytes matters because the last chunk is usually shorter than the
                            // buffer.
                            byte[] buffer = new byte[1024];
                            while (true) {
                                int read = input.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                output.write(buffer, 0, read);
                            }
                            // Built only after the whole body is written, so the uri points at a
                            // complete file and md5 hashes the final contents.
                            Bundle bundle = new Bundle();
                            LegacyFileSystemModule module = (LegacyFileSystemModule) this.captured;
                            bundle.putString("uri", Uri.fromFile(file).toString());
                            bundle.putInt("status", response.code());
                            bundle.putBundle("headers", LegacyFileSystemModule.translateHeaders(module, response.headers()));
                            if (options.getMd5()) {
                                bundle.putString("md5", LegacyFileSystemModule.md5(module, file));
                            }
                            response.close();
                            promise.resolve(bundle);
                            return null;
                        } catch (Exception e) {
                            // A canceled call resolves with null instead of rejecting, so
                            // cancellation does not reach the caller as an error; the catch also
                            // covers failures writing the file.
                            if (call.isCanceled()) {
                                promise.resolve(null);
                            } else {
                                // Only a non-null message is logged, but reject is called with the
                                // message even when it is null.
                                String message = e.getMessage();
                                if (message != null) {
                                    Log.e(LegacyFileSystemTags.TAG, message);
                                }
                                promise.reject(LegacyFileSystemTags.TAG, e.getMessage(), e);
                            }
                        }
                        // Reached after the catch resolves or rejects the promise.
                        return null;
                    }
                case 5:
                    // Writes the captured string into the argument file.
                    ResultKt.throwOnFailure(result);
                    ((FileSystemFile) this.argument).write((String) this.captured);
                    return Unit.INSTANCE;
                case 6:
                    // Writes the captured bytes through the argument file handle.
                    ResultKt.throwOnFailure(result);
                    ((FileSystemFileHandle) this.argument).write((byte[]) this.captured);
                    return Unit.INSTANCE;
                case 7:
                    {
                        // The captured frame holds the bitmap and timing values, and the argument
                        // observer encodes and emits them.
                        FrameData frame = (FrameData) this.captured;
                        FrameTimingsObserver observer = (FrameTimingsObserver) this.argument;
                        ResultKt.throwOnFailure(result);
                        try {
                            byte[] screenshot = observer.encodeScreenshot(frame.bitmap);
                            observer.emitFrameEvent(frame.frameId, frame.threadId, frame.beginTimestamp,
                                    frame.endTimestamp, screenshot, frame.metadata);
                        } finally {
                            // Runs even when encoding or emitting throws, so the frame's bitmap is
                            // always recycled and must not be used after this.
                            frame.bitmap.recycle();
                        }
                        // Cleared only after the first frame is fully handled; getAndSet(null)
                        // then takes the waiting frame and empties the slot in one step, so it is
                        // not handled twice.
                        observer.encodingInProgress.set(false);
                        // A frame that arrived while encoding is handled right away
                        FrameData pending = (FrameData) observer.lastFrameBuffer.getAndSet(null);
                        if (pending != null) {
                            Bitmap bitmap;
                            try {
                                bitmap = pending.bitmap;
                                byte[] screenshot = observer.encodeScreenshot(bitmap);
                                observer.emitFrameEvent(pending.frameId, pending.threadId, pending.beginTimestamp,
                                        pending.endTimestamp, screenshot, pending.metadata);
                            } catch (Throwable e) {
                                // On failure the pending bitmap is recycled before the throwable
                                // propagates; on success it is recycled after emitting.
                                pending.bitmap.recycle();
                                throw e;
                            }
                            bitmap.recycle();
                        }
                        return Unit.INSTANCE;
                    }
                case 8:
                    {
                        // Passes the receiver's preference snapshot to the captured callback.
                        ResultKt.throwOnFailure(result);
                        PreferenceSnapshot preferences = (PreferenceSnapshot) this.argument;
                        ((Function1) this.captured).invoke(preferences);
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        ResultKt.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) this.argument;
                        LifecycleCoroutineScopeImpl binding = (LifecycleCoroutineScopeImpl) this.captured;
                        Lifecycle lifecycle = binding.getLifecycle$lifecycle_common();
                        // Lifecycle states are ordered with DESTROYED lowest, so this adds the
                        // observer unless the lifecycle is already destroyed, and otherwise
                        // cancels the scope's job.
                        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                            lifecycle.addObserver(binding);
                        } else {
                            // The context may hold no Job, in which case nothing is canceled;
                            // cancel(null) uses the default cause.
                            Job job = scope.getCoroutineContext().get(Job.Key);
                            if (job != null) {
                                job.cancel(null);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        ResultKt.throwOnFailure(result);
                        ArrayList pending = ((NativeResponse) this.argument).sinks;
                        ResponseSink sink = (ResponseSink) this.captured;
                        // Drops the sink from the response's pending list.
                        CollectionsKt.removeAll(pending, (Function1<Object, Boolean>) entry -> entry == sink);
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        ResultKt.throwOnFailure(result);
                        ArrayList ids = (ArrayList) this.argument;
                        BlobPrefetcher prefetcher = (BlobPrefetcher) this.captured;
                        int enqueued = 0;
                        // Only ids matching the blob id pattern and not already cached are
                        // enqueued at LOW priority. Example: ids a and b where a matches and is
                        // uncached and b is cached enqueue one.
                        for (String id : (ArrayList<String>) ids) {
                            if (BlobIdFormat.REGEX.matches(id) && !prefetcher.cache.contains(id)) {
                                prefetcher.enqueue(id, PrefetchPriority.LOW);
                                enqueued++;
                            }
                        }
                        LogLevel level = LogLevel.VERBOSE;
                        LogHandler handler = LogHandlers.current;
                        // Logs only when the configured level sorts at or before VERBOSE, so the
                        // count is shown only at the most detailed setting.
                        if (LogSettings.level.compareTo(level) <= 0) {
                            handler.verbose(ErrorUtils.formatTag(level, new StringBuilder("[Purchases] - ")),
                                    "Enqueued " + enqueued + " remote config blob(s) for prefetch.");
                        }
                        return Unit.INSTANCE;
                    }
                case 12:
                    {
                        ResultKt.throwOnFailure(result);
                        com.revenuecat.purchases.common.remoteconfig.RemoteConfigManager manager = (com.revenuecat.purchases.common.remoteconfig.RemoteConfigManager) this.argument;
                        // Returns null when manager.enabled is false.
                        return manager.enabled ? manager.blobs.getBlob((BlobRequest) this.captured) : null;
                    }
                case 13:
                    {
                        ResultKt.throwOnFailure(result);
                        ((Function1) this.argument).invoke(this.captured);
                        return Unit.INSTANCE;
                    }
                case 14:
                    {
                        ResultKt.throwOnFailure(result);
                        Iterable keys = ((PreferenceSnapshot) this.argument).asMap().keySet();
                        // Presizes the list with the key count when keys is a collection, else
                        // with 10.
                        ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
                        for (PreferenceKey key : (Iterable<PreferenceKey>) keys) {
                            names.add(key.name);
                        }
                        Set wanted = (Set) this.captured;
                        // Compared by identity against the ALL_KEYS marker, which returns true
                        // without looking at stored names. Example: wanted a and b with only a
                        // stored returns true, because b is missing.
                        if (wanted != MigrationKeys.ALL_KEYS) {
                            // True when at least one wanted key is not stored yet
                            if (wanted == null || !wanted.isEmpty()) {
                                for (Object name : wanted) {
                                    if (!names.contains((String) name)) {
                                        return true;
                                    }
                                }
                            }
                            // Reached when every wanted name is already stored or the wanted set
                            // is empty.
                            return false;
                        }
                        return true;
                    }
                case 15:
                    ResultKt.throwOnFailure(result);
                    ((Promise) this.argument).resolveMap(CustomerInfoMapper.toMap((CustomerInfo) this.captured));
                    return Unit.INSTANCE;
                case 16:
                    ResultKt.throwOnFailure(result);
                    ((Promise) this.argument).resolveMap(RestorationResultMapper.toMap((RestorationResult) this.captured));
                    return Unit.INSTANCE;
                case 17:
                    {
                        ResultKt.throwOnFailure(result);
                        Promise promise = (Promise) this.argument;
                        PresentationResult presentationResult = (PresentationResult) this.captured;
                        // A LinkedHashMap keeps insertion order, so type always comes before
                        // experiment in the resolved map.
                        Map map = new LinkedHashMap<>();
                        if (presentationResult instanceof PresentationResult.Holdout) {
                            map.put("type", "Holdout");
                            // Holdout and Paywall build the same three-entry experiment map of id,
                            // groupId and the mapped variant.
                            Pair[] pairs = new Pair[3];
                            Experiment experiment = ((PresentationResult.Holdout) presentationResult).getExperiment();
                            Map variant = VariantMapper.toMap(experiment.getVariant());
                            pairs[0] = new Pair<>("id", experiment.getId());
                            pairs[1] = new Pair<>("groupId", experiment.getGroupId());
                            pairs[2] = new Pair<>("variant", variant);
                            map.put("experiment", MapsKt.mapOf(pairs));
                        } else if (presentationResult instanceof PresentationResult.Paywall) {
                            map.put("type", "Paywall");
                            Pair[] pairs = new Pair[3];
                            Experiment experiment = ((PresentationResult.Paywall) presentationResult).getExperiment();
                            Map variant = VariantMapper.toMap(experiment.getVariant());
                            pairs[0] = new Pair<>("id", experiment.getId());
                            pairs[1] = new Pair<>("groupId", experiment.getGroupId());
                            pairs[2] = new Pair<>("variant", variant);
                            map.put("experiment", MapsKt.mapOf(pairs));
                        } else if (presentationResult instanceof PresentationResult.NoAudienceMatch) {
                            // Subtypes without an experiment carry only their type name.
                            map.put("type", "NoAudienceMatch");
                        } else if (presentationResult instanceof PresentationResult.PlacementNotFound) {
                            map.put("type", "PlacementNotFound");
                        } else {
                            // Any other subtype goes to ErrorHelper.unexpectedBranch, which throws
                            // without resolving the promise.
                            if (!(presentationResult instanceof PresentationResult.PaywallNotAvailable)) {
                                ErrorHelper.unexpectedBranch();
                                return null;
                            }
                            map.put("type", "PaywallNotAvailable");
                        }
                        // Resolved only on the branches that set a type.
                        promise.resolveMap(map);
                        return Unit.INSTANCE;
                    }
                case 18:
                    ResultKt.throwOnFailure(result);
                    ((Promise) this.argument).resolve((String) this.captured);
                    return Unit.INSTANCE;
                case 19:
                    ResultKt.throwOnFailure(result);
                    ((Promise) this.argument).resolveMap((Map) this.captured);
                    return Unit.INSTANCE;
                default:
                    ResultKt.throwOnFailure(result);
                    ((Promise) this.argument).resolveList((ArrayList) this.captured);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // The original throwable is rethrown unchanged, so checked exceptions from the
            // callable, key derivation or file I/O reach the caller with their own type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable passes through unwrapped; the
        // RuntimeException return type only lets the call site write throw.
        throw (T) thrown;
    }
}
