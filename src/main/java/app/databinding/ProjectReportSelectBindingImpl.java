/*
 * Binds a report-reason picker with five option layouts. Each option gets its own click listener
 * on a full rebind, and every click is forwarded, with the clicked view, to the fragment set
 * through setFragment. The fragment is read only when a click arrives, so its dirty bit 0x1
 * triggers a rebind pass that changes no view; bit 0x2 is the full rebind that attaches the
 * listeners. Because every source id makes the same call, the fragment has to tell the options
 * apart by the view it receives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickHandler;

public class ProjectReportSelectBindingImpl extends ReportSelectBinding implements ClickHandler.Listener {

    /**
     * Only the guide text at slot 6 is found by id. Slots 0 to 5 are the six views whose tags the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.rennovik.app.R.id.tv_select_guide, 6);
    }
    // listeners
    public final View.OnClickListener mCallback44;
    public final View.OnClickListener mCallback42;
    public final View.OnClickListener mCallback43;
    public final View.OnClickListener mCallback41;
    public final View.OnClickListener mCallback45;

    public ProjectReportSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ProjectReportSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        this.optionA.setTag(null);
        this.optionB.setTag(null);
        this.optionC.setTag(null);
        this.optionD.setTag(null);
        this.optionE.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new ClickHandler(this, 5);
        mCallback42 = new ClickHandler(this, 3);
        mCallback43 = new ClickHandler(this, 4);
        mCallback41 = new ClickHandler(this, 1);
        mCallback45 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets the full-rebind bit and drops a pending fragment bit, which loses
                // nothing because executeBindings never tests 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the fragment; any other id returns false.
        if (9 == variableId) {
            setFragment((com.rennovik.app.project.report.ProjectReportSelectFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.rennovik.app.project.report.ProjectReportSelectFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0x0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The pairing is optionA id 2, optionB id 4, optionC id 1, optionD id 3 and optionE id 5;
        // for example, a click on optionC arrives as case 1.
        if ((dirtyFlags & 0x2L) != 0) {
            this.optionA.setOnClickListener(mCallback45);
            this.optionB.setOnClickListener(mCallback43);
            this.optionC.setOnClickListener(mCallback41);
            this.optionD.setOnClickListener(mCallback42);
            this.optionE.setOnClickListener(mCallback44);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids outside 1 to 5 match no case and have no effect.
        switch(sourceId) {
            // Each case reads mFragment at click time and skips the call when it is null, so a
            // click before setFragment does nothing.
            case 5: {
                // localize variables for thread safety
                com.rennovik.app.project.report.ProjectReportSelectFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.rennovik.app.project.report.ProjectReportSelectFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.rennovik.app.project.report.ProjectReportSelectFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.rennovik.app.project.report.ProjectReportSelectFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.rennovik.app.project.report.ProjectReportSelectFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
