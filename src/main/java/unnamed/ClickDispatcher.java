/*
 * Routes view clicks to one of sixteen branches chosen by the integer action fixed at
 * construction, casting the stored target to the type that branch expects. Action 0 clears a text
 * field and 9 toggles password masking. Actions 1, 5 and 13 run stored callbacks, and the rest
 * hand the click to sheet, screen, paywall, customer-center, review or dialog helpers. Action and
 * target never change after construction, so a mismatched pair shows up only as a
 * ClassCastException when the view is clicked.
 */
package unnamed;

import android.app.Dialog;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.react.views.view.ReactViewGroup;
import com.facebook.react.views.view.ReactViewManager;
import com.dornetia.sdk.customercenter.CustomerCenterActivity;
import com.dornetia.sdk.paywall.view.InWindowPaywallHost;
import com.dornetia.sdk.paywall.view.DornetiaPaywallActivity;
import com.dornetia.sdk.review.MockReviewManager;
import com.dornetia.sdk.store.testmode.ui.TestModeAttributesViewer;
import com.swmansion.rnscreens.ScreenStackFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickDispatcher implements View.OnClickListener {
   /**
    * Selects the branch in onClick; any value outside 0 to 14, negatives included, reaches the
    * default Dialog branch.
    */
   public final int action;
   public final Object target;

   @Override
   public final void onClick(View view) {
       Object target = this.target;

       switch (action) {
           case 0: {
               ClearTextEndIcon panel = (ClearTextEndIcon) target;
               EditText field = panel.editText;
               // Without an attached edit text the click does nothing, not even an icon refresh.
               if (field != null) {
                   Editable content = field.getText();
                   // A null Editable skips the clear but still refreshes the icon; clear empties
                   // the field's existing text object in place.
                   if (content != null) {
                       content.clear();
                   }
                   panel.refreshIconState();
                   break;
               }
               break;
           }
           case 1: {
               ClickableItem dialog = (ClickableItem) target;
               // The item's own listener, when present, runs before the owner's handleClick, so
               // the owner is always told last.
               View.OnClickListener listener = dialog.onClickListener;
               if (listener != null) {
                   listener.onClick(view);
               }
               dialog.owner.handleClick();
               break;
           }
           case 2: {
               CustomerCenterViewModel viewModel = (CustomerCenterViewModel) target;
               CustomerCenterActivity.onCloseClick(viewModel, view);
               break;
           }
           case 3: {
               SheetScreen dialog = (SheetScreen) target;
               // The sheet is dismissed only when outside-touch closing is enabled; otherwise the
               // click has no effect.
               if (dialog.getSheetClosesOnTouchOutside()) {
                   // The handle must be a ScreenStackFragment at runtime for the cast to succeed.
                   ScreenFragmentHandle navigation = dialog.getFragment();
                   ((ScreenStackFragment) navigation).dismiss();
               }
               break;
           }
           case 4: {
               SheetDialogHost sheet = (SheetDialogHost) target;
               sheet.cancelSheet();
               break;
           }
           case 5: {
               OnboardingStep onboarding = (OnboardingStep) target;
               ((Function0) onboarding.action).invoke();
               break;
           }
           case 6: {
               InWindowPaywallHost host = (InWindowPaywallHost) target;
               InWindowPaywallHost.onScrimClick(host, view);
               break;
           }
           case 7: {
               PendingScreen screen = (PendingScreen) target;
               screen.notImplemented();
               throw null;
           }
           case 8: {
               Function1 handler = (Function1) target;
               MockReviewManager.onDoneClick(handler, view);
               break;
           }
           case 9: {
               PasswordToggleEndIcon fragment = (PasswordToggleEndIcon) target;
               TextView field = fragment.editText;
               if (field != null) {
                   // The caret is read before the transformation method is swapped and set back
                   // afterwards, so toggling leaves it in place; a negative value means no
                   // selection and is not restored.
                   int cursor = field.getSelectionEnd();
                   // Masked means a PasswordTransformationMethod is installed: that case switches
                   // to plain text, and any other state, including no method, gets the password
                   // mask.
                   boolean masking = fragment.editText != null
                           && fragment.editText.getTransformationMethod() instanceof PasswordTransformationMethod;
                   if (masking) {
                       fragment.editText.setTransformationMethod(null);
                   } else {
                       fragment.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                   }
                   if (cursor >= 0) {
                       fragment.editText.setSelection(cursor);
                   }
                   fragment.refreshIconState();                   break;
               }
               break;
           }
           case 10: {
               ReactViewGroup container = (ReactViewGroup) target;
               ReactViewManager.dispatchClick(container, view);
               break;
           }
           case 11: {
               SheetHost sheet = (SheetHost) target;
               SheetHost.handleClick(sheet);
               break;
           }
           case 12: {
               ScreenController controller = (ScreenController) target;
               ScreenController.handleClick(controller);
               break;
           }
           case 13: {
               Function0 callback = (Function0) target;
               callback.invoke();
               break;
           }
           case 14: {
               DornetiaPaywallActivity activity = (DornetiaPaywallActivity) target;
               DornetiaPaywallActivity.onCloseClick(activity, view);
               break;
           }
           default: {
               // Any action not listed above expects a Dialog target.
               Dialog dialog = (Dialog) target;
               TestModeAttributesViewer.onCloseClick(dialog, view);
               break;
           }
       }
   }

   /**
    * Stores both values as given, with no check that the target suits the action.
    */
   public ClickDispatcher(int action, Object target) {
      this.action = action;
      this.target = target;
   }
}
