package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.fragments.AppReviewNegativeDialog;
import com.rennovik.app.core.custom.TBButton;

public abstract class SupportDialogBindingBase extends ViewDataBindingBase {

    public final TBButton button;

    public final ImageView imageView;

    public final TextView mainTitleText;

    public final TextView positiveImage;

    public final TextView subTitleText;

    public AppReviewNegativeDialog optionState;

    protected SupportDialogBindingBase(Object bindingComponent, View root, int localFieldCount, TBButton button, ImageView imageView, TextView mainTitleText, TextView positiveImage, TextView subTitleText) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.imageView = imageView;
        this.mainTitleText = mainTitleText;
        this.positiveImage = positiveImage;
        this.subTitleText = subTitleText;
    }

    public abstract void setOptionState(AppReviewNegativeDialog optionState);

    public AppReviewNegativeDialog getOptionState() {
        return optionState;
    }
}
