/*
 * Abstract binding that exposes the views of a card layout as final public fields: an image, a
 * FlexboxLayout of tags, a frame, two ConstraintLayouts, three text views and a divider.
 * Subclasses supply the views through the constructor. The static inflate creates the
 * adapter_review_written layout and returns its binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class ItemCardBinding2 extends ViewDataBindingBase {
    /**
     * A blank static final, assigned 0 once in the static initializer below and fixed from then
     * on.
     */
    public static final int DEFAULT_FLAGS;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FlexboxLayout tagsLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final View divider;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ItemCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , FlexboxLayout tagsLayout
        , FrameLayout frameLayout
        , ConstraintLayout topLayout
        , ConstraintLayout bottomLayout
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.tagsLayout = tagsLayout;
        this.frameLayout = frameLayout;
        this.topLayout = topLayout;
        this.rootLayout = bottomLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.divider = divider;
    }

    public static ItemCardBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component. The cast throws ClassCastException if the binding
        // created for adapter_review_written is not an ItemCardBinding2.
        return (ItemCardBinding2) inflateInternal(inflater, com.rennovik.app.R.layout.adapter_review_written, root, attachToRoot, null);
    }
}
