/*
 * Validates the receiver-name field of the address picker after every edit. It shows the
 * must-input error under tilReceiverName when the text is empty or contains a character outside
 * the allowed set, and clears the error otherwise.
 */
package app.ui.wiring;

import android.text.Editable;
import android.text.TextWatcher;

import com.rennovik.app.R;
import com.rennovik.app.home.myinfo.settings.address.AddressPickActivity;

import java.util.regex.Pattern;

import app.databinding.AddressPickBinding;
import app.deeplink.ViewUtils;

public final class ReceiverNameWatcher implements TextWatcher {
    public final AddressPickBinding binding;
    public final AddressPickActivity activity;

    public ReceiverNameWatcher(AddressPickBinding binding, AddressPickActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable it) {
        String s = it.toString();
        // The pattern ends in a star and so also matches an empty string; the separate length
        // check is what rejects empty input. Pattern.matches compiles the pattern again on each
        // edit.
        boolean isValid = (s.length() != 0 && Pattern.matches("[\u3131-\u314e\u314f-\u3163\uac00-\ud7a30-9a-zA-Z\\s~!@#$%^&*()_+\\-\\[\\]\\\\/,.\":;`'<>?{}]*$", s));

        if (isValid) {
            ViewUtils.setErrorText(binding.tilReceiverName, null);
        } else {
            ViewUtils.setErrorText(binding.tilReceiverName, activity.getString(R.string.error_must_input_receiver_name));
        }
    }
}
