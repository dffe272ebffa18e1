/*
 * Binds the three tappable views of the app review dialog layout to click handlers that act on an
 * AppReviewDialog held in mItem. The constructor maps the inflated view tree into a 10-slot array
 * and hands the views to the superclass. It then creates three ClickHandler callbacks and calls
 * invalidateAll, which sets dirty bit 0x2 and requests a rebind; executeBindings then attaches the
 * callbacks. Clicks arrive in _internalCallbackOnClick with the id that each ClickHandler was
 * built with. The handler reads mItem at click time, so a later setItem needs no listener
 * rewiring.
 */
package app.databinding;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fragments.AppReviewDialog;
import app.fragments.AppReviewNegativeDialog;
import com.rennovik.app.R;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.dialog.AppReviewPositiveDialogFragment;
import com.rennovik.app.utils.AnalyticsEvents;

import callback.ClickHandler;

import java.util.Calendar;

public class AppReviewBinding extends ImageListBinding implements ClickHandler.Listener {
    /**
     * Maps layout ids to slots 4 to 9 of the binding array. Slots 0 to 3 are filled by mapBindings
     * from the tagged views of the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction. Bit 0x2 means
     * the click listeners must be attached, and bit 0x1 is raised by setItem.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback3;

    static {
        sViewsWithIds.put(R.id.sub_title_text, 4);
        sViewsWithIds.put(R.id.main_title_text, 5);
        sViewsWithIds.put(R.id.ic_negative_thumb, 6);
        sViewsWithIds.put(R.id.ic_negative_thumb_light, 7);
        sViewsWithIds.put(R.id.ic_positive_thumb, 8);
        sViewsWithIds.put(R.id.ic_positive_thumb_light, 9);
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags = 0L;
        // The flags are copied and cleared under the lock, so a flag raised by another thread
        // during the view work below is kept for the next pass instead of being lost.
        synchronized (this) {
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 0x2 from invalidateAll wires the listeners. Bit 0x1 from setItem is not tested,
        // because the callbacks read mItem when clicked rather than when bound.
        if ((localDirtyFlags & 2) != 0) {
            this.imageView.setOnClickListener(this.mCallback3);
            this.rootLayout.setOnClickListener(this.mCallback4);
            this.bodyLayout.setOnClickListener(this.mCallback5);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending 0x1 bit is dropped; executeBindings does
            // not test that bit either way.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public AppReviewBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 10-slot array: index 0 holds the FrameLayout root, 1 to 3 the image
        // and two layouts, and 4 to 9 the views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private AppReviewBinding(DataBindingComponent bindingComponent, View root, Object[] map) {
        super(bindingComponent, root, 0,
                (ImageView) map[1], (ImageView) map[6], (ImageView) map[7], (ImageView) map[8], (ImageView) map[9], (TextView) map[5], (ConstraintLayout) map[2], (ConstraintLayout) map[3], (TextView) map[4]);
        // Clears the binding tags that mapBindings used to locate these views, so the views' tags
        // no longer hold binding markers.
        this.imageView.setTag((Object) null);
        ((FrameLayout) map[0]).setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.bodyLayout.setTag((Object) null);
        // Stores this binding on the root under the dataBinding tag key so it can be looked up
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 1, 2 and 3 given here are the cases _internalCallbackOnClick switches on:
        // imageView gets 1, rootLayout 2 and bodyLayout 3.
        this.mCallback4 = new ClickHandler(this, 2);
        this.mCallback5 = new ClickHandler(this, 3);
        this.mCallback3 = new ClickHandler(this, 1);
        // Sets bit 0x2 and schedules executeBindings, which attaches the three callbacks. Until
        // that pass runs, taps on the views do nothing.
        this.invalidateAll();
    }

    @Override
    public void setItem(AppReviewDialog Dialog) {
        // Stored before the flag is raised, so a rebind triggered by requestRebind already sees
        // the new dialog.
        this.mItem = Dialog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 9, the same id that setVariable accepts for this variable.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, View view) {
        switch (viewId) {
            case 1: {
                // A null item, for example a tap that comes before setItem, falls through with no
                // effect.
                AppReviewDialog dialog = this.mItem;
                if (dialog != null) {
                    Context context = dialog.requireContext();
                    // Records the current time as the close date before dismissing. requireContext
                    // throws if the dialog is no longer attached.
                    SharedPreferenceExtentionKt.saveAppReviewCloseDate(context, Calendar.getInstance().getTime());
                    dialog.dismiss();
                }
                break;
            }
            case 2: {
                AppReviewDialog dialog = this.mItem;
                if (dialog != null) {
                    // Reports the negative choice with the dialog title, then forwards that title
                    // to the follow-up dialog under ExtraParameterTitle.
                    AnalyticsEvents.Companion.trackAppReview(dialog.requireContext(), dialog.title, false);
                    String trackingTitle = dialog.title;
                    Bundle bundle = new Bundle();
                    bundle.putString("ExtraParameterTitle", trackingTitle);
                    AppReviewNegativeDialog negativeDialog = new AppReviewNegativeDialog();
                    negativeDialog.setArguments(bundle);
                    // The parent fragment manager is read from the review dialog before that
                    // dialog is dismissed. The follow-up dialog is therefore shown in the manager
                    // the review dialog belonged to.
                    negativeDialog.show(dialog.getParentFragmentManager(), AppReviewNegativeDialog.class.getSimpleName());
                    dialog.dismiss();
                }
                break;
            }
            case 3: {
                AppReviewDialog dialog = this.mItem;
                if (dialog != null) {
                    // Same sequence as case 2, but true is reported and the positive follow-up
                    // dialog is shown.
                    AnalyticsEvents.Companion.trackAppReview(dialog.requireContext(), dialog.title, true);
                    String trackingTitle = dialog.title;
                    Bundle bundle = new Bundle();
                    bundle.putString("ExtraParameterTitle", trackingTitle);
                    AppReviewPositiveDialogFragment appReviewPositiveDialogFragment = new AppReviewPositiveDialogFragment();
                    appReviewPositiveDialogFragment.setArguments(bundle);
                    appReviewPositiveDialogFragment.show(dialog.getParentFragmentManager(),
                            AppReviewPositiveDialogFragment.class.getSimpleName());
                    dialog.dismiss();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that the variable is not part of this
        // layout.
        if (9 == variableId) {
            setItem((AppReviewDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
