/*
 * Binds the backing-complete screen's layout. It maps the inflated views and two included layouts
 * into one 28-slot array and hands them to the base binding. It also wires three text views to
 * click listeners that open other screens. The activity supplied through setVariable or
 * setActivity is read only when a click arrives. Dirty bits drive rebinding: invalidateAll sets
 * bit 8, which is what makes executeBindings attach the listeners, and each pass also flushes the
 * two included bindings. The constructor ends with invalidateAll, so the first executeBindings
 * attaches the listeners.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.rennovik.app.MainActivity;
import com.rennovik.app.R;
import com.rennovik.app.core.custom.AvatarView;
import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.home.backing.BackingCompleteActivity;
import com.rennovik.app.project.ProjectPostWriteActivity;
import com.rennovik.app.project.overall.OverAllActivity;
import com.rennovik.app.utils.AnalyticsEvents;

import app.base.ViewExtensionsKt2;
import callback.ClickHandler;

public class BackingCompleteBinding2 extends BackingCompleteBinding implements ClickHandler.Listener {

    /**
     * Maps view ids that carry no binding expression to fixed slots 7 to 27 in the array built by
     * mapBindings. The lower slots hold the root, the tagged views and the two included bindings.
     */
    public static final SparseIntArray viewIdMap;
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // 28 is the total slot count and must equal the count passed to mapBindings. Each
        // setIncludes names the parent slot (0 or 1), the included layout, and the slot where its
        // binding lands (5 or 6).
        includedLayouts = new ViewDataBinding.IncludedLayouts(28);
        includedLayouts.setIncludes(0, new String[] {"widget_notification"}, new int[] {5}, new int[] {R.layout.widget_notification});
        includedLayouts.setIncludes(1, new String[] {"widget_share_backing_complete_insta_story"}, new int[] {6}, new int[] {R.layout.widget_share_backing_complete_insta_story});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.lay_scroll, 7);
        viewIdMap.put(R.id.iv_complete_background, 8);
        viewIdMap.put(R.id.lay_backing, 9);
        viewIdMap.put(R.id.tv_backing_order, 10);
        viewIdMap.put(R.id.tv_became_backer, 11);
        viewIdMap.put(R.id.lay_share, 12);
        viewIdMap.put(R.id.tv_backing_info_desc, 13);
        viewIdMap.put(R.id.lay_recommend_projects, 14);
        viewIdMap.put(R.id.tv_recommend_projects, 15);
        viewIdMap.put(R.id.rv_recommend_projects, 16);
        viewIdMap.put(R.id.lay_popular_projects, 17);
        viewIdMap.put(R.id.tv_popular_projects, 18);
        viewIdMap.put(R.id.rv_popular_projects, 19);
        viewIdMap.put(R.id.lay_creator_card, 20);
        viewIdMap.put(R.id.tv_title_name, 21);
        viewIdMap.put(R.id.tv_title, 22);
        viewIdMap.put(R.id.lay_remove, 23);
        viewIdMap.put(R.id.view_avatar, 24);
        viewIdMap.put(R.id.btn_follow, 25);
        viewIdMap.put(R.id.tv_name, 26);
        viewIdMap.put(R.id.tv_follower_count, 27);
    }

    /**
     * Each listener is a ClickHandler that calls back into _internalCallbackOnClick with a fixed
     * id: project post is 1, overall is 2, main is 3.
     */
    public final View.OnClickListener onMainClickListener;
    public final View.OnClickListener onOverAllClickListener;
    public final View.OnClickListener onProjectPostClickListener;
    /**
     * Starts with every bit set, but the constructor's closing invalidateAll replaces it with 8.
     * Bit 8 means the click listeners must be attached; bit 4 records that the activity changed.
     */
    public long mDirtyFlags = -1L;

    public BackingCompleteBinding2(DataBindingComponent component, View localView) {
        // Resolves the views once from the root; the private constructor then casts each slot to
        // the type the base class expects.
        this(component, localView, ViewDataBinding.mapBindings(component, localView, 28, includedLayouts, viewIdMap));
    }

    private BackingCompleteBinding2(DataBindingComponent bindingComponent, View localRoot, Object[] bindings) {
        // Indices must match viewIdMap and includedLayouts. Slot 5 is cast to
        // ActionButtonBinding2 and slot 6 to ProfileBinding2, so swapping the includes
        // throws ClassCastException.
        super(bindingComponent, localRoot, 2, (TBButton) bindings[25], (LottieAnimationView) bindings[8], (ConstraintLayout) bindings[9], (LinearLayout) bindings[1], (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[14], (FrameLayout) bindings[23], (NestedScrollView) bindings[7], (FrameLayout) bindings[12], (ProfileBinding2) bindings[6], (ActionButtonBinding2) bindings[5], (RecyclerView) bindings[19], (RecyclerView) bindings[16], (AppCompatTextView) bindings[13], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[27], (TextView) bindings[26], (TextView) bindings[18], (AppCompatTextView) bindings[4], (TextView) bindings[15], (TextView) bindings[3], (TextView) bindings[22], (TextView) bindings[21], (AppCompatTextView) bindings[2], (AvatarView) bindings[24]);
        // Clearing the tags that mapBindings read leaves these views' tags free for other use.
        layoutSummary.setTag(null);
        // Registers each included binding as contained in this one, so a rebind it requests is
        // passed up here; the null checks cover a slot the layout did not fill.
        if(includedHeader != null) {
            setContainedBinding(includedHeader);
        }
        if(includedBar != null) {
            setContainedBinding(includedBar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        nameText.setTag(null);
        statusText.setTag(null);
        actionText.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        localRoot.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids given here must match the case labels in _internalCallbackOnClick; an id with no
        // case makes the click do nothing.
        onMainClickListener = new ClickHandler(this, 3);
        onProjectPostClickListener = new ClickHandler(this, 1);
        onOverAllClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    /**
     * Dispatches on the ClickHandler id. Each case re-reads the activity field and does nothing
     * when it is null, so clicks that arrive before setActivity are dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        final BackingCompleteActivity activity;
        switch(id) {
            case 1: {
                activity = this.activity;
                if(activity != null) {
                    // Id 1, from actionText: opens the post writing screen for the activity's
                    // current project, with the flag extra set to true.
                    Intent intent = new Intent(activity, ProjectPostWriteActivity.class);
                    Boolean flag = Boolean.TRUE;
                    intent.putExtra("ExtraParameterFlag", flag);
                    String projectId = activity.getProjectId();
                    intent.putExtra("ExtraParameterProjectId", projectId);
                    activity.startActivity(intent);
                }
                break;
            }
            case 2: {
                activity = this.activity;
                if(activity != null) {
                    // Id 2, from statusText: opens the overall screen for this project. It passes
                    // the title currently shown in the activity's own binding and a fixed source
                    // label, then logs the link click.
                    Intent intent = new Intent(activity, OverAllActivity.class);
                    String projectId = activity.getProjectId();
                    intent.putExtra("ExtraParameterProjectId", projectId);
                    String title = activity.getBinding().titleText.getText().toString();
                    intent.putExtra("ExtraParameterTitle", title);
                    intent.putExtra("source", "\ud6c4\uc6d0\uc644\ub8cc/\uc804\uccb4\ubcf4\uae30/\ud6c4\uc6d0\uc790");
                    activity.startActivity(intent);
                    AnalyticsEvents.trackerInstance.trackMoreProjectLinkClicked(activity, "\ud6c4\uc6d0\uc644\ub8cc/\ud6c4\uc6d0\uc790", null);
                }
                break;
            }
            case 3: {
                final Context context2 = this.activity;
                if(context2 != null) {
                    // Id 3, from nameText: goes to the main screen on tab 0 with the
                    // complete-payment and move-to-popular extras both true, then logs the click.
                    Intent intent = new Intent(context2, MainActivity.class);
                    Integer mainTab = 0;
                    intent.putExtra("ExtraParameterMainTab", mainTab);
                    Boolean enabled = Boolean.TRUE;
                    intent.putExtra("ExtraParameterIsCompletePayment", enabled);
                    intent.putExtra("ExtraParameterMoveToPopularList", enabled);
                    // NEW_TASK | CLEAR_TOP | SINGLE_TOP
                    intent.setFlags(872415232);
                    context2.startActivity(intent);
                    AnalyticsEvents.trackerInstance.trackMoreProjectLinkClicked(context2, "\ud6c4\uc6d0\uc644\ub8cc/\uc778\uae30", null);
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the dirty bits under the lock, then works on the local copy, so bits
        // set during the pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only bit 8 re-attaches the listeners. A change of activity alone (bit 4) does not need
        // this because the handlers read the field at click time. Example: after construction the
        // flags are 8, so 8 & 8 is nonzero and the listeners are set. After a later setActivity
        // the flags are 4, so 4 & 8 is 0 and this block is skipped.
        if((dirtyFlags & 8L) != 0L) {
            ViewExtensionsKt2.setOnSingleClickListener(nameText, onMainClickListener);
            ViewExtensionsKt2.setOnSingleClickListener(statusText, onOverAllClickListener);
            ViewExtensionsKt2.setOnSingleClickListener(actionText, onProjectPostClickListener);
        }
        // Included layouts are bound on every pass, even when this binding's own flags are zero.
        executeBindingsOn(includedBar);
        executeBindingsOn(includedHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if this binding has dirty bits or either included binding still has work.
        return (includedBar.hasPendingBindings()) || (includedHeader.hasPendingBindings());
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L;
        }
        // Invalidation cascades into both included bindings before one rebind is scheduled for the
        // whole tree.
        includedBar.invalidateAll();
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the activity, and a value of another type throws ClassCastException.
        // Any other id returns false, so the caller knows the variable was not taken.
        if(1 == variableId) {
            setActivity((BackingCompleteActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(BackingCompleteActivity activity) {
        this.activity = activity;
        synchronized(this) {
            // Sets bit 4 and notifies property 1 so observers of the activity variable see the
            // change. The rebind request then runs executeBindings, which only flushes the
            // includes unless bit 8 is also set.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
