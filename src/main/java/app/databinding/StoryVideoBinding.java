/*
 * Concrete binding for the story video layout. It maps the root ConstraintLayout, two ImageViews
 * and a StyledPlayerView into the superclass fields, registers itself on the root view, and keeps
 * a dirty flag for pending rebinds. executeBindings only clears the flag, so a rebind writes
 * nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.rennovik.app.R;


public class StoryVideoBinding extends VideoPlayerBinding {

    /**
     * Slots 1 to 3 are listed by id; slot 0 is not listed and is cast to the root
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vv_story_video, 1);
        sViewsWithIds.put(R.id.iv_story_img, 2);
        sViewsWithIds.put(R.id.iv_video_play, 3);
    }

    /**
     * Starts at -1, so a new instance reports pending bindings. invalidateAll sets it to 0x1, and
     * executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public StoryVideoBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the bindings array, slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null,
                sViewsWithIds));
    }

    private StoryVideoBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The argument order must match the superclass constructor: slot 2 (iv_story_img), slot 3
        // (iv_video_play), the root in slot 0, then slot 1 (vv_story_video).
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[0],
                (StyledPlayerView) bindings[1]
        );
        this.layoutRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
