/*
 * Wires four click targets of a layout to a ProjectDetailActivity variable set through setVariable
 * or setActivity. mapBindings fills fourteen slots, which are cast into ProjectDetailBinding3
 * fields. Four ClickHandler listeners, each built with a source id from 1 to 4, are attached in
 * executeBindings when the full-rebind bit 0x2 is dirty. Clicks come back through
 * _internalCallbackOnClick, which reads mActivity at that moment, so the activity may be set
 * before or after the listeners are attached. A null activity makes every click a no-op.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.rennovik.app.core.custom.AvatarView;
import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.project.ProjectDetailActivity;
import callback.ClickHandler;

public class ProjectCreatorInfoBinding extends ProjectDetailBinding3 implements ClickHandler.Listener {

    /**
     * Slots 5 to 13 are found through this table; slots 0 to 4 have no entry here and are filled
     * by mapBindings on its own.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.rennovik.app.R.id.avatar_view, 5);
        sViewsWithIds.put(com.rennovik.app.R.id.tv_creator_name, 6);
        sViewsWithIds.put(com.rennovik.app.R.id.lay_creator_info, 7);
        sViewsWithIds.put(com.rennovik.app.R.id.tv_idus_creator, 8);
        sViewsWithIds.put(com.rennovik.app.R.id.tv_steadio_creator, 9);
        sViewsWithIds.put(com.rennovik.app.R.id.tv_creator_last_login_time, 10);
        sViewsWithIds.put(com.rennovik.app.R.id.view_divider, 11);
        sViewsWithIds.put(com.rennovik.app.R.id.tv_review_title, 12);
        sViewsWithIds.put(com.rennovik.app.R.id.lay_review_keyword, 13);
    }
    /**
     * The digit in each listener's name equals the source id its ClickHandler is built with, and
     * that id selects the case in _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback3;

    public ProjectCreatorInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ProjectCreatorInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AvatarView) bindings[5]
                , (TBButton) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (FlexboxLayout) bindings[7]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[4]
                , (FlexboxLayout) bindings[13]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TBButton) bindings[3]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (View) bindings[11]
        );

        this.primaryButton.setTag(null);
        this.headerLayout.setTag(null);
        this.bodyLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.secondaryButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback4 = new ClickHandler(this, 4);
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback3 = new ClickHandler(this, 3);
        // Sets bit 0x2, which executeBindings needs before it attaches the listeners, and
        // schedules the first rebind.
        invalidateAll();
    }

    /**
     * Invalidates any left over bindings and requests a new rebind on next frame.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * @return True if any bindings have changed and a rebind is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter running meanwhile marks a
            // fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches listeners; bit 0x1 from setActivity alone skips this,
        // because the listeners read the activity at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryButton.setOnClickListener(mCallback2);
            this.bodyLayout.setOnClickListener(mCallback1);
            this.footerLayout.setOnClickListener(mCallback4);
            this.secondaryButton.setOnClickListener(mCallback3);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the activity variable; any other id returns false so the caller knows it was not
        // handled. A value of another type throws ClassCastException.
        if (1 == variableId) {
            setActivity((ProjectDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ProjectDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // executeBindings does nothing for this bit alone; the flag and the notification on
            // property 1 just record the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids map as follows: 1 is the body layout and 4 the footer layout, both calling
        // onCreatorClick; 2 is the primary button, calling handleFollowClick with Boolean.FALSE; 3
        // is the secondary button, calling contactCreator.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Activity != null
                boolean Activity_Activity_Null = false;
                // Activity
                ProjectDetailActivity Activity = mActivity;


                // Reads mActivity once into a local, so a change between the null check and the
                // call cannot cause a NullPointerException; a null activity drops the click.
                Activity_Activity_Null = (Activity) != (null);
                if (Activity_Activity_Null) {




                    Activity.onCreatorClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Activity != null
                boolean Activity_Activity_Null = false;
                // Activity
                ProjectDetailActivity Activity = mActivity;


                Activity_Activity_Null = (Activity) != (null);
                if (Activity_Activity_Null) {




                    Activity.handleFollowClick(Boolean.FALSE);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Activity != null
                boolean Activity_Activity_Null = false;
                // Activity
                ProjectDetailActivity Activity = mActivity;


                Activity_Activity_Null = (Activity) != (null);
                if (Activity_Activity_Null) {




                    Activity.contactCreator();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Activity != null
                boolean Activity_Activity_Null = false;
                // Activity
                ProjectDetailActivity Activity = mActivity;


                Activity_Activity_Null = (Activity) != (null);
                if (Activity_Activity_Null) {




                    Activity.onCreatorClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
