/*
 * Binds SteadioListElement entries into cards in a RecyclerView. Two Glide requests and a card
 * width are built once per adapter and handed to each holder on every bind. The item at that
 * position then fills the creator texts, the audio badge, the avatar and the cover. The holder's
 * fullWidth flag chooses the minimum heights and text settings, and the cover falls back to the
 * creator's profile image.
 */
package com.rennovik.app.list.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SteadioItemBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.rennovik.app.GlideRequestBuilder
import com.rennovik.app.R
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.extensions.getScreenWidth
import com.rennovik.app.core.network.models.SteadioListElement
import com.rennovik.app.GlideApp
import app.contents.HalfWidthCardViewHolder

class SteadioListAdapter(
    val context: Context,
    val compact: Boolean
) : BaseListAdapter2<RecyclerView.ViewHolder, Any>() {

    /**
     * Uses the default avatar as placeholder, a 40 dp target size and a circular crop.
     */
    val avatarRequest: GlideRequestBuilder<Drawable> = GlideApp.with(context).asDrawable()
        .placeholder(R.drawable.avatar_default)
        .override(context.dpToPx(40f))
        .circleCrop()

    /**
     * Caches on disk with DiskCacheStrategy.ALL, keeps memory caching on and shows a gray
     * placeholder while loading.
     */
    val imageRequest: GlideRequestBuilder<Drawable> = GlideApp.with(context).asDrawable()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .skipMemoryCache(false)
        .placeholder(R.drawable.rect_gray_40)

    /**
     * Compact cards are the screen width minus 33 dp. Otherwise the width is (screen - 15 dp) /
     * 1.4, truncated: a 1080 px screen where 15 dp is 45 px gives 1035 / 1.4 = 739 px.
     */
    var itemWidth: Int =
        if (compact) context.getScreenWidth() - context.dpToPx(33f)
        else ((context.getScreenWidth() - context.dpToPx(15f)) / 1.4f).toInt()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as HalfWidthCardViewHolder
        viewHolder.primaryRequest = avatarRequest
        viewHolder.secondaryRequest = imageRequest
        viewHolder.itemWidth = itemWidth

        getItem(position)?.also { item ->
            viewHolder.binding.item = item as SteadioListElement
            viewHolder.binding.handler = viewHolder

            viewHolder.binding.layoutFooter.layoutParams.width =
                viewHolder.itemWidth
            viewHolder.binding.textTitle.text = item.creatorName
            viewHolder.binding.textCount.text = item.creatorDescription
            viewHolder.binding.textSubtitle.text = item.creatorCategory
            // Spaces become non-breaking spaces (U+00A0), so line breaks never fall at them. A
            // null preview stays null.
            viewHolder.binding.textDate.text = item.postPreviewText?.replace(" ", "\u00A0")
            viewHolder.binding.imageBadge.visibility =
                if (item.postHasAudio == true) View.VISIBLE else View.GONE
            // The cover image is shown whatever the audio flag.
            viewHolder.binding.imageLogo.visibility =
                View.VISIBLE
            viewHolder.binding.textStatus.text = item.postTitle?.replace(" ", "\u00A0")
            viewHolder.primaryRequest?.load(item.creatorProfileImage_url)?.into(viewHolder.binding.imageIcon)
            // fullWidth gives the cover a 158 dp minimum height, a one-line title and 14 sp
            // preview text. Otherwise a 110 dp minimum height goes on profileLayout.
            if (viewHolder.fullWidth) {
                (viewHolder.binding.imageLogo.layoutParams as ConstraintLayout.LayoutParams)
                    .matchConstraintMinHeight = viewHolder.context.dpToPx(158f)
                viewHolder.binding.textStatus.maxLines = 1
                viewHolder.binding.textDate.setTextSize(14f)
            } else {
                (viewHolder.binding.profileLayout.layoutParams as ConstraintLayout.LayoutParams)
                    .matchConstraintMinHeight = viewHolder.context.dpToPx(110f)
            }

            // A null or empty cover URL falls back to the profile image, loaded through the cover
            // request with its gray placeholder.
            if (item.postCoverImageUrl.isNullOrEmpty()) {
                viewHolder.secondaryRequest?.load(item.creatorProfileImage_url)
                    ?.into(viewHolder.binding.imageLogo)
            } else {
                viewHolder.secondaryRequest?.load(item.postCoverImageUrl)
                    ?.into(viewHolder.binding.imageLogo)
            }
        }
    }

    /**
     * viewType is ignored, and the compact flag is passed to each holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = HalfWidthCardViewHolder(
        context,
        SteadioItemBinding.inflate(LayoutInflater.from(context), parent, false),
        compact
    )
}
