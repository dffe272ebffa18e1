package app.profile.inject;

import android.os.Bundle;

import androidx.paging.PagingDataAdapter;

import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.profile.ReviewListActivity;
import app.databinding.ReviewListBinding;

import java.util.ArrayList;

/**
 * Sort selector for ReviewListActivity. Positions in sortOptions must match the sort types, with
 * index 0 as RECOMMEND.
 */
public final class ReviewSortFilterListener implements BaseListAdapter2.ItemActionListener {
   public final ReviewListActivity activity;
   public final ArrayList<String> sortOptions;

   public ReviewSortFilterListener(ReviewListActivity activity, ArrayList<String> sortOptions) {
      this.activity = activity;
      this.sortOptions = sortOptions;
   }

   @Override
   public void onItemSelected(int position) {
      // Only position 0 is RECOMMEND; any other position, such as 1 or 2, is NEWEST. The position
      // also indexes sortOptions, so it must be in range.
      if (position == 0) {
         this.activity.getViewModel().sortType = "RECOMMEND";
      } else {
         this.activity.getViewModel().sortType = "NEWEST";
      }

      ((ReviewListBinding) this.activity.getBinding()).emptyState.sortLabel.setText(this.sortOptions.get(position));
      // The adapter call comes after sortType is set; with no adapter, only the label changes.
      PagingDataAdapter adapter = this.activity.adapter;
      if (adapter != null) {
         adapter.refresh();
      }
   }

   @Override
   public void onLikeClicked(ProjectContentsElement item, boolean isLiked) {
   }

   @Override
   public void onPickProjectClicked(ProjectContentsElement item, boolean isPickProject) {
   }

   @Override
   public void onUrlClicked(String url) {
   }

   @Override
   public void onBundleReceived(Bundle bundle) {
   }

   @Override
   public void onOrderStateChanged(int position, String orderState) {
   }

   @Override
   public void onTypeClicked(String type, int position) {
   }

   @Override
   public void onStateChanged(String keyString, boolean state) {
   }

   @Override
   public void onBadgeClicked(String badgeId) {
   }
}
