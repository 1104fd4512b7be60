/*
 * Exercises CallbackHandler, one function object whose integer type code selects which small
 * callback it performs on two captured values and one invoke argument. The run helper builds a
 * handler and invokes it once; each test then checks the visible effect of one or more codes,
 * mostly through the shared got list, filled by the record callback or by a capturing log handler.
 * Robolectric supplies the Android activity, shared preferences, main looper and log shadow these
 * callbacks touch. The After hook replaces the global log handler so a capture in one test does
 * not reach the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.FulfillmentResult;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.dornetia.sdk.billing.BillingError;
import com.dornetia.sdk.billing.PurchaseQueries;
import com.dornetia.sdk.config.Assignments;
import com.dornetia.sdk.delegate.PurchaseResult;
import com.dornetia.sdk.models.assignment.ConfirmableAssignment;
import com.dornetia.sdk.models.triggers.Experiment;
import com.dornetia.sdk.network.NetworkError;
import com.dornetia.sdk.paywall.view.webview.messaging.PaywallMessageHandler;
import com.dornetia.sdk.store.transactions.PurchaseFlow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CallbackHandlerTest {
    /**
     * Shared sink for everything callbacks and the capturing logger hand back; assertions compare
     * its order, so the order of run calls within a test matters.
     */
    private final List<Object> got = new ArrayList<>();
    /**
     * Raw Function1 that appends its argument and returns Unit, the shape Kotlin callbacks expect
     * when called from Java.
     */
    private final Function1 record = value -> { got.add(value); return Unit.INSTANCE; };
    /**
     * Common failing argument; several tests check it by identity with assertSame or by list
     * equality, so the same instance must flow through.
     */
    private final PurchasesError timeout = new PurchasesError(ErrorCode.StoreProblemError, "Timed out waiting for the billing service to connect.");

    @After
    public void restoreLogging() {
        // LogHandlers.current is static, so each test ends by installing a new TypeCode(0) in
        // place of whatever captureLog set.
        LogHandlers.current = new TypeCode(0);
    }

    private void captureLog() {
        // Every level, error included, adds only the message text to got, so tests can match log
        // output by prefix or exact string.
        LogHandlers.current = new LogHandler() {
            public void verbose(String tag, String message) { got.add(message); }
            public void debug(String tag, String message) { got.add(message); }
            public void info(String tag, String message) { got.add(message); }
            public void warn(String tag, String message) { got.add(message); }
            public void error(String message, Throwable throwable) { got.add(message); }
        };
    }

    private static ProductInfo transaction(String token) {
        // Builds a purchased subscription record that uses token in both its first and fifth
        // constructor slots, with the remaining optional fields null.
        return new ProductInfo(token, Collections.singletonList("monthly"), ProductType.SUBS, 1000L, token, PurchaseState.PURCHASED, true, null, null,
                null, null, PurchaseType.GOOGLE_PURCHASE, null, null, null, null);
    }

    /**
     * A fresh handler per call, so nothing carries over between calls except through the objects
     * passed in.
     */
    private static Object run(int type, Object first, Object second, Object argument) {
        return new CallbackHandler(type, first, second).invoke(argument);
    }

    @Test
    public void backendErrorReachesEveryWaiterOfTheRequestOnce() {
        InFlightRequests backend = new InFlightRequests();
        List key = Arrays.asList("get_customer_info", "u1");
        // Two waiters share one request key and both use record, so each delivery shows up as one
        // entry in got.
        backend.callbacks.put(key, new ArrayList<>(Arrays.asList(new Pair(null, record), new Pair(null, record))));
        run(0, backend, key, timeout);
        // The second run adds nothing, so got holds two errors rather than four: the waiters under
        // the key are notified once and then gone.
        run(0, backend, key, timeout);
        assertEquals(Arrays.asList(timeout, timeout), got);
    }

    @Test
    public void amazonReceiptIsFulfilledOnlyWithoutError() {
        AmazonBilling amazon = new AmazonBilling(new DefaultPurchasingServiceProvider());
        // With a null error code 1 fulfills the receipt; with an error it leaves no fulfillment
        // entry for that receipt id.
        run(1, amazon, transaction("r1"), null);
        run(1, amazon, transaction("r2"), timeout);
        assertEquals(FulfillmentResult.FULFILLED, PurchasingService.fulfillments.get("r1"));
        assertFalse(PurchasingService.fulfillments.containsKey("r2"));
    }

    @Test
    public void connectTimeoutGoesToTheListenerOtherErrorsToTheCallback() {
        BillingWrapper billing = new BillingWrapper(null, null);
        // The expected list shows the connect timeout reaching this listener, while the other
        // error reaches record as the value true rather than as the error.
        billing.listener = got::add;
        run(3, billing, record, timeout);
        run(3, billing, record, new PurchasesError(ErrorCode.StoreProblemError, "other"));
        assertEquals(Arrays.asList(timeout, Boolean.TRUE), got);
    }

    @Test
    public void refusedPurchaseSheetIsLoggedAsAStoreError() {
        captureLog();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // The purchase sheet cannot open in this environment, so launching fails and only the
        // logged message with its response code is checked.
        run(6, activity, BillingFlowParams.newBuilder().build(), BillingClient.newBuilder(activity).build());
        assertTrue((String) got.get(0), ((String) got.get(0)).startsWith("Failed to launch billing flow. Response code 3"));
    }

    @Test
    public void acknowledgeRunsWithTheStoreClientAndPostedTokensAreRemembered() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("cache", 0);
        BillingClient client = BillingClient.newBuilder(RuntimeEnvironment.getApplication()).build();
        BillingWrapper billing = new BillingWrapper(new ReceiptParser(preferences), client);
        // Code 8 hands the store client itself to the callback, which is why got holds exactly the
        // client.
        run(8, billing, new PostReceiptParams("token", null, false, 1), record);
        // Code 9 records the token as synced in the device cache backed by the receipt parser's
        // preferences.
        run(9, billing, transaction("t1"), "t1");
        assertEquals(Collections.singletonList(client), got);
        assertTrue(billing.deviceCache.getSyncedTokens().contains("t1"));
    }

    @Test
    public void tokenIsFoundAmongTheTransactions() {
        // Code 7 answers true when a transaction in the map has the token and false otherwise;
        // "t3" has no match.
        run(7, record, "t2", Collections.singletonMap("a", transaction("t2")));
        run(7, record, "t3", Collections.singletonMap("a", transaction("t2")));
        assertEquals(Arrays.asList(true, false), got);
    }

    @Test
    public void unhandledPurchaseIsLoggedAndAnsweredFalse() {
        captureLog();
        // Sets the global log level before the call; the expected list shows the log line arriving
        // before the false answer.
        LogSettings.level = LogLevel.DEBUG;
        run(10, record, new PurchaseSource("Amazon"), transaction("t"));
        assertEquals(Arrays.asList("Purchase from Amazon is not handled here.", false), got);
    }

    @Test
    public void gateRunsTheTaskOrReportsUnavailableStorage() {
        // When storage is available the task runs; when it is not, the callback gets an
        // UnknownError and the null task is never touched.
        run(14, (kotlin.jvm.functions.Function0) () -> got.add("ran"), record, true);
        run(14, null, record, false);
        assertEquals("ran", got.get(0));
        assertEquals(ErrorCode.UnknownError, ((PurchasesError) got.get(1)).getCode());
    }

    @Test
    public void iamLoginIsNeededOnlyForAKnownUserWithoutAToken() {
        SharedPreferences storage = RuntimeEnvironment.getApplication().getSharedPreferences("iam", 0);
        UserSession session = new UserSession("abc", new IamGate(true, storage));
        // Known user without a token needs login; after a token is stored under that user's
        // "RC-access-" key it does not; the anonymous-prefixed id answers false even with no token
        // stored.
        run(15, record, session, true);
        storage.edit().putString("RC-access-abc", "token").commit();
        run(15, record, session, true);
        run(15, record, new UserSession("$RCAnonymousID:1", new IamGate(true, storage)), true);
        assertEquals(Arrays.asList(true, false, false), got);
    }

    @Test
    public void offlineCustomerInfoErrorTellsTheListenerThenTheCaller() {
        OfflineEntitlementsManager offline = new OfflineEntitlementsManager();
        offline.errorListener = got::add;
        // The same error goes first to the manager's error listener, then to record.
        run(18, offline, record, timeout);
        assertEquals(Arrays.asList(timeout, timeout), got);
    }

    @Test
    public void failedOfflineComputationReturnsTheOriginalError() {
        // When the offline computation also fails, the result wraps the first error, not the
        // offline one; assertSame checks it is that exact instance.
        run(25, record, timeout, new PurchasesError(ErrorCode.UnknownError, "offline"));
        assertSame(timeout, ((ErrorResult) got.get(0)).error);
    }

    @Test
    public void postedReceiptReportsTheTransactionWithTheCustomerInfo() {
        ProductInfo tx = transaction("t");
        StoreTransactionBuilder info = new StoreTransactionBuilder("u1", null);
        run(26, (kotlin.jvm.functions.Function2) (a, b) -> got.add(Arrays.asList(a, b)), tx, info);
        // A null callback is tolerated and adds nothing, so got has a single entry.
        run(26, null, tx, info);
        assertEquals(Collections.singletonList(Arrays.asList(tx, info)), got);
    }

    @Test
    public void failedQueriesAndPurchasesFailTheirWaiters() throws Exception {
        BillingError error = new BillingError("no store", null);
        ReplayFlow single = new ReplayFlow(true);
        PurchaseQueries queries = new PurchaseQueries();
        // Code 29 fails the flow with the error and stores it as the last query error.
        run(29, single, queries, error);
        assertSame(error, single.getCompletionExceptionOrNull());
        assertSame(error, queries.getLastError());

        CompletableDeferred waiter = CompletableDeferredKt.CompletableDeferred(null);
        ReplayFlow other = new ReplayFlow(true);
        // Code 28 completes both the deferred and the flow exceptionally with the same error.
        run(28, waiter, other, error);
        assertSame(error, waiter.getCompletionExceptionOrNull());
        assertSame(error, other.getCompletionExceptionOrNull());

        CompletableDeferred purchase = CompletableDeferredKt.CompletableDeferred(null);
        // Code 27 completes the purchase deferred normally with a Failed result carrying the
        // error's message, not exceptionally.
        run(27, purchase, new PurchaseFlow(), error);
        assertEquals("no store", ((PurchaseResult.Failed) purchase.getCompleted()).getErrorMessage());
    }

    @Test
    public void confirmedAssignmentJoinsTheConfirmedOnes() {
        Experiment.Variant variant = new Experiment.Variant("v1", "TREATMENT", "p1");
        Assignments assignments = new Assignments();
        // The returned map holds the earlier confirmed entry plus the new one, so its size is 2,
        // and the assignment store gains the variant under "e1".
        Map confirmed = (Map) run(2, new ConfirmableAssignment("e1", variant), assignments, Collections.singletonMap("e0", null));
        assertEquals(2, confirmed.size());
        assertSame(variant, assignments.getConfirmed().get("e1"));
    }

    @Test
    public void failedRequestsAndPageMessagesAreLogged() {
        // The log line lists the request path and then the query map, under the network tag; the
        // paywall failure is logged under the paywall view tag with the message name.
        run(16, "/v1/config", Collections.singletonMap("q", "1"), new NetworkError("timeout", null));
        run(21, new PaywallMessageHandler(), new PaywallMessage("purchase"), new IllegalStateException("bad"));
        assertTrue(ShadowLog.getLogsForTag("Dornetia/network").get(0).msg.startsWith("Request failed: /v1/config {q=1}"));
        assertTrue(ShadowLog.getLogsForTag("Dornetia/paywallView").get(0).msg.contains("message purchase"));
    }

    @Test
    public void pairDescriptorHasTwoRequiredElements() {
        // Code 19 serves as the element builder for a pair descriptor, adding a first element from
        // the first serializer and a required second from the second.
        SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("kotlin.Pair", new SerialDescriptor[0],
                new CallbackHandler(19, StringSerializer.INSTANCE, IntSerializer.INSTANCE));
        assertEquals("first", descriptor.getElementName(0));
        assertEquals("kotlin.Int", descriptor.getElementDescriptor(1).getSerialName());
        assertFalse(descriptor.isElementOptional(1));
    }

    @Test
    public void handlerCancelDropsThePendingBlock() {
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable block = () -> got.add("ran");
        handler.postDelayed(block, 1000);
        // Code 12 removes the block before it is due; idling the looper two seconds, past its
        // one-second delay, shows it never runs.
        run(12, new HandlerDispatcher(handler), block, null);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(got.isEmpty());
    }

    @Test
    public void internalsHandTheirValuesOn() {
        // Code 4 wraps request and response in one result for the listener, code 11 resolves key
        // "k" to "v", and code 17 passes the error to record.
        run(4, (BackendCallListener) got::add, new BackendRequest("GET", "/v1/subscribers/u1"), new BackendResponse(200, "{}"));
        run(11, record, new LookupContext(Collections.singletonMap("k", "v")), new StepValue("k"));
        IdRegistry owner = new IdRegistry();
        StringValues target = new StringValues();
        // Code 13 returns null; its effect is the id stored on the target and the target indexed
        // under "s1", both checked at the end.
        assertNull(run(13, owner, "s1", target));
        run(17, new ErrorForwarder(), record, timeout);
        assertEquals(200, ((BackendCallResult) got.get(0)).response.code);
        assertEquals(Arrays.asList("v", timeout), got.subList(1, 3));
        assertEquals("s1", target.values.get(IdRegistry.ID_KEY));
        assertSame(target, owner.targets.get("s1"));
    }
}
