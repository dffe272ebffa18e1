/*
 * Binds the positive app-review dialog's three clickable views to one dispatcher. Each view gets a
 * ClickHandler carrying a distinct id, and clicks come back through _internalCallbackOnClick,
 * which acts on the current AppReviewPositiveDialogFragment. Ids 1 and 3 remember the prompt and
 * dismiss. Id 2 stores a preference flag, tracks an analytics event and starts the Play in-app
 * review flow. Listeners are attached in executeBindings once invalidateAll has set the 0x2 dirty
 * bit.
 */
package app.databinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.segment.analytics.Properties;
import com.rennovik.app.R;
import com.rennovik.app.core.RennovikApplication;
import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.dialog.AppReviewPositiveDialogFragment;
import com.rennovik.app.utils.AnalyticsEvents;
import app.deeplink.PrefsEditorHelper;
import callback.ClickHandler;
import reviewflow.ReviewFlowCompleteListener;
import kotlin.jvm.internal.Intrinsics;

public class AppReviewPositiveDialogBinding2 extends AppReviewPositiveDialogBinding implements ClickHandler.Listener {

    /**
     * Maps the three layout ids that have no binding expression to slots 4 to 6 of the seven-slot
     * array built by mapBindings. Slots 0 to 3 are taken by the root and the tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.positive_image, 4);
        sViewsWithIds.put(R.id.main_title_text, 5);
        sViewsWithIds.put(R.id.sub_title_text, 6);
    }
    /**
     * Starts at -1 so every bit reads dirty until invalidateAll, at the end of the constructor,
     * narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final TBButton mboundView3;
    // listeners
    public final View.OnClickListener mCallback14;
    public final View.OnClickListener mCallback13;
    public final View.OnClickListener mCallback12;

    public AppReviewPositiveDialogBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AppReviewPositiveDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed to the super constructor by position, so slot 2 becomes reviewButton
        // and slot 1 iconView. Changing an index here rewires which view gets which click handler.
        super(bindingComponent, root, 0
                , (TBButton) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                );
        this.reviewButton.setTag(null);
        this.iconView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView3 = (TBButton) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback13 = new ClickHandler(this, 1);
        mCallback14 = new ClickHandler(this, 2);
        mCallback12 = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg_0) {
        switch(callbackId) {
            case 1: {
                AppReviewPositiveDialogFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.rememberPromptAndDismiss();
                }
                break;
            }
            case 2: {
                AppReviewPositiveDialogFragment fragment = mFragment;
                if (fragment != null) {
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    Boolean checked = Boolean.TRUE;
                    // Obtains a SharedPreferences editor through PrefsEditorHelper. The flag is
                    // written with apply, so the disk write happens asynchronously.
                    SharedPreferences.Editor editor = PrefsEditorHelper.editPreferences(context, "<this>", context, "rennovik_system");
                    // areEqual of a value with itself is true, so true is always stored.
                    editor.putBoolean("IS_CHECKED_IN_APP_REVIEW", Intrinsics.areEqual(checked, checked));
                    editor.apply();
                    AnalyticsEvents.Companion analytics = AnalyticsEvents.Companion;
                    Context trackContext = fragment.requireContext();
                    String screenSection = fragment.getTitle();
                    Intrinsics.checkNotNullParameter(screenSection, "screenSection");
                    Properties properties = analytics.createProperties("Browse");
                    properties.put("screen_section", screenSection);
                    Context appContext = RennovikApplication.appContext;
                    String userId;
                    // Falls back to an empty user_id when the application context is not yet set
                    // or no user id is stored.
                    if (appContext == null || (userId = SharedPreferenceExtentionKt.getUserId(appContext)) == null) {
                        userId = "";
                    }
                    properties.put("user_id", userId);
                    analytics.track("Clicked Market Review Button", properties, trackContext);
                    // request the in-app review flow from the Play Store
                    Context reviewContext = fragment.requireContext();
                    Context applicationContext = reviewContext.getApplicationContext();
                    Context managerContext = applicationContext != null ? applicationContext : reviewContext;
                    ReviewManager reviewManager = ReviewManagerFactory.create(managerContext);
                    // Without a Play Store connection the task fails with a ReviewException.
                    Task<ReviewInfo> task = reviewManager.requestReviewFlow();
                    Intrinsics.checkNotNullExpressionValue(task, "reviewManager.requestReviewFlow()");
                    // ReviewFlowCompleteListener handles the task's completion, whether it
                    // succeeds or fails, using the fragment and the manager. This branch itself
                    // does not dismiss the dialog.
                    task.addOnCompleteListener(new ReviewFlowCompleteListener(fragment, reviewManager));
                }
                break;
            }
            case 3: {
                AppReviewPositiveDialogFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.rememberPromptAndDismiss();
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the dirty bits under the lock, so a change that arrives while views
        // are updated marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only the 0x2 bit set by invalidateAll attaches listeners. The handlers read mFragment at
        // click time, so a later setFragment takes effect without reattaching them.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.reviewButton.setOnClickListener(mCallback14);
            this.iconView.setOnClickListener(mCallback13);
            this.mboundView3.setOnClickListener(mCallback12);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 9 is the fragment. Any other id returns false, telling the caller the
        // variable was not taken.
        if (9 == variableId) {
            setFragment((AppReviewPositiveDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(AppReviewPositiveDialogFragment Fragment) {
        // Only the dirty bit is guarded by the lock. notifyPropertyChanged(9) then informs
        // observers, and requestRebind schedules executeBindings.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
