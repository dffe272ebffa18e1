/*
 * Data binding for the reward cart layout: it maps the layout's views, wires five click listeners
 * and routes each click to actions on the bound RewardCartFragment. setFragment stores the
 * fragment, and invalidateAll marks the full pass that makes executeBindings attach the listeners.
 * Clicks read the fragment at click time and do nothing while it is null. The submit click builds
 * a cart request from the view model's level-3 options, records an analytics event, posts the
 * request and shows a progress dialog. The two add-reward clicks open a reward picker and dismiss
 * the cart.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.segment.analytics.Properties;
import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.core.network.models.ProjectOptionElement;
import com.rennovik.app.core.network.request.CartRequest;
import com.rennovik.app.core.network.request.CartRequestKt;
import com.rennovik.app.core.network.request.PaymentRequest;
import com.rennovik.app.project.option.OptionViewModel;
import com.rennovik.app.project.option.RewardCartFragment;
import com.rennovik.app.project.option.RewardSelectFragment;
import com.rennovik.app.sign.SignInActivity;
import com.rennovik.app.utils.AnalyticsEvents;

import callback.ClickHandler;
import app.click3.ProgressDialogFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class RewardCartBinding2 extends RewardCartBinding implements ClickHandler.Listener {

    /**
     * Maps layout ids to slots 5 to 14 of the 15-slot bindings array; the views with no entry
     * here, in slots 0 to 4, are found through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_down, 5);
        sViewsWithIds.put(R.id.sv_content, 6);
        sViewsWithIds.put(R.id.tv_gift, 7);
        sViewsWithIds.put(R.id.tv_add_gift, 8);
        sViewsWithIds.put(R.id.rv_rewards, 9);
        sViewsWithIds.put(R.id.lay_bottom_buttons, 10);
        sViewsWithIds.put(R.id.tv_all, 11);
        sViewsWithIds.put(R.id.tv_total_price, 12);
        sViewsWithIds.put(R.id.tv_won, 13);
        sViewsWithIds.put(R.id.tv_price_desc, 14);
    }
    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener clickListener5;
    public final View.OnClickListener clickListener3;
    public final View.OnClickListener clickListener4;
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener2;

    public RewardCartBinding2(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Maps all 15 slots from root before the private constructor runs, because the superclass
        // needs the views as constructor arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private RewardCartBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[10]
            , (FrameLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[9]
            , (NestedScrollView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (ImageView) bindings[5]
            );
        // Clears the binding tags that mapping relied on, for the four tag-found views held by the
        // superclass; rootLayout is cleared below.
        this.container.setTag(null);
        this.header.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is kept in this class instead of being passed to
        // the superclass, and it gets its own click listener.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view under the dataBinding id so it can be looked up
        // from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        clickListener5 = new ClickHandler(this, 5);
        // Each ClickHandler carries a source id from 1 to 5, which _internalCallbackOnClick
        // switches on; the digit in each field name is that id.
        clickListener3 = new ClickHandler(this, 3);
        clickListener4 = new ClickHandler(this, 4);
        clickListener1 = new ClickHandler(this, 1);
        clickListener2 = new ClickHandler(this, 2);
        // Called last, once every listener field is assigned. It also replaces the all-ones value
        // that the field initializer gave mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass flag and the only one executeBindings tests, so this is
                // what makes the next pass attach the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag, from invalidateAll or setFragment, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id of the fragment
        if (9 == variableId) {
            setFragment((RewardCartFragment) variable);
        }
        else {
            // Any other id changes nothing and returns false, telling the caller that the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@androidx.annotation.Nullable RewardCartFragment Fragment) {
        // Flag 0x1 alone makes executeBindings do nothing. The fragment needs no binding pass,
        // because the click handlers read mFragment when they fire.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 9 that setVariable maps to the fragment.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a flag set by another call after this
            // point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2 and all five listeners are attached;
        // after only setFragment they are 0x1 and nothing here runs.
        if ((dirtyFlags & 0x2L) != 0) {
            // container submits the cart (5), header opens extra rewards (4) and mboundView2 opens
            // regular rewards (3). mboundView1 and rootLayout clear the selection and dismiss (2
            // and 1).
            this.container.setOnClickListener(clickListener5);
            this.header.setOnClickListener(clickListener4);
            this.mboundView1.setOnClickListener(clickListener2);
            this.mboundView2.setOnClickListener(clickListener3);
            this.rootLayout.setOnClickListener(clickListener1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The fragment is read once per click; every case does nothing when it is null.
        RewardCartFragment cartFragment = this.mFragment;
        // cartFragment != null
        boolean cartFragmentNotNull = false;

        switch(sourceId) {
            // Ids 1 and 2 share one action: the fragment clears its selection and dismisses
            // itself.
            case 1: {
                cartFragmentNotNull = (cartFragment) != (null);
                if (cartFragmentNotNull) {
                    cartFragment.clearSelectionAndDismiss();
                }
                break;
            }
            case 2: {
                cartFragmentNotNull = (cartFragment) != (null);
                if (cartFragmentNotNull) {
                    cartFragment.clearSelectionAndDismiss();
                }
                break;
            }
            case 5: {
                cartFragmentNotNull = (cartFragment) != (null);
                if (cartFragmentNotNull) {
                    FragmentActivity cartFragmentRequireActivity = cartFragment.requireActivity();
                    String token = SharedPreferenceExtentionKt.getAccessToken(cartFragmentRequireActivity);
                    // A null or zero-length token counts as signed out and sends the user to
                    // SignInActivity instead.
                    boolean isEmpty = token == null || token.length() == 0;

                    // a stored token means the user is signed in
                    boolean cartFragmentIsUserLogInBoolean = !(isEmpty);
                    if (cartFragmentIsUserLogInBoolean) {
                        ProjectContentsElement contentElement = cartFragment.getViewModel().getContentsState().getValue();
                        String selectedPermalink = (contentElement != null) ? contentElement.getPermalink() : null;
                        // With no project permalink the user sees the select-reward error toast,
                        // and nothing is posted.
                        if (selectedPermalink == null) {
                            Context cartFragmentRequireContext = cartFragment.requireContext();
                            ContextExtensionsKt.showToast(cartFragmentRequireContext, cartFragment.getString(R.string.error_select_reward));
                        }
                        else {
                            // A first submission creates an empty PaymentRequest so that the
                            // permalink below has somewhere to go; later submissions reuse the
                            // stored request.
                            if (cartFragment.getPaymentRequest() == null) {
                                cartFragment.setPaymentRequest(new PaymentRequest(null, null, null, null, false));
                            }
                            PaymentRequest paymentRequestCartFragment = cartFragment.getPaymentRequest();
                            if (paymentRequestCartFragment != null) {
                                ProjectContentsElement elementContentsState = cartFragment.getViewModel().getContentsState().getValue();
                                String permalinkElementContentsState = (elementContentsState != null) ? elementContentsState.getPermalink() : null;
                                paymentRequestCartFragment.setProjectPermalink(permalinkElementContentsState);
                            }
                            OptionViewModel optionViewModel = cartFragment.getViewModel();

                            ArrayList<ProjectOptionElement> optionsOptionLevel3 = cartFragment.getViewModel().getOptionLevel3().getValue();
                            // The cart request is built from the current level-3 options by the
                            // getCartRequest helper.
                            CartRequest cartRequestTheCartRequest = CartRequestKt.getCartRequest(optionsOptionLevel3);

                            long cartTotal = cartFragment.calculateTotal();
                            // money is the fragment's calculated total; extraMoney is always sent
                            // as zero.
                            cartRequestTheCartRequest.setMoney(cartTotal);
                            cartRequestTheCartRequest.setExtraMoney(0L);

                            ProjectContentsElement elementContentsState_0 = cartFragment.getViewModel().getContentsState().getValue();
                            String uuidElementContentsState = (elementContentsState_0 != null) ? elementContentsState_0.getUuid() : null;
                            // projectUUID comes from the contents state and is null when that
                            // state is unset.
                            cartRequestTheCartRequest.setProjectUUID(uuidElementContentsState);

                            // uuid of the cheapest option, "0" when there is none
                            ArrayList<ProjectOptionElement> optionsOptionLevel3_0 = cartFragment.getViewModel().getOptionLevel3().getValue();
                            String warrantyUuid = "0";
                            if (optionsOptionLevel3_0 != null && !optionsOptionLevel3_0.isEmpty()) {
                                Iterator<ProjectOptionElement> iterator = optionsOptionLevel3_0.iterator();
                                // An empty option list takes the else branch, so the iterator
                                // always has a first element here.
                                if (iterator.hasNext() == false) {
                                    throw new NoSuchElementException();
                                }
                                ProjectOptionElement minElement = iterator.next();
                                // Finds the option with the lowest money, and the strict
                                // comparison keeps the first one on ties. Example: a=3000, b=1000,
                                // c=1000 gives b.
                                if (iterator.hasNext()) {
                                    long minValue = minElement.getMoney();
                                    do {
                                        ProjectOptionElement e = iterator.next();
                                        long v = e.getMoney();
                                        if (minValue > v) {
                                            minElement = e;
                                            minValue = v;
                                        }
                                    } while (iterator.hasNext());
                                }
                                ProjectOptionElement cheapest = minElement;
                                String cheapestUuid = cheapest == null ? null : cheapest.getUuid();

                                // A cheapest option that has no uuid also falls back to "0".
                                warrantyUuid = cheapestUuid == null ? "0" : cheapestUuid;
                            }
                            else {
                                warrantyUuid = "0";
                            }
                            ArrayList<ProjectOptionElement> optionsOptionLevel3_1 = cartFragment.getViewModel().getOptionLevel3().getValue();
                            Integer regCount = null;
                            // Sums the selected counts of REGULAR options. Example: REGULAR 2,
                            // EXTRA 1, REGULAR 3 gives 5. Options of any other type add nothing,
                            // and a null list gives null.
                            if (optionsOptionLevel3_1 != null) {
                                int sum_0 = 0;
                                for (ProjectOptionElement option : optionsOptionLevel3_1) {
                                    boolean typeRewardoption = Intrinsics.areEqual(option.getType(), "REGULAR");
                                    sum_0 = sum_0 + (typeRewardoption ? option.getSelectedRewardCount() : 0);
                                }
                                regCount = Integer.valueOf(sum_0);
                            }
                            else {
                                regCount = null;
                            }

                            ArrayList<ProjectOptionElement> optionsOptionLevel3_2 = cartFragment.getViewModel().getOptionLevel3().getValue();
                            Integer extraCount = null;
                            // Same sum for EXTRA options; the example above gives 1.
                            if (optionsOptionLevel3_2 != null) {
                                int sum_1 = 0;
                                for (ProjectOptionElement option_0 : optionsOptionLevel3_2) {
                                    boolean typeExtraoption = Intrinsics.areEqual(option_0.getType(), "EXTRA");
                                    sum_1 = sum_1 + (typeExtraoption ? option_0.getSelectedRewardCount() : 0);
                                }
                                extraCount = Integer.valueOf(sum_1);
                            }
                            else {
                                extraCount = null;
                            }
                            // Records the submission with the total, the cheapest option's uuid
                            // and both counts, before the request is posted.
                            AnalyticsEvents.trackerInstance.trackPledgeCheckout(cartFragment.requireContext(), cartFragment.getViewModel().getContentsState().getValue(), cartTotal, warrantyUuid, regCount, extraCount);

                            // Hands the cart request to the view model; this binding does not wait
                            // for a result.
                            optionViewModel.postWarranty(cartRequestTheCartRequest);

                            ProgressDialogFragment pd = cartFragment.getProgressDialog();
                            // A new dialog is shown only when the fragment holds none and its
                            // child fragment manager has no fragment under
                            // ProgressDialogFragment.TAG.
                            if (pd == null) {
                                FragmentManager fm = cartFragment.getChildFragmentManager();
                                String dialogTag = ProgressDialogFragment.TAG;
                                // show the progress dialog only once
                                if (fm.findFragmentByTag(dialogTag) == null) {
                                    ProgressDialogFragment dialog = new ProgressDialogFragment();
                                    // The dialog is stored on the fragment before it is shown, so
                                    // a second click finds it and skips this block.
                                    cartFragment.setProgressDialog(dialog);
                                    dialog.show(cartFragment.getChildFragmentManager(), dialogTag);
                                }
                            }
                        }
                    }
                    else {
                        // Signed-out users go to SignInActivity, and the cart is left as it is.
                        Intent intent = new Intent(cartFragment.requireActivity(), SignInActivity.class);
                        cartFragment.startActivity(intent);
                    }
                }
                break;
            }
            // Records a click event, then opens the reward picker for EXTRA rewards and closes the
            // cart.
            case 4: {
                cartFragmentNotNull = (cartFragment) != (null);
                if (cartFragmentNotNull) {
                    AnalyticsEvents.Companion tracker = AnalyticsEvents.trackerInstance;
                    // A missing permalink or uuid is sent in the analytics properties as an empty
                    // string, never as null.
                    Properties properties = tracker.createProperties("Pledge");
                    ProjectContentsElement element = cartFragment.getViewModel().getContentsState().getValue();
                    String permalink = element != null ? element.getPermalink() : null;
                    if (permalink == null) {
                        permalink = "";
                    }
                    properties.put("project_id", permalink);
                    ProjectContentsElement element1 = cartFragment.getViewModel().getContentsState().getValue();
                    String projectUuid = element1 != null ? element1.getUuid() : null;
                    if (projectUuid == null) {
                        projectUuid = "";
                    }
                    properties.put("project_uuid", projectUuid);
                    properties.put("screen_section", "ProjectDetail");
                    tracker.trackEvent("Clicked Add Extra Reward Button", properties, null);

                    PaymentRequest request = cartFragment.getPaymentRequest();
                    // Without a payment request nothing opens and the cart stays; only the event
                    // is recorded.
                    if (request != null) {
                        ArrayList<ProjectOptionElement> optionsOptionLevel3 = cartFragment.getViewModel().getOptionLevel3().getValue();
                        Integer noShipping = null;
                        if (optionsOptionLevel3 != null) {
                            int sum = 0;

                            int noShippingCount = 0;
                            boolean optionsNotEmpty = !(optionsOptionLevel3.isEmpty());
                            if (optionsNotEmpty) {
                                for (ProjectOptionElement option_1 : optionsOptionLevel3) {
                                    // Counts options whose isRequireShipping is exactly
                                    // Boolean.FALSE; a null value is not counted.
                                    boolean optionIsNotShipping = Intrinsics.areEqual(option_1.isRequireShipping(), Boolean.FALSE);
                                    if (optionIsNotShipping) {
                                        noShippingCount++;
                                    }
                                }
                            }

                            sum = sum + noShippingCount;

                            noShipping = sum;
                        }
                        else {
                            noShipping = null;
                        }

                        ArrayList<ProjectOptionElement> optionsOptionLevel3_0 = cartFragment.getViewModel().getOptionLevel3().getValue();
                        // True when every option is counted. Three options with two FALSE gives 2
                        // against 3, so false. An empty list gives 0 against 0, so true, and a
                        // null list on both reads gives null against null, also true.
                        boolean isAllNoShipping = Intrinsics.areEqual(noShipping, optionsOptionLevel3_0 != null ? Integer.valueOf(optionsOptionLevel3_0.size()) : null);

                        PaymentRequest it = request;

                        Bundle bundle = new Bundle();
                        // The payment request, the reward type and the shipping flag travel as
                        // arguments to the new RewardSelectFragment.
                        bundle.putParcelable("ExtraParameterPaymentInformation", it);
                        String arg = "EXTRA";
                        bundle.putString("ExtraParameterRewardType", arg);
                        bundle.putBoolean("ExtraParameterIsAllNoShippingRewardInCart", isAllNoShipping);

                        RewardSelectFragment fragment = new RewardSelectFragment();
                        fragment.setArguments(bundle);

                        FragmentActivity activity = cartFragment.requireActivity();
                        // The picker is shown on the activity's fragment manager, not on the
                        // cart's child manager, because the cart is dismissed right after and a
                        // child dialog would go with it.
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        fragment.show(fragmentManager, cartFragment.getRewardSelectTag());

                        cartFragment.dismiss();
                    }
                }
                break;
            }
            // Opens the reward picker for REGULAR rewards. Unlike id 4, it sends no project_uuid
            // and always passes false for the shipping flag.
            case 3: {
                cartFragmentNotNull = (cartFragment) != (null);
                if (cartFragmentNotNull) {
                    AnalyticsEvents.Companion tracker = AnalyticsEvents.trackerInstance;
                    Properties properties = tracker.createProperties("Pledge");
                    ProjectContentsElement element = cartFragment.getViewModel().getContentsState().getValue();
                    String permalink = element != null ? element.getPermalink() : null;
                    if (permalink == null) {
                        permalink = "";
                    }
                    properties.put("project_id", permalink);
                    properties.put("screen_section", "ProjectDetail");
                    tracker.trackEvent("Clicked Add Reward Button", properties, null);

                    PaymentRequest request = cartFragment.getPaymentRequest();
                    if (request != null) {
                        String tagToClose = RewardCartFragment.class.getSimpleName();

                        // Posts the cart's simple class name to the view model's message LiveData;
                        // setValue needs the main thread, which click callbacks run on.
                        cartFragment.getViewModel().getMessage().setValue(tagToClose);

                        PaymentRequest it = request;

                        Bundle bundle = new Bundle();
                        bundle.putParcelable("ExtraParameterPaymentInformation", it);
                        String arg = "REGULAR";
                        bundle.putString("ExtraParameterRewardType", arg);
                        bundle.putBoolean("ExtraParameterIsAllNoShippingRewardInCart", false);

                        RewardSelectFragment fragment = new RewardSelectFragment();
                        fragment.setArguments(bundle);

                        FragmentActivity activity = cartFragment.requireActivity();
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        fragment.show(fragmentManager, cartFragment.getRewardSelectTag());

                        cartFragment.dismiss();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
