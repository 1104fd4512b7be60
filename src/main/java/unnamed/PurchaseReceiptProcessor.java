/*
 * Sends purchase receipts to a backend, enriching them with transaction metadata that is stored
 * under each purchase token. postReceiptFromPurchase and postReceiptUnspecified build or pass a
 * ReceiptInfo to processPurchase. processPurchase merges cached metadata with paywall data, stores
 * new metadata for fresh purchases, and rejects pending ones. It then hands off to
 * postReceiptAsync, which queues a PostReceiptTask on the purchase queue's executor.
 * syncUnsyncedTransactions reposts stored metadata entries and collects their responses in a
 * shared queue, which dispatchResult checks once every post has answered.
 */
package unnamed;

import android.content.SharedPreferences;

import com.revenuecat.purchases.PostReceiptInitiationSource;
import com.revenuecat.purchases.common.ReceiptInfo;
import com.revenuecat.purchases.common.caching.LocalTransactionMetadata;
import com.revenuecat.purchases.common.caching.WorkflowMetadata;
import com.revenuecat.purchases.paywalls.events.PaywallEvent;
import com.revenuecat.purchases.paywalls.events.PaywallPostReceiptData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;

public final class PurchaseReceiptProcessor {
    public final BackendApi backend;
    public final PurchaseConfiguration configuration;
    public final CustomerInfoCache customerInfoCache;
    public final Dispatcher dispatcher;
    public final IdentityManager identityManager;
    public final OfflineEntitlements offlineEntitlements;
    public final ProductInfoFetcher productInfoFetcher;
    public final PurchaseQueue queue;
    public final ReceiptParser receiptParser;
    public final TransactionMetadataStore transactionMetadataStore;

    public PurchaseReceiptProcessor(PurchaseConfiguration configuration, BackendApi backend, CustomerInfoCache customerInfoCache, IdentityManager identityManager, ReceiptParser receiptParser, PurchaseQueue queue, OfflineEntitlements offlineEntitlements, ProductInfoFetcher productInfoFetcher, TransactionMetadataStore transactionMetadataStore, Dispatcher dispatcher) {
        this.configuration = configuration;
        this.backend = backend;
        this.customerInfoCache = customerInfoCache;
        this.identityManager = identityManager;
        this.receiptParser = receiptParser;
        this.queue = queue;
        this.offlineEntitlements = offlineEntitlements;
        this.productInfoFetcher = productInfoFetcher;
        this.transactionMetadataStore = transactionMetadataStore;
        this.dispatcher = dispatcher;
    }

    // Once every transaction has a response, reports the first success, or else the last error.
    public static void dispatchResult(ArrayList transactions, ConcurrentLinkedQueue receiptResponses, Function1 onSuccess, Function1 onError) {
        // This check runs each time a response arrives; it passes only on the call that brings the
        // response count up to the number of transactions, and earlier calls do nothing.
        if (transactions.size() == receiptResponses.size()) {
            int index = 0;
            for (Object item : receiptResponses) {
                int nextIndex = index + 1;
                // index is negative only after int overflow, which needs more than
                // Integer.MAX_VALUE responses.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                AuthState result = (AuthState) item;
                // For responses [error, success, error], onSuccess gets the second entry's value
                // and the method returns at once, so onError is never called.
                if (result instanceof SuccessResult) {
                    onSuccess.invoke(((SuccessResult) result).value);
                    return;
                } else if (index == receiptResponses.size() - 1) {
                    // A non-success entry is reported only when it is the last one; earlier errors
                    // are passed over, and this entry is cast to ErrorResult.
                    onError.invoke(((ErrorResult) result).error);
                }
                index = nextIndex;
            }
        }
    }

    public final void postReceiptAsync(String appUserID, String purchaseToken, boolean isRestore, ReceiptInfo receiptInfo, PostReceiptInitiationSource initiationSource, PaywallPostReceiptData paywallPostReceiptData, WorkflowMetadata workflowMetadata, PlatformInfo platformInfo, boolean consumeAllTransactions, Function1 onSuccess, Function3 onError) {
        PurchaseQueue purchaseQueue = this.queue;
        // The task captures every argument plus this processor; this method returns before the
        // post completes, and results arrive later through onSuccess or onError.
        PostReceiptTask postReceiptTask = new PostReceiptTask(this, purchaseToken, appUserID, isRestore, receiptInfo, initiationSource, paywallPostReceiptData, workflowMetadata, platformInfo, consumeAllTransactions, onSuccess, onError);
        // Submission happens while holding the queue's lock, and the action is given the queue and
        // appUserID along with the task.
        synchronized (purchaseQueue) {
            purchaseQueue.executor.execute(new DeferredAction(postReceiptTask, purchaseQueue, appUserID, 15)::invoke);
        }
    }

    public final void processPurchase(String appUserID, String purchaseToken, boolean isRestore, ReceiptInfo receiptInfo, PostReceiptInitiationSource initiationSource, PurchaseState purchaseState, Function1 onSuccess, Function3 onError) {
        TransactionMetadataStore store = this.transactionMetadataStore;
        LocalTransactionMetadata metadataFromCache;
        boolean needsToPersistTransaction;
        PaywallEvent paywallEvent;
        ReceiptInfo receiptInfoToPost;
        // The metadata read and the possible write run under this processor's lock, so another
        // call on the same processor cannot run between them.
        synchronized (this) {
            metadataFromCache = store.getMetadata(purchaseToken);
            // Metadata is stored only for a purchase that starts a fresh PURCHASE flow and has
            // nothing cached; restores and other sources post without storing anything.
            needsToPersistTransaction = metadataFromCache == null && initiationSource == PostReceiptInitiationSource.PURCHASE;
            // The paywall event is looked up only when nothing is cached; once metadata exists,
            // its stored values are used instead.
            paywallEvent = metadataFromCache == null ? this.productInfoFetcher.getPaywallEvent(receiptInfo.a, receiptInfo.b) : null;
            PaywallEvent.Data eventData = paywallEvent != null ? paywallEvent.b_3 : null;
            SubscriptionInfo subscriptionOption = eventData != null ? eventData.b : null;
            // When receiptInfo.c is null and the paywall event carries a subscription option, the
            // result of ReceiptInfo.a with that option is posted instead of the original.
            if (receiptInfo.c == null && subscriptionOption != null) {
                receiptInfoToPost = ReceiptInfo.a(receiptInfo, subscriptionOption);
            } else {
                receiptInfoToPost = receiptInfo;
            }
            if (needsToPersistTransaction) {
                PaywallPostReceiptData paywallData = paywallEvent != null ? paywallEvent.b() : null;
                PlatformInfo platformInfo = this.configuration.platformInfo;
                WorkflowMetadata eventWorkflowMetadata;
                if (eventData != null) {
                    String workflowFirst = eventData.n;
                    String workflowSecond = eventData.o;
                    // Workflow metadata exists only when both eventData.n and eventData.o are
                    // non-null; if either is missing, it is null.
                    eventWorkflowMetadata = workflowFirst != null && workflowSecond != null ? new WorkflowMetadata(workflowFirst, workflowSecond) : null;
                } else {
                    eventWorkflowMetadata = null;
                }
                // The stored entry records the receipt info as enriched above and the
                // configuration's current platformInfo.
                store.putMetadata(purchaseToken, new LocalTransactionMetadata(purchaseToken, receiptInfoToPost, paywallData, platformInfo, eventWorkflowMetadata));
            }
        }
        PaywallPostReceiptData paywallPostReceiptData;
        // Each cached field wins when it is non-null; otherwise it falls back. paywallEvent is
        // null whenever metadata was cached, so cached metadata with c null and e set gives null
        // paywall data and the cached workflow metadata.
        if (metadataFromCache == null || (paywallPostReceiptData = metadataFromCache.c) == null) {
            paywallPostReceiptData = paywallEvent != null ? paywallEvent.b() : null;
        }
        WorkflowMetadata workflowMetadata;
        if (metadataFromCache == null || (workflowMetadata = metadataFromCache.e) == null) {
            PaywallEvent.Data eventData = paywallEvent != null ? paywallEvent.b_3 : null;
            if (eventData != null) {
                String workflowFirst = eventData.n;
                String workflowSecond = eventData.o;
                workflowMetadata = workflowFirst != null && workflowSecond != null ? new WorkflowMetadata(workflowFirst, workflowSecond) : null;
            } else {
                workflowMetadata = null;
            }
        }
        // Cached receipt info replaces whatever was built above, including any subscription option
        // added from the paywall event.
        if (metadataFromCache != null && metadataFromCache.b != null) {
            receiptInfoToPost = metadataFromCache.b;
        }
        PlatformInfo platformInfo;
        if (metadataFromCache == null || (platformInfo = metadataFromCache.d) == null) {
            platformInfo = this.configuration.platformInfo;
        }
        // A pending purchase stops here, after any metadata has already been stored. No receipt is
        // posted, and onError gets PaymentPendingError with SHOULD_NOT_CONSUME.
        if (purchaseState == PurchaseState.PENDING) {
            PurchasesError paymentError = new PurchasesError(ErrorCode.PaymentPendingError, null);
            LogUtils.logError(paymentError);
            onError.invoke(paymentError, ConsumeDecision.SHOULD_NOT_CONSUME, null);
            return;
        }
        // For example, a restore with no cached metadata gives false, and a fresh PURCHASE gives
        // true, because its metadata was just written.
        boolean finishableByConsumingPurchase = metadataFromCache != null || needsToPersistTransaction;
        postReceiptAsync(appUserID, purchaseToken, isRestore, receiptInfoToPost, initiationSource, paywallPostReceiptData, workflowMetadata, platformInfo, finishableByConsumingPurchase, onSuccess, onError);
    }

    public final void syncUnsyncedTransactions(String appUserID, boolean isRestore, Set receiptIDs, Function0 allCompletedCallback, Function1 onSuccess, Function1 onError) {
        // One queue is shared by the callbacks of every post in this sync, so dispatchResult can
        // compare its size with filteredTransactions.
        ConcurrentLinkedQueue receiptResponses = new ConcurrentLinkedQueue();
        TransactionMetadataStore store = this.transactionMetadataStore;
        SharedPreferences preferences = (SharedPreferences) store.preferences;
        ArrayList<String> metadataKeys = new ArrayList<>();
        // Only preference keys starting with "local_transaction_metadata_" are treated as stored
        // transactions; other entries in the same preferences are ignored.
        for (String key : preferences.getAll().keySet()) {
            if (StringsKt.startsWith(key, "local_transaction_metadata_", false)) {
                metadataKeys.add(key);
            }
        }
        ArrayList<LocalTransactionMetadata> transactionMetadata = new ArrayList<>();
        for (String key : metadataKeys) {
            String serialized = preferences.getString(key, null);
            // A key whose string value is null is skipped and left in place.
            if (serialized != null) {
                try {
                    transactionMetadata.add((LocalTransactionMetadata) ((Json) store.json)
                            .decodeFromString((DeserializationStrategy) LocalTransactionMetadata.Companion.serializer(), serialized));
                } catch (SerializationException e) {
                    LogHandlers.current.error("Failed to deserialize transaction metadata for key: " + key, e);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.remove(key);
                    editor.apply();
                }
            }
        }
        ArrayList<LocalTransactionMetadata> filteredTransactions = new ArrayList<>();
        for (LocalTransactionMetadata metadata : transactionMetadata) {
            // metadata.a is the purchase token, so entries whose token is in receiptIDs are not
            // reposted.
            if (!receiptIDs.contains(metadata.a)) {
                filteredTransactions.add(metadata);
            }
        }
        // With nothing to post, only allCompletedCallback runs, and neither onSuccess nor onError
        // is called.
        if (filteredTransactions.isEmpty()) {
            allCompletedCallback.invoke();
            return;
        }
        for (LocalTransactionMetadata metadata : filteredTransactions) {
            // Stored values are posted directly through postReceiptAsync, with no paywall lookup
            // or pending check, always with UNSYNCED_ACTIVE_PURCHASES and consumeAllTransactions
            // set to true.
            postReceiptAsync(appUserID, metadata.a, isRestore, metadata.b, PostReceiptInitiationSource.UNSYNCED_ACTIVE_PURCHASES, metadata.c, metadata.e, metadata.d, true, new SyncCallback(receiptResponses, this, filteredTransactions, onSuccess, onError, 5), new SyncErrorCallback(receiptResponses, this, filteredTransactions, onSuccess, onError));
        }
    }

    public final void postReceiptUnspecified(String purchaseToken, ReceiptInfo receiptInfo, boolean isRestore, String appUserID, PostReceiptInitiationSource initiationSource, Function1 completion, Function1 errorCompletion, Boolean consumeAllTransactions) {
        // UNSPECIFIED_STATE never matches PENDING, so this path always reaches postReceiptAsync;
        // both callbacks carry the token and consumeAllTransactions.
        processPurchase(appUserID, purchaseToken, isRestore, receiptInfo, initiationSource, PurchaseState.UNSPECIFIED_STATE, new PostReceiptCallback(this, purchaseToken, consumeAllTransactions, completion, 7), new PurchaseCallbackInvoker(this, purchaseToken, consumeAllTransactions, appUserID, completion, errorCompletion));
    }

    public final void postReceiptFromPurchase(ProductInfo productInfo, StoreProduct storeProduct, ProductMetadataMap purchaseMetadataMap, boolean isRestore, String appUserID, PostReceiptInitiationSource initiationSource, boolean instantlyFinishable, Function2 completion, Function2 errorCompletion) {
        Offer purchasedOffer = null;
        OfferCollection offers;
        // The first offer whose id equals productInfo.subscriptionOptionId is taken; it stays null
        // when there is no storeProduct, it has no offers, or no id matches.
        if (storeProduct != null && (offers = storeProduct.getOffers()) != null) {
            for (Object element : offers.items) {
                if (Intrinsics.areEqual(((Offer) element).getId(), productInfo.subscriptionOptionId)) {
                    purchasedOffer = (Offer) element;
                    break;
                }
            }
        }
        BaseOffer offer;
        // An OfferData match gives product, plan and offer ids; otherwise only the store product's
        // id is used, and offer is null only when storeProduct is null.
        if (purchasedOffer instanceof OfferData) {
            OfferData offerData = (OfferData) purchasedOffer;
            offer = new DetailedOffer(offerData.productId, offerData.planId, offerData.offerId);
        } else if (storeProduct != null) {
            offer = new BaseOffer(storeProduct.getId());
        } else {
            offer = null;
        }
        Iterable productIds = productInfo.productIds;
        // One details map is built per product id, in the order of productInfo.productIds.
        ArrayList productDetails = new ArrayList(CollectionsKt.collectionSizeOrDefault(productIds, 10));
        for (String productId : (Iterable<String>) productIds) {
            Map details;
            // For productIds [A, B] with an offer for A, and a metadata map without B, the result
            // is [offer map for A, {product_id: B}].
            if (Intrinsics.areEqual(productId, offer != null ? offer.getProductId() : null)) {
                details = offer.toMap();
            } else {
                Offer metadataOffer = purchaseMetadataMap != null ? (Offer) purchaseMetadataMap.get(productId) : null;
                if (metadataOffer instanceof OfferData) {
                    OfferData offerData = (OfferData) metadataOffer;
                    details = new DetailedOffer(offerData.productId, offerData.planId, offerData.offerId).toMap();
                } else {
                    details = MapsKt.mapOf(new Pair("product_id", productId));
                }
            }
            productDetails.add(details);
        }
        PriceInfo price;
        // Micros become currency units: an amountMicros of 4990000 gives 4.99.
        Double priceAmount = storeProduct != null && (price = storeProduct.getPrice()) != null ? Double.valueOf(price.amountMicros / 1E06) : null;
        String formattedPrice = storeProduct != null && (price = storeProduct.getPrice()) != null ? price.formatted : null;
        String currencyCode = storeProduct != null && (price = storeProduct.getPrice()) != null ? price.currencyCode : null;
        SubscriptionPeriod period = storeProduct != null ? storeProduct.getPeriod() : null;
        // Pricing phases come only from a matched offer, so they are null when no offer id
        // matched.
        List pricingPhases = purchasedOffer != null ? purchasedOffer.getPhases() : null;
        ReceiptInfo receiptInfo = new ReceiptInfo(productInfo.productIds, productInfo.purchaseTime, productInfo.subscriptionInfo, priceAmount, formattedPrice, currencyCode, period, pricingPhases, productInfo.category, productDetails, instantlyFinishable, productInfo.storeUserId, productInfo.marketplace);
        // productInfo.purchaseState is passed through, so a pending purchase ends in the pending
        // branch of processPurchase.
        processPurchase(appUserID, productInfo.purchaseToken, isRestore, receiptInfo, initiationSource, productInfo.purchaseState, new PostReceiptCallback(this, productInfo, initiationSource, completion, 8), new PurchaseCallbackInvoker(this, productInfo, initiationSource, appUserID, completion, errorCompletion));
    }

    public final void maybeUseOfflineEntitlements(ConsumeDecision consumeDecision, String appUserID, Function1 onSuccess, Function0 onComplete) {
        // Offline entitlements are calculated only when the decision asks for them and they are
        // available; in any other case onComplete runs at once.
        if (consumeDecision == ConsumeDecision.SHOULD_USE_OFFLINE_ENTITLEMENTS_AND_NOT_CONSUME && this.offlineEntitlements.isAvailable()) {
            CompletionAdapter completionAdapter = new CompletionAdapter(onComplete, 0);
            // The error callback wraps onComplete, so a failed calculation still completes.
            this.offlineEntitlements.calculate(appUserID, new ResultCallback(this, appUserID, onSuccess, 14), new ErrorCallback(14, completionAdapter));
        } else {
            onComplete.invoke();
        }
    }
}
