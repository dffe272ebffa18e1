package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.dialog.BadgeDetailBottomSheetFragment;

public abstract class BaseBadgeDetailBinding extends ViewDataBindingBase {

    public final Barrier barrier;

    public final TBButton btnShare;

    public final ImageView ivBadge;

    public final ConstraintLayout layBadgeDetailPercent;

    public final ConstraintLayout layGetBadgeAlready;

    public final ConstraintLayout layGetBadgeYet;

    public final ProgressBar pbBadgeAchieveRate;

    public final TextView tvBadgeDetailPercent;

    public final TextView tvBadgeHowToGet;

    public final TextView tvBadgeHowToGetForNotAcquired;

    public final TextView tvBadgeIntroduce;

    public final TextView tvBadgeName;

    public final TextView tvCurrentBadge;

    public BadgeDetailBottomSheetFragment mFragment;

    protected BaseBadgeDetailBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrier, TBButton btnShare, ImageView ivBadge, ConstraintLayout layBadgeDetailPercent, ConstraintLayout layGetBadgeAlready, ConstraintLayout layGetBadgeYet, ProgressBar pbBadgeAchieveRate, TextView tvBadgeDetailPercent, TextView tvBadgeHowToGet, TextView tvBadgeHowToGetForNotAcquired, TextView tvBadgeIntroduce, TextView tvBadgeName, TextView tvCurrentBadge) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.btnShare = btnShare;
        this.ivBadge = ivBadge;
        this.layBadgeDetailPercent = layBadgeDetailPercent;
        this.layGetBadgeAlready = layGetBadgeAlready;
        this.layGetBadgeYet = layGetBadgeYet;
        this.pbBadgeAchieveRate = pbBadgeAchieveRate;
        this.tvBadgeDetailPercent = tvBadgeDetailPercent;
        this.tvBadgeHowToGet = tvBadgeHowToGet;
        this.tvBadgeHowToGetForNotAcquired = tvBadgeHowToGetForNotAcquired;
        this.tvBadgeIntroduce = tvBadgeIntroduce;
        this.tvBadgeName = tvBadgeName;
        this.tvCurrentBadge = tvCurrentBadge;
    }

    public abstract void setFragment(BadgeDetailBottomSheetFragment fragment);

    public BadgeDetailBottomSheetFragment getFragment() {
        return mFragment;
    }
}
