/*
 * Exercises ActionTask, which is built from an integer kind and two arguments and then invoked, by
 * checking each kind's effect on its arguments, its return value or what it hands to a collecting
 * callback. Collected values go to got. posts records what an EventsManager's poster receives
 * instead of sending anything, so tests can read the priority and invoke the success or error
 * callbacks themselves. Managers keep their current and legacy event files in a TemporaryFolder,
 * so each test starts with no stored events. The event tests cover tracking, trimming at the size
 * limit, batched flushing and the legacy file.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dornetia.sdk.customercenter.CustomerCenterManager;
import com.dornetia.sdk.paywall.view.webview.messaging.PaywallMessageHandler;
import com.facebook.react.fabric.mounting.mountitems.MountItem;
import com.revenuecat.purchases.common.events.BackendEvent;
import com.revenuecat.purchases.common.events.EventsRequest;
import com.revenuecat.purchases.common.events.EventsManager;
import com.revenuecat.purchases.paywalls.events.PaywallEvent;
import com.revenuecat.purchases.paywalls.events.PaywallEventType;

import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.records.Required;

import java.io.File;
import java.lang.annotation.Annotation;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.UninitializedPropertyAccessException;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.JsonNamingStrategy;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionTaskTest {
    /**
     * One shared value used wherever the tests need delivered customer info; several assertions
     * compare it by identity.
     */
    private static final StoreTransactionBuilder INFO = new StoreTransactionBuilder("user", null);
    private final List<Object> got = new ArrayList<>();
    /**
     * Each entry holds the request, priority, success callback and error callback that the
     * manager's poster received, in that order.
     */
    private final List<Object[]> posts = new ArrayList<>();
    /**
     * Raw Function1 that appends its argument to got and returns Unit, as a Kotlin function must.
     */
    private final Function1 collect = value -> {
        got.add(value);
        return Unit.INSTANCE;
    };

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    enum Color { RED, GREEN }

    static class Options {
        @Field
        String name;
        @Field
        @Required
        Integer size;
        String other;
    }

    private static Object run(int kind, Object first, Object second) {
        return new ActionTask(kind, first, second).invoke();
    }

    /**
     * The dispatcher runs each task on the calling thread, so writes are done when track returns.
     * The poster only records its arguments and calls neither callback, so a flush stays open
     * until a test invokes one.
     */
    private EventsManager manager() {
        String dir = folder.getRoot().getPath();
        return new EventsManager(new EventFileStore(new FileHelper(), dir + "/legacy.jsonl"), new EventFileStore(new FileHelper(), dir + "/events.jsonl"),
                new UserSession("user", null), new Dispatcher(Runnable::run), (request, delay, onSuccess, onError) -> {
                    posts.add(new Object[] {request, delay, onSuccess, onError});
                    return Unit.INSTANCE;
                });
    }

    private static PaywallEvent paywallEvent(PaywallEventType type) {
        PaywallEvent.Data data = new PaywallEvent.Data("paywall", new SubscriptionInfo("default"), null, null);
        data.sessionId = UUID.randomUUID();
        return new PaywallEvent(new PaywallEvent.CreationData(UUID.randomUUID(), new Date(5)), data, type, null);
    }

    private static List<String> lines(EventFileStore store) {
        String contents = store.fileHelper.readContents(store.filePath);
        // An empty file gives an empty list, because splitting an empty string yields one empty
        // element.
        return contents.isEmpty() ? Collections.emptyList() : Arrays.asList(contents.split("\n"));
    }

    @Test
    public void hostReference() {
        HostContext host = new HostContext();
        assertSame(host, ((HostContextReference) run(0, host, null)).host);
    }

    @Test
    public void customerInfoReceived() {
        // Kinds 1 and 8 hand the value to a callback and to a listener; both must receive the same
        // INFO.
        run(1, (ReceiveCallback) got::add, INFO);
        run(8, (ReceiveListener) got::add, INFO);
        assertEquals(Arrays.asList(INFO, INFO), got);
    }

    @Test
    public void observerPushesItsSourceIntoTheState() {
        ObservedValue observed = new ObservedValue();
        observed.value = "a";
        // The observer pulls b from its source and writes it into the observed value, replacing a.
        run(2, new ValueObserver(() -> "b"), observed);
        assertEquals("b", observed.value);
    }

    @Test
    public void typeRemoved() {
        TypeRegistry registry = new TypeRegistry();
        registry.types.put(String.class, "string");
        run(3, registry, String.class);
        assertTrue(registry.types.isEmpty());
    }

    @Test
    public void customerCenterSession() {
        CustomerCenterManager manager = new CustomerCenterManager();
        CustomerCenterManager.Session session = new CustomerCenterManager.Session();
        run(4, manager, session);
        assertSame(session, manager.getSession());
    }

    @Test
    public void resultEnvelopes() {
        run(5, collect, INFO);
        PurchasesError error = new PurchasesError(ErrorCode.NetworkError, null);
        run(6, collect, error);
        // With a null receiver kind 7 delivers nothing, which is why only three envelopes are
        // collected; with collect it marks the envelope as coming from a transaction.
        run(7, null, new ReceivedTransactionState(INFO));
        run(7, collect, new ReceivedTransactionState(INFO));
        assertSame(INFO, ((SuccessOutcome) ((OutcomeEnvelope) got.get(0)).outcome).value);
        // Envelopes built by kinds 5 and 6 carry a null fromTransaction.
        assertNull(((OutcomeEnvelope) got.get(0)).fromTransaction);
        assertSame(error, ((FailureOutcome) ((OutcomeEnvelope) got.get(1)).outcome).error);
        assertEquals(Boolean.TRUE, ((OutcomeEnvelope) got.get(2)).fromTransaction);
        assertEquals(3, got.size());
    }

    @Test
    public void queueStepReleasesItsPermitWhenProcessingFails() throws Exception {
        EventQueue queue = new EventQueue(() -> Unit.INSTANCE, event -> {
            throw new IllegalStateException();
        });
        // The permit is taken first so the step has one to give back; one available permit after
        // the throw shows it was released even though processing failed.
        queue.permits.acquire();
        try {
            run(9, queue, new QueuedEvent("e"));
        } catch (IllegalStateException expected) {
            assertEquals(1, queue.permits.availablePermits());
            return;
        }
        throw new AssertionError("not thrown");
    }

    @Test
    public void enumDescriptors() {
        SerialDescriptor built = (SerialDescriptor) run(10, new EnumValuesSerializer(Color.values(), null), "Color");
        assertEquals(Arrays.asList("RED", "GREEN"), Arrays.asList(built.getElementName(0), built.getElementName(1)));
        // Kind 23 takes the name and serializer in the opposite order and names each element
        // descriptor as serial name, dot, constant name.
        SerialDescriptor described = (SerialDescriptor) run(23, "Color", new EnumValuesSerializer(Color.values(), null));
        assertEquals("Color.GREEN", described.getElementDescriptor(1).getSerialName());
    }

    @Test
    public void trackStoresBackendEventsForTheCurrentUser() throws Exception {
        EventsManager manager = manager();
        manager.track(paywallEvent(PaywallEventType.IMPRESSION));
        manager.track(paywallEvent(PaywallEventType.PURCHASE_INITIATED));
        // Of the two tracked events only the impression is stored, as one JSON line for the
        // session's user, and nothing is posted because nothing was flushed.
        List<String> stored = lines(manager.store);
        assertEquals(1, stored.size());
        JSONObject event = new JSONObject(stored.get(0)).getJSONObject("event");
        assertEquals("paywall_impression", event.getString("type"));
        assertEquals("user", event.getString("app_user_id"));
        assertTrue(posts.isEmpty());
    }

    @Test
    public void trackAtTheSizeLimitDropsTheFiftyOldest() throws Exception {
        EventsManager manager = manager();
        char[] padding = new char[36000];
        Arrays.fill(padding, 'x');
        StringBuilder contents = new StringBuilder();
        for (int i = 0; i < 60; i++) {
            contents.append(padding).append('\n');
        }
        // Sixty lines of 36,000 characters plus a newline make 2,160,060 bytes; tracking one more
        // event is expected to drop the fifty oldest, leaving 10 old lines and the new one, 11 in
        // all.
        Files.write(new File(manager.store.filePath).toPath(), contents.toString().getBytes());
        manager.track(paywallEvent(PaywallEventType.CLOSE));
        assertEquals(11, lines(manager.store).size());
    }

    @Test
    public void priorityEventFlushesAtOnce() {
        EventsManager manager = manager();
        // Overriding flushesImmediately to true makes track post straight away, with priority
        // NONE.
        manager.track(new CustomPaywallEvent(new CustomPaywallCreation(UUID.randomUUID(), new Date()), new CustomPaywallDetails()) {
            @Override
            public boolean flushesImmediately() {
                return true;
            }
        });
        assertEquals(1, posts.size());
        assertSame(RequestPriority.NONE, posts.get(0)[1]);
    }

    @Test
    public void flushPostsOneBatchAtATimeAndDropsWhatWasSent() {
        EventsManager manager = manager();
        manager.track(paywallEvent(PaywallEventType.IMPRESSION));
        manager.track(paywallEvent(PaywallEventType.CLOSE));
        manager.flushEvents(RequestPriority.DEFAULT);
        // The second flush finds the first still in progress, since its callbacks have not run,
        // and posts nothing; the single batch carries both events.
        manager.flushEvents(RequestPriority.DEFAULT);
        assertEquals(1, posts.size());
        assertEquals(2, ((EventsRequest) posts.get(0)[0]).events.size());
        ((Function0) posts.get(0)[2]).invoke();
        // Invoking the success callback removes the sent events from the file and clears the
        // in-progress flag.
        assertTrue(lines(manager.store).isEmpty());
        assertEquals(false, manager.flushInProgress.get());
    }

    @Test
    public void legacyFlushPostsStoredPaywallEventsAndDropsThemOnSuccess() throws Exception {
        EventsManager manager = manager();
        // A legacy line keeps the user id beside the event, under userID; kind 14 flushes that
        // store with LONG priority and copies userID into app_user_id.
        String line = "{\"event\":{\"id\":\"" + UUID.randomUUID() + "\",\"date\":5,\"type\":\"paywall_close\",\"data\":{\"paywall_id\":\"pw\",\"offering_id\":\"default\",\"session_id\":\""
                + UUID.randomUUID() + "\"}},\"userID\":\"old_user\"}\n";
        Files.write(new File(manager.legacyStore.filePath).toPath(), line.getBytes());
        run(14, manager, manager.legacyStore);
        assertSame(RequestPriority.LONG, posts.get(0)[1]);
        assertEquals("old_user", ((BackendEvent) ((EventsRequest) posts.get(0)[0]).events.get(0)).json.getString("app_user_id"));
        ((Function2) posts.get(0)[3]).invoke(new PurchasesError(ErrorCode.NetworkError, null), false);
        // A failed post with false as its second argument leaves the line in place; only the
        // success callback removes it.
        assertEquals(1, lines(manager.legacyStore).size());
        ((Function0) posts.get(0)[2]).invoke();
        assertTrue(lines(manager.legacyStore).isEmpty());
    }

    @Test
    public void logOutOfAnAnonymousUserIsRefused() {
        // A user id carrying the anonymous prefix makes kind 15 report
        // LogOutWithAnonymousUserError to the callback instead of logging out.
        run(15, new UserSession("$RCAnonymousID:1", null), collect);
        assertEquals(ErrorCode.LogOutWithAnonymousUserError, ((PurchasesError) got.get(0)).getCode());
    }

    @Test
    public void runsOnce() {
        AtomicBoolean ran = new AtomicBoolean(false);
        Function0 block = () -> got.add("ran");
        run(16, ran, block);
        // The shared AtomicBoolean lets kind 16 run the block only on its first call.
        run(16, ran, block);
        assertEquals(1, got.size());
    }

    @Test
    public void recordFieldBindings() {
        IntrospectableRecordStrategy strategy = new IntrospectableRecordStrategy(new TypedValueInfo(TypeHandles.of(Options.class), new ConversionFlags(0)));
        // The converter provider returns an identity converter for every type, so only the field
        // order, keys and required flags are under test.
        List<RecordFieldBinding> bindings = (List) run(17, strategy, (ConverterProvider) type -> value -> value);
        assertEquals(Arrays.asList("name", "size"), Arrays.asList(bindings.get(0).key, bindings.get(1).key));
        assertEquals(Arrays.asList(false, true), Arrays.asList(bindings.get(0).required, bindings.get(1).required));
        Options options = new Options();
        // Each binding's setter writes the value into the matching field of the given record
        // instance.
        bindings.get(0).setter.invoke(options, "x");
        assertEquals("x", options.name);
    }

    @Test
    public void jsonNames() {
        // A hand-made JsonNames annotation gives userName the alternative name login; kind 18 maps
        // each alternative name to its element index, so login maps to 0.
        JsonNames alias = new JsonNames() {
            public String[] names() {
                return new String[] {"login"};
            }

            public Class<? extends Annotation> annotationType() {
                return JsonNames.class;
            }
        };
        SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("User", new SerialDescriptor[0], builder -> {
            builder.element("userName", SerialDescriptorsKt.PrimitiveSerialDescriptor("String", PrimitiveKind.STRING.INSTANCE), Collections.singletonList(alias), false);
            return Unit.INSTANCE;
        });
        assertEquals(MapsKt.mapOf(new kotlin.Pair<>("login", 0)), run(18, descriptor, Json.Default));
        // Kind 19 applies the naming strategy to each element name, turning userName into
        // user_name under snake case.
        assertEquals("user_name", ((String[]) run(19, descriptor, JsonNamingStrategy.Builtins.getSnakeCase()))[0]);
    }

    @Test
    public void itemLists() {
        PendingItem pending = new PendingItem() {
        };
        // Kind 20 hands each pending item to the callback; kind 21 has the executor run each mount
        // item, whose execute records it, so both land in got in order.
        run(20, new ItemList(Arrays.asList(pending)), collect);
        MountItem mount = new MountItem() {
            public void execute(Object mountingManager) {
                got.add(this);
            }

            public int getSurfaceId() {
                return 1;
            }
        };
        run(21, new ItemList(Arrays.asList(mount)), new MountItemExecutor());
        assertEquals(Arrays.asList(pending, mount), got);
    }

    @Test
    public void mapsMerged() {
        // When both maps share a key the second source wins: a=1 merged with a=2 gives a=2.
        Object merged = run(22, new MapSource(() -> MapsKt.mapOf(new kotlin.Pair<>("a", 1))), new MapSource(() -> MapsKt.mapOf(new kotlin.Pair<>("a", 2))));
        assertEquals(MapsKt.mapOf(new kotlin.Pair<>("a", 2)), merged);
    }

    @Test
    public void presentationCallbacks() {
        PresentationUpdate update = new PresentationUpdate();
        PresentationOutcome outcome = new PresentationOutcome();
        // A null callback is skipped, so update is collected once.
        run(24, null, update);
        run(24, collect, update);
        run(25, collect, outcome);
        assertEquals(Arrays.asList(update, outcome), got);
    }

    @Test
    public void paywallMessageTime() {
        PaywallMessageHandler handler = new PaywallMessageHandler();
        Date date = new Date(7);
        // Kind 26 stores the given date instance as the handler's last message time.
        run(26, handler, date);
        assertSame(date, handler.getLastMessageAt());
    }

    @Test
    public void cachedCustomerInfoOfTheCurrentUser() {
        CustomerInfoCache cache = new CustomerInfoCache(null);
        cache.customerInfos.put("user", INFO);
        Ref.ObjectRef identity = new Ref.ObjectRef();
        try {
            // Reading the unset identity ref throws UninitializedPropertyAccessException; once it
            // holds a session for user, kind 27 returns that user's cached entry.
            run(27, cache, identity);
            throw new AssertionError("not thrown");
        } catch (UninitializedPropertyAccessException expected) {
            identity.element = new UserSession("user", null);
        }
        assertSame(INFO, run(27, cache, identity));
    }

    @Test
    public void errorReceived() {
        PurchasesError error = new PurchasesError(ErrorCode.NetworkError, null);
        run(28, (ErrorReceiver) got::add, error);
        // Kind 28 passes the error itself to the receiver, while kind 29 on a failure outcome
        // calls the flow's callback with the error and cancelled as false, so only false is
        // collected here.
        run(29, new PurchaseFlow((e, cancelled) -> got.add(cancelled)), new FailureOutcome(error));
        assertEquals(Arrays.asList(error, false), got);
    }
}
