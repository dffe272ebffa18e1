/*
 * Binds the like-notice header. The constructor maps seven view slots, tags the root view with
 * this binding and schedules a first bind. On that bind, executeBindings posts a TaskRunnable
 * built from the value 4, the title view and the gray_70 color to the title view's message queue.
 * The work therefore runs on the UI thread after the current pass, not during the bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.task2.TaskRunnable;
import com.rennovik.app.R;
import kotlin.jvm.internal.Intrinsics;

public class LikeNoticeBinding extends ListHeaderBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Bit 1 is the only bit used; -1 sets every bit until invalidateAll sets exactly 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIdIndex.put(R.id.view_dimmed, 2);
        viewIdIndex.put(R.id.lay_like_notice, 3);
        viewIdIndex.put(R.id.iv_close, 4);
        viewIdIndex.put(R.id.tv_title, 5);
        viewIdIndex.put(R.id.rv_lover_project, 6);
    }

    public LikeNoticeBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIdIndex));
    }

    private LikeNoticeBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[3], (RecyclerView) bindings[6], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5], (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a bind after invalidateAll posts the task. A bind with no pending bits posts
        // nothing, so the color is not reapplied on every pass.
        if ((flags & 1) != 0) {
            View view = this.titleView;
            Intrinsics.checkNotNullParameter(view, "view");
            // getColor resolves gray_70 against the title view's context at bind time, so the
            // value for that context's current theme is the one posted.
            view.post(new TaskRunnable(4, view, Integer.valueOf(this.titleView.getContext().getColor(R.color.gray_70)), null));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        return true;
    }
}
