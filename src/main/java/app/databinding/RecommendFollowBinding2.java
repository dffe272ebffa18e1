package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennovik.app.R;

import bindingres.BindingTags;

/**
 * Binds the recommended-follow list, made of a swipe refresh layout and a RecyclerView. It holds
 * no variables.
 */
public class RecommendFollowBinding2 extends RefreshListBinding2 {

    public static final SparseIntArray viewsIndex = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // These fill slots 1 and 2 of the three-slot map. Slot 0 is the root.
        viewsIndex.put(R.id.lay_swipe_refresh, 1);
        viewsIndex.put(R.id.rv_recommend_follow, 2);
    }

    public RecommendFollowBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsIndex));
    }

    private RecommendFollowBinding2(DataBindingComponent bindingComponent, View root, Object[] map) {
        super(bindingComponent, root, 0, (SwipeRefreshLayout) map[1], (RecyclerView) map[2]);
        ((ConstraintLayout) map[0]).setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        k();
    }

    @Override
    public void d() {
        // Nothing in this layout is bound from data, so a pass only clears the flags.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void k() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.q();
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean s(int variableId, Object variable) {
        return true;
    }
}
