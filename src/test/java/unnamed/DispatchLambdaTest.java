/*
 * Exercises DispatchLambda, whose first constructor argument selects which callback it acts as;
 * each callback takes one or two captured objects and receives the value passed to invoke. Most
 * tests pass the shared record function, which appends each value it gets to got, and then assert
 * on got or on state left in the captured objects. One test swaps the global error log handler, so
 * tearDown resets LogHandlers.current to a fresh TypeCode(0) after every test, keeping the
 * replaced handler out of later tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.dornetia.sdk.billing.QueryProductDetailsUseCase;
import com.dornetia.sdk.misc.primitives.Reducer;
import com.dornetia.sdk.store.testmode.TestModeState;
import com.revenuecat.purchases.PurchasesOrchestrator;
import com.swmansion.rnscreens.Screen;
import com.swmansion.rnscreens.ScreenFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchLambdaTest {
    private final List<Object> got = new ArrayList<>();
    /**
     * Collects each value a callback receives, in call order, so tests can check both content and
     * sequence.
     */
    private final Function1<Object, Object> record = value -> got.add(value);
    private PurchasesOrchestrator purchases;

    @Before
    public void setUp() {
        // A fresh orchestrator per test keeps session, login and refresh flags from leaking
        // between tests.
        purchases = new PurchasesOrchestrator(null, null);
    }

    @After
    public void tearDown() {
        LogHandlers.current = new TypeCode(0);
    }

    @Test
    public void loginInPreviewModeFailsAndCallersQueueWhileALoginRuns() {
        // A session for the preview-mode user id makes the login attempt report false to the
        // caller at once.
        purchases.session = new UserSession("$RC_PREVIEW_MODE_USER", new IamGate(true, RuntimeEnvironment.getApplication().getSharedPreferences("iam", 0)));
        new DispatchLambda(2, purchases, record).invoke(true);
        assertEquals(Collections.singletonList(false), got);
        // With a login already marked in progress, the next caller is queued in loginWaiters and
        // does not run yet.
        purchases.loginInProgress = true;
        new DispatchLambda(2, purchases, record).invoke(false);
        assertEquals(1, purchases.loginWaiters.size());
    }

    @Test
    public void failedPurchaseIsLoggedAndReachesItsCaller() {
        List<String> logged = new ArrayList<>();
        // The anonymous subclass keeps each error message, so the test can see that the failure
        // was logged as well as delivered.
        LogHandlers.current = new TypeCode(0) {
            @Override
            public void error(String message, Throwable throwable) {
                logged.add(message);
            }
        };
        PurchaseRequest request = new PurchaseRequest("pro", record);
        PurchasesError error = new PurchasesError(ErrorCode.StoreProblemError, "refused");
        // Mode 3 hands the error to the request's callback and writes a log line whose text
        // includes the error's message.
        new DispatchLambda(3, purchases, request).invoke(error);
        assertEquals(Collections.singletonList(error), got);
        assertTrue(logged.get(0).contains("refused"));
    }

    @Test
    public void productQueryMapsAStoreFailure() {
        // Mode 9 invoked with null on this controller delivers a PurchasesError to record instead
        // of throwing; the assertions check its code and the not-connected reason in its
        // underlying message.
        new DispatchLambda(9, new BillingController(null, new BillingHolder(ProductType.UNKNOWN), record, record), Collections.singleton("coins")).invoke(null);
        PurchasesError error = (PurchasesError) got.get(0);
        assertEquals(ErrorCode.StoreProblemError, error.getCode());
        assertEquals("Store connection unavailable: not connected", error.getUnderlyingErrorMessage());
    }

    @Test
    public void storefrontRefreshAttributesAndTokenKinds() throws Exception {
        new DispatchLambda(4, purchases, new AttributeHolder(record)).invoke("DE");
        assertEquals("DE", purchases.storefront);
        // An inline Dispatcher makes the refresh callback run synchronously, so the flag can be
        // checked straight after invoke.
        purchases.scheduler = new Dispatcher(Runnable::run);
        purchases.refreshInProgress.set(true);
        // Mode 5 passes its result on to the callback and clears refreshInProgress.
        new DispatchLambda(5, purchases, (RefreshCallback) got::add).invoke(true);
        assertTrue(!purchases.refreshInProgress.get());
        Attributes attributes = new Attributes(new Counter(2));
        // Mode 14 stores the attribute map under user1, and mode 15 passes that user's map to
        // record; afterwards the counter's count is 1.
        new DispatchLambda(14, attributes, "user1").invoke(Collections.singletonMap("$email", "a@b.c"));
        new DispatchLambda(15, record, attributes).invoke(attributes.byUser.get("user1"));
        assertEquals(1, ((Counter) attributes.counter).count);
        TokenHolder holder = new TokenHolder();
        Token captured = new Token("t1");
        holder.token = new Token("t2");
        // Mode 18 clears the holder's token only when it is the very object the lambda captured:
        // the newer t2 survives, the captured t1 becomes null.
        new DispatchLambda(18, holder, captured).invoke(new RuntimeException());
        assertEquals("t2", holder.token.value);
        holder.token = captured;
        new DispatchLambda(18, holder, captured).invoke(new RuntimeException());
        assertEquals(null, holder.token);
        // got holds the storefront from mode 4, the refresh result from mode 5 and the map from
        // mode 15, in that order.
        assertEquals(Arrays.asList("DE", true, Collections.singletonMap("$email", "a@b.c")), got);
    }

    @Test
    public void screenKinds() {
        Screen screen = new Screen();
        screen.setActivityState(ScreenActivityState.ON_TOP);
        ScreenFragment fragment = new ScreenFragment(screen);
        ScreenTracker tracker = new ScreenTracker();
        tracker.topScreen = fragment;
        // Mode 11 returns false while the tracked top fragment's screen is ON_TOP and true once it
        // turns INACTIVE.
        assertEquals(false, new DispatchLambda(11, tracker, new ScreenStack()).invoke(fragment));
        screen.setActivityState(ScreenActivityState.INACTIVE);
        assertEquals(true, new DispatchLambda(11, tracker, new ScreenStack()).invoke(fragment));

        ToolbarHost host = new ToolbarHost(new ToolbarMenu(Collections.singletonList(new ToolbarMenu.Item("Save", "icon://save", null))));
        ColorDrawable icon = new ColorDrawable();
        // Mode 12 finds the menu item whose icon key equals the captured string, sets the loaded
        // drawable on it and refreshes the host once.
        new DispatchLambda(12, host, "icon://save").invoke(new LoadedDrawable(icon));
        assertSame(icon, ((ToolbarMenu.Item) host.getToolbarMenu().items.get(0)).icon);
        assertEquals(1, host.refreshes);

        EventDispatcher dispatcher = new EventDispatcher();
        List<Event> events = new ArrayList<>();
        dispatcher.addListener(events::add);
        ReactContext react = new ReactContext(RuntimeEnvironment.getApplication(), dispatcher);
        // The emitter takes surface id 7 from the themed context, and the dispatched event must
        // keep it.
        EventEmitter emitter = new EventEmitter(dispatcher, new ThemedReactContext(react, react, 7), 42);
        // Mode 16 asks the screen event for its emitter and dispatches through it an event named
        // by the captured string.
        new DispatchLambda(16, new EmitterHost() { }, "topFocus").invoke((ScreenEvent) () -> emitter);
        assertEquals("topFocus", events.get(0).getEventName());
        assertEquals(7, events.get(0).getSurfaceId());
    }

    @Test
    public void productKindsRunTheSdkCalls() {
        ReplayAll replay = new ReplayAll();
        Function1<Object, Object> query = key -> "answer " + key;
        // Modes 0 and 1 call the query function with the context's key and return its answer,
        // while ReplayAll records each answer in order.
        assertEquals("answer [a]", new DispatchLambda(0, new ProductQueryContext(Collections.singleton("a"), query), replay).invoke(null));
        assertEquals("answer subs", new DispatchLambda(1, new BillingQueryContext("subs", query), replay).invoke(null));
        assertEquals(Arrays.asList("answer [a]", "answer subs"), replay.values);
        // Mode 8 returns a string ending with the product type and the requested ids.
        assertTrue(((String) new DispatchLambda(8, new QueryProductDetailsUseCase(), Collections.singleton("a")).invoke(null)).endsWith("inapp products: a"));
        Function2<Object, Object, Object> combine = (a, b) -> a + "/" + b;
        // Mode 13 applies the captured function to the reducer's state, then combines the old
        // state with that result: s and s! give s/s!.
        assertEquals("s/s!", new DispatchLambda(13, combine, (Function1<Object, Object>) state -> state + "!").invoke(new Reducer("s")));
        // Mode 17 returns only p, the id found in both collections.
        assertEquals(Collections.singletonList("p"), new DispatchLambda(17, Collections.singleton("p"), Arrays.asList("p", "q")).invoke(new TestModeState.TestModeSessionData("u")));
    }
}
