/*
 * Maps one argument to one result, with the branch picked by the kind fixed at construction, so
 * one class stands in for many unrelated one-argument functions. Kind 0 renders a map buffer entry
 * as key=value text by reading the entry header and, for buffer types, the dynamic data region.
 * Most other kinds cast the argument, null-check it with getClass() where shown, and forward to a
 * single helper or library call. An instance holds no state beyond kind, so it can be shared and
 * invoked repeatedly. Any kind outside 0 to 28 runs the final branch, which expects a View.
 */
package unnamed;

import android.view.View;

import com.facebook.react.common.mapbuffer.ReadableMapBuffer;
import com.revenuecat.purchases.Store;
import com.revenuecat.purchases.common.remoteconfig.ConfigTopic;
import com.revenuecat.purchases.paywalls.components.properties.Shape;
import com.revenuecat.purchases.paywalls.components.properties.SizeConstraint;
import com.dornetia.sdk.misc.String_HelpersKt;
import com.dornetia.sdk.misc.String_SHA256Kt;
import com.dornetia.sdk.network.RequestExecutor;
import com.dornetia.sdk.network.SubscriptionService;
import com.dornetia.sdk.network.URLQueryItem;
import com.dornetia.sdk.paywall.view.DornetiaPaywallActivity;
import com.dornetia.sdk.paywall.view.webview.SWWebView;
import com.dornetia.sdk.paywall.view.webview.WebviewError;
import com.dornetia.sdk.store.abstractions.transactions.StoreTransaction;
import com.dornetia.sdk.store.transactions.RestoreState;
import com.swmansion.rnscreens.ScreenFragment;
import com.swmansion.rnscreens.ScreenStackFragment;

import io.github.expo.modules.v2.modules.ModuleBuilder;
import io.github.expo.modules.v2.sharedobjects.SharedObjectRegistry;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import kotlinx.serialization.json.JsonBuilder;

public final class DispatchFunction implements Function1 {
    /**
     * Branch selector for the instance's lifetime: 0 to 28 pick numbered branches, and every other
     * value, negatives included, picks the View branch at the end.
     */
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                // An entry header starts at offset: a two-byte key, then at offset + 4 either the
                // inline value or, for buffer types, a relative start, with a byte length at
                // offset + 8.
                MapBufferEntry mapBufferEntry = (MapBufferEntry) obj;
                MapBufferDataType[] mapBufferDataTypes = ReadableMapBuffer.dataTypes;
                // Throws NullPointerException when no entry is passed, before any buffer is read.
                mapBufferEntry.getClass();
                StringBuilder sb = new StringBuilder();
                int offset = mapBufferEntry.offset;
                ReadableMapBuffer mapBuffer = mapBufferEntry.mapBuffer;
                ByteBuffer byteBuffer = mapBuffer.buffer;
                // Masking with 65535 reads the short as unsigned, so a stored 0xFFFF prints as
                // 65535 instead of -1.
                int key = byteBuffer.getShort(offset) & 65535;
                sb.append(key);
                sb.append('=');
                // Switches on the type's ordinal; the assertType calls confirm the declared type
                // before the raw reads at fixed offsets.
                switch (mapBufferEntry.getType().ordinal()) {
                    case 0:
                        mapBufferEntry.assertType(MapBufferDataType.BOOL);
                        // Only a stored int of exactly 1 prints true; 0, 2 or -1 all print false.
                        sb.append(byteBuffer.getInt(offset + 4) == 1);
                        return sb;
                    case 1:
                        sb.append(mapBufferEntry.getIntValue());
                        return sb;
                    case 2:
                        sb.append(mapBufferEntry.getDoubleValue());
                        return sb;
                    case 3:
                        sb.append('\"');
                        sb.append(mapBufferEntry.getStringValue());
                        sb.append('\"');
                        return sb;
                    case 4:
                        sb.append(mapBufferEntry.getMapBufferValue().toString());
                        return sb;
                    case 5:
                        mapBufferEntry.assertType(MapBufferDataType.LONG);
                        // The long is read inline from offset + 4 and spans eight bytes.
                        sb.append(byteBuffer.getLong(offset + 4));
                        return sb;
                    case 6:
                        mapBufferEntry.assertType(MapBufferDataType.INT_BUFFER);
                        int intDataOffset = mapBuffer.offsetForDynamicData(mapBuffer.offsetToMapBuffer);
                        // The int at offset + 4 is relative and is added to
                        // mapBuffer.offsetForDynamicData(mapBuffer.offsetToMapBuffer) to get the absolute start of the data.
                        int intStart = byteBuffer.getInt(offset + 4) + intDataOffset;
                        int intByteLength = byteBuffer.getInt(offset + 8);
                        // Integer division drops trailing bytes: a 14-byte length gives 3 ints and
                        // the last 2 bytes are ignored.
                        int[] ints = new int[intByteLength / 4];
                        // Reading through a duplicate leaves the shared buffer's position
                        // unchanged; the order is copied because ByteBuffer.duplicate starts
                        // big-endian, which would misread little-endian data.
                        ByteBuffer intDuplicate = byteBuffer.duplicate();
                        intDuplicate.order(byteBuffer.order());
                        ((Buffer) intDuplicate).position(intStart);
                        // asIntBuffer views from the duplicate's position, just set to the
                        // absolute start, and get fills exactly ints.length values.
                        intDuplicate.asIntBuffer().get(ints);
                        sb.append(Arrays.toString(ints));
                        return sb;
                    case 7:
                        mapBufferEntry.assertType(MapBufferDataType.DOUBLE_BUFFER);
                        int doubleDataOffset = mapBuffer.offsetForDynamicData(mapBuffer.offsetToMapBuffer);
                        // Same layout as the int case with an eight-byte element width: a 24-byte
                        // length gives 3 doubles.
                        int doubleStart = byteBuffer.getInt(offset + 4) + doubleDataOffset;
                        int doubleByteLength = byteBuffer.getInt(offset + 8);
                        double[] doubles = new double[doubleByteLength / 8];
                        ByteBuffer doubleDuplicate = byteBuffer.duplicate();
                        doubleDuplicate.order(byteBuffer.order());
                        ((Buffer) doubleDuplicate).position(doubleStart);
                        doubleDuplicate.asDoubleBuffer().get(doubles);
                        sb.append(Arrays.toString(doubles));
                        return sb;
                    case 8:
                        mapBufferEntry.assertType(MapBufferDataType.MAP_BUFFER_LIST);
                        ArrayList arrayList = new ArrayList();
                        int listDataOffset = mapBuffer.offsetForDynamicData(mapBuffer.offsetToMapBuffer);
                        // Example: listByteLength 20 and a first element of 8 bytes reads the
                        // length at listStart, adds the map at listStart + 4 and moves to 12; the
                        // next length is read at listStart + 12, and a 4-byte element there brings
                        // position to 20 and ends the loop.
                        int listStart = byteBuffer.getInt(offset + 4) + listDataOffset;
                        int listByteLength = byteBuffer.getInt(offset + 8);
                        int position = 0;
                        // each element is a length prefix followed by the nested map buffer
                        while (position < listByteLength) {
                            int elementLength = byteBuffer.getInt(listStart + position);
                            position += 4;
                            arrayList.add(mapBuffer.mapBufferAt(listStart + position));
                            // Skipping by the stated length lands on the next prefix; a
                            // zero-length element still advances position by its 4-byte prefix.
                            position += elementLength;
                        }
                        sb.append(arrayList.toString());
                        return sb;
                    default:
                        // Any ordinal above 8 falls through to ErrorHelper.unexpectedBranch.
                        ErrorHelper.unexpectedBranch();
                        return null;
                }
            }
            case 1: {
                File file = (File) obj;
                // Directories and paths that don't exist give false without the name being tested.
                if (!file.isFile()) return Boolean.FALSE;
                Regex pattern = FilePatterns.NAME_PATTERN;
                String name = file.getName();
                // Regex.matches needs the whole file name to match, not just part of it.
                return Boolean.valueOf(FilePatterns.NAME_PATTERN.matches(name));
            }
            case 2: {
                File namedFile = (File) obj;
                // Gives only the last path element, without parent directories.
                return namedFile.getName();
            }
            case 3: {
                Map.Entry entry = (Map.Entry) obj;
                // Throws NullPointerException for a null entry before the key or value is read.
                entry.getClass();
                String key = (String) entry.getKey();
                ConfigTopic configTopic = (ConfigTopic) entry.getValue();
                StringBuilder builder = StringFormatUtils.builderOf(key, " -> items=");
                // Produces "key -> items=" followed by the key set of configTopic.items.
                builder.append(configTopic.items.keySet());
                return builder.toString();
            }
            case 4:
                URLQueryItem queryItem = (URLQueryItem) obj;
                // Returns RequestExecutor.encodeQueryItem's result for the item unchanged.
                return RequestExecutor.encodeQueryItem(queryItem);
            case 5:
                RestoreState restoreState = (RestoreState) obj;
                // Applies the Finish update to the given restore state and returns what applyTo
                // gives back.
                return RestoreState.Updates.Finish.applyTo(restoreState);
            case 6:
                WebviewError webviewError = (WebviewError) obj;
                return SWWebView.errorMessage(webviewError);
            case 7: {
                FragmentWrapper stackWrapper = (FragmentWrapper) obj;
                // A null wrapper fails at getClass(); otherwise the cast throws ClassCastException
                // unless the wrapper is itself a ScreenStackFragment.
                stackWrapper.getClass();
                return (ScreenStackFragment) stackWrapper;
            }
            case 8: {
                FragmentWrapper screenWrapper = (FragmentWrapper) obj;
                screenWrapper.getClass();
                // True only when the screen's activity state is INACTIVE; the cast requires the
                // wrapper to be a ScreenFragment.
                return Boolean.valueOf(((ScreenFragment) screenWrapper).getScreen().getActivityState() == ScreenActivityState.INACTIVE);
            }
            case 9: {
                FragmentWrapper fragmentWrapper = (FragmentWrapper) obj;
                fragmentWrapper.getClass();
                return fragmentWrapper.asFragment();
            }
            case 10: {
                Sequence sequence = (Sequence) obj;
                sequence.getClass();
                // Hands back sequence.iterator() after the null check.
                return sequence.iterator();
            }
            case 11:
                // Identity: the argument comes back as is, null included.
                return obj;
            case 12:
                // True for null, false for any other value.
                return Boolean.valueOf(obj == null);
            case 13: {
                String shapeName = (String) obj;
                shapeName.getClass();
                // The string only has to be non-null; its content is not read and a new
                // Shape.Rectangle is built on each call.
                return new Shape.Rectangle();
            }
            case 14: {
                Class objectClass = (Class) obj;
                // Returns whatever SharedObjectRegistry.registerClass gives for the class.
                return SharedObjectRegistry.registerClass(objectClass);
            }
            case 15: {
                ModuleBuilder moduleBuilder = (ModuleBuilder) obj;
                // Returns whatever SharedObjectRegistry.registerModuleClasses gives for the
                // builder.
                return SharedObjectRegistry.registerModuleClasses(moduleBuilder);
            }
            case 16:
                Number number = (Number) obj;
                // The cast throws ClassCastException for a non-Number, but the value is never
                // read, so the result is 0.0f for every number.
                return Float.valueOf(0.0f);
            case 17:
                Pair pair = (Pair) obj;
                pair.getClass();
                // Returns the pair's first component cast to CharSequence.
                return (CharSequence) pair.getFirst();
            case 18:
                String constraintName = (String) obj;
                constraintName.getClass();
                // Like kind 13: the string is only null-checked and a new SizeConstraint.Fit is
                // built on each call.
                return new SizeConstraint.Fit();
            case 19:
                Store store = (Store) obj;
                store.getClass();
                // Maps each Store to its lowercase name. UNKNOWN_STORE becomes "unknown", not
                // "unknown_store", and a Store constant with no branch here reaches
                // unexpectedBranch.
                switch (store) {
                    case RC_BILLING:
                        return "rc_billing";
                    case EXTERNAL:
                        return "external";
                    case PADDLE:
                        return "paddle";
                    case TEST_STORE:
                        return "test_store";
                    case GALAXY:
                        return "galaxy";
                    case PLAY_STORE:
                        return "play_store";
                    case APP_STORE:
                        return "app_store";
                    case MAC_APP_STORE:
                        return "mac_app_store";
                    case STRIPE:
                        return "stripe";
                    case PROMOTIONAL:
                        return "promotional";
                    case AMAZON:
                        return "amazon";
                    case UNKNOWN_STORE:
                        return "unknown";
                    default:
                        ErrorHelper.unexpectedBranch();
                        return null;
                }
            case 20:
                JsonBuilder transactionBuilder = (JsonBuilder) obj;
                // Returns StoreTransaction.configureJson's result for the builder.
                return StoreTransaction.configureJson(transactionBuilder);
            case 21: {
                MatchResult match = (MatchResult) obj;
                // Returns String_HelpersKt.matchedText's result for the match.
                return String_HelpersKt.matchedText(match);
            }
            case 22: {
                Byte value = (Byte) obj;
                // Returns String_SHA256Kt.byteToHex's result for the boxed byte.
                return String_SHA256Kt.byteToHex(value);
            }
            case 23:
                JsonBuilder serviceBuilder = (JsonBuilder) obj;
                // Returns SubscriptionService.configureJson's result for the builder.
                return SubscriptionService.configureJson(serviceBuilder);
            case 24: {
                Throwable throwable = (Throwable) obj;
                throwable.getClass();
                // Gives only the direct cause, which is null when the throwable has none; the
                // chain is not walked.
                return throwable.getCause();
            }
            case 25:
                // Kinds 25 to 28 forward straight to DornetiaPaywallActivity helpers, casting the
                // argument to View or Throwable first.
                return DornetiaPaywallActivity.isVisible((View) obj);
            case 26:
                return DornetiaPaywallActivity.isShown((View) obj);
            case 27:
                return DornetiaPaywallActivity.errorMessage((Throwable) obj);
            case 28:
                return DornetiaPaywallActivity.errorString((Throwable) obj);
            default:
                // Reached by kind 29 and any value outside 0 to 28; the argument must be a View or
                // the cast throws.
                return DornetiaPaywallActivity.hasParent((View) obj);
        }
    }
}
