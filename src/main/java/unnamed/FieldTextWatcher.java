/*
 * Relays text changes to the presenter's text listener, fetched afresh on every callback:
 * beforeTextChanged calls beforeChange and afterTextChanged calls afterChange, while onTextChanged
 * keeps the adapter's behavior.
 */
package unnamed;

import android.text.Editable;

import com.google.android.material.internal.TextWatcherAdapter;

public final class FieldTextWatcher extends TextWatcherAdapter {
   public final TextFieldPresenter presenter;

   public FieldTextWatcher(TextFieldPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void afterTextChanged(Editable s) {
      this.presenter.textListener().afterChange();
   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
      this.presenter.textListener().beforeChange();
   }
}
