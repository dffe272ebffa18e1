/*
 * Holds a button and an image view from an inflated layout, plus an optionState field typed as
 * AppReviewNegativeDialog, which this class never assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rennovik.app.core.custom.TBButton;

import app.fragments.AppReviewNegativeDialog;

public abstract class ButtonImageBinding extends ViewDataBindingBase {
    public AppReviewNegativeDialog optionState;
    public final TBButton button;

    public final ImageView imageView;

    /**
     * The three TextView arguments are accepted but not stored, so they are not reachable through
     * this binding.
     */
    public ButtonImageBinding(Object obj, View view, int localFieldCount, TBButton tBButton, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, localFieldCount);
        this.button = tBButton;
        this.imageView = imageView;
    }

    public abstract void setOptionState(AppReviewNegativeDialog appReviewNegativeDialog);
}
