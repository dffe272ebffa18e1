/*
 * Shows community posts and their comments as rows of one RecyclerView list. getItemViewType maps
 * each item's type to the post layout (0) or the comment layout (1), onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder fills it from the item's communityElement or
 * commentsElement. Both row kinds share one circle-cropped Glide request built in init. Each bind
 * also creates a fresh ReplyInfoManager, which reopens the post or comment when it reports an
 * update. markItemDeleted removes a post's comment rows, then keeps the post row but collapses it.
 */
package com.rennovik.app.list.adapter

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.rennovik.app.GlideApp
import com.rennovik.app.GlideRequestBuilder
import com.rennovik.app.R
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.network.models.CommunityCommentsResponseKt.wrappingCommunityDTO
import com.rennovik.app.project.community.CommunityContentCommentUiType
import com.rennovik.app.project.community.ReplyInfoManager
import app.databinding.CommunityItemBinding
import app.databinding.CommunityCommentBinding2
import app.deeplink.htmlToPlainText
import app.deeplink.selectImages
import app.community.CommunityContentCommentUiDto
import app.community.list.CommentMenuClickListener
import app.community.list.CommunityCommentViewHolder
import app.community.list.CommunityViewHolder
import java.util.Locale

/**
 * The adapter passes its constructor values to the view holders it creates. isCreatorView or
 * isBackerView decides isWriteableUser on every bound post and reply.
 */
class CommunityCommentAdapter(
    val context: Context,
    val projectId: String,
    val isCreatorView: Boolean,
    val isBackerView: Boolean,
    val creatorId: String,
    val activityLauncher: ActivityResultLauncher<Intent>
) : BaseListAdapter2<RecyclerView.ViewHolder, CommunityContentCommentUiDto>() {

    companion object {
        /**
         * Posts use this type. So does any item whose type is null or unrecognised, which
         * therefore gets the post layout.
         */
        val VIEW_TYPE_DEFAULT: Int = 0
    }

    /**
     * Comment view holders receive this listener when they are created, so they get whatever
     * commentListener holds at that moment.
     */
    interface CommentActionListener {
        fun onReply(communityId: String?, commentId: String?)
    }

    /**
     * One request is reused for every avatar. It caches all resources on disk and crops to a
     * circle.
     */
    val glideRequest: GlideRequestBuilder<Drawable>

    var commentListener: CommentActionListener? = null
    var itemListener: BaseListAdapter2.ItemActionListener? = null
    /**
     * Every ReplyInfoManager built during bind receives this listener.
     */
    var replyInfoListener: ReplyInfoManager.ReplyInfoCallback? = null

    val viewTypeComment: Int

    init {
        glideRequest = GlideApp.with(context)
            .asDrawable()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .circleCrop()
        viewTypeComment = 1
    }

    override fun getItemViewType(position: Int): Int {
        // getItem may return null. A null item falls to the else branch and is treated as a post.
        return when(getItem(position)?.type) {
            CommunityContentCommentUiType.COMMUNITY_CONTENT -> { VIEW_TYPE_DEFAULT }
            CommunityContentCommentUiType.COMMUNITY_COMMENT -> { viewTypeComment }
            else -> {
                VIEW_TYPE_DEFAULT
            }
        }
    }

    /**
     * mark a community item as deleted in the list and remove its comments from the list
     */
    fun markItemDeleted(communityId: String) {
        // The scan stops at the first post whose id matches.
        for (i in 0 until itemCount) {
            val item = getItem(i)?.communityElement
            if (item?.id == communityId) {
                // Each of the post's comments that still has a row is removed. Every removal
                // triggers a full refresh.
                item.comments?.forEach { comment ->
                    getItems().find { it.commentsElement?.id == comment.id }?.let {
                        removeCommentById(comment.id)
                    }
                }
                // The post stays in the list, flagged as deleted. onBindViewHolder then hides it
                // with zero height instead of dropping it.
                item.isDeleted = true
                notifyItemChanged(i)
                break
            }
        }
    }

    // Removes the first list item holding the comment with the given id
    fun removeCommentById(commentId: String?) {
        // If commentId is null, this also matches any item whose commentsElement or its id is
        // null, so the first such item is removed.
        val itemToRemove = getItems().find {
            it.commentsElement?.id == commentId
        }

        itemToRemove?.let {
            getItems().remove(it)
            // The removed item's position is not tracked, so the whole list is refreshed.
            notifyDataSetChanged()
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is CommunityViewHolder) {
            // The adapter's projectId is written into the post model before binding, so the holder
            // sees it.
            getItem(position)?.communityElement?.projectId = projectId
            getItem(position)?.communityElement?.let {
                val requestBuilder = glideRequest

                // A deleted post is hidden and given zero height so it takes no space. The else
                // branch restores the size and visibility, because a recycled holder may have been
                // collapsed earlier.
                if (it.isDeleted) {
                    holder.binding.root.visibility = View.GONE
                    holder.binding.root.layoutParams.height = 0
                } else {
                    holder.binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    holder.binding.root.visibility = View.VISIBLE

                    holder.binding.setElement(it)
                    holder.binding.viewModel = holder

                    // Old thumbnails are cleared first, because the holder may be recycled from
                    // another post.
                    holder.binding.layImages.removeAllViews()
                    val postImages = it.postImageUrls
                    val bodyImages = selectImages(it.body)

                    // ONLY_TEXT posts take images from postImageUrls. Other body types use img
                    // elements parsed out of the HTML body and read their src. At most
                    // maxVisibleThumbs thumbnails are added, but each gets the full count; for
                    // example, 5 images with a limit of 3 adds indices 0 to 2, each with total 5.
                    if (it.bodyType == "ONLY_TEXT") {
                        holder.binding.layImages.visibility =
                            if (!postImages.isNullOrEmpty()) View.VISIBLE else View.GONE

                        postImages?.take(holder.maxVisibleThumbs)
                            ?.forEachIndexed { index, url ->
                                holder.addThumbnail(url, postImages.size, index)
                            }

                    } else {
                        holder.binding.layImages.visibility =
                            if (bodyImages.isNullOrEmpty()) View.GONE else View.VISIBLE

                        bodyImages?.take(holder.maxVisibleThumbs)
                            ?.forEachIndexed { index, img ->
                                val imgSrc = img.attr("src")
                                holder.addThumbnail(imgSrc, bodyImages.size, index)
                            }
                    }

                    if (!it.body.isNullOrEmpty()) {
                        // The same image source as above decides the line limit: 9 lines when
                        // images are shown, 13 when not.
                        val hasImages = if (it.bodyType == "ONLY_TEXT") {
                            !postImages.isNullOrEmpty()
                        } else {
                            !bodyImages.isNullOrEmpty()
                        }
                        holder.binding.tvContents.text = htmlToPlainText(it.body)

                        // A tap on the text is forwarded as a click on the whole row.
                        holder.binding.tvContents.setOnContentClickListener {
                            holder.binding.root.performClick()
                        }

                        holder.binding.imageLayout.setOnClickListener {
                            holder.openCommunity()
                        }

                        holder.binding.creatorBadgeLayout.setOnClickListener { holder.openUserProfile() }

                        holder.binding.profileLayout.setOnClickListener { holder.openUserProfile() }
                        holder.binding.avatarView.setOnClickListener { holder.openUserProfile() }
                        // Expansion is turned off, so long text is simply cut at maxLines.
                        holder.binding.tvContents.canExpend = false
                        holder.binding.tvContents.apply {
                            this.onExpandListener = null
                            maxLines = if (hasImages) 9 else 13
                        }
                    } else {
                        // An empty body only clears the text. Click listeners and maxLines keep
                        // whatever a recycled holder had.
                        holder.binding.tvContents.text = ""
                    }

                    holder.binding.creatorBadgeLayout.visibility = if(it.isByCreator) View.VISIBLE else View.GONE
                    holder.binding.tvIsCreatorUpdate.visibility = if(it.isNotice) View.VISIBLE else View.GONE
                    val fullname = it.user?.fullname.orEmpty()
                    holder.binding.avatarView.loadProfileImage(requestBuilder, it.user?.imageUrl)
                    holder.binding.profileLayout.text = it.user?.fullname
                    // The type label shows only on non-creator posts. Its text is set only for
                    // SUPPORT or DEFAULT; any other postType keeps the previous text.
                    holder.binding.tvCommunityType.visibility = if(!it.isByCreator) View.VISIBLE else View.GONE
                    if(it.postType == "SUPPORT") {
                        holder.binding.tvCommunityType.text = holder.context.getString(R.string.support_comment)
                    } else if(it.postType == "DEFAULT") {
                        holder.binding.tvCommunityType.text = holder.context.getString(R.string.opinion_comment)
                    }

                    // The comparison ignores case. For BACKER posts, the backer badge is shown. If
                    // neither the creator nor the member is blocked, the content and images are
                    // hidden behind layNoPublic; otherwise they are shown. Any other value leaves
                    // the three layouts as they were.
                    if(it.visibleTo?.uppercase(Locale.getDefault()) == "PUBLIC") {
                        holder.binding.layContent.visibility = View.VISIBLE
                        holder.binding.layNoPublic.visibility = View.GONE
                        holder.binding.layOnlyBacker.visibility = View.GONE
                    } else if(it.visibleTo?.uppercase(Locale.getDefault()) == "BACKER") {
                        holder.binding.layOnlyBacker.visibility = View.VISIBLE
                        if (!holder.isCreatorBlocked && !holder.isMemberBlocked) {
                            holder.binding.layNoPublic.visibility = View.VISIBLE
                            holder.binding.layContent.visibility = View.GONE
                            holder.binding.layImages.visibility = View.GONE
                        } else {
                            holder.binding.layContent.visibility = View.VISIBLE
                            holder.binding.layNoPublic.visibility = View.GONE
                            holder.binding.layImages.visibility = View.VISIBLE
                        }
                    }

                    // When the author id equals holder.locale, the content is forced visible,
                    // overriding the visibility check above.
                    if(it.user?.id == holder.locale) {
                        holder.binding.layContent.visibility = View.VISIBLE
                        holder.binding.layNoPublic.visibility = View.GONE
                    }

                    holder.binding.tvIsCreatorUpdate.visibility = if(it.isNotice) View.VISIBLE else View.GONE
                    val marginLayout = holder.binding.layProfile.layoutParams as ViewGroup.MarginLayoutParams
                    // Notice posts get a 17dp top margin on the profile block; all others get
                    // 28dp.
                    marginLayout.topMargin = if(!it.isNotice) holder.context.dpToPx(28f) else holder.context.dpToPx(17f)
                    holder.binding.layProfile.layoutParams = marginLayout
                }
            }

            // This runs even for deleted posts. It is set before the ReplyInfoManager below is
            // built, so the manager reads the current value.
            getItem(position)?.communityElement?.isWriteableUser = isCreatorView || isBackerView
            // A new manager is created on every bind. When it reports an update, the post is
            // opened.
            val replyManager = ReplyInfoManager(context, holder.binding.lIncludedInfo, getItem(position)?.communityElement, ReplyInfoManager.ReplyInfoType.COMMUNITY, replyInfoListener).apply {
                onUpdated = {
                    holder.openCommunity()
                }
            }

            holder.binding.lIncludedInfo.setReplyInfo(replyManager)
            // The item listener is reassigned on every bind, so a changed itemListener reaches a
            // row at its next bind.
            holder.adapterListener = itemListener
        } else if(holder is CommunityCommentViewHolder) {
            // A comment row holds both the comment and its parent post. The parent goes to
            // CommentMenuClickListener, with 0 for the text and 1 for the menu frame.
            val item = getItem(position)?.commentsElement
            val parent = getItem(position)?.communityElement
            val requestBuilder = glideRequest
            holder.binding.setElement(item)
            holder.binding.avatar.setAvatar(requestBuilder, item?.user)
            // dateText shows the author's full name, and tapping it opens the user, like the
            // avatar.
            holder.binding.dateText.text = item?.user?.fullname
            holder.binding.contentText.text = item?.body
            holder.binding.contentText.setOnContentClickListener(CommentMenuClickListener(holder, parent, 0))
            holder.binding.contentText.canExpend = false
            holder.binding.contentText.onExpandListener = null
            holder.binding.contentText.maxLines = 3

            // The creator marker shows only when isByCreator is true, and the menu frame only when
            // it is false. A null value hides both.
            holder.binding.linearLayout.visibility = if(item?.isByCreator == true) View.VISIBLE else View.GONE
            holder.binding.avatar.setOnClickListener { holder.onUserClick() }
            holder.binding.dateText.setOnClickListener { holder.onUserClick() }
            holder.binding.frameLayout.setOnClickListener(CommentMenuClickListener(holder, parent, 1))
            holder.binding.frameLayout.visibility = if(item?.isByCreator == false) View.VISIBLE else View.GONE
            // The comment is wrapped as a community model. Its id is replaced with the parent
            // post's id, and the comment id moves to commentUUID, so the reply is addressed under
            // its post. An update opens the comment's detail page.
            holder.binding.bodyBinding.setReplyInfo(
                ReplyInfoManager(context, holder.binding.bodyBinding, wrappingCommunityDTO(getItem(position)?.commentsElement).apply {
                    this?.id = getItem(position)?.communityElement?.id
                    this?.commentUUID = getItem(position)?.commentsElement?.id
                    this?.postType = getItem(position)?.communityElement?.postType
                    this?.isWriteableUser = isCreatorView || isBackerView
                }, ReplyInfoManager.ReplyInfoType.REPLY, replyInfoListener).apply {
                    onUpdated = {
                        holder.openCommunityDetail(getItem(position)?.commentsElement?.id, projectId)
                    }
                })
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 0 or 1 falls back to the post layout.
        return when (viewType) {
            VIEW_TYPE_DEFAULT -> {
                val binding = CommunityItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CommunityViewHolder(context, binding, projectId, isCreatorView, isBackerView, creatorId, activityLauncher)
            }
            viewTypeComment -> {
                // Comment holders get the parent view's context, while post holders get the
                // adapter's context.
                val context = parent.context
                val inflater = LayoutInflater.from(parent.context)
                val binding = CommunityCommentBinding2.inflate(
                    inflater,
                    parent,
                    false
                )
                CommunityCommentViewHolder(context, binding, creatorId, commentListener, activityLauncher)
            }
            else -> {
                val binding = CommunityItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CommunityViewHolder(context, binding, projectId, isCreatorView, isBackerView, creatorId, activityLauncher)
            }
        }
    }
}
