/*
 * Routes view clicks for several screens through one listener class. Each constructor captures the
 * objects its handler needs in the three arg fields and sets id, and onClick switches on id to run
 * the matching handler. The handlers remove a notification keyword, pick a category filter, open a
 * recently viewed project, ask to confirm deleting a community comment, or toggle an onboarding
 * category. Constructors do not keep their parameter order in the fields, so onClick must cast
 * each field back from the same slot its constructor used.
 */
package app.keyword.inject;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.category.RecentProject;
import app.community.list.CommunityCommentViewHolder;
import app.databinding.KeywordBinding;
import app.databinding.OnboardingCategoryBinding;
import app.deeplink.ActionClickListener;
import app.deeplink.TextFormatKt;
import app.induce.ConfirmDialogBuilder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rennovik.app.R;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.core.network.models.CategoryResponse;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.home.myinfo.settings.notification.keyword.KeywordListFragment;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.list.adapter.FilterAdapter;
import com.rennovik.app.list.adapter.RecentlyViewedProjectAdapter;
import com.rennovik.app.splash.FavoriteCategoryFragment;
import com.rennovik.app.utils.AnalyticsEvents;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
    // Selects which click handler onClick runs; set by each constructor
    public final int id;

    /**
     * Which object sits in which slot depends on the constructor: for id 0 the fragment is in
     * arg1, the binding in arg2 and the keyword string in arg3.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public ClickDispatcher(KeywordListFragment var1, String var2, KeywordBinding var3) {
        this.id = 0;
        this.arg1 = var1;
        this.arg3 = var2;
        this.arg2 = var3;
    }

    public ClickDispatcher(FilterAdapter.FilterViewHolder var1, CategoryResponse var2, FilterAdapter var3) {
        this.id = 1;
        this.arg1 = var1;
        this.arg3 = var2;
        this.arg2 = var3;
    }

    public ClickDispatcher(RecentProject var1, RecentlyViewedProjectAdapter.ListItemViewHolder var2, ArrayList var3) {
        this.id = 2;
        this.arg1 = var1;
        this.arg3 = var2;
        this.arg2 = var3;
    }

    /**
     * Handler 3 is the only one that stores its parameters in order: dialog in arg1, view holder
     * in arg2, comment id in arg3.
     */
    public ClickDispatcher(BottomSheetDialog var1, CommunityCommentViewHolder var2, String var3) {
        this.id = 3;
        this.arg1 = var1;
        this.arg2 = var2;
        this.arg3 = var3;
    }

    public ClickDispatcher(FavoriteCategoryFragment var1, CategoryResponse var2, OnboardingCategoryBinding var3) {
        this.id = 4;
        this.arg1 = var1;
        this.arg3 = var2;
        this.arg2 = var3;
    }

    @Override
    public final void onClick(View  var1) {
        // An id outside 0 to 4 matches no case, so the click does nothing.
        switch(id){
            case 0: {
                KeywordListFragment this$0 = (KeywordListFragment) arg1;
                String $keyword = (String) arg3;
                KeywordBinding $keywordBinding = (KeywordBinding) arg2;
                int indexNone = KeywordListFragment.INDEX_NONE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($keyword, "$keyword");
                Intrinsics.checkNotNullParameter($keywordBinding, "$keywordBinding");
                // The keyword leaves the view model and its chip leaves the container before
                // anything else is updated, so the child count read below already excludes this
                // chip.
                this$0.getViewModel().setKeywords($keyword, false);
                this$0.getBinding().keywordContainer.removeView($keywordBinding.getRoot());

                FragmentActivity activity = this$0.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                // The saved list is reloaded from preferences and rewritten;
                // ArrayList.remove(Object) deletes only the first equal entry, so a keyword saved
                // twice keeps one copy.
                ArrayList<String> keywordList = SharedPreferenceExtentionKt.getKeywordList(activity);
                keywordList.remove($keyword);
                activity = this$0.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                SharedPreferenceExtentionKt.saveKeywordList(activity, keywordList);

                // The count shown is the saved list's size after removal: with three saved
                // keywords, deleting one shows 2.
                this$0.getBinding().keywordCountText.setText(TextFormatKt.toSpannedText(this$0.getString(R.string.keyword_count, new Object[]{keywordList.size()})));

                View deleteAllView = this$0.getBinding().tvDeleteAll;
                Intrinsics.checkNotNullExpressionValue(deleteAllView, "binding.tvDeleteAll");
                // Delete-all stays visible while any chip remains; removing the last chip leaves a
                // child count of 0 and hides it with GONE.
                int childCount = this$0.getBinding().keywordContainer.getChildCount();
                boolean hasKeywords = false;
                if (childCount > 0) {
                    hasKeywords = true;
                }

                deleteAllView.setVisibility(hasKeywords ? View.VISIBLE : View.GONE);
                // Logs the removed keyword to analytics with the same false flag that was given to
                // setKeywords.
                AnalyticsEvents.trackerInstance.logKeywordEvent(this$0.requireContext(), false, "설정", $keyword);
                return;
            }
            case 1:{
                FilterAdapter.FilterViewHolder this$0 = (FilterAdapter.FilterViewHolder) arg1;
                CategoryResponse $item = (CategoryResponse) arg3;
                FilterAdapter this$1 = (FilterAdapter) arg2;
                int defaultValue = FilterAdapter.FilterViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($item, "$item");
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                FilterAdapter.OnFilterSelectedListener listener = this$0.listener;
                // A null slug or name becomes an empty string, so the listener never receives null
                // from this handler.
                String value = $item.getSlug();
                String slug;
                if(value == null){
                    slug = "";
                }else{
                    slug = value;
                }

                value = $item.getName();
                String name;
                if(value == null){
                    name = "";
                }else{
                    name = value;
                }

                listener.onFilterSelected(slug,name);
                List items = this$1.getItems();
                Iterator iterator = items.iterator();

                // Clears the selection flag of every item in the adapter's list before the clicked
                // item is set.
                while(iterator.hasNext()){
                    ((CategoryResponse)iterator.next()).setSelected(Boolean.FALSE);
                }

                // This is read after the loop, so if $item is one of the adapter's items its flag
                // is already FALSE here and the XOR below sets it to true; a null flag also counts
                // as false.
                Boolean selected = $item.isSelected();
                boolean isSelected;
                if(selected != null){
                    isSelected = selected.booleanValue();
                }else{
                    isSelected = false;
                }

                $item.setSelected(isSelected ^true);
                // Rebinds every row, because the loop may have changed the flag of any row, not
                // only the clicked one.
                this$1.notifyItemRangeChanged(0, this$1.getItemCount());
                return;
            }
            case 2: {
                RecentProject $element = (RecentProject) arg1;
                RecentlyViewedProjectAdapter.ListItemViewHolder this$0 = (RecentlyViewedProjectAdapter.ListItemViewHolder) arg3;
                ArrayList $likeList = (ArrayList) arg2;
                int defaultValue = RecentlyViewedProjectAdapter.ListItemViewHolder.TYPE_ITEM;
                Intrinsics.checkNotNullParameter($element, "$element");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($likeList, "$likeList");
                // Only the id and screen title are filled in below; every other field keeps its
                // default.
                ProjectContentsElement element = new ProjectContentsElement();
                element.setId($element.projectId);
                element.setScreenTitle(this$0.referrer);
                BaseListAdapter2.ItemActionListener listener = this$0.callback;
                // With no callback set, the click is ignored. The second argument is true only
                // when the project id is absent from likeList, so for a liked project it is false.
                if(listener != null){
                    listener.onProjectClicked(element, $likeList.contains($element.projectId) ^ true);
                }
                return;
            }
            case 3: {
                BottomSheetDialog $dialog = (BottomSheetDialog) arg1;
                CommunityCommentViewHolder this$0 = (CommunityCommentViewHolder) arg2;
                String $commentId = (String) arg3;
                int typeItem = CommunityCommentViewHolder.TYPE_ITEM;
                Intrinsics.checkNotNullParameter($dialog, "$dialog");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The bottom sheet is dismissed first, then a confirm/cancel dialog with the
                // delete-comment message is built. That dialog receives an ActionClickListener
                // bound to this holder and the comment id.
                $dialog.dismiss();
                Context context = this$0.context;
                Intrinsics.checkNotNullParameter(context, "context");
                String message = context.getString(R.string.alert_msg_delete_comment);
                new ConfirmDialogBuilder(context, (String)null, message,
                        context.getString(R.string.confirm), context.getString(R.string.cancel),
                        new ActionClickListener(this$0, $commentId), null, null,
                        null, null, null, null);
                return;
            }
            case 4:{
                FavoriteCategoryFragment this$0 = (FavoriteCategoryFragment) arg1;
                CategoryResponse $category= (CategoryResponse) arg3;
                OnboardingCategoryBinding $categoryBinding = (OnboardingCategoryBinding) arg2;
                int defaultIndex = FavoriteCategoryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($category, "$category");
                Intrinsics.checkNotNullParameter($categoryBinding, "$categoryBinding");
                // The current selection comes from the view model, and a null value starts a new
                // empty list.
                ArrayList ids = (ArrayList)this$0.getViewModel().getSelectedCategoryIds().getValue();
                if(ids == null){
                    ids = new ArrayList();
                }

                if(ids.contains(TextFormatKt.parseDigitsInt($category.getId()))){
                    $categoryBinding.tvSelector.setSelected(false);
                    // Boxing with Integer.valueOf selects ArrayList.remove(Object). A bare int
                    // would call remove(int index) and delete by position, so category id 3 would
                    // remove the fourth entry instead.
                    ids.remove(Integer.valueOf(TextFormatKt.parseDigitsInt($category.getId())));
                }else{
                    $categoryBinding.tvSelector.setSelected(true);
                    ids.add(Integer.valueOf(TextFormatKt.parseDigitsInt($category.getId())));
                }

                // The updated list is written back through setValue so the view model holds the
                // new selection. When the value was null, this stores the newly created list.
                this$0.getViewModel().getSelectedCategoryIds().setValue(ids);
                return;
            }
        }
    }
}
