/*
 * Shows one community post in a list row and handles its clicks. addThumbnail is called once per
 * image, and each call appends a square card to the thumbnail container, with a "+N" overlay on
 * the fourth card when more images exist. openCommunity either opens the detail screen through the
 * launcher or hands backer-only posts to BackerOnlyClickListener. openUserProfile opens the
 * author's profile unless the author has left or shows the placeholder name, in which case it
 * builds a notice dialog instead. Locale and the 52dp size offset are computed once in the
 * constructor and reused for every card.
 */
package app.community.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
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

import app.databinding.CommunityItemBinding;
import app.fragments.ActivityStarter;
import app.induce.ConfirmDialogBuilder;
import com.rennovik.app.GlideApp;

/**
 * Row holder for one community post. Project id, permalink, block flags and launcher are fixed per
 * holder; the post itself is read from binding.getElement() each time, so every click uses whatever
 * item is currently bound.
 */
public final class CommunityViewHolder extends RecyclerView.ViewHolder {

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
    public final CommunityItemBinding binding;
    /**
     * Divides the usable width in addThumbnail and decides which card index carries the overflow
     * count. It does not limit how many cards are added.
     */
    public final int maxVisibleThumbs = 4;
    /**
     * Read once from shared preferences at construction, so a later change of the preference does
     * not reach an existing holder.
     */
    public final String locale;
    /**
     * The 52dp offset in pixels, subtracted from the screen width before the width is split among
     * thumbnails.
     */
    public final int thumbnailSize;

    public CommunityViewHolder(Context context, CommunityItemBinding binding, String projectId,
                               boolean isCreatorBlocked,
                               boolean isMemberBlocked,
                               String permalink,
                               ActivityResultLauncher<Intent> launcher
    ) {
        super(binding.getRoot());

        this.context = context;
        this.binding = binding;
        this.projectId = projectId;
        this.isCreatorBlocked = isCreatorBlocked;
        this.isMemberBlocked = isMemberBlocked;
        this.projectPermalink = permalink;
        this.launcher = launcher;
        this.locale = SharedPreferenceExtentionKt.getLocale(context);
        this.thumbnailSize = ContextExtensionsKt.dpToPx(context, 52.0F);
    }

    /**
     * count is the post's total image count and index is this image's position. The card is
     * appended whatever the index is, so the caller decides how many cards to add.
     */
    public final void addThumbnail(String url, int count, int index) {
        ImageView imageView = new ImageView(context);
        CardView cardView = new CardView(context);
        cardView.setElevation(0.0F);
        cardView.setRadius(ContextExtensionsKt.dpToPx(context, 1.0F));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ((GlideRequestBuilder) GlideApp.with(context).asDrawable().load(url)).into(imageView);
        // Integer division. For example, a 1080px-wide screen at density 3 gives (1080 - 156) / 4
        // = 231px per square card.
        int size = (ContextExtensionsKt.getScreenWidth(context) - thumbnailSize) / maxVisibleThumbs;
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(size, size);
        params.setMarginEnd(ContextExtensionsKt.dpToPx(context, 8.0F));
        cardView.addView(imageView);
        // The last visible thumbnail shows how many more images are hidden
        if (count > maxVisibleThumbs && index == maxVisibleThumbs - 1) {
            TextView moreText = new TextView(context);
            moreText.setBackground(ContextCompat.getDrawable(context, R.color.black_50));
            moreText.setTextSize(18.0F);
            moreText.setGravity(Gravity.CENTER);
            moreText.setTextColor(ContextCompat.getColor(context, R.color.white));
            // For example, with count 7 and index 3, the fourth card shows "+3".
            moreText.setText("+" + (count - maxVisibleThumbs));
            moreText.setTypeface(null, Typeface.BOLD);
            cardView.addView(moreText);
        }
        // Every card gets its own listener tagged 1 and bound to this holder, so it acts on
        // whatever element is bound when it is tapped.
        cardView.setOnClickListener(new ItemClickListener(this, 1));
        // The layout params are applied here, which gives the card its square size and 8dp end
        // margin.
        binding.thumbnailContainer.addView(cardView, params);
    }

    public final void openCommunity() {
        String visibility = null;
        // A missing element or missing visibleTo leaves visibility null, which never equals
        // "BACKER", so such rows take the detail path.
        if (binding.getElement() != null && binding.getElement().getVisibleTo() != null) {
            visibility = binding.getElement().getVisibleTo().toUpperCase(Locale.getDefault());
        }
        // Backer-only posts bypass detail only when the viewer is neither blocked nor admin. In
        // that case this call runs BackerOnlyClickListener directly and starts no detail screen.
        if ("BACKER".equals(visibility) && !isCreatorBlocked && !isMemberBlocked && !SharedPreferenceExtentionKt.isAdmin(context)) {
            new BackerOnlyClickListener(this, 0).onClick(binding.lIncludedInfo.nameText);
        } else {
            Intent intent = new Intent(context, CommunityDetailActivity.class);
            intent.putExtra("ExtraParameterProjectId", projectId);

            // With no element bound, the community id extra is null.
            intent.putExtra("ExtraParameterCommunityId", binding.getElement() != null ? binding.getElement().getId() : null);
            intent.putExtra("ExtraParameterProjectPermalink", projectPermalink);

            // With no launcher, the detail branch does nothing at all.
            if (launcher != null) {
                launcher.launch(intent, null);
            }
        }
    }

    public final void openUserProfile() {
        // The profile opens only when the author has not left and the name differs from the
        // out_user string. With no element bound, both checks pass and the intent carries a null
        // permalink.
        if (binding.getElement() == null || !binding.getElement().getHasLeft()) {
            if (!context.getString(R.string.out_user).equals(binding.getElement() == null || binding.getElement().getUser() == null ? null : binding.getElement().getUser().getFullname())) {
                Intent intent = new Intent(context, ProfileWrapperActivity.class);
                intent.putExtra("ExtraParameterPermalink", binding.getElement() == null || binding.getElement().getUser() == null ? null : binding.getElement().getUser().getPermalink());
                ActivityStarter.launchActivity(context, intent, -1, null, null);

                // Tracks the profile open under the project permalink and a fixed screen label.
                // The return keeps the dialog below from being built.
                AnalyticsEvents.trackerInstance.trackProfileOpen(context, projectPermalink, "프로젝트/상세/커뮤니티");
                return;
            }
        }
        // Reached when the author has left or shows the placeholder name. It builds a dialog with
        // the out_user_msg text and a confirm label.
        new ConfirmDialogBuilder(context, null, context.getString(R.string.out_user_msg),
                context.getString(R.string.confirm), null, null, null, null, null, null, null, null);
    }
}
