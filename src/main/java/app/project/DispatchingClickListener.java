/*
 * Handles clicks for several screens. It can call a supplied function and then a tracking
 * callback, collapse or expand a story panel, ask to confirm a community or creator-update report,
 * toggle selection mode in the recently viewed list, store a chosen age range, or pass a login
 * button to the social manager. onClick reads the stored pair back and writes only into the
 * fragments, bindings and view models it was given.
 */
package app.project;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rennovik.app.R;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.list.adapter.RecentlyViewedProjectAdapter;
import com.rennovik.app.project.ProjectStoryFragment;
import com.rennovik.app.project.community.CommunityFragment;
import com.rennovik.app.project.community.CreatorUpdateCommunityFragment;
import com.rennovik.app.project.recent.RecentProjectFragment;
import com.rennovik.app.splash.UserInformationFragment;
import com.rennovik.app.utils.SocialManager;

import java.util.ArrayList;

import app.community.CommunityFragmentClickListener;
import app.creatorupdate.CreatorUpdateCommunityFragmentClickListener;
import app.databinding.CheckListBinding;
import app.databinding.LoginOptionsBinding;
import app.databinding.RecyclerPanelBinding;
import app.induce.ConfirmDialogBuilder;

/**
 * One click listener shared by many unrelated screens. Each constructor fixes a variant code and
 * two payload objects, and onClick casts them back according to that code. The casts hold only
 * because each constructor stores exactly the types its case reads. A new constructor needs its
 * own code and a case with matching casts, or its clicks do nothing.
 */
public final class DispatchingClickListener implements android.view.View.OnClickListener {
    // Selects which click action onClick performs, set by the constructor used
    public final int variant;
    /**
     * Runtime type depends on the constructor: for example a BottomSheetDialog for variants 2 and
     * 3, or a Function0 for variant 0.
     */
    public final Object first;
    /**
     * Paired with first; for variant 4 it is the CheckListBinding whose group and title the toggle
     * updates.
     */
    public final Object second;

    public DispatchingClickListener(BottomSheetDialog dialog, CommunityFragment communityFragment) {
        this.variant = 2;
        this.first = dialog;
        this.second = communityFragment;
    }

    public DispatchingClickListener(BottomSheetDialog dialog, CreatorUpdateCommunityFragment creatorUpdateCommunityFragment) {
        this.variant = 3;
        this.first = dialog;
        this.second = creatorUpdateCommunityFragment;
    }

    public DispatchingClickListener(RecentProjectFragment recentProjectFragment, CheckListBinding checkListBinding) {
        this.variant = 4;
        this.first = recentProjectFragment;
        this.second = checkListBinding;
    }

    /**
     * Each age option gets its own listener holding the Ages value it stores on click.
     */
    public DispatchingClickListener(UserInformationFragment userInformationFragment, UserInformationFragment.Ages ages) {
        this.variant = 5;
        this.first = userInformationFragment;
        this.second = ages;
    }

    public DispatchingClickListener(SocialManager socialManager, LoginOptionsBinding loginOptionsBinding) {
        this.variant = 6;
        this.first = socialManager;
        this.second = loginOptionsBinding;
    }

    /**
     * Variant 0 takes two callbacks that onClick invokes in a fixed order.
     */
    public DispatchingClickListener(kotlin.jvm.functions.Function0 getCouponList, kotlin.jvm.functions.Function1 tracking) {
        this.variant = 0;
        this.first = getCouponList;
        this.second = tracking;
    }

    public DispatchingClickListener(RecyclerPanelBinding recyclerPanelBinding, ProjectStoryFragment projectStoryFragment) {
        this.variant = 1;
        this.first = recyclerPanelBinding;
        this.second = projectStoryFragment;
    }



    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (this.variant) {
            case 0:
                kotlin.jvm.functions.Function0 getCouponList = (kotlin.jvm.functions.Function0) this.first;
                kotlin.jvm.functions.Function1 tracking = (kotlin.jvm.functions.Function1) this.second;
                // The supplied function runs before tracking, and tracking always receives the
                // literal source "button".
                getCouponList.invoke();
                tracking.invoke("button");
                return;
            case 1:
                RecyclerPanelBinding recyclerPanelBinding = (RecyclerPanelBinding) this.first;
                ProjectStoryFragment projectStoryFragment = (ProjectStoryFragment) this.second;
                View recyclerView = recyclerPanelBinding.rvContent;
                // Only VISIBLE counts as open, so a list that is INVISIBLE or GONE is expanded by
                // the else branch. For example, a first click on a visible list hides the divider
                // and the list and swaps the end arrow to point down.
                if ((recyclerView.getVisibility() != View.VISIBLE ? 0 : 1) != 0) {
                    View divider = recyclerPanelBinding.viewDivider2;
                    divider.setVisibility(View.GONE);
                    View content = recyclerPanelBinding.rvContent;
                    content.setVisibility(View.GONE);
                    TextView textView = recyclerPanelBinding.tvTitle;
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached, so a click after detach fails here.
                    Context requireActivity = projectStoryFragment.requireActivity();
                    Drawable arrow = ContextCompat.getDrawable(requireActivity, R.drawable.ic_icon_arrow_down);
                    // Only the end drawable is set; passing null for start, top and bottom clears
                    // any drawables in those positions.
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, arrow, (Drawable) null);
                    return;
                } else {
                    View divider = recyclerPanelBinding.viewDivider2;
                    divider.setVisibility(View.VISIBLE);
                    View content = recyclerPanelBinding.rvContent;
                    content.setVisibility(View.VISIBLE);
                    TextView textView = recyclerPanelBinding.tvTitle;
                    Context requireActivity = projectStoryFragment.requireActivity();
                    Drawable arrow = ContextCompat.getDrawable(requireActivity, R.drawable.ic_icon_arrow_up);
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, arrow, (Drawable) null);
                    return;
                }
            case 2:
                BottomSheetDialog communityDialog = (BottomSheetDialog) this.first;
                CommunityFragment communityFragment = (CommunityFragment) this.second;
                // The bottom sheet is closed before the report confirmation is built.
                communityDialog.dismiss();
                Context reportContext = communityFragment.requireActivity();
                // Builds the report confirmation from the activity's strings, with
                // CommunityFragmentClickListener variant 1 as the confirm action and the remaining
                // optional arguments left null.
                new ConfirmDialogBuilder(reportContext, null, reportContext.getString(R.string.report_community_message), reportContext.getString(R.string.report), reportContext.getString(R.string.cancel), new CommunityFragmentClickListener(communityFragment, 1), null, null, null, null, null, null);
                return;
            case 3:
                BottomSheetDialog updateDialog = (BottomSheetDialog) this.first;
                CreatorUpdateCommunityFragment creatorUpdateCommunityFragment = (CreatorUpdateCommunityFragment) this.second;
                updateDialog.dismiss();
                Context updateContext = creatorUpdateCommunityFragment.requireActivity();
                // Unlike variant 2, the confirm listener also receives the fragment's root view;
                // requireView throws if the fragment currently has no view.
                CreatorUpdateCommunityFragmentClickListener reportListener = new CreatorUpdateCommunityFragmentClickListener(creatorUpdateCommunityFragment, creatorUpdateCommunityFragment.requireView());
                new ConfirmDialogBuilder(updateContext, null, updateContext.getString(R.string.report_community_message), updateContext.getString(R.string.report), updateContext.getString(R.string.cancel), reportListener, null, null, null, null, null, null);
                return;
            case 4:
                RecentProjectFragment recentProjectFragment = (RecentProjectFragment) this.first;
                CheckListBinding checkListBinding = (CheckListBinding) this.second;
                // The flag is flipped first so every later step reads the new mode.
                recentProjectFragment.isSelectionMode = !recentProjectFragment.isSelectionMode;
                RecentlyViewedProjectAdapter projectAdapter = recentProjectFragment.adapter;
                if (projectAdapter != null) {
                    projectAdapter.selected = recentProjectFragment.isSelectionMode;
                    if (!recentProjectFragment.isSelectionMode) {
                        // Leaving selection mode clears checked; entering it keeps the
                        // previous value.
                        projectAdapter.checked = false;
                    }
                    // Rebinds every row so they pick up the new selected and checked values. With
                    // a null adapter the list is left untouched, but the header below still
                    // switches.
                    projectAdapter.notifyItemRangeChanged(0, projectAdapter.getItems().size());
                }
                // Entering selection mode shows the group, relabels the title to Cancel and passes
                // the current selection count, or null if selectedIds was never created.
                if (recentProjectFragment.isSelectionMode) {
                    Group group = checkListBinding.group;
                    group.setVisibility(View.VISIBLE);
                    checkListBinding.includedTwo.titleView.setText(recentProjectFragment.getString(R.string.cancel));
                    Boolean selecting = Boolean.TRUE;
                    ArrayList<String> selectedIds = recentProjectFragment.selectedIds;
                    recentProjectFragment.updateCountText(selecting, selectedIds != null ? Integer.valueOf(selectedIds.size()) : null);
                    return;
                }
                // Leaving selection mode hides the group, unchecks the binding's checkBox,
                // relabels the title to Edit and empties selectedIds. It then passes the adapter's
                // item count instead of the selection count: with 3 of 10 items chosen,
                // updateCountText gets 10 rather than 3.
                checkListBinding.group.setVisibility(View.GONE);
                recentProjectFragment.getBinding().checkBox.setChecked(false);
                checkListBinding.includedTwo.titleView.setText(recentProjectFragment.getString(R.string.edit));
                ArrayList<String> clearedIds = recentProjectFragment.selectedIds;
                if (clearedIds != null) {
                    clearedIds.clear();
                }
                Boolean notSelecting = Boolean.FALSE;
                BaseListAdapter2<?, ?> listAdapter = recentProjectFragment.adapter;
                recentProjectFragment.updateCountText(notSelecting, listAdapter != null ? Integer.valueOf(listAdapter.getItemCount()) : null);
                return;
            case 5:
                UserInformationFragment userInformationFragment = (UserInformationFragment) this.first;
                UserInformationFragment.Ages ages = (UserInformationFragment.Ages) this.second;
                // Stores the chosen age code in the view model's LiveData; setValue must run on
                // the main thread, which a click callback does.
                userInformationFragment.getViewModel().getAgeRangeLiveData().setValue(ages.getCode());
                return;
            case 6:
                SocialManager socialManager = (SocialManager) this.first;
                LoginOptionsBinding loginOptionsBinding = (LoginOptionsBinding) this.second;
                LoginButton loginButton = loginOptionsBinding.loginButton;
                // Hands the LoginButton from the login options layout to loginWithFacebook.
                socialManager.loginWithFacebook(loginButton);
                return;
        }
    }
}
