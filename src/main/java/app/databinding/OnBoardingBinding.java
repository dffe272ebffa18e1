package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.splash.OnBoardingActivity;

/**
 * Base binding for the onboarding screen, with three buttons, a progress indicator, a pager and an
 * activity variable.
 */
public abstract class OnBoardingBinding extends ViewDataBindingBase {

    public final android.widget.ImageView backgroundView;

    @NonNull
    public final com.rennovik.app.core.custom.TBButton buttonOne;
    @NonNull
    public final com.rennovik.app.core.custom.TBButton buttonThree;
    @NonNull
    public final com.rennovik.app.core.custom.TBButton btnPriv;
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator;
    @NonNull
    public final android.widget.HorizontalScrollView scrollView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layOnbaording;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Null until setActivity is called with a value.
     */
    public OnBoardingActivity mActivity;

    /**
     * Buttons arrive as One, Two, Three, while the fields are declared One, Three, Two. Assignment
     * is by name, so this parameter order is what subclasses must follow. All three buttons share
     * a type, so a mix-up still compiles.
     */
    public OnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.rennovik.app.core.custom.TBButton buttonOne
        , com.rennovik.app.core.custom.TBButton buttonTwo
        , com.rennovik.app.core.custom.TBButton buttonThree
        , android.widget.ImageView imageOne
        , androidx.constraintlayout.widget.ConstraintLayout layoutHeader
        , android.widget.HorizontalScrollView scrollView
        , androidx.constraintlayout.widget.ConstraintLayout layoutIndicator
        , com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator
        , android.widget.ImageView imageTwo
        , android.widget.ImageView imageView
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = imageOne;
        this.buttonOne = buttonOne;
        this.buttonThree = buttonThree;
        this.btnPriv = buttonTwo;
        this.layOnbaording = layoutIndicator;
        this.progressIndicator = progressIndicator;
        this.scrollView = scrollView;
        this.imageView = imageView;
        this.viewPager = viewPager;
    }
    public abstract void setActivity(@Nullable OnBoardingActivity activity);

}
