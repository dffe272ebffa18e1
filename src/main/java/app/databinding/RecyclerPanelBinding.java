package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a panel with two images, a container, a list, twelve text views and three
 * dividers.
 */
public abstract class RecyclerPanelBinding extends ViewDataBindingBase {
    public static final int DEFAULT_VALUE;

    public final ImageView imageView;
    public final ImageView secondImageView;

    public final LinearLayout container;

    public final RecyclerView recyclerView;

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;
    public final TextView eighthText;
    public final TextView ninthText;
    public final TextView tenthText;
    public final TextView eleventhText;
    public final TextView twelfthText;

    public final View firstDivider;
    public final View secondDivider;
    public final View thirdDivider;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are positional. Twelve TextViews and several Views share a type, so the compiler
     * cannot catch a subclass passing them in the wrong order.
     */
    public RecyclerPanelBinding(Object bindingComponenty, View root, int const_0, ImageView imageViewParam, ImageView secondImageViewParam, LinearLayout containerParam, LinearLayout firstIndicatorLayoutParam, RecyclerView recyclerViewParam, TextView firstTextParam, TextView secondTextParam, TextView thirdTextParam, TextView fourthTextParam, TextView fifthTextParam, TextView sixthTextParam, TextView seventhTextParam, TextView eighthTextParam, TextView ninthTextParam, TextView tenthTextParam, TextView eleventhTextParam, TextView twelfthTextParam, View firstDividerParam, View secondDividerParam, View thirdViewParam, View thirdDividerParam, View fifthViewParam, View sixthViewParam) {
        super(bindingComponenty, root, const_0);
        this.imageView = imageViewParam;
        this.secondImageView = secondImageViewParam;
        this.container = containerParam;

        this.recyclerView = recyclerViewParam;
        this.firstText = firstTextParam;
        this.secondText = secondTextParam;
        this.thirdText = thirdTextParam;

        this.fourthText = fourthTextParam;
        this.fifthText = fifthTextParam;
        this.sixthText = sixthTextParam;

        this.seventhText = seventhTextParam;
        this.eighthText = eighthTextParam;
        this.ninthText = ninthTextParam;

        this.tenthText = tenthTextParam;
        this.eleventhText = eleventhTextParam;
        this.twelfthText = twelfthTextParam;

        this.firstDivider = firstDividerParam;
        this.secondDivider = secondDividerParam;
        this.thirdDivider = thirdDividerParam;
    }
}
