/*
 * A deferred zero-argument action whose behaviour is picked by an integer kind, with up to three
 * captured objects that each kind casts to its own types. The kinds enqueue event and presentation
 * tasks, dispatch a batch of mount items with error diagnostics, advance a per-key task queue,
 * forward purchase callbacks and product lookups, build a simulated test-store purchase, and
 * delegate to actor helpers. Each branch returns Unit or whatever its delegate returns, and any
 * throwable leaves invoke unwrapped. A caller must pair each kind with objects of the matching
 * types, or the casts in invoke throw ClassCastException.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.facebook.react.bridge.ReactIgnorableMountingException;
import com.facebook.react.bridge.ReactSoftExceptionLogger;
import com.facebook.react.fabric.mounting.mountitems.MountItem;
import com.facebook.react.uimanager.ViewManager;
import com.dornetia.sdk.misc.primitives.OnDemandSequentialActor;
import com.dornetia.sdk.misc.primitives.SequentialActor;
import com.dornetia.sdk.misc.primitives.StateActor;
import com.dornetia.sdk.misc.primitives.TypedAction;

import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class DeferredAction implements Function0 {
    /**
     * Selects the branch in invoke: values 0 to 14 have their own cases, and any other value runs
     * the default branch.
     */
    public final int kind;
    /**
     * The three captured arguments have no fixed types; invoke casts them per kind without
     * checking, so their order and types must match what that kind expects.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        try {
            // Read only by kind 11, where it supplies the auto-renewing flag for subscription
            // products.
            boolean defaultAutoRenewing = true;
            switch (kind) {
                case 0:
                    {
                        // Kind 0 logs a verbose success line when the threshold allows it, then
                        // queues a task of kind 11 on the events manager carrying the store and
                        // the flushed list.
                        com.revenuecat.purchases.common.events.EventsManager events = (com.revenuecat.purchases.common.events.EventsManager) first;
                        EventFileStore listener = (EventFileStore) second;
                        List flushed = (List) third;
                        LogLevel level = LogLevel.VERBOSE;
                        LogHandler handler = LogHandlers.current;
                        // The message is emitted only when the configured level sorts at or before
                        // VERBOSE, meaning compareTo returns zero or less.
                        if (LogSettings.level.compareTo(level) <= 0) {
                            handler.verbose("[Purchases] - " + level.name(), "Legacy event flush: success.");
                        }
                        com.revenuecat.purchases.common.events.EventsManager.enqueue(events, new ActionTask(11, listener, flushed));
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        // Kind 1 runs every mount item in list order and adds the batch's elapsed
                        // uptime to the executor's running total.
                        FeatureFlagProvider flags = FeatureFlags.provider;
                        ItemList items = (ItemList) first;
                        BatchItemHandler batchHandler = (BatchItemHandler) second;
                        MountItemExecutor executor = (MountItemExecutor) third;
                        // The start time comes from uptime, which the system clock cannot shift,
                        // so the measured interval stays consistent even if the wall clock
                        // changes.
                        long uptimeMillis = SystemClock.uptimeMillis();
                        ListIterator iterator = items.listIterator(0);
                        while (true) {
                            ItemListIterator itemIterator = (ItemListIterator) iterator;
                            if (itemIterator.hasNext()) {
                                MountItem item = (MountItem) itemIterator.next();
                                if (flags.enableFabricLogs()) {
                                    MountItemLogger.logItem(item, "dispatchMountItems: Executing mountItem");
                                }
                                DispatchableMountItem dispatchable;
                                // Dispatchable items go to the batch handler rather than the
                                // executor, and they bypass the error handling below.
                                if (item instanceof DispatchableMountItem) {
                                    dispatchable = (DispatchableMountItem) item;
                                } else {
                                    dispatchable = null;
                                }
                                if (dispatchable != null) {
                                    batchHandler.invoke(dispatchable);
                                    continue;
                                }
                                // A failure in one item is diagnosed, and then it is either
                                // rethrown or recorded as a soft exception so that the remaining
                                // items still run.
                                try {
                                    executor.execute(item);
                                    continue;
                                } catch (Throwable e) {
                                    FabricLog.error("MountItemDispatcher",
                                            "dispatchMountItems: caught exception, displaying mount state", e);
                                    if (flags.enableFabricLogs()) {
                                        // When Fabric logging is on, the whole batch is logged
                                        // again, with a marker line printed just before the item
                                        // that failed.
                                        ListIterator logIterator = items.listIterator(0);
                                        while (true) {
                                            ItemListIterator logItemIterator = (ItemListIterator) logIterator;
                                            if (!logItemIterator.hasNext()) {
                                                break;
                                            }
                                            MountItem loggedItem = (MountItem) logItemIterator.next();
                                            if (loggedItem == item) {
                                                FabricLog.info("MountItemDispatcher",
                                                        "dispatchMountItems: mountItem: next mountItem triggered exception!");
                                            }
                                            MountItemLogger.logItem(loggedItem, "dispatchMountItems: mountItem");
                                        }
                                    }
                                    // Items whose surface id is -1 skip the view dump; otherwise
                                    // the views of the item's surface are listed, if that surface
                                    // is still registered.
                                    if (item.getSurfaceId() != -1) {
                                        SurfaceMountingState surface = executor.surfaceRegistry.getSurface(item.getSurfaceId());
                                        if (surface != null) {
                                            FabricLog.info("q45", "Views created for surface " + surface.surfaceId + ":");
                                            // The read lock keeps the tag map from changing while
                                            // its slots are walked, and the unlock sits in finally
                                            // so that an exception while logging cannot leave the
                                            // lock held.
                                            ReentrantReadWriteLock.ReadLock lock = surface.tagLock.readLock();
                                            lock.lock();
                                            try {
                                                ViewStateMap viewStates = surface.tagToViewState;
                                                Object[] values = viewStates.values;
                                                long[] metadata = viewStates.metadata;
                                                // Each metadata long packs eight one-byte slot
                                                // markers, and groups 0 through length minus 2 are
                                                // scanned.
                                                int lastGroup = metadata.length - 2;
                                                // Walk the map's control bytes and log every occupied slot.
                                                if (lastGroup >= 0) {
                                                    int group = 0;
                                                    while (true) {
                                                        long slots = metadata[group];
                                                        // The constant is the same bit pattern as the mask,
                                                        // so a group is skipped only when all eight of its
                                                        // bytes have the high bit set and the lowest bit
                                                        // clear.
                                                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                                            // This yields 8 for each group before lastGroup and
                                                            // 7 for lastGroup. For example, with group 0 and
                                                            // lastGroup 2, ~(-2) is 1 and shifting it by 31
                                                            // gives 0, so 8; with group 2, ~0 is -1 and the
                                                            // unsigned shift gives 1, so 7.
                                                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                                            for (int slot = 0; slot < slotCount; slot++) {
                                                                // A byte below 128 has its high bit clear, which
                                                                // marks an occupied slot whose value sits at index
                                                                // group times 8 plus slot; for example, group 1,
                                                                // slot 3 reads values[11].
                                                                if ((slots & 0xffL) < 128L) {
                                                                    ViewState state = (ViewState) values[(group << 3) + slot];
                                                                    ViewManager viewManager = state.viewManager;
                                                                    String name = viewManager != null ? viewManager.getName() : null;
                                                                    View view = state.view;
                                                                    View parent;
                                                                    if (view != null) {
                                                                        parent = (View) view.getParent();
                                                                    } else {
                                                                        parent = null;
                                                                    }
                                                                    Integer parentTag = parent != null
                                                                            ? Integer.valueOf(parent.getId()) : null;
                                                                    int reactTag = state.reactTag;
                                                                    boolean isRoot = state.isRoot;
                                                                    FabricLog.info("q45",
                                                                            "<" + name + " id=" + reactTag + " parentTag="
                                                                            + parentTag + " isRoot=" + isRoot + " />");
                                                                }
                                                                // The shift moves the next slot's marker byte into
                                                                // the low eight bits.
                                                                slots >>= 8;
                                                            }
                                                            // A count other than 8 arises only for lastGroup, so
                                                            // the scan ends here.
                                                            if (slotCount != 8) {
                                                                break;
                                                            }
                                                        }
                                                        if (group == lastGroup) {
                                                            break;
                                                        }
                                                        group++;
                                                    }
                                                }
                                            } finally {
                                                lock.unlock();
                                            }
                                        }
                                    }
                                    // Ignorable mounting exceptions are logged and the loop moves
                                    // on. Anything else propagates out of invoke, abandoning the
                                    // rest of the batch and skipping the timing update.
                                    if (!ReactIgnorableMountingException.Companion.isIgnorable(e)) {
                                        throw e;
                                    }
                                    ReactSoftExceptionLogger.logSoftException("MountItemDispatcher", e);
                                    continue;
                                }
                            }
                            long elapsed = executor.batchedExecutionTime;
                            // Reached only after every item has run without a non-ignorable error;
                            // the batch's elapsed time is added to the time already stored on the
                            // executor.
                            executor.batchedExecutionTime = SystemClock.uptimeMillis() - uptimeMillis + elapsed;
                            return Unit.INSTANCE;
                        }
                    }
                case 2:
                    {
                        // Kinds 2 and 3 do not call the callback now; they wrap it with the update
                        // or outcome in a task of kind 24 or 25 and queue that task.
                        UpdateQueue queue = (UpdateQueue) first;
                        Function1 callback = (Function1) second;
                        PresentationUpdate update = (PresentationUpdate) third;
                        queue.enqueue(new ActionTask(24, callback, update));
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        UpdateQueue queue = (UpdateQueue) first;
                        Function1 callback = (Function1) second;
                        PresentationOutcome handler = (PresentationOutcome) third;
                        queue.enqueue(new ActionTask(25, callback, handler));
                        return Unit.INSTANCE;
                    }
                case 4:
                    // Kinds 4, 10, 12, 13 and 14 only hand their captured objects, in the order
                    // each helper expects, to actor helpers and return whatever those helpers
                    // return.
                    return OnDemandSequentialActor.runAction((OnDemandSequentialActor) first, (TypedAction) second, third);
                case 5:
                    {
                        // Kind 5 is the completion handle for the head task of one key's queue. It
                        // acts at most once: it removes the finished head, and if another task is
                        // waiting, it starts that task with a fresh handle.
                        AtomicBoolean started = (AtomicBoolean) first;
                        KeyedTaskQueue taskQueue = (KeyedTaskQueue) second;
                        String key = (String) third;
                        // compareAndSet turns repeat calls on the same handle into no-ops, so a
                        // task that signals completion twice cannot remove a second entry from the
                        // deque.
                        if (started.compareAndSet(false, true)) {
                            Function1 next;
                            // The map lock is held only while the deque changes; the next task is
                            // invoked after the lock is released.
                            synchronized (taskQueue.queues) {
                                // getValue throws NoSuchElementException when the key has no
                                // deque, so the handle must belong to a key that is still in the
                                // map.
                                ArrayDeque pending = (ArrayDeque) MapsKt.getValue(taskQueue.queues, key);
                                pending.removeFirst();
                                // An emptied deque is removed from the map, so the map holds no
                                // empty deques.
                                if (pending.isEmpty()) {
                                    taskQueue.queues.remove(key);
                                    next = null;
                                } else {
                                    if (pending.isEmpty()) {
                                        throw new NoSuchElementException("ArrayDeque is empty.");
                                    }
                                    next = (Function1) pending.first();
                                }
                            }
                            if (next != null) {
                                // Each successor gets its own one-shot flag, which chains the
                                // queue: A's handle starts B, B's handle starts C, and so on until
                                // the deque is empty.
                                AtomicBoolean nextStarted = new AtomicBoolean(false);
                                next.invoke(new DeferredAction(nextStarted, taskQueue, key, 5));
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        Function2 function2 = (Function2) first;
                        ProductInfo transaction = (ProductInfo) second;
                        PurchasesError error = (PurchasesError) third;
                        // Kind 6 forwards the transaction and the error to an optional callback; a
                        // null callback makes this kind a no-op.
                        if (function2 != null) {
                            function2.invoke(transaction, error);
                        }
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        com.revenuecat.purchases.PurchasesOrchestrator purchases = (com.revenuecat.purchases.PurchasesOrchestrator) first;
                        String productId = (String) second;
                        ResultListener listener = (ResultListener) third;
                        // Kind 7 looks up a product by id, with one adapter routing a success and
                        // another routing an error to the same listener.
                        purchases.productLookup.findProduct(productId, new ResultCallbackAdapter(purchases, listener, productId, 20),
                                new ErrorCallbackAdapter(purchases, listener, 0));
                        return Unit.INSTANCE;
                    }
                case 8:
                    {
                        com.revenuecat.purchases.PurchasesOrchestrator purchases = (com.revenuecat.purchases.PurchasesOrchestrator) first;
                        StoreTransactionBuilder scope = (StoreTransactionBuilder) second;
                        String identifier = (String) third;
                        // Kind 8 records the transaction builder under the given identifier.
                        purchases.customerInfoRecorder.record(scope, identifier);
                        return Unit.INSTANCE;
                    }
                // Kind 9 passes the product info and the transaction builder to the transaction
                // handler.
                case 9:
                    ((TransactionHandler) first).handle((ProductInfo) second, (StoreTransactionBuilder) third);
                    return Unit.INSTANCE;
                case 10:
                    return SequentialActor.runAction((SequentialActor) first, (TypedAction) second, third);
                case 11:
                    {
                        // Kind 11 simulates a store purchase: it builds a purchased transaction
                        // with a generated token and delivers it as a one-element list to the
                        // billing update listener.
                        BillingBase billing = (TestStoreBilling) first;
                        TestProduct product = (TestProduct) second;
                        String productId = product.productId;
                        SubscriptionInfo purchaseContext = (SubscriptionInfo) third;
                        LogLevel level = LogLevel.DEBUG;
                        LogHandler handler = LogHandlers.current;
                        if (LogSettings.level.compareTo(level) <= 0) {
                            LogUtils.logWithPrefix(level, new StringBuilder("[Purchases] - "), handler,
                                    "[Test store] Performing test purchase. This purchase won't appear in production.");
                        }
                        long time = new Date().getTime();
                        // The token joins the millisecond time and a random UUID, as in test_1000_
                        // followed by the UUID, and it serves as both the order id and the
                        // purchase token.
                        String token = "test_" + time + "_" + UUID.randomUUID();
                        List productIds = CollectionsKt.listOf(productId);
                        ProductType type = product.getType();
                        PurchaseState state = PurchaseState.PURCHASED;
                        // Only subscription products are marked auto-renewing; every other product
                        // type is reported as not renewing.
                        Boolean autoRenewing = product.getType() != ProductType.SUBS ? false : defaultAutoRenewing;
                        // The JSON repeats the order, product, time, token and state fields passed
                        // to the transaction, with the state stored as its enum ordinal.
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("orderId", token);
                        jSONObject.put("productId", productId);
                        jSONObject.put("purchaseTime", time);
                        jSONObject.put("purchaseToken", token);
                        jSONObject.put("purchaseState", state.ordinal());
                        PurchaseType purchaseType = PurchaseType.GOOGLE_PURCHASE;
                        SubscriptionOption option = product.getDefaultOption();
                        String optionId = option != null ? option.getId() : null;
                        SubscriptionOption optionForMap = product.getDefaultOption();
                        Map optionIds;
                        String id;
                        // The option map holds a single product-to-option entry, or it is empty
                        // when there is no default option or its id is null.
                        if (optionForMap != null && (id = optionForMap.getId()) != null) {
                            optionIds = MapsKt.mapOf(new Pair(productId, id));
                        } else {
                            optionIds = MapsKt.emptyMap();
                        }
                        ProductInfo transaction = new ProductInfo(token, productIds, type, time, token, state, autoRenewing,
                                null, jSONObject, purchaseContext, null, purchaseType, null, optionId, optionIds, null);
                        PurchaseUpdateListener updateListener = billing.getUpdateListener();
                        // Without an update listener, the simulated purchase is built and then
                        // dropped.
                        if (updateListener != null) {
                            updateListener.onPurchasesUpdated(CollectionsKt.listOf(transaction));
                        }
                        return Unit.INSTANCE;
                    }
                case 12:
                    return StateActor.runAction((StateActor) first, second, (TypedAction) third);
                case 13:
                    return StateActor.reduceWithNext((Function2) first, second, (Function0) third);
                case 14:
                    return StateActor.reduceCurrent((Function2) first, (TypedAction) second, (Function0) third);
                default:
                    {
                        // Any kind outside 0 to 14 reads whatever the queue's source holds under
                        // the key and passes it to the data callback.
                        Function1 onData = (Function1) first;
                        PurchaseQueue store = (PurchaseQueue) second;
                        String key = (String) third;
                        onData.invoke(store.source.get(key));
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyRethrow always throws on its own, so this throw is never reached; it only lets
            // the method end without a return value.
            throw sneakyRethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged,
        // checked or not.
        throw (T) thrown;
    }
}
