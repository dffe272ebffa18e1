/*
 * Dialog fragment for a negative review answer: it reads its title from the same argument key the
 * review dialog uses, binds itself to the layout, and can record the moment it is dismissed.
 */
package app.fragments;

import android.content.Context;
import android.os.Bundle;

import com.rennovik.app.R;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;

import java.util.Calendar;

import app.base.BaseBindingDialogFragment;
import app.databinding.ButtonImageBinding;

public final class AppReviewNegativeDialog extends BaseBindingDialogFragment<ButtonImageBinding> {
    public String title = "";

    public static final int defaultCode = 0;

    public AppReviewNegativeDialog() {
        super(R.layout.dialog_app_review_negative);
    }

    @Override // app.base.BaseBindingDialogFragment
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        String string = arguments != null ? arguments.getString("ExtraParameterTitle") : null;
        // Falls back to the fixed default title when no bundle or no title argument was set.
        if (string == null) {
            string = "좋아요";
        }
        this.title = string;
    }

    @Override // app.base.BaseBindingDialogFragment
    public void setupBinding() {
        getBinding().setOptionState(this);
        // Back presses and outside touches do not close this dialog; saveDismissTime is one path
        // that does.
        setCancelable(false);
    }

    /**
     * Stores the current time as the review dismiss date in shared preferences, then closes the
     * dialog; requireContext throws if the fragment is not attached, so call this only while it is
     * shown.
     */
    public final void saveDismissTime() {
        Context requireContext = requireContext();
        SharedPreferenceExtentionKt.saveReviewDismissDate(requireContext, Calendar.getInstance().getTime());
        dismiss();
    }

    @Override // app.base.BaseBindingDialogFragment
    public void initObservers() {
    }
}
