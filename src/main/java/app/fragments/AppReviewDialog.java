/*
 * Dialog fragment that shows a review prompt whose title comes from its arguments. newInstance
 * stores the title under a fixed key, initData reads it back into the public title field, and
 * setupBinding hands the fragment itself to the layout binding so the layout can read that title.
 */
package app.fragments;

import android.os.Bundle;

import com.rennovik.app.R;

import app.base.BaseBindingDialogFragment;
import app.databinding.ImageListBinding;

public final class AppReviewDialog extends BaseBindingDialogFragment<ImageListBinding> {
    public String title = "";

    public AppReviewDialog() {
        super(R.layout.dialog_app_review);
    }

    /**
     * Fills the arguments of the fragment it is given rather than creating one, so callers pass in
     * a new AppReviewDialog; the bundle set here replaces any arguments set before.
     */
    public static final AppReviewDialog newInstance(AppReviewDialog fragment, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("ExtraParameterTitle", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override // app.base.BaseBindingDialogFragment
    public void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        String string = arguments != null ? arguments.getString("ExtraParameterTitle") : null;
        // A missing bundle or a missing key both fall back to a fixed default title.
        if (string == null) {
            string = "좋아요";
        }
        this.title = string;
    }

    @Override // app.base.BaseBindingDialogFragment
    public void setupBinding() {
        getBinding().setItem(this);
        setCancelable(true);
    }

    @Override // app.base.BaseBindingDialogFragment
    public void initObservers() {
    }
}
