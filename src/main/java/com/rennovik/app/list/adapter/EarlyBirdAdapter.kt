/*
 * Renders EarlyBirdElement entries as fixed-width cards in a RecyclerView. The adapter builds one
 * Glide request builder and one card width from its context, and each bind first hands both to the
 * EarlyBirdViewHolder. It then fills the holder's EarlyBirdBinding with the item's text and cover
 * image, plus option rows inflated from TwoTextBinding. Items come from getItem in
 * BaseListAdapter2 and are cast to EarlyBirdElement.
 */
package com.rennovik.app.list.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.rennovik.app.GlideRequestBuilder
import com.rennovik.app.R
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.extensions.getScreenWidth
import com.rennovik.app.core.network.models.EarlyBirdElement
import app.databinding.EarlyBirdBinding
import app.databinding.TwoTextBinding
import app.deeplink.formatWon
import com.rennovik.app.GlideApp

class EarlyBirdAdapter(private val context: Context): BaseListAdapter2<RecyclerView.ViewHolder, Any>() {

    /**
     * Built once and shared by every holder; the RESOURCE strategy caches only the decoded image
     * on disk, not the source data.
     */
    private val requestBuilder: GlideRequestBuilder<Drawable> =
        GlideApp.with(context).asDrawable().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    /**
     * Screen width minus 36 dp, divided by 1.5, so about two thirds of a card fits beside the
     * first; e.g. 1080 px and 108 px for 36 dp give 648 px.
     */
    private val itemWidth = ((context.getScreenWidth() - context.dpToPx(36f)) / 1.5f).toInt()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EarlyBirdViewHolder).apply {
            this.requestBuilder = this@EarlyBirdAdapter.requestBuilder
            this.itemWidth = this@EarlyBirdAdapter.itemWidth
        }

        (getItem(position) as EarlyBirdElement?)?.let { item ->
            holder.binding.apply {
                this.item = item
                listener = holder
                container.layoutParams.width = holder.itemWidth
                countView.text = "${item.title} +"
                titleView.text = holder.context.getString(R.string.left_count, item.remainQuantity)
                priceView.text = item.rewardDescription
                dateView.text = formatWon(item.money, holder.context)

                holder.requestBuilder?.load(item.coverImageUrl)?.into(imageView)

                // Holders are recycled, so without clearing, option rows from a previous item
                // would pile up beneath the new ones.
                layout.removeAllViews()
                priceView.visibility = if (item.rewardDescription.isNullOrEmpty().not()) View.VISIBLE else View.GONE

                // 3개 : 채워야할 항목(설명) 1개까지 포함
                // 4개 : 채워야할 항목 1개는 더 붙어있어야 함
                val optionCount = if (item.rewardDescription.isNullOrEmpty()) 4 else 3
                // A null list adds no rows, and a short list adds all of them; e.g. six options
                // and an empty description show the first four.
                item.items?.take(optionCount)?.forEach {
                    TwoTextBinding.inflate(LayoutInflater.from(holder.context)).apply {
                        subtitleText.visibility = View.GONE
                        titleText.maxLines = 1
                        titleText.ellipsize = TextUtils.TruncateAt.END
                        titleText.visibility = View.VISIBLE
                        (titleText.layoutParams as ConstraintLayout.LayoutParams).apply {
                            // Clears the start-to-parent constraint (-1 means unset) so the title
                            // sits after the divider.
                            startToStart = -1
                            startToEnd = dividerView.id
                            marginStart = holder.context.dpToPx(6f)
                        }
                        (dividerView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = holder.context.dpToPx(8f)

                        holder.binding.layout.addView(root)
                        titleText.text = it
                    }
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = EarlyBirdBinding.inflate(LayoutInflater.from(context), parent, false)
        return EarlyBirdViewHolder(context, binding)
    }

    class EarlyBirdViewHolder(
        val context: Context,
        val binding: EarlyBirdBinding
    ): RecyclerView.ViewHolder(binding.root) {
        /**
         * Stays null until the first bind, so an image load before then is skipped by the safe
         * call.
         */
        var requestBuilder: GlideRequestBuilder<Drawable>? = null
        var itemWidth = 0
    }
}
