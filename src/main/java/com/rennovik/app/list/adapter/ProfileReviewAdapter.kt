/*
 * Shows a paged list of a user's reviews. Each row has a project thumbnail, the writer's avatar,
 * keyword chips, a horizontal image strip and at most one comment. Paging supplies the
 * ReviewElement objects, and ReviewDiffCallback matches them by projectWarrantyReviewId. The
 * public edit methods change the loaded objects in place and then call notifyItemChanged, so
 * onBindViewHolder redraws that row from the edited data. The three Glide request builders are
 * made once and shared by every bind. listener and replyInfoListener are copied into each holder
 * when it is created, so they need to be set before rows are inflated; actionListener is read
 * again on every bind.
 */
package com.rennovik.app.list.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rennovik.app.GlideApp
import com.rennovik.app.R
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.extensions.getScreenWidth
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.core.network.models.ReviewCommentElement
import com.rennovik.app.core.network.models.ReviewElement
import com.rennovik.app.core.network.models.ReviewResponseKt.wrappingCommunityDTO
import com.rennovik.app.project.community.ReplyInfoManager
import app.adapter.ActionClickListener
import app.adapter.ReviewMenuClickListener
import app.base.setDebouncedClickListener
import app.click3.MultiClickListener
import app.databinding.ImageBinding
import app.databinding.KeywordBinding
import app.databinding.ProfileBinding
import app.databinding.RecyclerListBinding3
import app.induce.BasicBottomSheetModel
import app.induce.ConfirmDialogBuilder
import app.induce.SelectAfterDismissListener
import app.ui.CommentOptionClickListener

/**
 * Only canWrite == true lets a row offer writing a comment; false and null both block it.
 */
class ProfileReviewAdapter(val context: Context, private val reviewLauncher: ActivityResultLauncher<ReviewElement>, private val canWrite: Boolean?) : PagingDataAdapter<ReviewElement, RecyclerView.ViewHolder>(ReviewDiffCallback()) {

    /**
     * Side length of a square review thumbnail: about 3.2 of them fit across the screen after 36dp
     * of spacing. For example, on a 1080px screen where dpToPx(36F) is 108, (1080 - 108) / 3.2 =
     * 303.75, which bind truncates to 303px.
     */
    private val reviewImageSize = (context.getScreenWidth() - context.dpToPx(36F)) / 3.2

    private val reviewRequest = GlideApp.with(context).asDrawable().override(reviewImageSize.toInt())
    /**
     * Avatars are decoded at 38dp and circle-cropped; the same builder serves both the review
     * writer and the comment writer.
     */
    private val profileRequest = GlideApp.with(context).asDrawable().override(context.dpToPx(38F)).circleCrop()
    private val projectRequest = GlideApp.with(context).asDrawable().override(context.dpToPx(26F))

    var replyInfoListener : ReplyInfoManager.ReplyInfoCallback? = null
    /**
     * Read at bind time and passed to the reply-label and comment-option handlers of each row.
     */
    var actionListener : CommunityReviewAdapter.ReviewActionListener? = null
    var listener : BaseListAdapter2.ItemActionListener? = null

    /**
     * Appends a comment to the first loaded review whose id, as a string, equals reviewId. Bind
     * shows only comments[0], so the new comment appears only if the list was empty before. Errors
     * are recorded to Crashlytics, not thrown.
     */
    fun addComment(reviewId : String, comment : ReviewCommentElement) {
        try {
            // getItem also reports the access to Paging, so this scan can prompt loads around the
            // indexes it visits.
            for (item in 0 until itemCount) {
                if (getItem(item)?.projectWarrantyReviewId.toString() == reviewId) {
                    // add returns a Boolean, so the run block runs only when comments is null. In
                    // that case it gives the review a new one-element list.
                    getItem(item)?.comments?.add(comment) ?: run {
                        getItem(item)?.comments = arrayListOf(comment)
                    }
                    notifyItemChanged(item)
                    break
                }
            }
        } catch (e : Exception) { FirebaseCrashlytics.getInstance().recordException(e) }
    }

    /**
     * Matches only a review's first comment. A null commentId matches a first comment whose uuid
     * is null. After removal the next comment, if any, becomes the one shown.
     */
    fun removeFirstComment(commentId : String?) {
        try {
            for (index in 0 until itemCount) {
                val element = getItem(index)
                val size = element?.comments?.size ?: 0
                if (size > 0 && element?.comments?.get(0)?.uuid == commentId) {
                    getItem(index)?.comments?.removeAt(0)
                    notifyItemChanged(index)
                    break
                }
            }
        } catch (e : Exception) { FirebaseCrashlytics.getInstance().recordException(e) }
    }

    /**
     * Swaps the shown (first) comment for element when its uuid equals commentId; later comments
     * are untouched.
     */
    fun replaceComment(commentId: String, element : ReviewCommentElement) {
        try {
            for (index in 0 until itemCount) {
                val size = getItem(index)?.comments?.size ?: 0
                if (size > 0 && getItem(index)?.comments?.get(0)?.uuid == commentId) {
                    getItem(index)?.comments?.set(0, element)
                    notifyItemChanged(index)
                    break
                }
            }
        } catch (e : Exception) { FirebaseCrashlytics.getInstance().recordException(e) }
    }

    /**
     * Flags the review rather than removing it from the paged data; bind then collapses the row.
     * Unlike the comment methods, this one has no try/catch, so exceptions reach the caller.
     */
    fun markReviewDeleted(reviewId: Int) {
        for (index in 0 until itemCount) {
            val element = getItem(index)
            if (element?.projectWarrantyReviewId != null
                && element.projectWarrantyReviewId == reviewId
            ) {
                getItem(index)?.isDeleted = true
                notifyItemChanged(index)
                break
            }
        }
    }

    /**
     * Copies only body, image URLs and keywords from element. Writer, project and comment fields
     * on the loaded item stay as they were.
     */
    fun updateReview(element: ReviewElement) {
        for (index in 0 until itemCount) {
            if (getItem(index)?.projectWarrantyReviewId == element.projectWarrantyReviewId) {
                getItem(index)?.body = element.body
                getItem(index)?.reviewImageUrls = element.reviewImageUrls
                getItem(index)?.keywords = element.keywords
                notifyItemChanged(index)
                break
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ProfileBinding.inflate(LayoutInflater.from(context), parent, false)
        // Every row uses the same layout. The holder keeps the listener and replyInfoListener
        // values present at this moment.
        return ReviewViewHolder(context, binding, listener, reviewLauncher, canWrite, replyInfoListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ReviewViewHolder
        val item = getItem(position)

        // Taken once into locals so the image-strip lambdas below use these values rather than
        // reading adapter fields.
        val vSize = reviewImageSize.toInt()
        val vReviewRequest = reviewRequest
        val vProfileRequest = profileRequest
        val vProjectRequest = projectRequest

        val reviewClickListener = this.actionListener
        viewHolder.apply {
            // Deleted reviews stay in the paged list but are collapsed to zero height
            if (item?.isDeleted == true) {
                binding.root.visibility = View.GONE
                binding.root.layoutParams.height = 0
            } else {
                // A recycled holder may have held a deleted row with height 0, so height and
                // visibility must be restored here.
                binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

                // The first row gets no top padding; every other row gets 24dp to separate it from
                // the row above.
                binding.thirdConstraintLayout.setPadding(0, if (bindingAdapterPosition == 0) 0 else context.dpToPx(24F), 0, 0)

                binding.root.visibility = View.VISIBLE

                binding.tvMessage.visibility =
                    if (item?.body.isNullOrEmpty()) View.GONE else View.VISIBLE

                binding.tvName.text = item?.writerFullname
                binding.tvMessage.text = item?.body
                binding.nameText.text = item?.projectTitle

                val keywords: Iterable<String>? = item?.keywords
                // Recycled holders still contain the previous row's chips, so they are cleared
                // before new ones are added.
                binding.flexboxLayout.removeAllViews()
                keywords?.let { list ->
                    for (keyword in list) {
                        KeywordBinding.inflate(LayoutInflater.from(context)).apply {
                            // Right and bottom padding of 8dp space the chips in the flexbox. The
                            // delete control is hidden because these chips are read-only.
                            container.setPadding(0, 0, context.dpToPx(8F), context.dpToPx(8F))
                            container.background = null
                            title.setBackgroundResource(R.drawable.review_keyword_background)
                            title.setPadding(context.dpToPx(10F), context.dpToPx(3F), context.dpToPx(10F), context.dpToPx(3F))
                            (title.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                topMargin = 0
                                bottomMargin = 0
                            }
                            layDelete.visibility = View.GONE
                            this.title.text = keyword
                            binding.flexboxLayout.addView(root)
                        }
                    }
                }

                val reviewImageUrls : ArrayList<String>? = item?.reviewImageUrls
                // Cleared for the same recycling reason; the scroll view is hidden when the list
                // is null or empty.
                binding.linearLayout.removeAllViews()
                binding.svImages.visibility = if (!reviewImageUrls.isNullOrEmpty()) View.VISIBLE else View.GONE
                reviewImageUrls?.let { list ->
                    list.forEachIndexed { index, imageUrl ->
                        ImageBinding.inflate(LayoutInflater.from(context), null, false).apply {
                            vReviewRequest.load(imageUrl).into(itemImage)
                            val layoutParams = LinearLayout.LayoutParams(vSize, vSize)
                            layoutParams.setMarginEnd(context.dpToPx(10F))
                            // Each thumbnail's handler receives its own index together with the
                            // whole URL list.
                            root.setDebouncedClickListener(ActionClickListener(viewHolder, index, reviewImageUrls))
                            binding.linearLayout.addView(root, layoutParams)
                        }
                    }
                }

                // A null projectImageUrl is passed straight to Glide.
                vProjectRequest.load(item?.projectImageUrl).into(binding.imageView)
                binding.avatarView.loadProfileImage(vProfileRequest, item?.writerImageUrl)

                // The third argument tells the shared listener class which control was tapped: 0
                // for the more button, 1 for the project block, 2 for the avatar and name below.
                binding.layMore.setDebouncedClickListener(ReviewMenuClickListener(this, item, 0))
                binding.layProject.setDebouncedClickListener(ReviewMenuClickListener(this, item, 1))
                binding.incReplyInfoPost.setReplyInfo(ReplyInfoManager(context, binding.incReplyInfoPost, wrappingCommunityDTO(item)?.apply {
                    // Writing is offered only when canWrite is true and the review has no comments
                    // yet. With canWrite true and one comment it is false; with canWrite null it
                    // is false.
                    isWriteableUser = if (canWrite == true) { item?.comments.isNullOrEmpty() } else false
                }, ReplyInfoManager.ReplyInfoType.REVIEW, replyInfoCallback).apply {
                    // A tap on the reply label asks actionListener to open a new comment on this
                    // review; addComment adds it once posted.
                    onUpdated = {
                        item?.let { reviewClickListener?.onWriterSelected(it) }
                    }
                })
                val commentClickListener = ReviewMenuClickListener(this, item, 2)
                binding.avatarView.setDebouncedClickListener(commentClickListener)
                binding.tvName.setDebouncedClickListener(commentClickListener)

                // Only the first comment of a review is shown
                val size = item?.comments?.size ?: 0
                if (size > 0) {
                    // The section is hidden when item is null or the first comment is null, even
                    // though size is greater than 0.
                    val element = item?.comments?.get(0); if (item != null && element != null) {
                        binding.layReviewComment.visibility = View.VISIBLE

                        binding.tvCommentName.text = element.writerFullname
                        binding.titleText.text = element.body
                        binding.avatarCommentView.loadProfileImage(vProfileRequest, element.writerImageUrl)
                        // The options handler gets the comment, its parent review and
                        // actionListener, so edits can be traced back to this review.
                        binding.layCommentOption.setDebouncedClickListener(CommentOptionClickListener(context, ReviewCommentActionListener(element, item, reviewClickListener)))

                        val singleListener = MultiClickListener(viewHolder, element)
                        binding.avatarCommentView.setDebouncedClickListener(singleListener)
                        binding.tvCommentName.setDebouncedClickListener(singleListener)

                        val replyInfoManager = ReplyInfoManager(context, binding.incReplyInfoComment, wrappingCommunityDTO(element)?.apply {
                            // The comment's DTO carries the parent review id as its projectId. Id
                            // 57 becomes "57"; a null id becomes "0".
                            projectId = (item.projectWarrantyReviewId ?: 0).toString()
                        }, ReplyInfoManager.ReplyInfoType.REPLY, replyInfoCallback)

                        binding.incReplyInfoComment.setReplyInfo(replyInfoManager)
                    } else {
                        binding.layReviewComment.visibility = View.GONE
                    }

                } else {
                    binding.layReviewComment.visibility = View.GONE
                }
            }
        }

        // Runs for deleted rows too. Only the row at the last loaded position hides
        // creatorSection.
        val lastPosition = (position == itemCount - 1)
        viewHolder.binding.creatorSection.visibility = if (lastPosition) View.GONE else View.VISIBLE
    }

    /**
     * Holds the row's binding plus callbacks fixed at creation; canWrite and replyInfoCallback
     * here are the values used by bind.
     */
    class ReviewViewHolder(@JvmField val context: Context, val binding: ProfileBinding, @JvmField val listener: BaseListAdapter2.ItemActionListener?, @JvmField val launcher : ActivityResultLauncher<ReviewElement>, val canWrite : Boolean?, val replyInfoCallback: ReplyInfoManager.ReplyInfoCallback?) : RecyclerView.ViewHolder(binding.root)  {

        /**
         * Opens a bottom sheet with a single "report" entry. Choosing it builds a confirm dialog
         * whose positive action is a ReportConfirmListener for this holder.
         */
        fun showReportDialog() {
            val counts      = arrayListOf(BasicBottomSheetModel(null, context.getString(R.string.report)))
            val actionClick = object : BaseListAdapter2.ItemActionListener {
                // The sheet has only one entry, so position is ignored.
                override fun onPositionSelected(position: Int) {
                    val message     = context.getString(R.string.alert_msg_report_review)
                    val positiveStr = context.getString(R.string.report)
                    val negativeStr = context.getString(R.string.cancel)
                    ConfirmDialogBuilder(context, null, message, positiveStr, negativeStr, ReportConfirmListener(this@ReviewViewHolder), null, null, null, null, null, null)
                }

                // The remaining interface callbacks do nothing for this sheet.
                override fun onProjectLiked(element: ProjectContentsElement, isLiked: Boolean) {}
                override fun onStateChanged(state: Int, projectId: String) {}
                override fun onCountChanged(projectId: String, count: Int) {}
                override fun onSaveState(bundle: Bundle) {}
                override fun onToggleChanged(projectId: String, isSelected: Boolean) {}
                override fun onCopyLink(projectId: String) {}
                override fun onShareLink(projectId: String) {}
                override fun onProjectClicked(element: ProjectContentsElement, isAd: Boolean) {}
            }
            // The dialog@ label makes SelectAfterDismissListener receive the sheet dialog rather
            // than the binding it is inside.
            val sheetDialog = BottomSheetDialog(context, R.style.BottomSheetDialogFragmentTheme).apply dialog@{
                RecyclerListBinding3.inflate(LayoutInflater.from(this@ReviewViewHolder.context), null, false).apply {
                    val select = SelectAfterDismissListener(this@dialog, actionClick)
                    val adapter = BasicBottomSheetAdapter(select)
                    recyclerView.adapter = adapter
                    recyclerView.layoutManager = LinearLayoutManager(this@ReviewViewHolder.context)
                    // Items are set after the adapter and layout manager are attached, and
                    // setContentView is called before show.
                    adapter.setItems(counts)
                    setContentView(root)
                }
            }
            sheetDialog.show()
        }
    }

    /**
     * Rows keep their identity by review id. Contents compare body, timestamps, deletion flag and
     * image URLs only, so a new page that differs only in keywords or comments does not rebind the
     * row.
     */
    class ReviewDiffCallback : DiffUtil.ItemCallback<ReviewElement>() {
        override fun areItemsTheSame(oldItem: ReviewElement, newItem: ReviewElement): Boolean {
            return oldItem.projectWarrantyReviewId == newItem.projectWarrantyReviewId
        }

        override fun areContentsTheSame(oldItem: ReviewElement, newItem: ReviewElement): Boolean {
            return oldItem.body == newItem.body &&
                    oldItem.createdAt == newItem.createdAt &&
                    oldItem.editedAt == newItem.editedAt &&
                    oldItem.isDeleted == newItem.isDeleted &&
                    oldItem.reviewImageUrls == newItem.reviewImageUrls
        }
    }
}
