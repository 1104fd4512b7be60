/*
 * Exercises DeferredAction, a no-argument function object whose kind code chooses which deferred
 * step it runs over three captured values. The run helper builds one and invokes it at once; tests
 * then check the shared got list, the collect callback, returned values, Robolectric log output,
 * or the state of actors and queues. Covered steps include executing a batch of mount items,
 * posting presentation callbacks to the main looper, applying actions to state actors and
 * reducers, running tasks one at a time per key, delivering purchase results and errors, looking
 * up products, completing a test store purchase and handing unsynced attributes to a callback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dornetia.sdk.misc.primitives.OnDemandSequentialActor;
import com.dornetia.sdk.misc.primitives.SequentialActor;
import com.dornetia.sdk.misc.primitives.StateActor;
import com.dornetia.sdk.misc.primitives.TypedAction;
import com.facebook.react.bridge.ReactIgnorableMountingException;
import com.facebook.react.fabric.mounting.mountitems.MountItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DeferredActionTest {
    /**
     * Shared customer-info object, so the purchase test can compare what the handler received with
     * it.
     */
    private static final StoreTransactionBuilder INFO = new StoreTransactionBuilder("user", null);
    private final List<Object> got = new ArrayList<>();
    /**
     * Appends each delivered value to got and returns Unit, as Kotlin callbacks expect from Java.
     */
    private final Function1 collect = value -> {
        got.add(value);
        return Unit.INSTANCE;
    };

    /**
     * Argument order is the three captured values first and the kind code last.
     */
    private static Object run(Object first, Object second, Object third, int kind) {
        return new DeferredAction(first, second, third, kind).invoke();
    }

    /**
     * Mount item that records itself when executed and then throws the given failure if there is
     * one; surfaceId ties it to an entry in the surface registry.
     */
    private MountItem mountItem(RuntimeException failure, int surfaceId) {
        return new MountItem() {
            public void execute(Object mountingManager) {
                got.add(this);
                if (failure != null) {
                    throw failure;
                }
            }

            public int getSurfaceId() {
                return surfaceId;
            }
        };
    }

    @Test
    public void mountBatchSkipsIgnorableFailuresAndHandsOnDispatchableItems() {
        MountItem failing = mountItem(new ReactIgnorableMountingException("gone"), -1);
        MountItem next = mountItem(null, -1);
        DispatchableMountItem dispatchable = new DispatchableMountItem() {
            public void execute(Object mountingManager) {
            }

            public int getSurfaceId() {
                return -1;
            }
        };
        // The first item's ignorable failure does not stop the batch; the dispatchable item's own
        // execute adds nothing, so its place in got shows it went to the handler, and the last
        // item still runs.
        run(new ItemList(Arrays.asList(failing, dispatchable, next)), (BatchItemHandler) got::add, new MountItemExecutor(), 1);
        assertEquals(Arrays.asList(failing, dispatchable, next), got);
    }

    @Test
    public void failedMountListsTheViewsOfItsSurface() {
        MountItemExecutor executor = new MountItemExecutor();
        SurfaceMountingState surface = new SurfaceMountingState(1);
        for (int tag = 0; tag < 9; tag++) {
            // Nine view states on surface 1, with only tag 0 given true for the last flag.
            surface.tagToViewState.put(new ViewState(tag, null, null, tag == 0));
        }
        executor.surfaceRegistry.surfaces.put(1, surface);
        run(new ItemList(Arrays.asList(mountItem(new ReactIgnorableMountingException("gone"), 1))), null, executor, 1);
        // Each view on the failing item's surface gets its own log line under tag q45 starting
        // with "<null id=", so the count must equal the nine views.
        long listed = ShadowLog.getLogsForTag("q45").stream().filter(line -> line.msg.startsWith("<null id=")).count();
        assertEquals(9, listed);
    }

    @Test
    public void presentationCallbacksQueuedOnTheMainThread() {
        PresentationUpdate update = new PresentationUpdate();
        PresentationOutcome outcome = new PresentationOutcome();
        run(new UpdateQueue(), collect, update, 2);
        run(new UpdateQueue(), collect, outcome, 3);
        // Nothing runs during invoke: both callbacks are posted to the main looper and run, in
        // posting order, only once it is idled.
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(update, outcome), got);
    }

    @Test
    public void actors() {
        TypedAction exclaim = state -> state + "!";
        OnDemandSequentialActor onDemand = new OnDemandSequentialActor(() -> "made");
        // The on-demand actor first makes its state from the supplier, then the action turns
        // "made" into "made!".
        run(onDemand, exclaim, null, 4);
        SequentialActor sequential = new SequentialActor("a");
        run(sequential, exclaim, null, 10);
        StateActor actor = new StateActor(null);
        // The actor starts with null state and ends with "b!", so "b" is the state the action is
        // applied to.
        run(actor, "b", exclaim, 12);
        Function2 reducer = (state, change) -> state + "+" + (change instanceof TypedAction ? ((TypedAction) change).invoke("c") : change);
        assertEquals(Arrays.asList("made!", "a!", "b!"), Arrays.asList(onDemand.getState(), sequential.getState(), actor.getState()));
        // Kind 13 reduces "x" with the producer's value: "x" plus "y" gives "x+y"; kind 14 takes
        // its state from the producer and the action as the change, which the reducer invokes on
        // "c", giving "z+c!".
        assertEquals("x+y", run(reducer, "x", (kotlin.jvm.functions.Function0) () -> "y", 13));
        assertEquals("z+c!", run(reducer, exclaim, (kotlin.jvm.functions.Function0) () -> "z", 14));
    }

    @Test
    public void keyedQueueRunsOneTaskAtATimePerKey() {
        KeyedTaskQueue queue = new KeyedTaskQueue();
        // The first task runs at once and gets a completion action; the second task for the same
        // key waits until that action is invoked.
        queue.enqueue("k", done -> got.add(done));
        queue.enqueue("k", done -> got.add("second"));
        assertEquals(1, got.size());
        ((DeferredAction) got.get(0)).invoke();
        ((DeferredAction) got.get(0)).invoke();
        // Invoking the completion action twice started the second task only once, so got holds
        // exactly the action and "second".
        assertEquals(Arrays.asList(got.get(0), "second"), got);
    }

    @Test
    public void purchaseCallbacks() {
        ProductInfo transaction = new ProductInfo("o", null, ProductType.INAPP, 1, "t", PurchaseState.PURCHASED, false, null, null, null, null, PurchaseType.GOOGLE_PURCHASE, null, null, null, null);
        PurchasesError error = new PurchasesError(ErrorCode.NetworkError, null);
        // A null callback is skipped without error; only the next call delivers the error, and
        // kind 9 hands the shared info to the handler.
        run(null, transaction, error, 6);
        run((Function2) (t, e) -> got.add(e), transaction, error, 6);
        run((TransactionHandler) (t, info) -> got.add(info), transaction, INFO, 9);
        assertEquals(Arrays.asList(error, INFO), got);
    }

    @Test
    public void orchestratorLookupAndRecord() {
        // Stub lookups succeed at once with the product id plus " found", and records add the
        // given id to got.
        com.revenuecat.purchases.PurchasesOrchestrator purchases = new com.revenuecat.purchases.PurchasesOrchestrator((productId, onResult, onError) -> onResult.invoke(productId + " found"), (info, id) -> got.add(id));
        run(purchases, "p1", (ResultListener) (productId, result) -> got.add(result), 7);
        run(purchases, INFO, "id", 8);
        assertEquals(Arrays.asList("p1 found", "id"), got);
    }

    @Test
    public void testStorePurchaseReachesTheUpdateListener() {
        TestStoreBilling billing = new TestStoreBilling();
        billing.setUpdateListener(purchases -> got.addAll(purchases));
        // Kind 11 buys the test product; the update listener gets an auto-renewing purchase with a
        // "test_" token and option id "base".
        run(billing, new TestProduct("monthly", ProductType.SUBS, new SubscriptionOption("base")), null, 11);
        ProductInfo purchase = (ProductInfo) got.get(0);
        assertTrue(purchase.purchaseToken.startsWith("test_"));
        assertEquals(Arrays.asList(true, "base"), Arrays.asList(purchase.isAutoRenewing, purchase.subscriptionOptionId));
    }

    @Test
    public void unsyncedAttributesDelivered() {
        FeatureSource source = new FeatureSource();
        Map attributes = MapsKt.mapOf(new kotlin.Pair<>("$email", "a@b.c"));
        source.unsynced.put("user", attributes);
        // Runnable::run executes queued work inline, so delivery happens during invoke; assertSame
        // shows the same map object is passed on to the callback.
        run(collect, new PurchaseQueue(Runnable::run, source), "user", 15);
        assertSame(attributes, got.get(0));
    }
}
