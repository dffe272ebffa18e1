/*
 * Binds a review screen that includes the widget_filter layout and treats emptyState as a child
 * binding. The constructor maps 12 slots and registers emptyState as contained. Invalidation, the
 * pending check and each pass here are all applied to emptyState as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.rennovik.app.R;

public class ReviewFragmentBinding extends ReviewListBinding {

    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray reviewViewIds;
    public long reviewDirtyFlags = -1L;

    static {
        // 12 is the slot count, matching the mapBindings call below.
        sIncludes = new IncludedLayouts(12);
        // The include sits inside the view in slot 1, and its binding, inflated from
        // R.layout.widget_filter, fills slot 2.
        sIncludes.setIncludes(1
            , new String[] {"widget_filter"}
            , new int[] {2}
            , new int[] {R.layout.widget_filter});
        // Ids take slots 3 to 11. With the root at 0, the include parent at 1 and the include at
        // 2, that makes 12 slots.
        reviewViewIds = new SparseIntArray();
        reviewViewIds.put(R.id.lay_swipe, 3);
        reviewViewIds.put(R.id.rv_review, 4);
        reviewViewIds.put(R.id.view_review_summary, 5);
        reviewViewIds.put(R.id.lay_header, 6);
        reviewViewIds.put(R.id.lay_back, 7);
        reviewViewIds.put(R.id.tv_title, 8);
        reviewViewIds.put(R.id.iv_down, 9);
        reviewViewIds.put(R.id.lay_close, 10);
        reviewViewIds.put(R.id.iv_close, 11);
    }

    public ReviewFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, reviewViewIds));
    }
    private ReviewFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one local observable field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (FrameBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.rennovik.app.core.custom.ReviewSummaryView) bindings[5]
            );
        this.contentContainer.setTag(null);
        // Makes emptyState a child of this binding so its rebind requests are routed through this
        // one.
        setContainedBinding(this.emptyState);
        androidx.constraintlayout.widget.ConstraintLayout view0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        view0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            reviewDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(emptyState);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                reviewDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both this binding and emptyState are dirty before one
        // rebind is requested.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (reviewDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in emptyState counts as pending for this binding.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
