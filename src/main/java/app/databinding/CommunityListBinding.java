/*
 * Holds the views of the adapter_like_recommend layout as public final fields and keeps a
 * LoadStateViewHolder reference that a concrete subclass sets through setAdapter. The static
 * inflate inflates that layout and casts the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.list.adapter.LoadStateFooterAdapter;

public abstract class CommunityListBinding extends ViewDataBindingBase {

    public final View viewDivider;

    public static final int sDefaultFlags = 0;
    public final TextView mCountView;
    public final TextView mDateView;
    public final LinearLayout mContainer;
    public final ImageView mImageView;
    public final TextView mTitleView;
    public final ConstraintLayout mLayout;
    public final RecyclerView mRecyclerView;
    public final TextView mStatusView;
    public final ProgressBar mProgressBar;

    public LoadStateFooterAdapter.LoadStateViewHolder mAdapter;

    public CommunityListBinding(
        Object bindingComponent,
        View view,
        int items,
        TextView countView,
        ImageView imageView,
        LinearLayout container,
        ConstraintLayout layout,
        ProgressBar progressBar,
        RecyclerView recyclerView,
        TextView countView2,
        TextView dateView,
        TextView statusView,
        View view2
    ) {
        // The parameter names do not match the fields they fill. The first countView fills
        // mTitleView and countView2 fills mCountView. Callers must keep this positional order.
        super(bindingComponent, view, items);
        this.mTitleView = countView;
        this.mImageView = imageView;
        this.mContainer = container;
        this.mLayout = layout;
        this.mProgressBar = progressBar;
        this.mRecyclerView = recyclerView;
        this.mCountView = countView2;
        this.mDateView = dateView;
        this.mStatusView = statusView;
        this.viewDivider = view2;
    }

    public abstract void setAdapter(LoadStateFooterAdapter.LoadStateViewHolder adapter);

    public static CommunityListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflating with a null binding component uses the default one. The cast holds only while
        // this layout's generated binding extends CommunityListBinding. When attachToRoot is true,
        // the inflated view is added to root.
        return (CommunityListBinding) inflateInternal(inflater, com.rennovik.app.R.layout.adapter_like_recommend, root, attachToRoot, null);
    }
}
