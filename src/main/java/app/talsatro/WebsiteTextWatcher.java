/*
 * Text watcher for the website input. It strips any spaces from the text; otherwise it enables the
 * text view only when the input is non-empty and clears the error on the input layout.
 */
package app.talsatro;

import android.text.Editable;
import android.text.TextWatcher;

import app.deeplink.TextFormatKt;
import app.deeplink.ViewUtils;

import com.google.android.material.textfield.TextInputLayout;
import com.rennovik.app.home.myinfo.settings.profile.change.website.ChangeWebsiteFragment;

import kotlin.text.StringsKt;

public final class WebsiteTextWatcher implements TextWatcher {
    public WebsiteTextWatcher (final ChangeWebsiteFragment fragment) {
        this.fragment = fragment;
    }

    public final ChangeWebsiteFragment fragment;

    @Override
    public void afterTextChanged (final Editable editable) {
        // Strip spaces from the input and keep the cursor at the end.
        if (StringsKt.indexOf(editable, ' ', 0, false) > -1) {
            // Example: "a b" becomes "ab" with the cursor at 2. If this watcher is attached to
            // mInput, setText fires it again with space-free text, which then takes the branch
            // below.
            final String currentText = TextFormatKt.replaceRegex(editable.toString(), " ", "");
            fragment.getBinding().mInput.setText(currentText);
            fragment.getBinding().mInput.setSelection(currentText.length());
            return;
        }
        // Empty input disables mTextView; any character enables it.
        final boolean enabled = (editable.length() > 0);
        fragment.getBinding().mTextView.setEnabled(enabled);
        TextInputLayout textInputLayout = fragment.getBinding().mInputLayout;
        // Passing null clears any previously shown error on each edit.
        ViewUtils.setErrorText(textInputLayout, null);
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }
}
