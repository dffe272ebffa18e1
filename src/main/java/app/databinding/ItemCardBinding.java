/*
 * Holds view references for the R.layout.fragment_community layout, including an included header
 * binding and two RecyclerViews, and can inflate that layout. Many fields take arguments with
 * different names, so the mapping in the constructor, not a field's name, tells which view the
 * field refers to.
 */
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

    /**
     * Holds the tvSubtitle argument, which is a TextView.
     */
    public final TextView updateWriteButton;

    public final AppCompatImageView ivIcon;

    public final LinearLayoutBinding2 includeHeader;

    public final LinearLayout layImages;

    public final CardView layPinedCommunity;

    public final ConstraintLayout layReviewMore;

    public final ConstraintLayout layEmpty;

    public final ConstraintLayout layWritePost;

    public final RecyclerView rvCommunity;

    public final RecyclerView rvReview;

    public final EllipsizingTextView tvDescription;

    public final TextView tvTitle;

    public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrierHeader, AppCompatImageView ivIcon, LinearLayoutBinding2 includeHeader,
            LinearLayout layoutContent, CardView cardView, ConstraintLayout layoutFirst,
            ConstraintLayout layoutSecond, ConstraintLayout layoutThird, RecyclerView rvFirst,
            RecyclerView rvSecond, EllipsizingTextView tvDescription, TextView tvSubtitle,
            TextView tvExtra, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.updateWriteButton = tvSubtitle;
        this.ivIcon = ivIcon;
        this.includeHeader = includeHeader;
        // layImages holds layoutContent and layPinedCommunity holds cardView.
        this.layImages = layoutContent;
        this.layPinedCommunity = cardView;
        // layoutFirst, layoutSecond and layoutThird go to layReviewMore, layEmpty and layWritePost
        // in that order, and rvFirst and rvSecond go to rvCommunity and rvReview.
        this.layReviewMore = layoutFirst;
        this.layEmpty = layoutSecond;
        this.layWritePost = layoutThird;
        this.rvCommunity = rvFirst;
        this.rvReview = rvSecond;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates R.layout.fragment_community and casts the result. attachToRoot is passed through,
     * and no binding component is used.
     */
    public static ItemCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ItemCardBinding) inflateInternal(inflater, com.rennovik.app.R.layout.fragment_community, root, attachToRoot, null);
    }
}
