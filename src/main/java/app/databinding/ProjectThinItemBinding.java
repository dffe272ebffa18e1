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

    public ProjectContentsElement contents;

    public ProjectCardViewHolder mViewModel;

    public final FrameLayout statusContent;

    public final ImageView imageView;

    public final ImageView imageView2;

    public final ImageView imageView4;

    public final ImageView imageView5;

    public final ImageView imageView6;

    public final LinearLayout linearLayout;

    public final ConstraintLayout constraintLayout;

    public final ConstraintLayout constraintLayout2;

    /**
     * Binding of an included layout, not a plain view.
     */
    public final FlexBinding flexBinding;

    public final FrameLayout frameLayout2;

    public final ProgressBar progressBar;

    public final TextView textView;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView4;

    public final TextView textView5;

    public final AppCompatTextView appCompatTextView;

    public final TextView textView6;

    public final TextView textView7;

    public final TextView textView8;

    public final TextView textView9;

    /**
     * The two barriers, imageView3 and view2 are accepted so the argument list matches the layout,
     * but they are not stored, so this binding gives no access to them.
     */
    public ProjectThinItemBinding(Object obj, View view, int i, Barrier barrier, Barrier barrier2, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, LinearLayout linearLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FlexBinding flexBinding, FrameLayout frameLayout2, ProgressBar progressBar, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, AppCompatTextView appCompatTextView, TextView textView6, TextView textView7, TextView textView8, TextView textView9, View view2) {
        super(obj, view, i);
        this.statusContent = frameLayout;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.linearLayout = linearLayout;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.flexBinding = flexBinding;
        this.frameLayout2 = frameLayout2;
        this.progressBar = progressBar;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.appCompatTextView = appCompatTextView;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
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
