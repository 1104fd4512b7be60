/*
 * Holds one deferred action, picked by kind, and runs it later as a Runnable. Kinds 0 and 2 report
 * a failed intent-sender launch as a cancelled result. Kind 1 delivers a stored result to its
 * registered callback or parks it. Kind 3 hands code and payload to a host's receiver, kind 4 sets
 * a paywall sheet's state, and any other kind shows a toast. The two constructors set the same
 * fields and differ only in whether code or payload is the second argument.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;

import com.facebook.react.modules.toast.ToastModule;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dornetia.sdk.paywall.view.InWindowPaywallHost;

import java.io.Serializable;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int code;
    public final Object payload;

    public DispatchRunnable(Object target, int code, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ActivityResultRegistry dispatcher = (ActivityResultRegistry) this.target;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.payload;
                // RESULT_CANCELED with the send exception attached reports the failed launch back
                // through the result path.
                dispatcher.dispatchResult(this.code, Activity.RESULT_CANCELED, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException));
                break;
            case 1:
                ResultRegistry registry = (ComponentResultRegistry) this.target;
                Serializable serializable = ((ResultEnvelope) this.payload).value;
                // The request code is mapped to a key; a code with no key drops the result without
                // any other effect.
                String key = (String) registry.keysByRequestCode.get(this.code);
                if (key != null) {
                    ConnectionPair connectionPair = (ConnectionPair) registry.callbacksByKey.get(key);
                    ActivityResultCallback callback = connectionPair != null ? connectionPair.callback : null;
                    // With no callback registered, the raw value is kept under the key in
                    // pendingResults, and any previously parsed result for that key is discarded.
                    if (callback == null) {
                        registry.parsedResults.remove(key);
                        registry.pendingResults.put(key, serializable);
                        break;
                    } else if (registry.launchedKeys.remove(key)) {
                        callback.onActivityResult(serializable);
                        break;
                    }
                }
                break;
            case 2:
                ResultRegistry registry2 = (ComponentResultRegistry) this.target;
                IntentSender.SendIntentException sendIntentException2 = (IntentSender.SendIntentException) this.payload;
                registry2.dispatchResult(this.code, Activity.RESULT_CANCELED, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException2));
                break;
            case 3:
                ((PayloadHost) this.target).receiver.deliver(this.code, this.payload);
                break;
            case 4:
                // Here code is passed on as the sheet state value and payload as the behavior to
                // change.
                InWindowPaywallHost.setSheetState((InWindowPaywallHost) this.target, (BottomSheetBehavior) this.payload, this.code);
                break;
            default:
                ((ToastModule) this.target).show((String) this.payload, this.code);
                break;
        }
    }

    public DispatchRunnable(Object target, Object payload, int code, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.code = code;
    }
}
