package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.rennovik.app.list.adapter.LoadStateFooterAdapter;

public abstract class BaseEmptyStateBinding extends ViewDataBindingBase {

    public final TextView btnEmpty;

    public final ImageView imgEmpty;

    public final LinearLayout layContentRoot;

    public final ConstraintLayout layEmpty;

    public final ProgressBar progressBar;

    public final RecyclerView rvRecommend;

    public final TextView tvDescription;

    public final TextView tvMessage;

    public final TextView tvTitle;

    public final View viewDivider;

    public LoadStateFooterAdapter.LoadStateViewHolder viewHolder;

    protected BaseEmptyStateBinding(Object bindingComponent, View root, int localFieldCount, TextView btnEmpty, ImageView imgEmpty, LinearLayout layContentRoot, ConstraintLayout layEmpty, ProgressBar progressBar, RecyclerView rvRecommend, TextView tvDescription, TextView tvMessage, TextView tvTitle, View viewDivider) {
        super(bindingComponent, root, localFieldCount);
        this.btnEmpty = btnEmpty;
        this.imgEmpty = imgEmpty;
        this.layContentRoot = layContentRoot;
        this.layEmpty = layEmpty;
        this.progressBar = progressBar;
        this.rvRecommend = rvRecommend;
        this.tvDescription = tvDescription;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    public abstract void setAdapter(LoadStateFooterAdapter.LoadStateViewHolder adapter);

    public LoadStateFooterAdapter.LoadStateViewHolder getAdapter() {
        return viewHolder;
    }
}
