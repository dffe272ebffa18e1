/*
 * Applies a project filter picked in the review list. It updates the label, the view model's
 * project permalink and the sort title, then refreshes the paging adapter so the reviews reload.
 * Only onPositionSelected does any work; the other adapter callbacks are empty.
 */
package app.profile.inject;

import android.os.Bundle;

import androidx.paging.PagingDataAdapter;

import com.rennovik.app.R;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.profile.ReviewListActivity;

public final class ReviewProjectFilterListener implements BaseListAdapter2.ItemActionListener {
   public final ReviewListActivity activity;

   public ReviewProjectFilterListener(ReviewListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onPositionSelected(int position) {
      // Position 0 means all projects; others map to projectList shifted by one.
      if (position == 0) {
         this.activity.getBinding().countLabel.setText(this.activity.getString(R.string.all_project));
         this.activity.getReviewViewModel().setProjectPermalink(null);
         this.activity.updateSortTitle(null);
      } else {
         // Example: position 3 reads index 2 of getProjects(), because position 0 is the
         // all-projects entry.
         Object selected = this.activity.getProjects().get(position - 1);
         ProjectContentsElement item = (ProjectContentsElement) selected;
         this.activity.getBinding().countLabel.setText(item.getTitle());
         // This is set before the refresh below, so the reload sees the new value; the null set
         // above clears it.
         this.activity.getReviewViewModel().setProjectPermalink(item.getPermalink());
         this.activity.updateSortTitle(item.getTitle());
      }

      // A missing adapter skips the refresh, which leaves the label and view model updated but the
      // list unchanged.
      PagingDataAdapter adapter = this.activity.getReviewAdapter();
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
