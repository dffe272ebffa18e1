/*
 * One click listener class serves four kinds of view, and the constructor that is called fixes
 * type and the matching owner and obj, which onClick casts back. Type 0 flips a category's
 * notification flag, tells the adapter's listener, and rebinds that row. Types 1 and 2 open
 * ImageViewActivity on a review's image list at the tapped index and log "Clicked Review Images".
 * Type 3 posts a page change to the project detail screen and logs which section button was
 * tapped, when the title matches a known section.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.segment.analytics.Properties;
import com.rennovik.app.R;
import com.rennovik.app.core.ImageViewActivity;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.core.network.models.CategoryForNotificationItem;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.list.adapter.ProfileReviewAdapter;
import com.rennovik.app.project.ProjectDetailActivity;
import com.rennovik.app.utils.AnalyticsEvents;

import java.util.ArrayList;
import java.util.Objects;

import app.community.list.ReviewViewHolder;
import app.project.PageSelectedRunnable;

/**
 * View onClickListener
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int position;
    /**
     * Set only by the constructors: 0 for the category adapter, 1 for the profile review holder, 2
     * for the community review holder, 3 for the project detail screen. Each constructor stores
     * owner and obj of the types its case casts to. Any other value makes onClick do nothing.
     */
    public final int type;
    public final Object owner;
    public final Object obj;

    public ActionClickListener(final ReviewViewHolder owner, final int position, final ArrayList<String> obj) {
        this.type = 2;
        this.owner = owner;
        this.position = position;
        this.obj = obj;
    }

    public ActionClickListener(final ProfileReviewAdapter.ReviewViewHolder owner, final int position, final ArrayList<String> obj) {
        this.type = 1;
        this.owner = owner;
        this.position = position;
        this.obj = obj;
    }

    public ActionClickListener(final ProjectDetailActivity owner, final int position, final String obj) {
        this.type = 3;
        this.owner = owner;
        this.position = position;
        this.obj = obj;
    }

    /**
     * Unlike the other constructors, this one takes obj before position. The stored position is
     * not read in case 0.
     */
    public ActionClickListener(final CategoryFavoriteAdapter owner, final CategoryForNotificationItem obj, final int position) {
        this.type = 0;
        this.owner = owner;
        this.obj = obj;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (this.type) {
            case 0:
                final CategoryFavoriteAdapter owner = (CategoryFavoriteAdapter) this.owner;
                final CategoryForNotificationItem notificationItem = (CategoryForNotificationItem) this.obj;
                final int position = this.position;

                CategoryFavoriteAdapter.CategoryItemListener itemListener = owner.itemListener;
                if (itemListener != null) {
                    // The new state is the inverse of the view's current selected state. A
                    // selected view (true) reports false, and an unselected one reports true. The
                    // listener runs before the item is changed.
                    itemListener.onLikeToggled(notificationItem, !v.isSelected());
                }

                // The item gets the same inverted value. The view's own selected flag is not set
                // here and only changes when the row is rebound.
                notificationItem.setReceivedNotification(!v.isSelected());
                // Rebinds the row so its selected state follows the item, at the item's current
                // position: a drag may have moved it since the listener was made.
                owner.notifyItemChanged(owner.getCurrentList().indexOf(notificationItem));
                break;
            case 1:
                final ProfileReviewAdapter.ReviewViewHolder adapter = (ProfileReviewAdapter.ReviewViewHolder) this.owner;
                int tab = this.position;
                final ArrayList<String> images = (ArrayList<String>) this.obj;

                Intent intent = new Intent(adapter.itemView.getContext(), ImageViewActivity.class);
                // The tapped image's index goes under ExtraParameterTab, and the whole list goes
                // under ExtraParameterImages.
                intent.putExtra("ExtraParameterTab", Integer.valueOf(tab));
                intent.putStringArrayListExtra("ExtraParameterImages", images);
                adapter.itemView.getContext().startActivity(intent);

                AnalyticsEvents.Companion tr = AnalyticsEvents.Companion;
                Properties properties = tr.createBaseProperties("Browse");
                // The user's permalink, read through the shared-preference extension, is added to
                // the base "Browse" properties before the event is sent.
                properties.put("user_permalink", SharedPreferenceExtentionKt.getUserPermalink(adapter.itemView.getContext()));
                tr.trackEvent("Clicked Review Images", properties, adapter.itemView.getContext());
                break;
            case 2:
                final ReviewViewHolder viewHolder = (ReviewViewHolder) this.owner;
                int index = this.position;
                final ArrayList<String> photos = (ArrayList<String>) this.obj;

                // Same flow as case 1, but the context comes from the holder's context field
                // instead of itemView.
                Intent imageIntent = new Intent(viewHolder.context, ImageViewActivity.class);
                imageIntent.putExtra("ExtraParameterTab", Integer.valueOf(index));
                imageIntent.putStringArrayListExtra("ExtraParameterImages", photos);
                viewHolder.context.startActivity(imageIntent);

                AnalyticsEvents.Companion tracker = AnalyticsEvents.Companion;
                Properties prop = tracker.createBaseProperties("Browse");
                prop.put("user_permalink", SharedPreferenceExtentionKt.getUserPermalink(viewHolder.context));
                tracker.trackEvent("Clicked Review Images", prop, viewHolder.context);
                break;
            case 3:
                final ProjectDetailActivity activity = (ProjectDetailActivity) this.owner;

                final int position3 = this.position;
                final String title = (String) this.obj;

                // Posting on overlayFrame runs the PageSelectedRunnable after this click handler
                // returns, not inside it.
                activity.getBinding().overlayFrame.post(new PageSelectedRunnable(activity, position3));
                String ss = null;

                // Maps the tapped title back to an analytics section name by comparing it with the
                // localized strings. Objects.equals allows a null title. Both project_purpose and
                // project_plan_short map to "purpose". With no match, ss stays null and no event
                // is logged.
                if (Objects.equals(title, activity.getString(R.string.project_purpose))) {
                    ss = "purpose";
                } else if (Objects.equals(title, activity.getString(R.string.project_budget))) {
                    ss = "budget";
                } else if (Objects.equals(title, activity.getString(R.string.project_schedule))) {
                    ss = "schedule";
                } else if (Objects.equals(title, activity.getString(R.string.project_introduction))) {
                    ss = "team info";
                } else if (Objects.equals(title, activity.getString(R.string.project_reward_description))) {
                    ss = "reward";
                } else if (Objects.equals(title, activity.getString(R.string.project_plan_short))) {
                    ss = "purpose";
                } else if (Objects.equals(title, activity.getString(R.string.project_protection_full))) {
                    ss = "risk";
                }

                String sectionName = ss;

                if (sectionName != null && !sectionName.isEmpty()) {
                    AnalyticsEvents.Companion tracker3 = AnalyticsEvents.Companion;
                    Properties base3 = tracker3.createBaseProperties("Browse");
                    ProjectContentsElement project = activity.project;
                    // activity.project may be null. The permalink then falls back to "", so
                    // project_id is always put.
                    String permalink = project != null ? project.getPermalink() : null;
                    if (permalink == null) {
                        permalink = "";
                    }
                    base3.put("project_id", permalink);
                    base3.put("section_name", sectionName);
                    tracker3.trackEvent("Clicked Project Section Button", base3, activity);
                }
                break;
            default:
                break;
        }
    }
}
