/*
 * Applies a sort choice in the review list. It sets the view model's sort type, shows the chosen
 * option's text and refreshes the paging adapter.
 */
package app.profile.inject;

import android.os.Bundle;

import androidx.paging.PagingDataAdapter;

import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.profile.ReviewListActivity;

import java.util.ArrayList;

public final class ReviewSortFilterListener implements BaseListAdapter2.ItemActionListener {
   public final ReviewListActivity activity;
   /**
    * Option labels, indexed the same way as the positions passed to onPositionSelected.
    */
   public final ArrayList<String> sortOptions;

   public ReviewSortFilterListener(ReviewListActivity activity, ArrayList<String> sortOptions) {
      this.activity = activity;
      this.sortOptions = sortOptions;
   }

   @Override
   public void onPositionSelected(int position) {
      // Only position 0 gives "RECOMMEND"; every other position gives "NEWEST".
      if (position == 0) {
         this.activity.getReviewViewModel().setSortType("RECOMMEND");
      } else {
         this.activity.getReviewViewModel().setSortType("NEWEST");
      }

      // Example: position 1 sets "NEWEST" and shows the label at index 1 of sortOptions; a
      // position past the end of the list throws IndexOutOfBoundsException.
      this.activity.getBinding().emptyState.labelView.setText(this.sortOptions.get(position));
      PagingDataAdapter adapter = this.activity.getReviewAdapter();
      // Without an adapter nothing reloads, although the sort type and label have already changed.
      if (adapter != null) {
         adapter.refresh();
      }
   }

   @Override
   public void onProjectLiked(ProjectContentsElement item, boolean isLiked) {
   }

   @Override
   public void onProjectClicked(ProjectContentsElement item, boolean isPickProject) {
   }

   @Override
   public void onCopyLink(String url) {
   }

   @Override
   public void onSaveState(Bundle bundle) {
   }

   @Override
   public void onStateChanged(int position, String orderState) {
   }

   @Override
   public void onCountChanged(String type, int position) {
   }

   @Override
   public void onToggleChanged(String keyString, boolean state) {
   }

   @Override
   public void onShareLink(String badgeId) {
   }
}
