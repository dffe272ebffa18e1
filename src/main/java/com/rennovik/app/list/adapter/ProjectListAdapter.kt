/*
 * Binds ProjectContentsElement entries into fixed-width cards in a RecyclerView. Each bind gives
 * the holder the shared Glide request, the computed card width and the tag, then fills the texts,
 * cover and rank from the item at that position. The holder's viewType then decides whether the
 * rank is hidden, or instead colored while the price line is re-anchored under the cover.
 */
package com.rennovik.app.list.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProjectContentsBinding2
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.rennovik.app.GlideRequestBuilder
import com.rennovik.app.R
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.extensions.getScreenWidth
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.GlideApp
import app.contents.ProjectContentsViewHolder

class ProjectListAdapter(val context: Context, val type: Int) : BaseListAdapter2<RecyclerView.ViewHolder, Any>() {

    /**
     * Card width is the screen width minus 32 dp, divided by 1.1 and truncated. For example, a
     * 1080 px screen where 32 dp is 96 px gives (1080 - 96) / 1.1 = 894.5, so 894 px.
     */
    val itemWidth = ((context.getScreenWidth() - context.dpToPx(32f)) / 1.1).toInt()
    /**
     * Built once per adapter and handed to every holder on bind. Only the disk cache strategy is
     * set.
     */
    val placeholderRequest: GlideRequestBuilder<Drawable> =
        GlideApp.with(context).asDrawable().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    var tag: String? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only creates ProjectContentsViewHolder.
        val projectContentsViewHolder = holder as ProjectContentsViewHolder
        projectContentsViewHolder.requestBuilder = placeholderRequest
        // boundPosition carries the card width, which is applied to clProject below.
        projectContentsViewHolder.boundPosition = itemWidth
        projectContentsViewHolder.boundKey = tag
        // A null item leaves the views as last bound; only the three holder fields above are
        // updated.
        getItem(position)?.run {
            val element = this as ProjectContentsElement
            projectContentsViewHolder.binding.setContents(element)
            projectContentsViewHolder.binding.setViewModel(projectContentsViewHolder)
            projectContentsViewHolder.binding.dateText.text = element.title
            projectContentsViewHolder.binding.titleText.text = element.categoryName
            projectContentsViewHolder.binding.subtitleText.text = element.creatorName
            // Prelaunched projects show the liked count; every other state shows the funding
            // percentage.
            projectContentsViewHolder.binding.priceText.text = if (element.state == "prelaunched")
                projectContentsViewHolder.context.getString(R.string.alarm_count, element.likedCountCache)
            else
                projectContentsViewHolder.context.getString(R.string.reached_goal_msg_home, element.percentage)
            // The rank is the 1-based adapter position, so position 0 reads 1.
            projectContentsViewHolder.binding.statusText.text = (projectContentsViewHolder.bindingAdapterPosition + 1).toString()
            projectContentsViewHolder.requestBuilder?.load(element.coverImageUrl)?.into(projectContentsViewHolder.binding.secondaryImage)
            projectContentsViewHolder.binding.clProject.layoutParams.width = projectContentsViewHolder.boundPosition
            projectContentsViewHolder.binding.primaryImage.visibility = if (element.isOnlyAdult == true) View.VISIBLE else View.GONE
            // View type 11 hides the rank; every other type hides the adult badge and shows a colored rank
            if (projectContentsViewHolder.viewType == 11) {
                projectContentsViewHolder.binding.statusText.visibility = View.GONE
            } else {
                projectContentsViewHolder.binding.primaryImage.visibility = View.GONE
                // Positions 0 to 2 get the peach background, and every later position gets gray.
                if (projectContentsViewHolder.bindingAdapterPosition < 3) projectContentsViewHolder.binding.statusText.setBackgroundColor(
                    ContextCompat.getColor(projectContentsViewHolder.context, R.color.peach_90_85)
                )
                else
                    projectContentsViewHolder.binding.statusText.setBackgroundColor(
                        ContextCompat.getColor(projectContentsViewHolder.context, R.color.gray_90_85)
                    )
                val lp = projectContentsViewHolder.binding.priceText.layoutParams as ConstraintLayout.LayoutParams
                // -1 is ConstraintLayout's UNSET, so this drops the top anchor and pins the price
                // text to the bottom of the cover. Reassigning the params requests a new layout.
                lp.topToBottom = -1
                lp.bottomToBottom = projectContentsViewHolder.binding.secondaryImage.id
                projectContentsViewHolder.binding.priceText.layoutParams = lp
            }
        }
    }

    /**
     * viewType is ignored, and every holder gets the adapter's type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ProjectContentsViewHolder(
            context, ProjectContentsBinding2.inflate(LayoutInflater.from(context), parent, false), type
        )
}
