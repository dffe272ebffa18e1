package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.core.custom.EllipsizingTextView;

public abstract class ItemCardBinding extends ViewDataBindingBase {

    public final AppCompatImageView ivIcon;

    /**
     * This is a nested binding for an included layout, not a view. Reach its views through its own
     * fields.
     */
    public final LinearLayoutBinding2 includeHeader;

    public final LinearLayout layoutContent;

    public final CardView cardView;

    public final ConstraintLayout layoutFirst;

    public final ConstraintLayout layoutSecond;

    public final ConstraintLayout layoutThird;

    public final RecyclerView rvFirst;

    public final RecyclerView rvSecond;

    public final EllipsizingTextView tvDescription;

    public final TextView tvTitle;

    /**
     * barrierHeader, tvSubtitle and tvExtra are accepted but not stored. The three
     * ConstraintLayouts and the two RecyclerViews must stay in order, since a swap still compiles
     * but binds the wrong view.
     */
    public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrierHeader, AppCompatImageView ivIcon, LinearLayoutBinding2 includeHeader,
            LinearLayout layoutContent, CardView cardView, ConstraintLayout layoutFirst,
            ConstraintLayout layoutSecond, ConstraintLayout layoutThird, RecyclerView rvFirst,
            RecyclerView rvSecond, EllipsizingTextView tvDescription, TextView tvSubtitle,
            TextView tvExtra, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.includeHeader = includeHeader;
        this.layoutContent = layoutContent;
        this.cardView = cardView;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.rvFirst = rvFirst;
        this.rvSecond = rvSecond;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

}
