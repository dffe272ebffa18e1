/*
 * Binds community review rows into a RecyclerView: each row shows the writer, the body, keyword
 * chips, a horizontal strip of review images, a project thumbnail and at most the first comment,
 * each with its own reply-info section. Three Glide request builders are sized once from screen
 * metrics and reused on every bind. itemListener, reviewLauncher, isCreator and replyInfoListener
 * are handed to each ReviewViewHolder only when it is created, so they must be set before the
 * first holder exists; focusListener and reviewActionListener are read again on every bind.
 * Deleted reviews stay in the list but collapse to zero height.
 */
package com.rennovik.app.list.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rennovik.app.R
import com.rennovik.app.GlideApp
import com.rennovik.app.GlideRequestBuilder
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.extensions.getScreenWidth
import com.rennovik.app.core.network.models.ReviewCommentElement
import com.rennovik.app.core.network.models.ReviewElement
import com.rennovik.app.core.network.models.ReviewResponseKt.wrappingCommunityDTO
import com.rennovik.app.project.community.ReplyInfoManager
import app.click3.MultiClickListener
import app.databinding.ProfileBinding
import app.databinding.KeywordBinding
import app.databinding.ImageBinding
import app.adapter.ActionClickListener
import app.community.list.ReviewReplyCallback
import app.ui.CommentOptionClickListener
import app.community.list.ReviewLayoutListener
import app.community.list.ReviewMenuClickListener
import app.community.list.ReviewViewHolder
import app.base.setDebouncedClickListener
import java.util.ArrayList

class CommunityReviewAdapter(val context: Context,
                     private val reviewLauncher: ActivityResultLauncher<ReviewElement>,
                     private val isCreator: Boolean?) : BaseListAdapter2<RecyclerView.ViewHolder, Any>() {
	var itemListener: BaseListAdapter2.ItemActionListener? = null
	var focusListener: ReviewFocusListener? = null
	var reviewActionListener: ReviewActionListener? = null
	var replyInfoListener: ReplyInfoManager.ReplyInfoCallback? = null

	/**
	 * Width of one review thumbnail in px, sized so 3.2 thumbnails span the screen minus 36dp;
	 * e.g. a 1080px screen at density 3 gives (1080 - 108) / 3.2 = 303.75, used as 303.
	 */
	private val reviewImageSize = (context.getScreenWidth() - context.dpToPx(36.0f)) / 3.2

	/**
	 * Pixel overrides: review images are squares of reviewImageSize, avatars 38dp and
	 * circle-cropped, project thumbnails 26dp.
	 */
	private val reviewRequest: GlideRequestBuilder<Drawable> = GlideApp.with(context).asDrawable().override(reviewImageSize.toInt())
	private val profileRequest: GlideRequestBuilder<Drawable> = GlideApp.with(context).asDrawable().override(context.dpToPx(38.0f)).circleCrop()
	private val projectRequest: GlideRequestBuilder<Drawable> = GlideApp.with(context).asDrawable().override(context.dpToPx(26.0f))

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val receiver = holder as ReviewViewHolder
		val entity: ReviewElement? = getItem(position) as ReviewElement?

		val imageSize = reviewImageSize.toInt()
		// Local snapshots, so the lambdas and listeners created in this bind keep the objects
		// current at bind time even if the adapter fields are reassigned later.
		val reviewRequest = reviewRequest
		val profileRequest = profileRequest
		val projectRequest = projectRequest
		val focusListener = focusListener
		val actionListener = reviewActionListener

		// Holders are recycled, so a deleted row needs both GONE and zero height to take no space,
		// and the else branch must restore WRAP_CONTENT and VISIBLE.
		if(entity?.isDeleted == true) {
			receiver.binding.root.visibility = View.GONE
			receiver.binding.root.layoutParams.height = 0
		} else {
			receiver.binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
			receiver.binding.root.visibility = View.VISIBLE

			receiver.binding.tvMessage.visibility = if(entity?.body.isNullOrEmpty()) View.GONE else View.VISIBLE
			receiver.binding.tvName.text = entity?.writerFullname
			receiver.binding.tvMessage.text = entity?.body
			receiver.binding.nameText.text = entity?.projectTitle

			val keywords: Iterable<String>? = entity?.keywords
			// Clear chips left by the previous item bound to this recycled holder; without this
			// they would pile up.
			receiver.binding.flexboxLayout.removeAllViews()
			keywords?.forEach {
				val keywordBinding = KeywordBinding.inflate(LayoutInflater.from(receiver.context))
				// Right and bottom padding leave an 8dp gap between neighbouring chips in the
				// flexbox.
				keywordBinding.container.setPadding(0, 0, receiver.context.dpToPx(8f), receiver.context.dpToPx(8f))
				keywordBinding.container.background = null
				keywordBinding.title.setBackgroundResource(R.drawable.review_keyword_background)
				keywordBinding.title.setPadding(receiver.context.dpToPx(10f), receiver.context.dpToPx(3f), receiver.context.dpToPx(10f), receiver.context.dpToPx(3f))
				(keywordBinding.title.layoutParams as ViewGroup.MarginLayoutParams).let {
					it.topMargin = 0
					it.bottomMargin = 0
				}
				// Chips here are read-only, so the delete control is hidden.
				keywordBinding.layDelete.visibility = View.GONE
				keywordBinding.title.text = it
				receiver.binding.flexboxLayout.addView(keywordBinding.root)
			}

			val reviewImageUrls: ArrayList<String>? = entity?.reviewImageUrls
			receiver.binding.linearLayout.removeAllViews()
			// The whole image strip is hidden when the list is null or empty.
			receiver.binding.svImages.visibility = if(reviewImageUrls.isNullOrEmpty()) View.GONE else View.VISIBLE
			reviewImageUrls?.forEachIndexed{ index, url ->
				ImageBinding.inflate(LayoutInflater.from(receiver.context)).let { imageBinding ->
					reviewRequest.load(url).into(imageBinding.itemImage)
					val params = LinearLayout.LayoutParams(imageSize, imageSize)
					params.marginEnd = receiver.context.dpToPx(10f)
					// Each thumbnail's listener gets its index and the full URL list.
					imageBinding.root.setDebouncedClickListener(ActionClickListener(receiver, index, reviewImageUrls))
					receiver.binding.linearLayout.addView(imageBinding.root, params)
				}
			}

			projectRequest.load(entity?.projectImageUrl).into(receiver.binding.imageView)
			receiver.binding.avatarView.loadProfileImage(profileRequest, entity?.writerImageUrl)
			receiver.binding.layMore.setDebouncedClickListener(ReviewMenuClickListener(receiver, entity, 0))
			// Sets a 2dp top margin and assigns the params back so the view picks up the change.
			receiver.binding.incReplyInfoPost.root.layoutParams.apply {
				(this as ViewGroup.MarginLayoutParams).topMargin = receiver.context.dpToPx(2f)
				receiver.binding.incReplyInfoPost.root.layoutParams = this
			}
			receiver.binding.layProject.visibility = View.GONE
			receiver.binding.incReplyInfoPost.setReplyInfo(
					ReplyInfoManager(
						receiver.context,
						receiver.binding.incReplyInfoPost,
						wrappingCommunityDTO(entity)?.apply {
							// authors may reply only while the review has no comment yet
							isWriteableUser = if(receiver.isAuthor == true) {
								val comments = entity?.comments
								comments.isNullOrEmpty()
							} else false
						},
						ReplyInfoManager.ReplyInfoType.REVIEW,
						receiver.replyInfo).apply {
						onUpdated = {
							// The tap is dropped when the row has no entity.
							entity?.let { element ->
								actionListener?.onWriterSelected(element)
							}
						}
					}
			)

			// The third ReviewMenuClickListener argument is 1 for avatar and name taps, versus 0
			// for the more button above.
			ReviewMenuClickListener(receiver, entity, 1).let { clickListener->
				receiver.binding.avatarView.setDebouncedClickListener(clickListener)
				receiver.binding.tvName.setDebouncedClickListener(clickListener)
			}

			val comments: ArrayList<ReviewCommentElement>? = entity?.comments
			// A null comment list counts as zero comments.
			val commentSize = comments?.size ?: 0
			if(commentSize > 0) {
				// Only the first comment is shown; if that element is null, the run branch hides
				// the comment block.
				entity?.comments?.get(0)?.let {
					receiver.binding.layReviewComment.visibility = View.VISIBLE
					receiver.binding.tvCommentName.text = it.writerFullname
					receiver.binding.titleText.text = it.body
					receiver.binding.avatarCommentView.loadProfileImage(profileRequest, it.writerImageUrl)

					receiver.binding.layCommentOption.setDebouncedClickListener(CommentOptionClickListener(receiver.context, ReviewReplyCallback(it, entity, actionListener)))
					MultiClickListener(receiver, it).let { clickListener->
						receiver.binding.avatarCommentView.setDebouncedClickListener(clickListener)
						receiver.binding.tvCommentName.setDebouncedClickListener(clickListener)
					}
					receiver.binding.incReplyInfoComment.setReplyInfo(
							ReplyInfoManager(
									receiver.context,
									receiver.binding.incReplyInfoComment,
									wrappingCommunityDTO(it)?.apply {
										// Falls back to the string "0" when the review id is null.
										projectId = entity?.projectWarrantyReviewId?.toString() ?: "0"
										// Unlike the review section, writability here depends only
										// on the author flag, not on whether comments exist.
										isWriteableUser = receiver.isAuthor ?: false
									},
									ReplyInfoManager.ReplyInfoType.REPLY,
									receiver.replyInfo))
				} ?: run {
					receiver.binding.layReviewComment.visibility = View.GONE
				}
			} else {
				receiver.binding.layReviewComment.visibility = View.GONE
			}

			// A focused row gets a gray background and a global layout listener built from the
			// holder and the focusListener captured at bind time.
			if(entity?.isFocused == true) {
				receiver.binding.secondConstraintLayout.setBackgroundColor(ContextCompat.getColor(receiver.context, R.color.gray_20_50))
				receiver.binding.secondConstraintLayout.viewTreeObserver.addOnGlobalLayoutListener(ReviewLayoutListener(receiver, focusListener))
			} else {
				// Resets to white so a recycled holder does not keep a previous focus highlight.
				receiver.binding.secondConstraintLayout.setBackgroundColor(ContextCompat.getColor(receiver.context, R.color.white))
			}
		}

		// Applies to every row, deleted ones included. INVISIBLE hides the last row's
		// creatorSection but keeps its space.
		if(position == (itemCount - 1)) {
			receiver.binding.creatorSection.visibility = View.INVISIBLE
		} else {
			receiver.binding.creatorSection.visibility = View.VISIBLE
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return ProfileBinding.inflate(LayoutInflater.from(context), parent, false).let {
			// Listeners are read here, at creation only, so later changes to itemListener or
			// replyInfoListener do not reach existing holders.
			ReviewViewHolder(context, it, itemListener, reviewLauncher, isCreator, replyInfoListener)
		}
	}

	/**
	 * Callbacks for review rows; onWriterSelected is called from the review reply section's
	 * onUpdated with a non-null review.
	 */
	interface ReviewActionListener {
		fun onReviewSelected(entity: ReviewElement?, tag: String?)
		fun onWriterSelected(entity: ReviewElement)
	}


	interface ReviewFocusListener {
		fun onFocused(position: Int)
	}
}
