/*
 * Starts a bulk coupon download for a project when couponButton is tapped.
 * _internalCallbackOnClick reads the project UUID and coupon list from the current fragment, keeps
 * the keys of publishable coupons, passes them to the fragment's view model and records an
 * analytics event. The fragment lives in the inherited fragment field and is read at click time.
 * mDirtyFlags, guarded by synchronized(this), decides when executeBindings attaches mCallback to
 * the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.segment.analytics.Properties;
import com.rennovik.app.R;
import com.rennovik.app.core.network.models.CouponElement;
import com.rennovik.app.project.available_coupon.AvailableCouponFragment;
import com.rennovik.app.project.available_coupon.AvailableCouponViewModel;
import com.rennovik.app.utils.AnalyticsEvents;

import callback.ClickHandler;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class AvailableCouponFragmentBinding2 extends AvailableCouponFragmentBinding implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The single listener for couponButton, built in the constructor before invalidateAll requests
     * the first rebind.
     */
    public final View.OnClickListener mCallback;
    // bit 0: fragment variable changed, bit 1: click listener still has to be bound
    public long mDirtyFlags = -1L;

    /**
     * Does nothing while no fragment is set; the click id is not read.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        AvailableCouponFragment availableCouponFragment = this.fragment;

        if ((availableCouponFragment != null ? 1 : 0) != 0) {
            AvailableCouponViewModel viewModel = availableCouponFragment.getViewModel();
            String str = availableCouponFragment.getProjectUuid();
            // Throws NullPointerException if the fragment returns a null project UUID, before any
            // coupon is examined.
            Intrinsics.checkNotNullExpressionValue(str, "projectUUID");
            Iterable list = availableCouponFragment.getCoupons();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(str, "projectUUID");

            ArrayList arrayList = new ArrayList();


            // A null coupon list yields an empty key list, which is still sent to the view model.
            if (list != null) {
                for (CouponElement couponElement : (Iterable<CouponElement>) list) {
                    // Keeps a coupon only when isPublishable is exactly Boolean.TRUE and its key
                    // is non-null. For example, coupons (true, "a"), (null, "b") and (true, null)
                    // give the list ["a"].
                    if (Intrinsics.areEqual(couponElement.isPublishable(), Boolean.TRUE)) {
                        String key = couponElement.getKey();
                        if (key != null) {
                            arrayList.add(key);
                        }
                    }
                }
            }

            // The keys go through CollectionsKt.toList, and the third argument is always null
            // here.
            viewModel.downloadCouponFromRemote(str, CollectionsKt.toList(arrayList), null);

            // The event is recorded right after the download call whatever its outcome, with the
            // permalink as project_id rather than the UUID used for the download.
            AnalyticsEvents.Companion eventTracker = AnalyticsEvents.trackerInstance;
            Properties properties = eventTracker.createProperties("Browse");

            ((Map) properties).put((Object) "project_id", (Object) availableCouponFragment.getPermalink());
            ((Map) properties).put((Object) "project_state", (Object) (availableCouponFragment.getProjectState()));
            eventTracker.trackEvent("Clicked Download All Coupon Button", properties, availableCouponFragment.requireContext());
        }
    }


    static {
        // These are slots 2 to 4 of the 5-slot array; the private constructor casts slot 0 as the
        // root and slot 1 as couponButton.
        AvailableCouponFragmentBinding2.sViewsWithIds.put(R.id.tv_title, 2);
        AvailableCouponFragmentBinding2.sViewsWithIds.put(R.id.pb_load, 3);
        AvailableCouponFragmentBinding2.sViewsWithIds.put(R.id.rv_available_coupon, 4);
    }


    public AvailableCouponFragmentBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, AvailableCouponFragmentBinding2.sViewsWithIds));
    }

    private AvailableCouponFragmentBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A view of another type at any of these slots fails here with ClassCastException.
        super(bindingComponent, view, 0, (AppCompatButton) bindings[1], (ProgressBar) bindings[3], (RecyclerView) bindings[4], (AppCompatTextView) bindings[2]);
        // Clears the tags on couponButton and the root after mapBindings has located them.
        this.couponButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback = new ClickHandler(this, 1);
        // Sets mDirtyFlags to 2 so the first executeBindings attaches the listener.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and zeroed under the lock, so changes made during binding wait for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 2L) != 0L) {
            // Attaches mCallback through a plain setOnClickListener only when the value-2 bit is
            // set; the value-1 bit from setFragment is just cleared.
            this.couponButton.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first executeBindings, and again after any invalidateAll or
            // setFragment.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z;
        // Accepts only variable id 9, which setFragment also reports; other ids return false.
        if (9 == i) {
            setFragment((AvailableCouponFragment) obj);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void setFragment(AvailableCouponFragment availableCouponFragment) {
        this.fragment = availableCouponFragment;
        synchronized (this) {
            // Sets the value-1 bit, which schedules a pass that only clears it, because the
            // listener already reads the new fragment at click time.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
