/*
 * Dialog button handler for CommunityFragment whose action is chosen by an int type code. Code 0
 * opens the write-review screen and logs an analytics event with the fragment's tracking
 * properties. Any other code shows progress, then after a random delay of under one second
 * dismisses it and shows the report-complete toast.
 */
package app.community;

import android.content.DialogInterface;

import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.project.community.CommunityFragment;
import com.rennovik.app.utils.AnalyticsEvents;

import kotlin.random.Random;

public final class CommunityFragmentClickListener implements DialogInterface.OnClickListener {
    public final int type;

    public final CommunityFragment fragment;

    public CommunityFragmentClickListener(CommunityFragment fragment, int type) {
        this.type = type;
        // Every branch stores the fragment the same way; the type code only matters in onClick.
        switch (type) {
            case 0:
            case 1:
            default:
                this.fragment = fragment;
                return;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0: {
                CommunityFragment fragment = this.fragment;
                fragment.openWriteReview();
                // The tracking properties and the context are read at click time, after
                // openWriteReview has been called.
                AnalyticsEvents.Companion.logEvent("Clicked Received Reward Button", fragment.createTrackingProperties(), fragment.getContext());
                return;
            }
            default: {
                CommunityFragment fragment = this.fragment;
                fragment.showProgress();
                // The delay is nextInt(1000), between 0 and 999 ms; a zero value posts without
                // waiting.
                fragment.getBinding().getRoot().postDelayed(() -> {
                    fragment.dismissProgress();
                    // requireContext throws unless the fragment is still attached when the delayed
                    // runnable runs.
                    ContextExtensionsKt.showToast(fragment.requireContext(), R.string.alert_msg_report_complete);
                }, Random.Default.nextInt(1000));
                return;
            }
        }
    }
}
