/*
 * Holds the views of a badge-detail sheet as public final fields, filled once by the constructor
 * from the views it is passed. A concrete subclass supplies setFragment. The fields cover the
 * badge image, title, description, count, status, progress bar, button and three constraint
 * containers.
 */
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

public abstract class BadgeDetailBinding extends ViewDataBindingBase {

    public final TextView mStatus;
    public final TBButton mButton;
    public final ImageView mBadgeImage;
    public final ConstraintLayout layGetBadgeAlready;
    public final ConstraintLayout layBadgeDetailPercent;
    public final ProgressBar mProgress;
    public final TextView mTitle;
    public final ConstraintLayout layGetBadgeYet;
    public final TextView mDescription;
    public final TextView tvBadgeIntroduce;
    public final TextView tvBadgeHowToGet;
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
        // The parameter names do not match the fields they fill: topLayout, middleLayout and
        // bottomLayout go to layBadgeDetailPercent, layGetBadgeAlready and layGetBadgeYet,
        // subtitle goes to tvBadgeHowToGet and date goes to tvBadgeIntroduce. A caller must pass
        // the views in this positional order.
        super(bindingComponent, view, items);
        this.mButton = button;
        this.mBadgeImage = badgeImage;
        this.layBadgeDetailPercent = topLayout;
        this.layGetBadgeAlready = middleLayout;
        this.layGetBadgeYet = bottomLayout;
        this.mProgress = progress;
        this.mTitle = title;
        this.tvBadgeHowToGet = subtitle;
        this.mDescription = description;
        this.tvBadgeIntroduce = date;
        this.mCount = count;
        this.mStatus = status;
    }

    /**
     * Each concrete binding decides how the fragment is stored and when it triggers a rebind.
     */
    public abstract void setFragment(BadgeDetailBottomSheetFragment fragment);

}
