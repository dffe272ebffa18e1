package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class DeleteItemBindingBase extends ViewDataBindingBase {

    public final FrameLayout layDelete;

    public final ConstraintLayout mLayout;

    public final TextView mTextView;

    public RecentKeywordViewHolder mViewModel;

    public SearchKeyword mModel;

    protected DeleteItemBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout layDelete, ConstraintLayout mLayout, TextView mTextView) {
        super(bindingComponent, root, localFieldCount);
        this.layDelete = layDelete;
        this.mLayout = mLayout;
        this.mTextView = mTextView;
    }

    public abstract void setViewModel(RecentKeywordViewHolder viewModel);

    public RecentKeywordViewHolder getViewModel() {
        return mViewModel;
    }

    public abstract void setModel(SearchKeyword model);

    public SearchKeyword getModel() {
        return mModel;
    }
}
