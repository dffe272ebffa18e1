/*
 * Binds the onboarding screen's three buttons to actions on the OnBoardingActivity. The
 * constructor maps twelve view slots, clears the tags of the three buttons and the root, and
 * creates three ClickHandlers numbered 1 to 3, matching the cases of _internalCallbackOnClick.
 * invalidateAll sets bit 0x2, and executeBindings attaches the handlers only on that bit;
 * setActivity stores the activity under bit 0x1. Each click reads mActivity when it happens and
 * uses the activity's own binding to change the page, button text and visibility, so taps before
 * setActivity do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.rennovik.app.Constants;
import com.rennovik.app.core.custom.TBButton;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.core.network.models.CategoryResponse;
import com.rennovik.app.core.network.request.OnBoardingRequest;
import com.rennovik.app.splash.OnBoardingActivity;

import java.util.ArrayList;

import app.base.ViewExtensionsKt2;
import callback.ClickHandler;

public class OnBoardingBinding2 extends app.databinding.OnBoardingBinding implements ClickHandler.Listener  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 11 are found by these ids. Slots 0 to 3, the root and the three buttons, come
        // from the layout's binding tags.
        sViewsWithIds.put(com.rennovik.app.R.id.lay_image, 4);
        sViewsWithIds.put(com.rennovik.app.R.id.iv_splash, 5);
        sViewsWithIds.put(com.rennovik.app.R.id.tv_start, 6);
        sViewsWithIds.put(com.rennovik.app.R.id.lay_onbaording, 7);
        sViewsWithIds.put(com.rennovik.app.R.id.progress, 8);
        sViewsWithIds.put(com.rennovik.app.R.id.tv_title, 9);
        sViewsWithIds.put(com.rennovik.app.R.id.lay_buttons, 10);
        sViewsWithIds.put(com.rennovik.app.R.id.vp_contents, 11);
    }
    // listeners
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;

    public long mDirtyFlags = -1L;

    public OnBoardingBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, covering slots 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private OnBoardingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are not in slot order: the three TBButtons from slots 2, 3 and 1 come first,
        // and the ViewPager2 from slot 11 comes last.
        super(bindingComponent, root, 0, (TBButton) bindings[2], (TBButton) bindings[3], (TBButton) bindings[1],
                (ImageView) bindings[5], (ConstraintLayout) bindings[10], (HorizontalScrollView) bindings[4],
                (ConstraintLayout) bindings[7], (LinearProgressIndicator) bindings[8], (ImageView) bindings[6],
                (ImageView) bindings[9], (ViewPager2) bindings[11]);
        this.buttonOne.setTag(null);
        this.btnPriv.setTag(null);
        this.buttonThree.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // These handler numbers match the case labels in _internalCallbackOnClick and must stay in
        // step with them.
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit that executeBindings checks before wiring the
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 holds the activity, and other ids return false. A value of another type
        // under id 1 throws ClassCastException at the cast.
        if (1 == variableId) {
            setActivity((OnBoardingActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable OnBoardingActivity Activity) {
        // Null is accepted and turns every button tap into a no-op.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 1 is notified before the superclass is asked to rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen together under the lock, so a bit set by a concurrent
            // setter is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit wires the listeners. After construction the flags are 0x2 and
        // all three are attached; a later setActivity leaves 0x1, and 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {
            // Buttons and handlers pair up as follows: buttonOne gets handler 2, btnPriv gets
            // handler 3 and buttonThree gets handler 1, so each case below belongs to one of those
            // buttons.
            ViewExtensionsKt2.setOnSingleClickListener(this.buttonOne, mCallback2);
            ViewExtensionsKt2.setOnSingleClickListener(this.btnPriv, mCallback3);
            ViewExtensionsKt2.setOnSingleClickListener(this.buttonThree, mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // buttonThree tracks the category page view, shows the onboarding panel and disables
            // buttonOne. Of the cases here, only case 3 sets buttonOne enabled again.
            case 1: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                OnBoardingActivity activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.trackPageView("Onboarding Category");
                    // activity.binding.layOnbaording
                    View layOnbaording = activity.getBinding().layOnbaording;
                    // activity.binding.layOnbaording.setVisibility(View.VISIBLE)
                    layOnbaording.setVisibility(android.view.View.VISIBLE);
                    // activity.binding.buttonOne
                    TBButton activityBindingButtonOne = activity.getBinding().buttonOne;
                    // activity.binding.buttonOne.setEnabled(false)
                    activityBindingButtonOne.setEnabled(false);
                }
                break;
            }
            // buttonOne acts as a next step on the first page and as the submit action on any
            // other page.
            case 2: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                OnBoardingActivity activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // activity.binding.viewPager.getCurrentItem()
                    int activityBindingViewPagerCurrentItem = activity.getBinding().viewPager.getCurrentItem();
                    // activity.binding.viewPager.getCurrentItem() == 0
                    boolean activityBindingViewPagerCurrentItemJavaLangObjectNull = false;
                    // Example: with the pager on page 0, a tap moves to page 1 without animation,
                    // shows btnPriv, relabels buttonOne as complete and tracks the demo view. A
                    // second tap, now on page 1, takes the else branch and submits.
                    activityBindingViewPagerCurrentItemJavaLangObjectNull = (activityBindingViewPagerCurrentItem) == (0);
                    if (activityBindingViewPagerCurrentItemJavaLangObjectNull) {
                        // activity.binding.viewPager.setCurrentItem(1, false)
                        activity.getBinding().viewPager.setCurrentItem(1, false);
                        // activity.binding
                        OnBoardingBinding activityBinding = activity.getBinding();
                        // activity.binding.btnPriv
                        View activityBindingBtnPriv = activityBinding.btnPriv;
                        // activity.binding.btnPriv.setVisibility(View.VISIBLE)
                        activityBindingBtnPriv.setVisibility(android.view.View.VISIBLE);
                        // activity.binding.buttonOne.setText(R.string.complete)
                        activity.getBinding().buttonOne.setText(com.rennovik.app.R.string.complete);
                        // Runs after the page change, the btnPriv reveal and the relabel.
                        activity.updateButtonState();
                        activity.trackPageView("Onboarding Demo");
                    }
                    else {
                        // showProgress(false) is called before the request is built and posted.
                        activity.showProgress(false);
                        // request
                        OnBoardingRequest _request = new OnBoardingRequest();
                        _request.setAgeRange(activity.getUserInformationViewModel().getAgeRangeLiveData().getValue());
                        _request.setDeviceKey(Constants.androidId);
                        _request.setGender(activity.getUserInformationViewModel().getGenderLiveData().getValue());
                        _request.setCategoryIds(activity.getFavoriteCategoryViewModel().getSelectedCategoryIds().getValue());
                        // Saved categories come from getSavedCategories on the activity and are
                        // posted together with the request.
                        ArrayList<CategoryResponse> savedCategories = SharedPreferenceExtentionKt.getSavedCategories(activity);
                        activity.getOnBoardingViewModel().postOnBoarding(_request, savedCategories);

                        activity.trackPageView("Onboarding Login");
                    }
                }
                break;
            }
            // btnPriv reverses case 2's first step. It returns the pager to page 0 without
            // animation, hides btnPriv, enables buttonOne and relabels it next, then tracks the
            // category page view again.
            case 3: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                OnBoardingActivity activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // activity.binding
                    OnBoardingBinding activityBinding = activity.getBinding();
                    // activity.binding.viewPager
                    ViewPager2 activityBindingViewPager = activityBinding.viewPager;
                    // activity.binding.viewPager.setCurrentItem(0, false)
                    activityBindingViewPager.setCurrentItem(0, false);
                    // activity.binding.btnPriv.setVisibility(View.GONE)
                    activity.getBinding().btnPriv.setVisibility(android.view.View.GONE);
                    // activity.binding.buttonOne
                    TBButton activityBindingButtonOne = activity.getBinding().buttonOne;
                    // activity.binding.buttonOne.setEnabled(true)
                    activityBindingButtonOne.setEnabled(true);
                    // activity.binding.buttonOne.setText(R.string.next)
                    activity.getBinding().buttonOne.setText(com.rennovik.app.R.string.next);
                    activity.trackPageView("Onboarding Category");
                }
                break;
            }
        }
    }
}
