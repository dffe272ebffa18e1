package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.dialog.BadgeDetailBottomSheetFragment;

/**
 * Holds the views of the badge detail sheet; subclasses implement setFragment to bind the
 * fragment.
 */
public abstract class BadgeDetailBinding extends ViewDataBindingBase {

    public final TextView mStatus;
    public final TBButton mButton;
    public final ImageView mBadgeImage;
    public final ConstraintLayout mMiddleLayout;
    public final ConstraintLayout mTopLayout;
    public final ProgressBar mProgress;
    public final TextView mTitle;
    public final ConstraintLayout mBottomLayout;
    public final TextView mDescription;
    public final TextView mDate;
    public final TextView mSubtitle;
    public final TextView mCount;

    public BadgeDetailBinding(
        Object bindingComponent,
        View view,
        int items,
        Barrier barrier,
        TBButton button,
        ImageView badgeImage,
        ConstraintLayout topLayout,
        ConstraintLayout middleLayout,
        ConstraintLayout bottomLayout,
        ProgressBar progress,
        TextView title,
        TextView subtitle,
        TextView description,
        TextView date,
        TextView count,
        TextView status
    ) {
        // Fields are filled by role, not in declaration order; callers pass views in the parameter
        // order, with the barrier before the button.
        super(bindingComponent, view, items);
        this.mButton = button;
        this.mBadgeImage = badgeImage;
        this.mTopLayout = topLayout;
        this.mMiddleLayout = middleLayout;
        this.mBottomLayout = bottomLayout;
        this.mProgress = progress;
        this.mTitle = title;
        this.mSubtitle = subtitle;
        this.mDescription = description;
        this.mDate = date;
        this.mCount = count;
        this.mStatus = status;
    }

    /**
     * Subclasses store the fragment and refresh the views bound to it.
     */
    public abstract void setFragment(BadgeDetailBottomSheetFragment fragment);

}
