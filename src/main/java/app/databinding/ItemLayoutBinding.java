/*
 * Abstract binding for the widget_recent_keyword layout: a frame, a constraint layout and a text
 * view, with a SearchKeyword model and a RecentKeywordViewHolder as variables that subclasses set
 * through the two abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemLayoutBinding extends ViewDataBindingBase {

    public static final int sLocalFieldId = 0;
    @NonNull
    public final android.widget.FrameLayout mFrame;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mLayout;
    @NonNull
    public final android.widget.TextView mTextView;
    // variables
    public app.category.SearchKeyword mModel;
    public ui.adapter.RecentKeywordViewHolder mViewModel;

    public ItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frame
        , androidx.constraintlayout.widget.ConstraintLayout l
        , android.widget.TextView tv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mFrame = frame;
        this.mLayout = l;
        this.mTextView = tv;
    }
    public abstract void setModel(@Nullable app.category.SearchKeyword model);
    public abstract void setViewModel(@Nullable ui.adapter.RecentKeywordViewHolder viewModel);

    /**
     * Inflates with a null DataBindingComponent; attachToRoot decides whether the views are added
     * to root, and the cast requires the layout to be bound to an ItemLayoutBinding subclass.
     */
    public static ItemLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ItemLayoutBinding) inflateInternal(inflater, com.rennovik.app.R.layout.widget_recent_keyword, root, attachToRoot, null);
    }
}
