/*
 * Enables the binding's errorText view while the watched field holds any text.
 */
package app.beldelia;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.BeldeLiaBinding;

public final class UrlTextWatcher implements TextWatcher {

	public final BeldeLiaBinding binding;

	public UrlTextWatcher(BeldeLiaBinding binding) {
		this.binding = binding;
	}

	public void afterTextChanged(Editable s) {
		// Only the final length counts: empty text disables it, one or more characters enable it.
		this.binding.errorText.setEnabled((s.length() > 0));
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
