package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.contents.ProjectCardViewHolder;

import com.rennovik.app.R;
import com.rennovik.app.core.network.models.ProjectContentsElement;

/**
 * Abstract binding for the thin project card layout. A subclass supplies the two bind methods.
 */
public abstract class ProjectThinItemBinding extends ViewDataBindingBase {

    public final Barrier title;

    public final ImageView likeIcon;

    public final Barrier barrier;

    public ProjectContentsElement contents;

    public ProjectCardViewHolder projectInfo;

    public final FrameLayout frameLayout;

    public final ImageView shareIcon;

    public final ImageView moreIcon;

    public final ImageView thumbnailImage;

    public final ImageView bookmarkIcon;

    public final ImageView imageView6;

    public final LinearLayout infoLayout;

    public final ConstraintLayout contentLayout;

    public final View thumbnailFrame;

    /**
     * Binding of an included layout, not a plain view.
     */
    public final FlexBinding statusContent;

    public final FrameLayout loadingFrame;

    public final ProgressBar progressBar;

    public final TextView categoryText;

    public final TextView supporterText;

    public final TextView priceText;

    public final TextView dateText;

    public final TextView statusText;

    public final AppCompatTextView subtitleText;

    public final TextView daysText;

    public final TextView percentText;

    public final TextView fundingText;

    public final TextView alarmCountText;

    /**
     * The two barriers, imageView3 and view2 are accepted so the argument list matches the layout,
     * but they are not stored, so this binding gives no access to them.
     */
    public ProjectThinItemBinding(Object obj, View view, int i, Barrier barrier, Barrier barrier2, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, LinearLayout linearLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FlexBinding flexBinding, FrameLayout frameLayout2, ProgressBar progressBar, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, AppCompatTextView appCompatTextView, TextView textView6, TextView textView7, TextView textView8, TextView textView9, View view2) {
        super(obj, view, i);
        this.title = barrier2;
        this.likeIcon = imageView3;
        this.barrier = barrier;
        this.frameLayout = frameLayout;
        this.shareIcon = imageView;
        this.moreIcon = imageView2;
        this.thumbnailImage = imageView4;
        this.bookmarkIcon = imageView5;
        this.imageView6 = imageView6;
        this.infoLayout = linearLayout;
        this.contentLayout = constraintLayout;
        this.thumbnailFrame = frameLayout;
        this.statusContent = flexBinding;
        this.loadingFrame = frameLayout2;
        this.progressBar = progressBar;
        this.categoryText = textView9;
        this.supporterText = textView2;
        this.priceText = textView3;
        this.dateText = textView4;
        this.statusText = textView5;
        this.subtitleText = appCompatTextView;
        this.daysText = textView6;
        this.percentText = textView7;
        this.fundingText = textView8;
        this.alarmCountText = textView;
    }

    /**
     * Inflates adapter_project_thin. When z2 is true the new view is attached to viewGroup, as
     * with LayoutInflater.inflate. The null last argument means no custom DataBindingComponent.
     */
    public static ProjectThinItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z2) {
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The cast holds only while adapter_project_thin is the layout this binding class belongs
        // to.
        return (ProjectThinItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_project_thin, viewGroup, z2, null);
    }

    /**
     * Implemented by a subclass for this layout.
     */
    public abstract void bindContents(ProjectContentsElement projectContentsElement);

    public abstract void bindProjectInfo(ProjectCardViewHolder projectCardViewHolder);
}
