/*
 * Finishes the screen behind a dialog once the dialog is dismissed, for either of two hosts, with
 * kind choosing which branch onDismiss runs.
 */
package oj;

import android.content.DialogInterface;

import com.rennovik.app.project.report.ProjectReportFragment;
import com.rennovik.app.sign.SignUpInputActivity;

public final class FinishOnDismissListener implements DialogInterface.OnDismissListener {
    // 0: the target is a ProjectReportFragment, otherwise a SignUpInputActivity
    public final int kind;
    /**
     * Held as Object so one class serves both hosts; each constructor sets kind to match the
     * target's type, which the casts in onDismiss rely on.
     */
    public final Object target;

    public FinishOnDismissListener(ProjectReportFragment target) {
        this.kind = 0;
        this.target = target;
    }

    public FinishOnDismissListener(SignUpInputActivity target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                ProjectReportFragment projectReportFragment = (ProjectReportFragment) this.target;
                projectReportFragment.requireActivity().finish();
                return;
            default:
                SignUpInputActivity signUpInputActivity = (SignUpInputActivity) this.target;
                // -1 is Activity.RESULT_OK, so the caller receives a success result before the
                // activity finishes.
                signUpInputActivity.setResult(-1);
                signUpInputActivity.finish();
                return;
        }
    }
}
