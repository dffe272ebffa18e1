/*
 * Binds a promotion banner dialog with five clickable views to a PromotionBannerFragment set
 * through setProfile. executeBindings attaches all five single-click listeners on a full
 * invalidation, and each ClickHandler routes its id to _internalCallbackOnClick. That method reads
 * the fragment at click time and ignores clicks while none is set. Tapping the banner image passes
 * the fragment's banner to onBannerSelected before dismissing; the close-for-today text records
 * the current time before dismissing; the other three views only dismiss.
 */
package app.databinding;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.base.ViewExtensionsKt2;
import callback.ClickHandler;
import app.fragments.PromotionBannerFragment;
import com.google.android.material.imageview.ShapeableImageView;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import kotlin.jvm.internal.Intrinsics;

public class PromotionBannerDialogBinding extends ProfileImageBinding implements ClickHandler.Listener {

    public final AppCompatTextView closeTodayText;
    public final FrameLayout closeButtonLayout;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public long mDirtyFlags = -1L;

    public PromotionBannerDialogBinding(DataBindingComponent DataBindingComponent, View view) {
        // A null id map means no view is found by id: all six slots, the root included, come from
        // the layout's binding tags.
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 6, null, null));
    }

    private PromotionBannerDialogBinding(DataBindingComponent DataBindingComponent, View view, Object[] bindings) {
        // The superclass receives the image from slot 5, the container from slot 2 and the divider
        // from slot 1; slots 3 and 4 are stored in this class's own fields.
        super(DataBindingComponent, view, 0, ((ShapeableImageView) bindings[5]), ((ConstraintLayout) bindings[2]), ((View) bindings[1]));

        // Each tagged view has its tag cleared after mapBindings has read it.
        image.setTag(null);

        container.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.closeTodayText = ((AppCompatTextView) bindings[3]);

        closeTodayText.setTag(null);
        this.closeButtonLayout = ((FrameLayout) bindings[4]);

        closeButtonLayout.setTag(null);

        divider.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // The id given to each ClickHandler selects its case in _internalCallbackOnClick, so
        // creation order does not matter.
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        mCallback4 = new ClickHandler(this, 4);
        mCallback5 = new ClickHandler(this, 5);
        mCallback3 = new ClickHandler(this, 3);
        invalidateAll();

    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Cases 1, 2 and 4 are the same plain dismissal.
        switch (i) {
            case 1:
                // localize variables for thread safety
                DialogFragment dialog1 = profile;
                boolean profileJavaLangObjectNull = (dialog1 != null);
                if (profileJavaLangObjectNull) {
                    dialog1.dismiss();
                }
                break;
            case 2:
                // localize variables for thread safety
                DialogFragment dialog2 = profile;
                boolean profileJavaLangObjectNull2 = (dialog2 != null);
                if (profileJavaLangObjectNull2) {
                    dialog2.dismiss();
                }
                break;
            case 3:
                // localize variables for thread safety
                PromotionBannerFragment profile3 = profile;
                boolean profileJavaLangObjectNull3 = (profile3 != null);
                if (profileJavaLangObjectNull3) {
                    // Stores the click time in milliseconds under PROMOTION_BANNER_CLOSE_DAY in
                    // the rennovik_system preferences, then dismisses. apply updates the in-memory
                    // preferences at once and writes to disk asynchronously.
                    FragmentActivity profileRequireActivity = profile3.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(profileRequireActivity, "requireActivity()");
                    Long systemsCurrentTimeMillis = System.currentTimeMillis();
                    Intrinsics.checkNotNullParameter(profileRequireActivity, "<this>");
                    SharedPreferences.Editor systemEditor = SharedPreferenceExtentionKt.getPreferences(profileRequireActivity, "rennovik_system").edit();
                    systemEditor.putLong("PROMOTION_BANNER_CLOSE_DAY", systemsCurrentTimeMillis != null ? systemsCurrentTimeMillis.longValue() : -1L);
                    systemEditor.apply();
                    profile3.dismiss();
                }
                break;
            case 4:
                // localize variables for thread safety
                DialogFragment dialog4 = profile;
                boolean profileJavaLangObjectNull4 = (dialog4 != null);
                if (profileJavaLangObjectNull4) {
                    dialog4.dismiss();
                }
                break;
            case 5:
                // localize variables for thread safety
                PromotionBannerFragment profile5 = profile;
                boolean profileJavaLangObjectNull5 = (profile5 != null);

                if (profileJavaLangObjectNull5) {
                    // The selection callback is optional; without one, the tap only dismisses the
                    // dialog.
                    kotlin.jvm.functions.Function1 profileOnBannerSelected = profile5.onBannerSelected;
                    if (profileOnBannerSelected != null) {
                        profileOnBannerSelected.invoke(profile5.banner);
                    }
                    profile5.dismiss();
                }
                break;
        }
    }

    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public void executeBindings() {
        long i;
        synchronized(this) {
            i = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Listener map: image to 5, container to 2, close-today text to 3, close button layout to
        // 4 and divider to 1. The profile bit alone changes no view.
        if ((i & 0x2L) != 0L) {
            ViewExtensionsKt2.setOnSingleClickListener(this.image, mCallback5);
            ViewExtensionsKt2.setOnSingleClickListener(this.container, mCallback2);
            ViewExtensionsKt2.setOnSingleClickListener(this.closeTodayText, mCallback3);
            ViewExtensionsKt2.setOnSingleClickListener(this.closeButtonLayout, mCallback4);
            ViewExtensionsKt2.setOnSingleClickListener(this.divider, mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidate-all bit, so the next execution attaches every listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object object) {
        // Variable id 9 is the fragment; any other id returns false.
        switch (i) {
            case 9:
                setProfile((PromotionBannerFragment) object);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setProfile(PromotionBannerFragment profile) {
        // Stores the fragment, marks bit 0x1, notifies observers of id 9 and requests a rebind.
        // The handlers read this field directly, so a new fragment applies from the next click.
        this.profile = profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

}
