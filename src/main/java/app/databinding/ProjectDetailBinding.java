/*
 * Declares the views of a project detail screen, two nested bindings for a footer and a loading
 * layer, and the activity it is bound to; setActivity is left to a subclass. The constructor
 * receives its views in a fixed order and copies part of them into final fields for direct access
 * by callers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ProjectDetailBinding extends ViewDataBindingBase {

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Nested bindings for the footer and loading includes, so the views inside them are reached
     * through these objects rather than through this class.
     */
    @NonNull
    public final app.databinding.ContentBinding2 includedFooter;
    @NonNull
    public final app.databinding.ProjectDetailBinding3 includedLoading;
    @NonNull
    public final android.widget.ImageView imageViewOne;
    @NonNull
    public final android.widget.ImageView imageViewThree;
    @NonNull
    public final android.widget.ImageView imageViewTwo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutOne;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutThree;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTwo;
    @NonNull
    public final android.widget.ProgressBar progressOne;
    @NonNull
    public final android.widget.ProgressBar progressTwo;
    @NonNull
    public final android.widget.TextView textFive;
    @NonNull
    public final android.widget.TextView textFour;
    @NonNull
    public final android.widget.TextView textOne;
    @NonNull
    public final android.widget.TextView textSix;
    @NonNull
    public final android.widget.TextView textThree;
    @NonNull
    public final android.widget.TextView textTwo;
    @NonNull
    public final android.view.View dividerView;
    /**
     * Public and non-final, unlike the view fields, so it can be swapped after construction; the
     * abstract setActivity is the declared way in.
     */
    public com.rennovik.app.project.ProjectDetailActivity activity;

    /**
     * Every argument is positional, and many neighbours share a type: three ImageViews, several
     * ConstraintLayouts, three FrameLayouts and many TextViews. Swapping two of the same type
     * compiles but puts the wrong view in a field, so callers must follow this exact order.
     */
    public ProjectDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , android.view.View topView
        , app.databinding.ContentBinding2 includedFooter
        , app.databinding.ProjectDetailBinding3 includedLoading
        , android.widget.ImageView imageViewOne
        , android.widget.ImageView imageViewTwo
        , android.widget.ImageView imageViewThree
        , androidx.constraintlayout.widget.ConstraintLayout layoutOne
        , androidx.constraintlayout.widget.ConstraintLayout layoutHeader
        , androidx.constraintlayout.widget.ConstraintLayout layoutTwo
        , androidx.constraintlayout.widget.ConstraintLayout layoutFooter
        , android.widget.FrameLayout frameOne
        , android.widget.FrameLayout frameTwo
        , android.widget.FrameLayout frameThree
        , androidx.constraintlayout.widget.ConstraintLayout layoutThree
        , android.widget.ProgressBar progressOne
        , android.widget.ProgressBar progressTwo
        , android.widget.TextView textOne
        , android.widget.TextView textNone
        , android.widget.TextView textTwo
        , android.widget.TextView textThree
        , android.widget.TextView textFour
        , android.widget.TextView textExtra
        , android.widget.TextView textFive
        , android.widget.TextView textSix
        , android.view.View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.includedFooter = includedFooter;
        this.includedLoading = includedLoading;
        this.imageViewOne = imageViewOne;
        this.imageViewThree = imageViewThree;
        this.imageViewTwo = imageViewTwo;
        this.layoutOne = layoutOne;
        this.layoutThree = layoutThree;
        this.layoutTwo = layoutTwo;
        this.progressOne = progressOne;
        this.progressTwo = progressTwo;
        this.textFive = textFive;
        this.textFour = textFour;
        this.textOne = textOne;
        this.textSix = textSix;
        this.textThree = textThree;
        this.textTwo = textTwo;
        this.dividerView = dividerView;
    }
    /**
     * Takes null, so code reading activity must allow for it.
     */
    public abstract void setActivity(@Nullable com.rennovik.app.project.ProjectDetailActivity activity);

}
