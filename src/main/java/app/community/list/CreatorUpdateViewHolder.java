/*
 * Shows one creator-update row and handles its clicks. It reads the item straight from
 * binding.item at click time. openCreatorUpdate opens the detail screen, tagged as a creator
 * update, unless the post is backer-only and the viewer is an unblocked non-admin, in which case
 * it only shows a toast. openUserProfile opens the author's profile unless the author has left or
 * shows the placeholder name, and then it builds a notice dialog instead. The project id,
 * permalink, block flags and launcher are fixed for the holder's lifetime.
 */
package app.community.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.GlideRequestBuilder;
import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.profile.ProfileWrapperActivity;
import com.rennovik.app.project.community.CommunityDetailActivity;
import com.rennovik.app.utils.AnalyticsEvents;

import java.util.Locale;

import app.databinding.CommunityItemBinding2;
import app.fragments.ActivityStarter;
import app.induce.ConfirmDialogBuilder;

public final class CreatorUpdateViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Not set by the constructor; it stays null until assigned from outside.
     */
    public BaseListAdapter2.ItemActionListener adapterListener;

    public final String projectId;
    public final boolean isCreatorBlocked;
    public final boolean isMemberBlocked;
    public final String projectPermalink;

    public final ActivityResultLauncher<Intent> launcher;

    public final Context context;
    public final CommunityItemBinding2 binding;
    public final int maxVisibleThumbs = 4;
    /**
     * Supplied by the caller and stored as given; no request is built here.
     */
    public final GlideRequestBuilder<Drawable> thumbnailRequest;
    public final String locale;
    public final int thumbnailSize;

    public CreatorUpdateViewHolder(Context context,
                                   CommunityItemBinding2 binding,
                                   GlideRequestBuilder<Drawable> glideRequestBuilder,
                                   String projectId,
                                   boolean isCreatorBlocked,
                                   boolean isMemberBlocked,
                                   String permalink,
                                   ActivityResultLauncher<Intent> launcher
    ) {
        super(binding.getRoot());

        this.context = context;
        this.binding = binding;
        this.thumbnailRequest = glideRequestBuilder;
        this.projectId = projectId;
        this.isCreatorBlocked = isCreatorBlocked;
        this.isMemberBlocked = isMemberBlocked;
        this.projectPermalink = permalink;
        this.launcher = launcher;
        // Read once at construction, so a later change of the locale preference does not reach an
        // existing holder.
        this.locale = SharedPreferenceExtentionKt.getLocale(context);
        this.thumbnailSize = ContextExtensionsKt.dpToPx(context, 52.0F);
    }

    public final void openCreatorUpdate() {
        String visibility = null;
        if (binding.item != null && binding.item.getVisibleTo() != null) {
            visibility = binding.item.getVisibleTo().toUpperCase(Locale.getDefault());
        }
        // The detail screen opens when visibility is not "BACKER" (null included), when either
        // block flag is set, or when the viewer is admin. For example, a BACKER post seen by an
        // unblocked non-admin goes to the toast.
        if (!"BACKER".equals(visibility) || isCreatorBlocked || isMemberBlocked || SharedPreferenceExtentionKt.isAdmin(context)) {
            Intent intent = new Intent(context, CommunityDetailActivity.class);
            intent.putExtra("ExtraParameterProjectId", projectId);

            intent.putExtra("ExtraParameterCommunityId", binding.item != null ? binding.item.getId() : null);
            intent.putExtra("ExtraParameterProjectPermalink", projectPermalink);
            // Only this path adds a type extra. The community row in CommunityViewHolder sends
            // none.
            intent.putExtra("ExtraParameterType", "creator_update");

            // With no launcher, nothing opens and no toast is shown.
            if (launcher != null) {
                launcher.launch(intent, null);
            }
        } else {
            ContextExtensionsKt.showToastResource(context, R.string.toast_msg_only_show_backer);
        }
    }

    public final void openUserProfile() {
        // Same rule as in CommunityViewHolder, read from binding.item. With no item bound, the
        // profile opens with a null permalink.
        if (binding.item == null || !binding.item.getHasLeft()) {
            if (!context.getString(R.string.out_user).equals(binding.item == null || binding.item.getUser() == null ? null : binding.item.getUser().getFullname())) {
                Intent intent = new Intent(context, ProfileWrapperActivity.class);
                intent.putExtra("ExtraParameterPermalink", binding.item == null || binding.item.getUser() == null ? null : binding.item.getUser().getPermalink());
                ActivityStarter.launchActivity(context, intent, -1, null, null);

                // Logs the profile open under the project permalink and a fixed screen label. The
                // return skips the dialog below.
                AnalyticsEvents.trackerInstance.trackProfileOpen(context, projectPermalink, "프로젝트/상세/커뮤니티");
                return;
            }
        }
        // Reached when the author has left or the name equals the out_user string. It builds a
        // dialog with the out_user_msg text.
        new ConfirmDialogBuilder(context, null, context.getString(R.string.out_user_msg),
                context.getString(R.string.confirm), null, null, null, null, null, null, null, null);
    }
}
