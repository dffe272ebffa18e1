/*
 * Shows paged reviews as cards using a PagingDataAdapter, whose diff callback matches reviews by
 * their review id. Every card builds its view holder with the adapter's context, its
 * activity-result launcher and its itemListener. A review marked deleted collapses to zero height.
 * Any other card is filled with body, project title, keyword tags, thumbnail and a relative
 * timestamp. Two areas of each card get debounced menu click listeners.
 */
package com.rennovik.app.list.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.WrittenReviewMenuClickListener
import app.base.setDebouncedClickListener
import app.databinding.ItemCardBinding2
import app.databinding.KeywordBinding
import app.deeplink.formatRelativeTime
import com.rennovik.app.GlideApp
import com.rennovik.app.GlideRequestBuilder
import com.rennovik.app.R
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.network.models.ReviewElement

class ReviewAdapter(private val context: Context, private val launcher: androidx.activity.result.ActivityResultLauncher<ReviewElement>) : PagingDataAdapter<ReviewElement, ReviewAdapter.ReviewViewHolder>(ReviewAdapter.ReviewDiffCallback()) {

    private val projectRequest: GlideRequestBuilder<Drawable>
    /**
     * Holders read this value when they are created, so assign it before the list first inflates
     * rows.
     */
    var itemListener: BaseListAdapter2.ItemActionListener? = null

    init {
        // Thumbnails are decoded at 62 by 46 dp, width then height.
        this.projectRequest = GlideApp.with(context).asDrawable().override(context.dpToPx(62f), context.dpToPx(46f))
    }

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        val item = getItem(position)
        val projectRequest = this.projectRequest
        // Deleted rows are hidden and set to zero height so they take no space. The else branch
        // restores WRAP_CONTENT and VISIBLE, because a recycled holder may still be collapsed. A
        // null placeholder item also takes the else branch, which binds null text.
        if (item != null && item.isDeleted) {
            holder.binding.root.visibility = View.GONE
            holder.binding.root.layoutParams.height = 0
        } else {
            holder.binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            holder.binding.root.visibility = View.VISIBLE
            holder.binding.secondText.visibility = if (!item?.body.isNullOrEmpty()) View.VISIBLE else View.GONE
            holder.binding.secondText.text = item?.body
            holder.binding.thirdText.text = item?.projectTitle
            val keywords = item?.keywords
            // Old tag views are cleared first so tags from a recycled row do not pile up.
            holder.binding.tagsLayout.removeAllViews()
            if (keywords != null) {
                for (keyword in keywords) {
                    val tag = KeywordBinding.inflate(LayoutInflater.from(holder.context))
                    // The right and bottom padding of 8 dp spaces the tags apart. The title gets 4
                    // dp by 2 dp inner padding, and its vertical margins are zeroed.
                    tag.container.setPadding(
                        0,
                        0,
                        holder.context.dpToPx(8F),
                        holder.context.dpToPx(8F)
                    )
                    tag.container.background = null
                    tag.title.setBackgroundResource(R.drawable.review_keyword_background)
                    tag.title.setPadding(
                        holder.context.dpToPx(4F),
                        holder.context.dpToPx(2F),
                        holder.context.dpToPx(4F),
                        holder.context.dpToPx(2F)
                    )

                    val layoutParams = tag.title.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = 0
                    layoutParams.bottomMargin = 0

                    // The delete control of the shared keyword layout is hidden in this read-only
                    // list.
                    tag.layDelete.visibility = View.GONE
                    tag.title.text = keyword
                    holder.binding.tagsLayout.addView(tag.root)
                }
            }
            projectRequest.load(item?.projectImageUrl).into(holder.binding.imageView)
            // When editedAt is null or empty, the creation time is shown with a fixed suffix.
            // Otherwise the edited time is shown through the edited_at string resource.
            if (item?.editedAt.isNullOrEmpty()) {
                holder.binding.firstText.text = "${formatRelativeTime(item?.createdAt)} 작성"
            } else {
                holder.binding.firstText.text = "${holder.context.getString(R.string.edited_at, formatRelativeTime(item?.editedAt))}"
            }
            // The two areas pass different indexes, 0 and 1, to the same listener type, so it can
            // tell them apart.
            holder.binding.frameLayout.setDebouncedClickListener(WrittenReviewMenuClickListener(holder, item, 0))
            holder.binding.topLayout.setDebouncedClickListener(WrittenReviewMenuClickListener(holder, item, 1))
        }
        // The divider is hidden only on the last row currently counted by the adapter.
        val isLast = position == itemCount - 1
        holder.binding.divider.visibility = if (isLast) View.GONE else View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        val itemViewBinding = ItemCardBinding2.inflate(LayoutInflater.from(context), parent, false)
        return ReviewViewHolder(context, itemViewBinding, itemListener, launcher)
    }

    /**
     * Carries the listener and the launcher so click handlers built from the holder can reach
     * them.
     */
    class ReviewViewHolder(val context: Context, val binding: ItemCardBinding2, val itemListener: BaseListAdapter2.ItemActionListener?, val launcher: androidx.activity.result.ActivityResultLauncher<ReviewElement>) :
        RecyclerView.ViewHolder(binding.root)

    class ReviewDiffCallback : DiffUtil.ItemCallback<ReviewElement>() {

        override fun areItemsTheSame(oldItem: ReviewElement, newItem: ReviewElement): Boolean {
            return oldItem.projectWarrantyReviewId == newItem.projectWarrantyReviewId
        }

        /**
         * Contents compare only body, createdAt, editedAt, isDeleted and reviewImageUrls. A change
         * limited to other fields, such as keywords or projectTitle, counts as unchanged.
         */
        override fun areContentsTheSame(oldItem: ReviewElement, newItem: ReviewElement): Boolean {
            return (oldItem.body == newItem.body && oldItem.createdAt == newItem.createdAt) && (oldItem.editedAt == newItem.editedAt && oldItem.isDeleted == newItem.isDeleted) && (oldItem.reviewImageUrls == newItem.reviewImageUrls)
        }
    }
}
