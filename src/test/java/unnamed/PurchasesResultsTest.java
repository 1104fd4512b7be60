/*
 * Covers small result and logging types: how EntryMapState filters entries and survives a Parcel,
 * how endpoint paths are encoded, value equality of redeem results, and PurchasesLogAction's
 * logging by level. Logging goes through the static LogHandlers.current and LogSettings.level, so
 * restoreLogging puts both back after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PurchasesResultsTest {
    private final List<String> logged = new ArrayList<>();

    @After
    public void restoreLogging() {
        // Restores the TypeCode(0) handler and the DEBUG level, so the capturing handler and the
        // INFO level from one test never leak into another.
        LogHandlers.current = new TypeCode(0);
        LogSettings.level = LogLevel.DEBUG;
    }

    @Test
    public void entitlementsKeepActiveOnesAndSurviveAParcel() {
        LinkedHashMap all = new LinkedHashMap();
        all.put("pro", new EntryValue(true));
        all.put("old", new EntryValue(false));
        EntryMapState state = new EntryMapState(all, EntryMode.VERIFIED);
        // Only entries built with true count as enabled: two entries in, one enabled.
        assertEquals(1, state.enabledEntries.size());
        assertTrue(state.enabledEntries.containsKey("pro"));

        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinds the parcel so the read starts where the write began.
        parcel.setDataPosition(0);
        EntryMapState read = EntryMapState.CREATOR.createFromParcel(parcel);
        assertEquals(state, read);
        assertEquals(EntryMode.VERIFIED, read.mode);
    }

    @Test
    public void endpointPathsEncodeOnlyTheirArguments() {
        // The space in the user id becomes %20, but the slash in "r/1" is kept. The slash in the
        // config id becomes %2F.
        assertEquals("/v1/receipts/amazon/user%20one/r/1", new GetAmazonReceipt("user one", "r/1").buildPath(false, false));
        assertEquals("/v1/config/a%2Fb", new GetRemoteConfig("a/b").buildPath(false, false));
    }

    @Test
    public void redeemResultsCompareByValue() {
        PurchasesError error = new PurchasesError(ErrorCode.UnknownError, "x");
        assertEquals(new ErrorState(error), new ErrorState(error));
        assertEquals("Error(error=" + error + ")", new ErrorResult(error).toString());
        // The masked email is printed exactly as it was given.
        assertEquals("Expired(obfuscatedEmail=a***@b.c)", new ExpiredEmail("a***@b.c").toString());
        assertNotEquals(new ExpiredEmail("a"), new ExpiredEmail("b"));
    }

    @Test
    public void stateUpdateIsLoggedOnlyAtDebugAndAlwaysDelivered() {
        // Captures every level; debug lines keep the tag so the prefix can be checked.
        LogHandlers.current = new LogHandler() {
            public void verbose(String tag, String message) { logged.add(message); }
            public void debug(String tag, String message) { logged.add(tag + ": " + message); }
            public void info(String tag, String message) { logged.add(message); }
            public void warn(String tag, String message) { logged.add(message); }
            public void error(String message, Throwable throwable) { logged.add(message); }
        };
        List<Object> delivered = new ArrayList<>();
        OwnerState owner = new OwnerState("s");
        // Kind 3 logs one debug line and passes a StateUpdate holding the owner to the callback.
        new PurchasesLogAction(value -> delivered.add(value), owner, 3).invoke();
        assertEquals(1, logged.size());
        assertTrue(logged.get(0).startsWith("[Purchases] - DEBUG: "));
        assertEquals(owner, ((StateUpdate) delivered.get(0)).state);

        // At INFO the kind 3 debug line is suppressed but its value is still delivered. Kind 2
        // with a null callback adds neither a log line nor a delivery.
        LogSettings.level = LogLevel.INFO;
        new PurchasesLogAction(value -> delivered.add(value), owner, 3).invoke();
        new PurchasesLogAction(null, owner, 2).invoke();
        assertEquals(1, logged.size());
        assertEquals(2, delivered.size());
    }
}
