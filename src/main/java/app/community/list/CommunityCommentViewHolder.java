/*
 * Holds one comment row's binding and the objects needed to leave the list from that row.
 * openCommunityDetail starts the community detail screen through the supplied result launcher,
 * passing the project id, community id and project permalink as extras. onUserClick opens the
 * comment author's profile and logs a profile-open analytics event. It builds an out-user notice
 * instead when the author has left, when the author's name equals the out-user string, or when no
 * comment is bound.
 */
package app.community.list;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CommunityCommentBinding2;
import app.induce.ConfirmDialogBuilder;

import com.rennovik.app.R;
import com.rennovik.app.core.network.models.CommunityCommentsElement;
import com.rennovik.app.core.network.models.UserItem;
import com.rennovik.app.list.adapter.CommunityCommentAdapter;
import com.rennovik.app.profile.ProfileWrapperActivity;
import com.rennovik.app.project.community.CommunityDetailActivity;
import com.rennovik.app.utils.AnalyticsEvents;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityCommentViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_ITEM;
    public final Context context;
    public final CommunityCommentBinding2 binding;
    /**
     * Sent as an extra to the detail screen and as the project value in the profile-open analytics
     * event.
     */
    public final String projectPermalink;
    public final CommunityCommentAdapter.CommentActionListener listener;
    /**
     * May be null; openCommunityDetail then builds the intent and launches nothing.
     */
    public final ActivityResultLauncher<Intent> detailLauncher;

    static {
        TYPE_ITEM = 0;
    }

    public CommunityCommentViewHolder(
            Context context,
            CommunityCommentBinding2 binding,
            String projectPermalink,
            CommunityCommentAdapter.CommentActionListener listener,
            ActivityResultLauncher<Intent> detailLauncher
    ) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.projectPermalink = projectPermalink;
        this.listener = listener;
        this.detailLauncher = detailLauncher;
    }

    public final void openCommunityDetail(String id, String projectId) {
        Intent intent = new Intent(this.context, (Class<?>) CommunityDetailActivity.class);
        intent.putExtra("ExtraParameterProjectId", projectId);
        intent.putExtra("ExtraParameterCommunityId", id);
        intent.putExtra("ExtraParameterProjectPermalink", projectPermalink);
        ActivityResultLauncher<Intent> launcher = detailLauncher;
        // There is no fallback to startActivity, so the detail screen opens only when a launcher
        // was supplied.
        if (launcher != null)
            launcher.launch(intent, null);
    }

    public final void onUserClick() {
        CommunityCommentsElement element = binding.element;
        // A null comment is handled like a departed user and goes straight to the notice.
        if ((element != null && !element.getHasLeft())) {
            CommunityCommentsElement commentElement = binding.element;
            String permalink = null;
            UserItem user;
            String fullname;
            if (commentElement != null && (user = commentElement.getUser()) != null) {
                fullname = user.getFullname();
            } else {
                fullname = null;
            }
            // Users who have left cannot be opened
            if (!Intrinsics.areEqual(fullname, this.context.getString(R.string.out_user))) {
                Intent intent = new Intent(this.context, (Class<?>) ProfileWrapperActivity.class);
                CommunityCommentsElement profileElement = binding.element;
                if (profileElement != null) {
                    UserItem profileUser = profileElement.getUser();
                    if (profileUser != null) {
                        permalink = profileUser.getPermalink();
                    }
                }
                // The permalink is null when the comment has no user, and the profile screen then
                // gets a null extra.
                intent.putExtra("ExtraParameterPermalink", permalink);
                this.context.startActivity(intent);
                // The event is logged after startActivity, with a fixed screen-path label.
                AnalyticsEvents.INSTANCE.trackProfileOpen(this.context, this.projectPermalink, "프로젝트/상세/커뮤니티");
                return;
            }
        }
        Context context = this.context;
        String message = this.context.getString(R.string.out_user_msg);
        String confirmText = context.getString(R.string.confirm);
        // The notice gets only a message and a confirm label; every other optional argument is
        // null.
        new ConfirmDialogBuilder(context, null, message, confirmText, null, null, null, null, null, null, null, null);
    }
}
