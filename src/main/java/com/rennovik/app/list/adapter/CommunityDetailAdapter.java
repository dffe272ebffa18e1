/*
 * Shows one community post followed by its comments in a RecyclerView, with the post expected at
 * position 0. getItemViewType maps each CommunityDetailDto's type to one of three view types,
 * onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder fills the post
 * row or a comment row while leaving the empty row unbound. Both bound row kinds get a
 * ReplyInfoManager that receives the current replyInfoListener. Comment rows take their post id
 * from the item at position 0, so that row must stay first. updateHeader replaces the post in
 * place, and addItems appends more rows.
 */
package com.rennovik.app.list.adapter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.GlideApp;
import com.rennovik.app.GlideRequestBuilder;
import com.rennovik.app.R;
import com.rennovik.app.core.custom.AvatarView;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.core.network.models.CommunityCommentsElement;
import com.rennovik.app.core.network.models.CommunityCommentsResponseKt;
import com.rennovik.app.core.network.models.CommunityElement;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.core.network.models.UserItem;
import com.rennovik.app.profile.ProfileWrapperActivity;
import com.rennovik.app.project.community.CommunityDetailDto;
import com.rennovik.app.project.community.CommunityDetailDtoType;
import com.rennovik.app.project.community.ReplyInfoManager;
import com.rennovik.app.utils.AnalyticsEvents;

import app.community.list.FeedItemViewHolder;
import app.databinding.CommunityCommentItemBinding;
import app.databinding.ContainerBinding2;
import app.databinding.DetailItemBinding;
import app.databinding.ReplyInfoBinding;
import app.deeplink.ViewUtils;
import app.home2.LocaleUtilsKt;
import app.induce.ConfirmDialogBuilder;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows come from BaseListAdapter2's item list via getItem and getItems, and comment holders
 * receive that base class's listener.
 */
public final class CommunityDetailAdapter extends BaseListAdapter2<RecyclerView.ViewHolder, CommunityDetailDto> {
    /**
     * Public and mutable, and read during every bind rather than captured once, so it must be
     * assigned before rows bind for their ReplyInfoManager to receive it.
     */
    public ReplyInfoManager.ReplyInfoCallback replyInfoListener;
    public final Context context;
    public final String projectName;
    /**
     * Both clients may be null and are only attached to the post's WebView when non-null, which
     * happens only for posts whose body type is not ONLY_TEXT.
     */
    public final WebViewClient webViewClient;
    public final WebChromeClient webChromeClient;
    public final CommunityDetailListener detailListener;
    /**
     * Built once and shared by every comment avatar, so all comment rows use the same 42dp
     * circle-cropped request.
     */
    public final GlideRequestBuilder<Drawable> glideRequest;
    public final int viewTypeContent;
    /**
     * View type 0 is the post row and is written as a literal elsewhere, while content and empty
     * use these two fields; the three values must stay distinct because onCreateViewHolder tells
     * holders apart by them.
     */
    public final int viewTypeEmpty;

    public CommunityDetailAdapter(Context context, String projectName, WebViewClient webViewClient, WebChromeClient webChromeClient, CommunityDetailListener detailListener) {
        this.context = context;
        this.projectName = projectName;
        this.webViewClient = webViewClient;
        this.webChromeClient = webChromeClient;
        this.detailListener = detailListener;
        // Automatic disk caching plus a circle crop sized to 42dp converted to pixels, so avatars
        // are decoded at their display size.
        GlideRequestBuilder<Drawable> request = GlideApp.with(context).asDrawable().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).circleCrop()
                .override(ContextExtensionsKt.dpToPx(context, 42.0f));
        // Throws if the Glide chain returned null, which turns a silent null avatar request into
        // an immediate failure at construction.
        Intrinsics.checkNotNullExpressionValue(request, "with(context).asDrawable\u2026ride(context.dpToPx(42f))");
        this.glideRequest = request;
        this.viewTypeContent = 1;
        this.viewTypeEmpty = 2;
    }

    /**
     * Resolves in two steps: the enum ordinal becomes an intermediate code, which then becomes a
     * view type. Ordinal 0 gives code 1 and view type 0 (post), ordinal 1 gives code 2 and
     * viewTypeContent (1), and ordinal 2 gives code 3 and viewTypeEmpty (2).
     */
    @Override
    public int getItemViewType(int pos) {
        int i;
        // A missing item or a null type gives code -1, and any ordinal above 2 gives code 0; both
        // fall to the default and render as a comment row.
        CommunityDetailDto communityDetailDtoItem = getItem(pos);
        CommunityDetailDtoType type = communityDetailDtoItem != null ? communityDetailDtoItem.type : null;
        if (type == null) {
            i = -1;
        } else {
            // Depends on declaration order in CommunityDetailDtoType, so reordering its constants
            // changes which layout each row gets.
            switch (type.ordinal()) {
                case 0:
                    i = 1;
                    break;
                case 1:
                    i = 2;
                    break;
                case 2:
                    i = 3;
                    break;
                default:
                    i = 0;
                    break;
            }
        }
        switch (i) {
            case 1:
                return 0;
            case 2:
                return this.viewTypeContent;
            case 3:
                return this.viewTypeEmpty;
            default:
                return this.viewTypeContent;
        }
    }

    /**
     * The second argument is the view type returned by getItemViewType, not an adapter position,
     * despite its name.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
        RecyclerView.ViewHolder aVar;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // View type 0 builds the post holder, which receives the detail listener rather than the
        // base item listener.
        if (pos == 0) {
            Context context2 = this.context;
            LayoutInflater from = LayoutInflater.from(parent.getContext());
            DetailItemBinding binding = DetailItemBinding.inflate(from, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            CommunityDetailListener communityDetailListener = this.detailListener;
            aVar = new FeedItemViewHolder(context2, binding, communityDetailListener);
        } else if (pos == this.viewTypeEmpty) {
            LayoutInflater from2 = LayoutInflater.from(parent.getContext());
            ContainerBinding2 binding2 = ContainerBinding2.inflate(from2, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding2, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            aVar = new EmptyCommentViewHolder(binding2);
        } else {
            Context context3 = this.context;
            LayoutInflater from3 = LayoutInflater.from(parent.getContext());
            CommunityCommentItemBinding binding3 = CommunityCommentItemBinding.inflate(from3, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding3, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            String str = this.projectName;
            BaseListAdapter2.ItemActionListener listener = this.listener;
            aVar = new CommentViewHolder(context3, binding3, str, listener);
        }
        return aVar;
    }

    /**
     * Branches on the holder's class rather than the view type, so an EmptyCommentViewHolder is
     * skipped. Each branch re-reads the item with getItem(pos) and tolerates a null item by
     * letting every dependent value become null.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (viewHolder instanceof FeedItemViewHolder) {
            FeedItemViewHolder feedItemViewHolder = (FeedItemViewHolder) viewHolder;
            CommunityDetailDto communityDetailDtoItem = getItem(pos);
            ProjectContentsElement project = communityDetailDtoItem != null ? communityDetailDtoItem.projectElement : null;
            // Hands the detail listener to the layout's data-binding variable, so click handlers
            // in the post layout reach CommunityDetailListener.
            feedItemViewHolder.binding.setItem(feedItemViewHolder.listener);
            // The cover image and title come from the project element, while everything below
            // comes from the community element of the same item.
            GlideApp.with(feedItemViewHolder.context).asDrawable().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).load(project != null ? project.getCoverImageUrl() : null).into(feedItemViewHolder.binding.iconView);
            feedItemViewHolder.binding.dateText.setText(project != null ? project.getTitle() : null);
            CommunityDetailDto communityDetailDtoItem2 = getItem(pos);
            CommunityElement feed = communityDetailDtoItem2 != null ? communityDetailDtoItem2.communityElement : null;
            WebViewClient webViewClient = this.webViewClient;
            WebChromeClient webChromeClient = this.webChromeClient;
            // Only the exact body type ONLY_TEXT uses native views. Any other value, including a
            // null feed, renders the body as HTML in the WebView.
            if (Intrinsics.areEqual(feed != null ? feed.getBodyType() : null, "ONLY_TEXT")) {
                View view = feedItemViewHolder.binding.webview;
                Intrinsics.checkNotNullExpressionValue(view, "binding.webview");
                view.setVisibility(View.GONE);
                View view2 = feedItemViewHolder.binding.layContents;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.layContents");
                view2.setVisibility(View.VISIBLE);
                feedItemViewHolder.binding.countText.setText(feed.getBody());
                // The image container is cleared before adding one ImageView per URL, so rebinding
                // a recycled holder does not stack duplicate images.
                feedItemViewHolder.binding.buttonLayout.removeAllViews();
                List<String> postImageUrls = feed.getPostImageUrls();
                if (postImageUrls != null) {
                    for (String str : postImageUrls) {
                        ImageView imageView = new ImageView(feedItemViewHolder.context);
                        GlideApp.with(feedItemViewHolder.context).load(str).into(imageView);
                        // Each image spans the full width with natural height and an 8dp top gap.
                        // For example, three URLs add three stacked images separated by 8dp.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.topMargin = ContextExtensionsKt.dpToPx(feedItemViewHolder.context, 8.0f);
                        feedItemViewHolder.binding.buttonLayout.addView(imageView, layoutParams);
                    }
                }
            } else {
                View view3 = feedItemViewHolder.binding.webview;
                Intrinsics.checkNotNullExpressionValue(view3, "binding.webview");
                view3.setVisibility(View.VISIBLE);
                View view4 = feedItemViewHolder.binding.layContents;
                Intrinsics.checkNotNullExpressionValue(view4, "binding.layContents");
                view4.setVisibility(View.GONE);
                // Clients are attached before configureWebView and before loading, so they are
                // already in place when the page starts loading.
                if (webViewClient != null) {
                    feedItemViewHolder.binding.webview.setWebViewClient(webViewClient);
                }
                if (webChromeClient != null) {
                    feedItemViewHolder.binding.webview.setWebChromeClient(webChromeClient);
                }
                WebView webView = feedItemViewHolder.binding.webview;
                String simpleName = CommunityDetailAdapter.class.getSimpleName();
                ViewUtils.configureWebView(webView, simpleName, null);
                // The body is inserted raw into an HTML shell whose viewport meta fixes the scale
                // at 1 and disables user zoom, plus a stylesheet link for the content class. The
                // base URL gives relative links and assets inside the body a host to resolve
                // against.
                feedItemViewHolder.binding.webview.loadDataWithBaseURL("https://crowdfund.example/", "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1, minimum-scale=1, maximum-scale=1, user-scalable=no\"><link rel=\"stylesheet\" href=\"https://assets.crowdfund.example/wpa/story-style.global.css\"></head><body><div class=\"storyContent\">" + (feed != null ? feed.getBody() : null) + "</div></body></html>", "text/html; charset=utf-8", "UTF-8", (String) null);
            }
            TextView textView = feedItemViewHolder.binding.authorText;
            UserItem user = feed != null ? feed.getUser() : null;
            String fullname = user != null ? user.getFullname() : null;
            textView.setText(fullname);
            View view5 = feedItemViewHolder.binding.layIsCreator;
            Intrinsics.checkNotNullExpressionValue(view5, "binding.layIsCreator");
            // The creator badge and the update label both show only when the post is by the
            // creator; the label can still be hidden again by the notice check below.
            view5.setVisibility(feed != null && feed.isByCreator() ? View.VISIBLE : View.GONE);
            View view6 = feedItemViewHolder.binding.tvUpdateByCreator;
            Intrinsics.checkNotNullExpressionValue(view6, "binding.tvUpdateByCreator");
            view6.setVisibility(feed != null && feed.isByCreator() ? View.VISIBLE : View.GONE);
            AvatarView avatarView = feedItemViewHolder.binding.avatarView;
            GlideRequestBuilder<Drawable> with = GlideApp.with(feedItemViewHolder.context).asDrawable().circleCrop()
                    .override(ContextExtensionsKt.dpToPx(feedItemViewHolder.context, 42.0f));
            Intrinsics.checkNotNullExpressionValue(with, "with(context).asDrawable\u2026ride(context.dpToPx(42f))");
            avatarView.setAvatar(with, feed != null ? feed.getUser() : null);
            String visibleTo = feed != null ? feed.getVisibleTo() : null;
            String visibleToUpper = visibleTo != null
                    ? LocaleUtilsKt.toUpperCaseLocale("getDefault()", visibleTo, "this as java.lang.String).toUpperCase(locale)")
                    : null;
            // The comparison is case-insensitive because the value is upper-cased first. PUBLIC
            // hides the backers-only marker and BACKER shows it, while any other value or null
            // leaves whatever visibility a recycled view already had.
            if (Intrinsics.areEqual(visibleToUpper, "PUBLIC")) {
                View view8 = feedItemViewHolder.binding.layOnlyBacker;
                Intrinsics.checkNotNullExpressionValue(view8, "binding.layOnlyBacker");
                view8.setVisibility(View.GONE);
            } else {
                String visibleTo2 = feed != null ? feed.getVisibleTo() : null;
                String visibleToUpper2 = visibleTo2 != null
                        ? LocaleUtilsKt.toUpperCaseLocale("getDefault()", visibleTo2, "this as java.lang.String).toUpperCase(locale)")
                        : null;
                if (Intrinsics.areEqual(visibleToUpper2, "BACKER")) {
                    View view7 = feedItemViewHolder.binding.layOnlyBacker;
                    Intrinsics.checkNotNullExpressionValue(view7, "binding.layOnlyBacker");
                    view7.setVisibility(View.VISIBLE);
                }
            }
            // Notices restyle the update label with a peach background, peach text and a pin icon
            // at its start. A non-notice post hides the label, so it stays visible only for
            // creator posts that are also notices.
            if (feed != null && feed.isNotice()) {
                feedItemViewHolder.binding.tvUpdateByCreator.setBackgroundResource(R.drawable.rounded_rect_peach_5);
                feedItemViewHolder.binding.tvUpdateByCreator.setTextColor(ContextCompat.getColor(feedItemViewHolder.context, R.color.peach_80));
                feedItemViewHolder.binding.tvUpdateByCreator.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(feedItemViewHolder.context, R.drawable.icon_pin2), null, null, null);
            } else {
                View view9 = feedItemViewHolder.binding.tvUpdateByCreator;
                Intrinsics.checkNotNullExpressionValue(view9, "binding.tvUpdateByCreator");
                view9.setVisibility(View.GONE);
            }
            View view10 = feedItemViewHolder.binding.tvCommunityType;
            Intrinsics.checkNotNullExpressionValue(view10, "binding.tvCommunityType");
            // The post-type label appears only for posts not by the creator; a null feed hides it.
            view10.setVisibility((feed == null || feed.isByCreator()) ? View.GONE : View.VISIBLE);
            // SUPPORT and DEFAULT set their own strings; any other post type keeps the label's
            // previous text.
            if (Intrinsics.areEqual(feed != null ? feed.getPostType() : null, "SUPPORT")) {
                feedItemViewHolder.binding.tvCommunityType.setText(feedItemViewHolder.context.getString(R.string.support_comment));
            } else if (Intrinsics.areEqual(feed != null ? feed.getPostType() : null, "DEFAULT")) {
                feedItemViewHolder.binding.tvCommunityType.setText(feedItemViewHolder.context.getString(R.string.opinion_comment));
            }
            // A null or false flag both count as false, so the more-replies view shows only when
            // the flag is exactly Boolean.TRUE.
            boolean showMore = feed != null ? Intrinsics.areEqual(feed.getShowMoreBtn(), Boolean.TRUE) : false;
            feedItemViewHolder.binding.getRoot().findViewById(R.id.tv_reply_more).setVisibility(showMore ? View.VISIBLE : View.GONE);
            ReplyInfoBinding replyInfoBinding = feedItemViewHolder.binding.replyInfo;
            Context context3 = this.context;
            CommunityDetailDto communityDetailDtoItem3 = getItem(pos);
            CommunityElement communityElement = communityDetailDtoItem3 != null ? communityDetailDtoItem3.communityElement : null;
            // Mutates the post stored in the list, marking it writeable when the project's creator
            // permalink equals the permalink saved for the current user. Two null permalinks also
            // compare equal and mark it writeable.
            if (communityElement != null) {
                CommunityDetailDto communityDetailDtoItem4 = getItem(pos);
                String creatorPermalink = null;
                if (communityDetailDtoItem4 != null) {
                    ProjectContentsElement projectElement = communityDetailDtoItem4.projectElement;
                    if (projectElement != null) {
                        creatorPermalink = projectElement.getCreatorPermalink();
                    }
                }
                communityElement.setWriteableUser(Intrinsics.areEqual(creatorPermalink, SharedPreferenceExtentionKt.getUserPermalink(this.context)));
            }
            // The same context, binding and post are wrapped in a new ReplyInfoManager on every
            // bind, in post-detail mode.
            ReplyInfoManager.ReplyInfoCallback replyInfoCallback = this.replyInfoListener;
            ReplyInfoManager.ReplyInfoType replyInfoType = ReplyInfoManager.ReplyInfoType.POST_DETAIL;
            Intrinsics.checkNotNullExpressionValue(replyInfoBinding, "incReplyInfo");
            replyInfoBinding.setReplyInfo(new ReplyInfoManager(context3, replyInfoBinding, communityElement, replyInfoType, replyInfoCallback));
        } else if (viewHolder instanceof CommentViewHolder) {
            CommentViewHolder commentViewHolder = (CommentViewHolder) viewHolder;
            CommunityDetailDto communityDetailDtoItem5 = getItem(pos);
            CommunityCommentsElement item = communityDetailDtoItem5 != null ? communityDetailDtoItem5.commentsElement : null;
            GlideRequestBuilder<Drawable> glideRequest = this.glideRequest;
            Intrinsics.checkNotNullParameter(glideRequest, "glideRequest");
            // Binds the holder as the layout's item variable and the comment as its comment
            // variable. openProfile later reads the comment back through binding.comment, so it
            // depends on this assignment.
            commentViewHolder.binding.setItem(commentViewHolder);
            commentViewHolder.binding.setComment(item);
            // Uses the shared 42dp circle-crop request from the constructor rather than building
            // one per row.
            commentViewHolder.binding.avatar.setAvatar(glideRequest, item != null ? item.getUser() : null);
            TextView textView4 = commentViewHolder.binding.tvDate;
            UserItem user2 = item != null ? item.getUser() : null;
            String fullname2 = user2 != null ? user2.getFullname() : null;
            textView4.setText(fullname2);
            commentViewHolder.binding.tvUpdateByCreator.setText(item != null ? item.getBody() : null);
            View view11 = commentViewHolder.binding.layIsCreator;
            Intrinsics.checkNotNullExpressionValue(view11, "binding.layIsCreator");
            view11.setVisibility((item != null ? item.isByCreator() : false) ? View.VISIBLE : View.GONE);
            View view12 = commentViewHolder.binding.viewDivider;
            Intrinsics.checkNotNullExpressionValue(view12, "binding.viewDivider");
            view12.setVisibility(View.VISIBLE);
            View view13 = commentViewHolder.binding.layDelete;
            Intrinsics.checkNotNullExpressionValue(view13, "binding.layDelete");
            // The delete area is shown only for comments not by the creator; a missing comment
            // hides it.
            view13.setVisibility((item == null || item.isByCreator()) ? View.GONE : View.VISIBLE);
            // Only an exact Boolean.TRUE focus flag selects the highlighted gray; false or null
            // use the plain background.
            int backgroundColor = (item != null ? Intrinsics.areEqual(item.isFocused(), Boolean.TRUE) : false) ? R.color.gray_20_50 : R.color.gray_10;
            commentViewHolder.binding.layoutRoot.setBackgroundColor(ContextCompat.getColor(commentViewHolder.context, backgroundColor));
            ReplyInfoBinding replyInfoBinding2 = commentViewHolder.binding.includeUser;
            Context context6 = this.context;
            CommunityDetailDto communityDetailDtoItem6 = getItem(pos);
            // Converts the row's comment into a CommunityElement so ReplyInfoManager can treat it
            // like a post. Both adjustments below apply only when that conversion returns
            // non-null.
            CommunityElement wrappingCommunityDTO = CommunityCommentsResponseKt.wrappingCommunityDTO(communityDetailDtoItem6 != null ? communityDetailDtoItem6.commentsElement : null);
            if (wrappingCommunityDTO != null) {
                // Replies are attached to the post shown in the header row
                CommunityDetailDto communityDetailDtoItem7 = getItem(0);
                String postId = null;
                if (communityDetailDtoItem7 != null) {
                    CommunityElement headerElement = communityDetailDtoItem7.communityElement;
                    if (headerElement != null) {
                        postId = headerElement.getId();
                    }
                }
                // The post id is read from item 0 on each bind, so if the first row is not the
                // post, or its element is null, the id becomes null.
                wrappingCommunityDTO.setId(postId);
            }
            if (wrappingCommunityDTO != null) {
                CommunityDetailDto communityDetailDtoItem8 = getItem(pos);
                Boolean writeable = null;
                if (communityDetailDtoItem8 != null) {
                    CommunityCommentsElement commentsElement = communityDetailDtoItem8.commentsElement;
                    if (commentsElement != null) {
                        writeable = commentsElement.isByCreator();
                    }
                }
                // Writeability follows the comment's by-creator flag and stays null when the row
                // has no comment.
                wrappingCommunityDTO.setWriteableUser(writeable);
            }
            ReplyInfoManager.ReplyInfoCallback replyInfoCallback2 = this.replyInfoListener;
            ReplyInfoManager.ReplyInfoType replyInfoType2 = ReplyInfoManager.ReplyInfoType.REPLY;
            Intrinsics.checkNotNullExpressionValue(replyInfoBinding2, "incReplyInfo");
            // Reply mode makes this manager act on the comment through the wrapped element, using
            // the same shared callback as the post row.
            replyInfoBinding2.setReplyInfo(new ReplyInfoManager(context6, replyInfoBinding2, wrappingCommunityDTO, replyInfoType2, replyInfoCallback2));
        }
    }

    /**
     * Replaces only the post element at position 0 and redraws just that row; an empty list does
     * nothing.
     */
    public final void updateHeader(CommunityElement communityElement) {
        try {
            ArrayList<CommunityDetailDto> items = getItems();
            if (items.size() > 0) {
                items.get(0).communityElement = communityElement;
                notifyItemChanged(0);
            }
        } catch (Exception e) {
            Intrinsics.checkNotNullParameter(CommunityDetailAdapter.class.getSimpleName(), "tag");
            Intrinsics.checkNotNullParameter(e, "exception");
            // Report the failure to Crashlytics as a non-fatal exception
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Appends to the existing list rather than replacing it, and null or empty input neither
     * changes the list nor refreshes the view.
     */
    @Override
    public void addItems(ArrayList<CommunityDetailDto> items) {
        if (!(items == null || items.isEmpty())) {
            ArrayList<CommunityDetailDto> items2 = getItems();
            items2.addAll(items);
            // Refreshes every row instead of just the inserted range, so visible rows rebind and
            // recreate their ReplyInfoManager.
            notifyDataSetChanged();
        }
    }

    /**
     * Bound into the post row's layout in onBindViewHolder, so its callbacks fire from that row's
     * views.
     */
    public interface CommunityDetailListener {
        void onDeleteClick();

        void onLeftClick();

        void onMoreClick();

        void onReplyClick();
    }

    /**
     * Holds only the inflated placeholder layout; no data is bound to it.
     */
    public static final class EmptyCommentViewHolder extends RecyclerView.ViewHolder {
        public EmptyCommentViewHolder(ContainerBinding2 binding) {
            super(binding.getRoot());
        }
    }

    /**
     * Keeps the binding so openProfile can read the comment last bound to it.
     */
    public static final class CommentViewHolder extends RecyclerView.ViewHolder {
        public final Context context;
        public final CommunityCommentItemBinding binding;
        /**
         * Filled from the adapter's project name and sent as the screen name when a profile is
         * opened.
         */
        public final String screenName;
        public final ItemActionListener listener;

        public CommentViewHolder(Context context2, CommunityCommentItemBinding binding2, String screenName2, ItemActionListener listener2) {
            super(binding2.getRoot());
            Intrinsics.checkNotNullParameter(context2, "context");
            this.context = context2;
            this.binding = binding2;
            this.screenName = screenName2;
            this.listener = listener2;
        }

        /**
         * Opens the author's profile only when a comment is bound, its author has not left, and
         * the author's full name differs from the out_user string. Otherwise it falls through to
         * the dialog builder at the end.
         */
        public final void openProfile() {
            CommunityCommentsElement comment = this.binding.comment;
            // A null comment or a departed author skips the profile path.
            if (comment != null && !comment.getHasLeft()) {
                CommunityCommentsElement comment2 = this.binding.comment;
                String fullname = null;
                if (comment2 != null) {
                    UserItem user = comment2.getUser();
                    if (user != null) {
                        fullname = user.getFullname();
                    }
                }
                // A user whose name was replaced by the out_user placeholder string is treated
                // like a departed one.
                if (!Intrinsics.areEqual(fullname, this.context.getString(R.string.out_user))) {
                    Intent intent = new Intent(this.context, ProfileWrapperActivity.class);
                    CommunityCommentsElement comment3 = this.binding.comment;
                    String permalink = null;
                    if (comment3 != null) {
                        UserItem user3 = comment3.getUser();
                        if (user3 != null) {
                            permalink = user3.getPermalink();
                        }
                    }
                    // The permalink may be null if the comment has no user; the profile activity
                    // reads it under this extra key.
                    intent.putExtra("ExtraParameterPermalink", permalink);
                    this.context.startActivity(intent);
                    // The event is recorded after the activity is started, with the holder's
                    // screen name and a fixed label; the return keeps the dialog code below from
                    // running.
                    AnalyticsEvents.INSTANCE.trackProfileOpen(this.context, this.screenName, "프로젝트/상세/커뮤니티");
                    return;
                }
            }
            Context context2 = this.context;
            Intrinsics.checkNotNullParameter(context2, "context");
            // Constructs a ConfirmDialogBuilder with the out_user_msg message and the confirm
            // label, passing null for every other option.
            new ConfirmDialogBuilder(context2, null, this.context.getString(R.string.out_user_msg), context2.getString(R.string.confirm), null, null, null, null, null, null, null, null);
        }
    }
}
