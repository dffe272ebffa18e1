/*
 * Builds and immediately shows a Material alert dialog from its constructor, choosing the layout
 * by a type string: the builder's standard title, message and buttons, or one of two inflated
 * custom views. The message comes from spannedMessage when it is present, otherwise from message
 * converted by TextFormatKt.toSpannedText. In the custom views, button clicks go through
 * DialogButtonClickListener, which reads this object's listener and dialog fields when clicked.
 * Any exception thrown while building or showing is caught and ignored, so the constructor always
 * returns normally.
 */
package app.induce;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.rennovik.app.R;

import app.databinding.TitleButtonBinding;
import app.databinding.AbstractSearchBarBinding;
import app.deeplink.TextFormatKt;

public final class ConfirmDialogBuilder {
    public final Context context;
    public final String title;
    public final String message;
    public final String positiveText;
    public final String negativeText;
    public final DialogInterface.OnClickListener positiveListener;
    public final DialogInterface.OnClickListener negativeListener;
    public final DialogInterface.OnDismissListener dismissListener;
    public final DialogInterface.OnCancelListener cancelListener;
    /**
     * Reassigned after each chained setter so it always holds the latest builder state.
     */
    public MaterialAlertDialogBuilder builder;
    /**
     * Null until a build method runs; it stays null for VERTICAL_DEFAULT, so nothing is shown for
     * that type.
     */
    public Dialog dialog;
    /**
     * When non-null it takes precedence over message, and in the custom views it also enables link
     * taps.
     */
    public final SpannableString spannedMessage;

    /**
     * str picks the layout: null or any unrecognized value falls back to buildDefaultLayout.
     */
    public ConfirmDialogBuilder(Context context, String title, String message, String positiveText, String negativeText, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener, DialogInterface.OnCancelListener onCancelListener, DialogInterface.OnDismissListener onDismissListener, SpannableString spannableString, String str, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.positiveListener = positiveListener;
        this.negativeListener = negativeListener;
        this.cancelListener = onCancelListener;
        this.dismissListener = onDismissListener;
        this.spannedMessage = spannableString;
        // Each layout starts from this themed builder.
        this.builder = new MaterialAlertDialogBuilder(context, R.style.ThemeOverlay_App_MaterialAlertDialog);  // style:ThemeOverlay.App.MaterialAlertDialog
        try {
            if(str == null) {
                this.buildDefaultLayout();
            }
            else {
                switch(str) {
                    case "ACTION_INDENT_DEFAULT": {
                        this.buildActionIndentLayout();
                        break;
                    }
                    case "HORIZONTAL_DEFAULT": {
                        this.buildCustomLayout();
                        break;
                    }
                    case "VERTICAL_DEFAULT": {
                        // no dialog is built for this type
                        break;
                    }
                    default: {
                        this.buildDefaultLayout();
                    }
                }
            }
            // Shows only when a build method stored a dialog.
            if(this.dialog != null) {
                this.dialog.show();
            }
        }
        catch(Exception e) {
        }
    }

    /**
     * Inflates the TitleButtonBinding view, fills its title, message and two buttons, wires the
     * clicks, and stores the created dialog. A button with null or empty text is hidden, though
     * its click listener is still attached.
     */
    public final void buildActionIndentLayout() {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        TitleButtonBinding binding = TitleButtonBinding.inflate(inflater);
        SpannableString spanText = this.spannedMessage;
        if(spanText == null) {
            binding.subtitleView.setText(TextFormatKt.toSpannedText(this.message));
        }
        else {
            binding.subtitleView.setText(spanText);
            // LinkMovementMethod lets clickable spans in the message respond to taps.
            binding.subtitleView.setMovementMethod(new LinkMovementMethod());
        }
        View titleView = binding.tvTitle;
        // A null or empty title removes the view instead
        // of leaving a blank space.
        titleView.setVisibility(this.title == null || this.title.length() == 0 ? View.GONE : View.VISIBLE);
        binding.tvTitle.setText(this.title);
        View positiveButton = binding.btnPositive;
        positiveButton.setVisibility(this.positiveText == null || this.positiveText.length() == 0 ? View.GONE : View.VISIBLE);
        // Text is set only when non-null; an empty label still reaches setText, but the button is
        // already hidden.
        if(this.positiveText != null) {
            binding.btnPositive.setText(this.positiveText);
        }
        View negativeButton = binding.btnNegative;
        negativeButton.setVisibility(this.negativeText == null || this.negativeText.length() == 0 ? View.GONE : View.VISIBLE);
        if(this.negativeText != null) {
            binding.btnNegative.setText(this.negativeText);
        }
        // Kind 0 calls the negative listener and kind 1 the positive one; both then dismiss the
        // dialog.
        binding.btnNegative.setOnClickListener(new DialogButtonClickListener(this, 0));
        binding.btnPositive.setOnClickListener(new DialogButtonClickListener(this, 1));
        MaterialAlertDialogBuilder next;
        // The custom view replaces the builder's own title, message and buttons, and this path
        // never sets cancelListener or dismissListener.
        this.builder = next = this.builder.setView(binding.getRoot());
        this.dialog = next.create();
    }

    /**
     * Uses the builder's built-in title, message and buttons, so clicks reach positiveListener and
     * negativeListener through the platform dialog rather than DialogButtonClickListener. Only
     * this path registers the cancel and dismiss listeners.
     */
    public final void buildDefaultLayout() {
        MaterialAlertDialogBuilder next = this.builder.setTitle(this.title);
        this.builder = next;
        SpannableString spanText = this.spannedMessage;
        if(spanText == null) {
            this.builder = next = next.setMessage(TextFormatKt.toSpannedText(this.message));
        }
        else {
            this.builder = next = next.setMessage(spanText);
        }
        // A button is added only for non-empty text; a null or empty label leaves the dialog
        // without that button.
        if(this.positiveText != null && this.positiveText.length() != 0) {
            this.builder = this.builder.setPositiveButton(this.positiveText, this.positiveListener);
        }
        if(this.negativeText != null && this.negativeText.length() != 0) {
            this.builder = this.builder.setNegativeButton(this.negativeText, this.negativeListener);
        }
        // The cancel and dismiss listeners are chained last, then the dialog is created from the
        // complete builder.
        this.dialog = this.builder.setOnCancelListener(this.cancelListener).setOnDismissListener(this.dismissListener).create();
    }

    /**
     * Same flow as buildActionIndentLayout but with the AbstractSearchBarBinding view, whose
     * titleText holds the message, plus a close button that is always visible.
     */
    public final void buildCustomLayout() {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        AbstractSearchBarBinding binding = AbstractSearchBarBinding.inflate(inflater);
        SpannableString spanText = this.spannedMessage;
        if(spanText == null) {
            binding.titleText.setText(TextFormatKt.toSpannedText(this.message));
        }
        else {
            binding.titleText.setText(spanText);
            binding.titleText.setMovementMethod(new LinkMovementMethod());
        }
        View titleView = binding.tvTitle;
        titleView.setVisibility(this.title == null || this.title.length() == 0 ? View.GONE : View.VISIBLE);
        binding.tvTitle.setText(this.title);
        View positiveButton = binding.btnPositive;
        positiveButton.setVisibility(this.positiveText == null || this.positiveText.length() == 0 ? View.GONE : View.VISIBLE);
        if(this.positiveText != null) {
            binding.btnPositive.setText(this.positiveText);
        }
        View negativeButton = binding.btnNegative;
        negativeButton.setVisibility(this.negativeText == null || this.negativeText.length() == 0 ? View.GONE : View.VISIBLE);
        if(this.negativeText != null) {
            binding.btnNegative.setText(this.negativeText);
        }
        binding.btnNegative.setOnClickListener(new DialogButtonClickListener(this, 0));
        binding.btnPositive.setOnClickListener(new DialogButtonClickListener(this, 1));
        View closeButton = binding.btnClose;
        closeButton.setVisibility(View.VISIBLE);
        // The close button reuses kind 0, so it acts like the negative button: negative listener
        // first, then dismiss.
        binding.btnClose.setOnClickListener(new DialogButtonClickListener(this, 0));
        MaterialAlertDialogBuilder next;
        this.builder = next = this.builder.setView(binding.getRoot());
        this.dialog = next.create();
    }

}
