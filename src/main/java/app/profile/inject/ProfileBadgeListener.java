/*
 * Handles badge taps in a profile list adapter. The onCopyLink callback receives a badge id,
 * records a "Clicked Badge" analytics event, and opens BadgeListActivity. The extra passed depends
 * on whether the profile is the user's own. All other adapter callbacks are empty, so those events
 * are ignored here.
 */
package app.profile.inject;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.segment.analytics.Properties;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.core.network.models.UserItem;
import com.rennovik.app.home.myinfo.badge.BadgeListActivity;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.profile.ProfileFragment;
import com.rennovik.app.utils.AnalyticsEvents;

import java.util.Map;

public final class ProfileBadgeListener implements BaseListAdapter2.ItemActionListener {
   public final ProfileFragment fragment;

   public ProfileBadgeListener(ProfileFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onCopyLink(String badgeId) {
      AnalyticsEvents.Companion analytics = AnalyticsEvents.Companion;
      Properties properties = analytics.createBaseProperties("Browse");
      // When no profile is loaded, owner_user_permalink is put as null.
      UserItem profile = this.fragment.getProfile();
      ((Map) properties).put("owner_user_permalink", profile != null ? profile.getUserPermalink() : null);
      ((Map) properties).put("badge_id", badgeId);
      ((Map) properties).put("screen_section", "profile");
      // Tracking happens before navigation, for the user's own profile and for other profiles
      // alike.
      analytics.trackEvent("Clicked Badge", properties, null);
      // The own profile opens the badge itself, another profile opens that user's badge list.
      if (this.fragment.isMyProfile()) {
         Context context = this.fragment.requireContext();
         Intent intent = new Intent(context, BadgeListActivity.class);
         // Only the badge id is passed, so the target screen gets no permalink extra.
         intent.putExtra("ExtraParameterBadgeId", badgeId);
         context.startActivity(intent);
      } else {
         Context context = this.fragment.requireContext();
         Intent intent = new Intent(context, BadgeListActivity.class);
         // Only the profile's permalink is passed, so the tapped badge id is not sent for another
         // user's profile.
         intent.putExtra("ExtraParameterPermalink", this.fragment.getPermalink());
         context.startActivity(intent);
      }
   }

   @Override
   public void onPositionSelected(int position) {
   }

   @Override
   public void onProjectLiked(ProjectContentsElement item, boolean isLiked) {
   }

   @Override
   public void onProjectClicked(ProjectContentsElement item, boolean isPickProject) {
   }

   @Override
   public void onShareLink(String url) {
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
}
