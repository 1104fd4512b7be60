/*
 * Drives PurchaseReceiptProcessor against a PurchasesBackend test server. It checks what gets
 * posted, which callback fires, and what is left in local storage afterwards.
 * TransactionMetadataStore and ReceiptParser (acting as the device cache) share one
 * SharedPreferences file, so tests can read synced tokens and saved metadata after each call. The
 * Dispatcher and PurchaseQueue run their tasks inline through Runnable::run, so the callbacks have
 * fired before the call returns. Success and error callbacks both append to results in the order
 * they fire.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.revenuecat.purchases.PostReceiptInitiationSource;
import com.revenuecat.purchases.common.ReceiptInfo;
import com.revenuecat.purchases.common.caching.LocalTransactionMetadata;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import kotlinx.serialization.json.Json;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backends.PurchasesBackend;

@RunWith(RobolectricTestRunner.class)
public class PurchaseReceiptProcessorTest {
    /**
     * Success and error callbacks share this list, so each test casts the first entry to the type
     * it expects.
     */
    private final List<Object> results = new ArrayList<>();
    private SharedPreferences preferences;
    private PurchasesBackend server;
    private TransactionMetadataStore store;
    private ReceiptParser deviceCache;

    @Before
    public void setUp() throws Exception {
        preferences = RuntimeEnvironment.getApplication().getSharedPreferences("purchases", 0);
        server = new PurchasesBackend("key");
        store = new TransactionMetadataStore(preferences, Json.Default);
        deviceCache = new ReceiptParser(preferences);
    }

    @After
    public void tearDown() {
        // paid is static, so it is reset here; otherwise it would carry over into the next test.
        server.close();
        PurchasesBackend.paid = false;
    }

    /**
     * Defaults the API key to "key", the same key the server is built with.
     */
    private PurchaseReceiptProcessor processor(String url, OfflineEntitlements offline) {
        return processor(url, "key", offline);
    }

    private PurchaseReceiptProcessor processor(String url, String key, OfflineEntitlements offline) {
        // Runs every dispatched task on the calling thread at once.
        Dispatcher direct = new Dispatcher(Runnable::run);
        return new PurchaseReceiptProcessor(new PurchaseConfiguration(new PlatformInfo("react-native", "1.0"), true), new BackendApi(url, key, direct),
                new CustomerInfoCache(deviceCache), new IdentityManager(new UserSession("u1", null), new CustomerInfoCache(deviceCache)), deviceCache, new PurchaseQueue(Runnable::run, new FeatureSource()),
                offline, new ProductInfoFetcher(), store, direct);
    }

    /**
     * Subscription purchase of "monthly" with the given token and state, offering "default" and
     * option id "monthly:base".
     */
    private static ProductInfo transaction(String token, PurchaseState state) {
        return new ProductInfo(token, Collections.singletonList("monthly"), ProductType.SUBS, 1000L, token, state, true, null, null,
                new SubscriptionInfo("default"), null, PurchaseType.GOOGLE_PURCHASE, null, "monthly:base", null, null);
    }

    /**
     * The price is given as 4990000 with the display string "$4.99", and the posted price comes
     * out as 4.99 (4990000 / 1,000,000).
     */
    private static StoreProduct product() {
        OfferData offer = new OfferData("monthly:base", Collections.emptyList(), "monthly", "base", null);
        return new StoreProduct("monthly", new PriceInfo("$4.99", 4990000L, "USD"), new SubscriptionPeriod("P1M"), new OfferCollection(Collections.singletonList(offer)));
    }

    @Test
    public void purchasePostsItsReceiptAndIsFinishedUnpaid() throws Exception {
        processor(server.url(), new OfflineEntitlements(null, Collections.emptyList())).postReceiptFromPurchase(transaction("t1", PurchaseState.PURCHASED), product(), null, false, "u1",
                PostReceiptInitiationSource.PURCHASE, true, (tx, info) -> results.add(info), (tx, error) -> results.add(error));
        JSONObject posted = server.receipts.get(0);
        // The token, price, base plan id from the option id, and offering id all reach the posted
        // JSON.
        assertEquals("t1", posted.getString("fetch_token"));
        assertEquals(4.99, posted.getDouble("price"), 0);
        assertEquals("base", posted.getJSONArray("platform_product_ids").getJSONObject(0).getString("base_plan_id"));
        assertEquals("default", posted.getString("presented_offering_identifier"));
        // With paid left false, the returned customer info has no enabled entitlements.
        assertTrue(((StoreTransactionBuilder) results.get(0)).entitlements.enabledEntries.isEmpty());
        // After a successful post the token counts as synced and its saved metadata is removed.
        assertTrue(deviceCache.getSyncedTokens().contains("t1"));
        assertNull(store.getMetadata("t1"));
    }

    @Test
    public void refusedKeyLeavesTheTransactionUnfinished() {
        processor(server.url(), "wrong", new OfflineEntitlements(null, Collections.emptyList())).postReceiptFromPurchase(transaction("t5", PurchaseState.PURCHASED), product(), null, false, "u1",
                PostReceiptInitiationSource.PURCHASE, true, (tx, info) -> results.add(info), (tx, error) -> results.add(error));
        // With a key the server refuses, the error callback gets InvalidCredentialsError, no token
        // is marked synced, and the server records no receipt.
        assertEquals(ErrorCode.InvalidCredentialsError, ((PurchasesError) results.get(0)).getCode());
        assertTrue(deviceCache.getSyncedTokens().isEmpty());
        assertTrue(server.receipts.isEmpty());
    }

    @Test
    public void pendingPurchaseIsNotPostedButKeepsItsMetadata() {
        processor(server.url(), new OfflineEntitlements(null, Collections.emptyList())).postReceiptFromPurchase(transaction("t2", PurchaseState.PENDING), product(), null, false, "u1",
                PostReceiptInitiationSource.PURCHASE, true, (tx, info) -> results.add(info), (tx, error) -> results.add(error));
        // A pending purchase fails with PaymentPendingError before any post is made, and its
        // metadata is kept under the token.
        assertEquals(ErrorCode.PaymentPendingError, ((PurchasesError) results.get(0)).getCode());
        assertTrue(server.receipts.isEmpty());
        assertEquals("t2", store.getMetadata("t2").a);
    }

    @Test
    public void unreachableBackendFallsBackToOfflineEntitlements() {
        // Offline data maps product "monthly" to entitlement "pro" and lists t3 as an active
        // purchase.
        OfflineEntitlements offline = new OfflineEntitlements(Collections.singletonMap("monthly", Collections.singletonList("pro")), Collections.singletonList(transaction("t3", PurchaseState.PURCHASED)));
        // Closing the server before the call makes the backend unreachable.
        server.close();
        processor(server.url(), offline).postReceiptFromPurchase(transaction("t3", PurchaseState.PURCHASED), product(), null, false, "u1",
                PostReceiptInitiationSource.PURCHASE, true, (tx, info) -> results.add(info), (tx, error) -> results.add(error));
        StoreTransactionBuilder info = (StoreTransactionBuilder) results.get(0);
        // Entitlements are computed on the device from the offline data, and the metadata stays
        // for a later retry.
        assertEquals(EntryMode.VERIFIED_ON_DEVICE, info.entitlements.mode);
        assertTrue(info.entitlements.enabledEntries.containsKey("pro"));
        assertTrue(store.getMetadata("t3") != null);
    }

    @Test
    public void unreachableBackendWithoutOfflineDataReportsTheNetworkError() {
        server.close();
        processor(server.url(), new OfflineEntitlements(null, Collections.emptyList())).postReceiptUnspecified("t4", receiptInfo(), false, "u1",
                PostReceiptInitiationSource.RESTORE, results::add, results::add, true);
        // A restore without offline data reports the NetworkError and marks nothing as synced.
        assertEquals(ErrorCode.NetworkError, ((PurchasesError) results.get(0)).getCode());
        assertTrue(deviceCache.getSyncedTokens().isEmpty());
    }

    private static ReceiptInfo receiptInfo() {
        return new ReceiptInfo(Collections.singletonList("monthly"), 1000L, null, null, null, null, null, null, null, Collections.emptyList(), false, null, null);
    }

    @Test
    public void unsyncedTransactionsAreRepostedExceptKnownOnesAndBrokenOnesDropped() {
        store.putMetadata("a", new LocalTransactionMetadata("a", receiptInfo(), null, null, null));
        store.putMetadata("b", new LocalTransactionMetadata("b", receiptInfo(), null, null, null));
        // A value that is not JSON, stored under the metadata key prefix, checks how unreadable
        // entries are handled.
        preferences.edit().putString("local_transaction_metadata_broken", "{not json").apply();
        PurchaseReceiptProcessor processor = processor(server.url(), new OfflineEntitlements(null, Collections.emptyList()));
        // "a" is passed as already known, so only "b" is posted, tagged UNSYNCED_ACTIVE_PURCHASES,
        // and the unreadable entry is deleted from preferences.
        processor.syncUnsyncedTransactions("u1", false, new HashSet<>(Arrays.asList("a")), () -> results.add("done"), results::add, results::add);
        assertEquals(1, server.receipts.size());
        assertEquals("b", server.receipts.get(0).optString("fetch_token"));
        assertEquals("UNSYNCED_ACTIVE_PURCHASES", server.receipts.get(0).optString("initiation_source"));
        assertTrue(results.get(0) instanceof StoreTransactionBuilder);
        assertTrue(!preferences.contains("local_transaction_metadata_broken"));

        results.clear();
        // "b" was removed when its post succeeded, and "a" is cleared here, so the second sync
        // finds nothing and only the completion callback runs.
        store.clearMetadata("a");
        processor.syncUnsyncedTransactions("u1", false, Collections.emptySet(), () -> results.add("done"), results::add, results::add);
        assertEquals(Collections.singletonList("done"), results);
    }
}
