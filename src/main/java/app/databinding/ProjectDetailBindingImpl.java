/*
 * Binds the project detail screen to a ProjectDetailActivity and a ProjectContentsElement, and
 * sends ten click listeners back into that activity. The constructor has mapBindings fill an
 * 84-slot array, finding some views by id through sViewsWithIds and three as nested include
 * bindings. It then creates the listeners and calls invalidateAll. The setters record which input
 * changed in mDirtyFlags under a lock and request a rebind; executeBindings snapshots and clears
 * those bits, sets the category and title text, attaches the listeners on a full rebind, and then
 * rebinds the nested bindings. Each click reaches _internalCallbackOnClick, which reads the
 * current activity once and, if it is non-null, runs the action for that listener's id.
 */
package app.databinding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dispatch2.ShareSheetFactory;

import com.rennovik.app.R;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.core.network.models.ProjectOptionElement;
import com.rennovik.app.core.network.models.UserWarrantyInfo;
import com.rennovik.app.core.network.request.PaymentRequest;
import com.rennovik.app.home.backing.BackingActivity;
import com.rennovik.app.home.discover.DiscoverDetailActivity;
import com.rennovik.app.project.ProjectDetailActivity;
import com.rennovik.app.project.ShareBottomSheetFragment;
import com.rennovik.app.project.option.RewardCartFragment;
import com.rennovik.app.project.option.RewardSelectFragment;
import com.rennovik.app.utils.AnalyticsEvents;
import com.rennovik.app.utils.SearchFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * Keeps the activity and contents variables declared by ActivityProjectDetailBinding and acts as
 * the listener for every callback.ClickHandler it creates, so every click on this layout goes
 * through one switch keyed by source id.
 */
public class ProjectDetailBindingImpl extends ActivityProjectDetailBinding implements callback.ClickHandler.Listener {

    /**
     * Describes the include tags in the layout: for each parent slot, the include's name, the slot
     * its nested binding fills, and the layout it inflates.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 84, the same slot count the public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(84);
        // Index 4 is the parent that holds the widget_project include at slot 19, which the
        // constructor casts to ProjectDetailBinding.
        sIncludes.setIncludes(4, new String[]{"widget_project"}, new int[]{19}, new int[]{R.layout.widget_project});
        // Index 7 holds a widget_filter include whose nested binding fills slot 18, and index 12
        // holds a second one at slot 20; both are passed to the superclass as FrameBinding.
        sIncludes.setIncludes(7, new String[]{"widget_filter"}, new int[]{18}, new int[]{R.layout.widget_filter});
        sIncludes.setIncludes(12, new String[]{"widget_filter"}, new int[]{20}, new int[]{R.layout.widget_filter});
        // Maps view resource ids to binding slots for views that carry no binding tag, so
        // mapBindings can still place them; this table fills slots 17 and 21 to 83.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_loading, 17);
        sViewsWithIds.put(R.id.lay_bottom_buttons, 21);
        sViewsWithIds.put(R.id.iv_like, 22);
        sViewsWithIds.put(R.id.tv_like_count, 23);
        sViewsWithIds.put(R.id.iv_like_lottie, 24);
        sViewsWithIds.put(R.id.iv_share, 25);
        sViewsWithIds.put(R.id.tv_share_count, 26);
        sViewsWithIds.put(R.id.lay_refresh, 27);
        sViewsWithIds.put(R.id.sv_content, 28);
        sViewsWithIds.put(R.id.lay_video, 29);
        sViewsWithIds.put(R.id.representation_image_viewpager, 30);
        sViewsWithIds.put(R.id.representation_indicator_layout, 31);
        sViewsWithIds.put(R.id.view_divider_long, 32);
        sViewsWithIds.put(R.id.barrier_tab, 33);
        sViewsWithIds.put(R.id.lay_tab, 34);
        sViewsWithIds.put(R.id.tab_barrier, 35);
        sViewsWithIds.put(R.id.lay_sub_tabs, 36);
        sViewsWithIds.put(R.id.sv_tabs, 37);
        sViewsWithIds.put(R.id.lay_story_tabs, 38);
        sViewsWithIds.put(R.id.chk_community, 39);
        sViewsWithIds.put(R.id.chk_review, 40);
        sViewsWithIds.put(R.id.lay_pre_launch_info, 41);
        sViewsWithIds.put(R.id.lay_pined_community, 42);
        sViewsWithIds.put(R.id.tv_pined, 43);
        sViewsWithIds.put(R.id.tv_community_content, 44);
        sViewsWithIds.put(R.id.lay_images, 45);
        sViewsWithIds.put(R.id.barrier, 46);
        sViewsWithIds.put(R.id.lay_container_story, 47);
        sViewsWithIds.put(R.id.lay_container_community_update, 48);
        sViewsWithIds.put(R.id.lay_container_community, 49);
        sViewsWithIds.put(R.id.rv_similar, 50);
        sViewsWithIds.put(R.id.view_divider_fragment, 51);
        sViewsWithIds.put(R.id.lay_advertise_project, 52);
        sViewsWithIds.put(R.id.tv_advertise_project, 53);
        sViewsWithIds.put(R.id.iv_advert, 54);
        sViewsWithIds.put(R.id.rv_advertise_projects, 55);
        sViewsWithIds.put(R.id.lay_similar_project, 56);
        sViewsWithIds.put(R.id.rv_similar_projects, 57);
        sViewsWithIds.put(R.id.lay_recommend_project, 58);
        sViewsWithIds.put(R.id.tv_recommend_project, 59);
        sViewsWithIds.put(R.id.rv_recommend_projects, 60);
        sViewsWithIds.put(R.id.lay_show_more, 61);
        sViewsWithIds.put(R.id.tv_show_more, 62);
        sViewsWithIds.put(R.id.view_divider, 63);
        sViewsWithIds.put(R.id.lay_tab_floating, 64);
        sViewsWithIds.put(R.id.floating_barrier, 65);
        sViewsWithIds.put(R.id.lay_sub_tabs_floating, 66);
        sViewsWithIds.put(R.id.sv_tabs_floating, 67);
        sViewsWithIds.put(R.id.lay_story_tabs_floating, 68);
        sViewsWithIds.put(R.id.chk_community_floating, 69);
        sViewsWithIds.put(R.id.chk_review_floating, 70);
        sViewsWithIds.put(R.id.lay_coupon_floating, 71);
        sViewsWithIds.put(R.id.iv_coupon_image_floating, 72);
        sViewsWithIds.put(R.id.tv_coupon_text_floating, 73);
        sViewsWithIds.put(R.id.iv_close_coupon_floating, 74);
        sViewsWithIds.put(R.id.lay_like_msg, 75);
        sViewsWithIds.put(R.id.like_image, 76);
        sViewsWithIds.put(R.id.like_text_layout, 77);
        sViewsWithIds.put(R.id.iv_like_msg_close, 78);
        sViewsWithIds.put(R.id.lay_follow_popup_msg, 79);
        sViewsWithIds.put(R.id.follow_noti_image, 80);
        sViewsWithIds.put(R.id.follow_popup_title, 81);
        sViewsWithIds.put(R.id.img, 82);
        sViewsWithIds.put(R.id.lay_video_container, 83);
    }

    /**
     * Bit 0x8 marks a new activity, 0x10 new contents and 0x20 a full rebind; every bit is set
     * until the constructor's invalidateAll replaces the value with 0x20, and every read or write
     * happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * The only view this class keeps for itself, taken from slot 16; the superclass receives every
     * other named view.
     */
    public final android.widget.TextView tvFollow;
    /**
     * Each listener field is a callback.ClickHandler whose id selects a case in
     * _internalCallbackOnClick, and the field names do not match those actions, so go by the id;
     * this one is id 3, the bottom-button logic attached to followButton.
     */
    public final android.view.View.OnClickListener pledgeClickListener;
    /**
     * Id 7, attached to backersView; it calls openOverAllPage(true).
     */
    public final android.view.View.OnClickListener refreshClickListener;
    /**
     * Id 4, attached to categoryView; it opens discovery filtered by category.
     */
    public final android.view.View.OnClickListener discoverClickListener;
    /**
     * Id 8, attached to fundingFrame; it hides the like prompt and sends an analytics event.
     */
    public final android.view.View.OnClickListener coachmarkCloseListener;
    /**
     * Id 1, attached to progressLayout; it hides the like prompt and toggles the like.
     */
    public final android.view.View.OnClickListener likeMsgCloseListener;
    /**
     * Id 2, attached to noticeLayout; it shows the share sheet.
     */
    public final android.view.View.OnClickListener shareClickListener;
    /**
     * Id 6, attached to goalView; it calls openOverAllPage(true).
     */
    public final android.view.View.OnClickListener backClickListener;
    /**
     * Id 5, attached to updatesLayout; it calls openReportPage.
     */
    public final android.view.View.OnClickListener loadingClickListener;
    /**
     * Id 9, attached to supportButton; it calls handleFollowClick(true).
     */
    public final android.view.View.OnClickListener followClickListener;
    /**
     * Id 10, attached to tvFollow; it shows the unfollow toast and hides the follow popup.
     */
    public final android.view.View.OnClickListener unfollowClickListener;

    /**
     * mapBindings walks the inflated tree into an 84-slot array using sIncludes and sViewsWithIds,
     * and the array goes to the private constructor.
     */
    public ProjectDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type for the superclass, clears the binding tags on tagged
     * views, registers the three nested bindings as children, creates the listeners, and ends with
     * invalidateAll so that the first bind is a full one.
     */
    private ProjectDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[46]
            , (androidx.constraintlayout.widget.Barrier) bindings[33]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.CheckedTextView) bindings[39]
            , (android.widget.CheckedTextView) bindings[69]
            , (android.widget.CheckedTextView) bindings[40]
            , (android.widget.CheckedTextView) bindings[70]
            , (androidx.constraintlayout.widget.Barrier) bindings[65]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.FrameLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (android.view.View) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (app.databinding.ProjectDetailBinding) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (app.databinding.FrameBinding) bindings[18]
            , (app.databinding.FrameBinding) bindings[20]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (com.google.android.material.tabs.TabLayout) bindings[34]
            , (com.google.android.material.tabs.TabLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[83]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.LinearLayout) bindings[77]
            , (androidx.viewpager2.widget.ViewPager2) bindings[30]
            , (com.google.android.material.tabs.TabLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (android.widget.HorizontalScrollView) bindings[37]
            , (android.widget.HorizontalScrollView) bindings[67]
            , (androidx.constraintlayout.widget.Barrier) bindings[35]
            , (android.widget.TextView) bindings[53]
            , (com.rennovik.app.core.custom.EllipsizingTextView) bindings[44]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[32]
            );
        // The tags on these views served only to locate them during mapping, and they are cleared
        // once the slot array is built.
        this.followButton.setTag(null);
        this.supportButton.setTag(null);
        this.appBar.setTag(null);
        this.fundingFrame.setTag(null);
        this.summaryLayout.setTag(null);
        this.infoLayout.setTag(null);
        this.progressLayout.setTag(null);
        // Registers the nested binding as a child of this one; invalidateAll, hasPendingBindings
        // and executeBindings below also call each nested binding directly.
        setContainedBinding(this.menuView);
        this.creatorLayout.setTag(null);
        this.updatesLayout.setTag(null);
        this.faqLayout.setTag(null);
        this.noticeLayout.setTag(null);
        setContainedBinding(this.firstSection);
        setContainedBinding(this.secondSection);
        ((android.widget.FrameLayout) bindings[13]).setTag(null);
        this.tvFollow = (android.widget.TextView) bindings[16];
        this.tvFollow.setTag(null);
        this.goalView.setTag(null);
        this.backersView.setTag(null);
        this.categoryView.setTag(null);
        this.locationView.setTag(null);
        // Stores this binding on the root view so that it can be found from that view later.
        setRootTag(root);
        // listeners
        pledgeClickListener = new callback.ClickHandler(this, 3);
        refreshClickListener = new callback.ClickHandler(this, 7);
        discoverClickListener = new callback.ClickHandler(this, 4);
        coachmarkCloseListener = new callback.ClickHandler(this, 8);
        likeMsgCloseListener = new callback.ClickHandler(this, 1);
        shareClickListener = new callback.ClickHandler(this, 2);
        backClickListener = new callback.ClickHandler(this, 6);
        loadingClickListener = new callback.ClickHandler(this, 5);
        followClickListener = new callback.ClickHandler(this, 9);
        unfollowClickListener = new callback.ClickHandler(this, 10);
        // Runs after every listener field is assigned, so the full bind it requests attaches
        // non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces any pending 0x8 or 0x10 bits with 0x20 alone, and nothing is lost: 0x20
        // falls inside the 0x30 mask in executeBindings, so the texts are still reloaded and the
        // listeners are attached as well.
        synchronized(this) {
                mDirtyFlags = 32L;
        }
        // The nested bindings are invalidated before requestRebind, so the single requested pass
        // refreshes them too.
        firstSection.invalidateAll();
        menuView.invalidateAll();
        secondSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this binding's own flags; the nested bindings are asked afterwards,
        // outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks firstSection, menuView and secondSection in that order and stops at the first one
        // with pending work.
        if (firstSection.hasPendingBindings()) {
            return true;
        }
        if (menuView.hasPendingBindings()) {
            return true;
        }
        if (secondSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than the two handled below and leaves state untouched; a
        // wrong object type for those ids fails at the cast.
        boolean variableSet = true;
        // 1: activity
        if (1 == variableId) {
            setActivity((ProjectDetailActivity) variable);
        }
        // 6: contents
        else if (6 == variableId) {
            setContents((ProjectContentsElement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(ProjectDetailActivity Activity) {
        // Sets bit 0x8, which no mask in executeBindings tests; the click handlers read
        // this.activity at click time, so they use the new activity without any listener being
        // reattached.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setContents(ProjectContentsElement Contents) {
        // Sets bit 0x10, so executeBindings rewrites the two texts; because 0x10 & 0x20 is zero,
        // it leaves the listeners as they are.
        this.contents = Contents;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so both getters use the same contents object even if setContents
        // runs during the pass.
        ProjectContentsElement contents = this.contents;
        java.lang.String contentsCategoryName = null;
        java.lang.String contentsTitle = null;

        // Example: after setContents alone, dirty is 0x10 and 0x10 & 0x30 is nonzero, so the texts
        // are read; after invalidateAll it is 0x20, which also passes.
        if ((dirtyFlags & 0x30L) != 0) {



                // With null contents both strings stay null, and null is what the two text views
                // are given.
                if (contents != null) {
                    // read Contents.categoryName
                    contentsCategoryName = contents.getCategoryName();
                    // read Contents.title
                    contentsTitle = contents.getTitle();
                }
        }
        // Only a full invalidation attaches listeners; they carry no per-value state, so later
        // setter calls have no reason to reattach them.
        if ((dirtyFlags & 0x20L) != 0) {
            // followButton goes through the app's single-click helper, while the other nine views
            // use plain setOnClickListener.
            app.base.ViewExtensionsKt2.setOnSingleClickListener(this.followButton, pledgeClickListener);
            this.supportButton.setOnClickListener(followClickListener);
            this.fundingFrame.setOnClickListener(coachmarkCloseListener);
            this.progressLayout.setOnClickListener(likeMsgCloseListener);
            this.updatesLayout.setOnClickListener(loadingClickListener);
            this.noticeLayout.setOnClickListener(shareClickListener);
            this.tvFollow.setOnClickListener(unfollowClickListener);
            this.goalView.setOnClickListener(backClickListener);
            this.backersView.setOnClickListener(refreshClickListener);
            this.categoryView.setOnClickListener(discoverClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // categoryView shows the category name, and locationView shows the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryView, contentsCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationView, contentsTitle);
        }
        // The nested bindings run after this binding's own views are updated.
        executeBindingsOn(firstSection);
        executeBindingsOn(menuView);
        executeBindingsOn(secondSection);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies this.activity into a local and does nothing when it is null, so clicks
        // that arrive before setActivity, or after it is set to null, are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.rennovik.app.project.ProjectDetailActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // The like prompt is hidden and markLikeMessageShown is called before the like
                    // is toggled. Example: if itemIds already holds projectId, contains is true
                    // and handleLikeClick receives false.
                    View layLikeMsg = activity.getBinding().layLikeMsg;
                    layLikeMsg.setVisibility(View.GONE);
                    com.rennovik.app.core.extensions.SharedPreferenceExtentionKt.markLikeMessageShown(activity);
                    // Passes the negation of CollectionsKt.contains(itemIds, projectId) as the new like state.
                    activity.handleLikeClick(activity.project, !CollectionsKt.contains(activity.getItemIds(), activity.projectId));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.rennovik.app.project.ProjectDetailActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // Without a loaded project no sheet appears. Otherwise the project is passed
                    // under ExtraParameterProject, and the sheet is shown with
                    // ShareBottomSheetFragment's simple name as its fragment tag.
                    ProjectContentsElement activityProject = activity.project;
                    if (activityProject == null) {
                        break;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("ExtraParameterProject", activityProject);
                    ShareSheetFactory.create(bundle)
                            .show(activity.getSupportFragmentManager(),
                            ShareBottomSheetFragment.class.getSimpleName());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                com.rennovik.app.project.ProjectDetailActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                // Both the activity and its project must be non-null; the rest of this case picks
                // an action from the current text of followButton.
                if (activityJavaLangObjectNull && activity.project != null) {
                    // the bottom button's label decides what a click does
                    String buttonText = activity.getBinding().followButton.getText().toString();
                    // This is a substring match: any label containing the managing_project string
                    // opens the management page through an ACTION_VIEW intent, with projectId
                    // replacing the {{uuid}} placeholder, or an empty string when projectId is
                    // null.
                    String managingProject = activity.getString(R.string.managing_project);
                    String fallback = "";
                    if (buttonText.contains(managingProject)) {
                        String projectId = activity.projectId;
                        String url = "https://funding-site.example/project-editor/{{uuid}}/management"
                                .replace("{{uuid}}", projectId != null ? projectId : fallback);
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        break;
                    }
                    // This is an exact match: a label equal to change_warranty or
                    // check_backing_detail skips this block and goes to the warranty branch below,
                    // and every other label is handled here.
                    if (!activity.getString(R.string.change_warranty).equals(
                            activity.getBinding().followButton.getText().toString())
                            && !activity.getString(R.string.check_backing_detail).equals(
                            activity.getBinding().followButton.getText().toString())) {
                        String currentText = activity.getBinding().followButton.getText().toString();
                        String requestAlarm = activity.getString(R.string.request_alarm);
                        // A label containing request_alarm runs the same like toggle as case 1,
                        // then checks itemIds again after handleLikeClick and pushes that result
                        // to the view model's isLiked.
                        if (currentText.contains(requestAlarm)) {
                            View layLikeMsg = activity.getBinding().layLikeMsg;
                            layLikeMsg.setVisibility(View.GONE);
                            com.rennovik.app.core.extensions.SharedPreferenceExtentionKt.markLikeMessageShown(activity);
                            activity.handleLikeClick(activity.project, !CollectionsKt.contains(activity.getItemIds(), activity.projectId));
                            String projectId = activity.projectId;
                            Boolean isLiked = CollectionsKt.contains(activity.getItemIds(), projectId);
                            activity.getProjectDetailViewModel().isLiked().setValue(isLiked);
                            break;
                        }
                        // Any other label starts a pledge: the project goes to the option view
                        // model first, and then a PaymentRequest carrying the creator and the
                        // follow state is built for the fragment.
                        activity.getOptionViewModel().getContentsState().setValue(activity.project);
                        PaymentRequest request = new PaymentRequest(null, null, null, activity.creator, activity.isFollowed());
                        // Example: a level-three option list with two items opens
                        // RewardCartFragment, while an empty list or a null value opens
                        // RewardSelectFragment with REGULAR and false.
                        if (activity.getOptionViewModel().getOptionLevel3().getValue() != null) {
                            ArrayList<ProjectOptionElement> options = activity.getOptionViewModel().getOptionLevel3().getValue();
                            // The value is read a second time here, and if that read returns null
                            // the cart is chosen, because only a non-null empty list reaches the
                            // else.
                            if (!(options != null && options.size() == 0)) {
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("ExtraParameterPaymentInformation", request);
                                RewardCartFragment fragment = new RewardCartFragment();
                                fragment.setArguments(bundle);
                                fragment.show(activity.getSupportFragmentManager(),
                                        RewardCartFragment.class.getSimpleName());
                            } else {
                                RewardSelectFragment.Factory.newInstance(request, "REGULAR", Boolean.FALSE)
                                        .show(activity.getSupportFragmentManager(),
                                        RewardSelectFragment.class.getSimpleName());
                            }
                        } else {
                            RewardSelectFragment.Factory.newInstance(request, "REGULAR", Boolean.FALSE)
                                    .show(activity.getSupportFragmentManager(),
                                    RewardSelectFragment.class.getSimpleName());
                        }
                        // This runs after either the cart or the select fragment is shown:
                        // project_id holds the permalink and project_uuid the uuid, each null
                        // without a project, alongside fixed is_mobile and screen_section values.
                        AnalyticsEvents.Companion analytics = AnalyticsEvents.Companion;
                        com.segment.analytics.Properties properties = analytics.createBaseProperties("Pledge");
                        ProjectContentsElement project = activity.project;
                        ((Map) properties).put("project_id", project != null ? project.getPermalink() : null);
                        ProjectContentsElement project1 = activity.project;
                        ((Map) properties).put("project_uuid", project1 != null ? project1.getUuid() : null);
                        ((Map) properties).put("is_mobile", Boolean.TRUE);
                        ((Map) properties).put("screen_section", "project_detail/bottom");
                        analytics.trackEvent("Clicked Pledge Button", properties, activity);
                        break;
                    }
                    // The warranty branch acts only when the project has a non-null, non-empty
                    // collection of current user warranties; otherwise the click does nothing.
                    boolean hasWarranties = false;
                    ProjectContentsElement project = activity.project;
                    if (project != null) {
                        Collection<UserWarrantyInfo> currentUserWarranties = project.getCurrentUserWarranties();
                        if (currentUserWarranties != null && !currentUserWarranties.isEmpty()) {
                            hasWarranties = true;
                        }
                    }
                    if (hasWarranties) {
                        // The first warranty's id is appended to the pledges address; when that id
                        // is null, fallback stays empty and the address ends at the prefix.
                        StringBuilder builder = new StringBuilder("https://funding-site.example/pledges/");
                        ProjectContentsElement project1 = activity.project;
                        if (project1 != null) {
                            ArrayList<UserWarrantyInfo> currentUserWarranties = project1.getCurrentUserWarranties();
                            if (currentUserWarranties != null) {
                                UserWarrantyInfo info = CollectionsKt.firstOrNull(currentUserWarranties);
                                if (info != null) {
                                    String id = info.getId();
                                    if (id != null) {
                                        fallback = id;
                                    }
                                }
                            }
                        }
                        String url = builder.append(fallback).toString();
                        // BackingActivity receives the built address as the url extra, with
                        // ExtraParameterFromBackingComplete set to true.
                        Intent intent = new Intent(activity, BackingActivity.class);
                        intent.putExtra("ExtraParameterFromBackingComplete", Boolean.TRUE);
                        intent.putExtra("url", url);
                        activity.startActivity(intent);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity
                com.rennovik.app.project.ProjectDetailActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // forceCategory is set to true even when the category is null because no
                    // project is loaded.
                    SearchFilter filter = new SearchFilter();
                    ProjectContentsElement activityProject = activity.project;
                    filter.category = activityProject != null ? activityProject.getCategory() : null;
                    filter.forceCategory = Boolean.TRUE;
                    Intent intent = new Intent(activity, DiscoverDetailActivity.class);
                    intent.putExtra("ExtraParameterSearchFilter", filter);
                    activity.startActivity(intent);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity
                com.rennovik.app.project.ProjectDetailActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // All of the work for id 5 happens in openReportPage.
                    activity.openReportPage();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // activity
                com.rennovik.app.project.ProjectDetailActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // Ids 6 and 7 both call openOverAllPage(true), so goalView and backersView
                    // behave the same way.
                    activity.openOverAllPage(true);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // activity
                com.rennovik.app.project.ProjectDetailActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.openOverAllPage(true);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // activity
                com.rennovik.app.core.BaseActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // Here the activity is typed as BaseActivity, so its binding is cast to
                    // ActivityProjectDetailBinding to reach layLikeMsg. The prompt is hidden and
                    // marked shown as in case 1, but no like is toggled, and a Browse event is
                    // tracked instead.
                    View layLikeMsg = ((ActivityProjectDetailBinding) activity.getBinding()).layLikeMsg;
                    layLikeMsg.setVisibility(View.GONE);
                    com.rennovik.app.core.extensions.SharedPreferenceExtentionKt.markLikeMessageShown(activity);
                    AnalyticsEvents.Companion analytics = AnalyticsEvents.Companion;
                    com.segment.analytics.Properties eventParameters = analytics.createBaseProperties("Browse");
                    analytics.trackEvent("Clicked Coachmark Close Button", eventParameters,activity);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // activity
                com.rennovik.app.project.ProjectDetailActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // Passing true is the only work this case does; everything else happens inside
                    // handleFollowClick.
                    activity.handleFollowClick(Boolean.TRUE);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // activity
                com.rennovik.app.project.ProjectDetailActivity activity = this.activity;
                // activity.creator
                com.rennovik.app.core.network.models.CreatorElement activityCreator = null;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {





                    // The unfollow toast is formatted with the creator's name, or null when no
                    // creator is set, and then the follow popup is hidden; this case calls no
                    // follow or unfollow method on the activity.
                    Object[] formatArgs = new Object[1];
                    activityCreator = activity.creator;
                    formatArgs[0] = activityCreator != null ? activityCreator.getName() : null;
                    com.rennovik.app.core.extensions.ContextExtensionsKt.showToast(activity,
                            activity.getString(R.string.project_push_follow_popup_unfollow_toast_msg, formatArgs));
                    View layFollowPopupMsg = activity.getBinding().layFollowPopupMsg;
                    layFollowPopupMsg.setVisibility(View.GONE);
                }
                break;
            }
            // Source ids outside 1 to 10 fall through here and are ignored.
            default: {
                break;
            }
        } // switch
    } // _internalCallbackOnClick

}
