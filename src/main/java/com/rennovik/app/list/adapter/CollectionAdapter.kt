/*
 * Binds discover-list entries into two-image cards, using a different layout for entries whose
 * discoverType is "COLLECTION" than for any other type. The constructor builds two Glide request
 * templates sized from the screen width, and every bind copies them onto the DualImageViewHolder
 * before loading images through them. The list stays empty until the caller sets ready to true,
 * because the item count depends on that flag.
 */
package com.rennovik.app.list.adapter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.contents.DualImageViewHolder
import app.databinding.CollectionItemBinding
import app.deeplink.toDotDateFromIso
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.rennovik.app.GlideApp
import com.rennovik.app.GlideRequestBuilder
import com.rennovik.app.R
import com.rennovik.app.core.network.models.CollectionElement
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.extensions.getScreenWidth

class CollectionAdapter(private val context: Context) : BaseListAdapter2<RecyclerView.ViewHolder, CollectionElement>() {

    /**
     * Template for the large cover image, cached on disk as the decoded resource and overridden to
     * a square of imageWidth pixels.
     */
    private var collectionRequest: GlideRequestBuilder<Drawable>
    /**
     * Template for the small project thumbnails, sized at half of imageWidth.
     */
    private var projectRequest: GlideRequestBuilder<Drawable>
    var ready = false

    init {
        val baseRequest: GlideRequestBuilder<Drawable> = GlideApp.with(context)
            .asDrawable()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        val projectBaseRequest: GlideRequestBuilder<Drawable> = GlideApp.with(context)
            .asDrawable()
        // Takes two thirds of the screen width after the fixed margin, using integer division. For
        // example, 978 px left after the margin gives 978 / 3 = 326 and 326 * 2 = 652, so covers
        // load at 652 and thumbnails at 326.
        val imageWidth = (context.getScreenWidth() - context.dpToPx(34f)) / 3 * 2
        this.collectionRequest = baseRequest.override(imageWidth)
        this.projectRequest = projectBaseRequest.override(imageWidth / 2)
    }

    /**
     * While ready is false the adapter reports zero rows, whatever the base list holds.
     */
    override fun getItemCount(): Int {
        return if (!ready) {
            0
        } else super.getItemCount()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemViewBinding = CollectionItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return DualImageViewHolder(context, itemViewBinding)
    }

    /**
     * The holder's request fields are reassigned on every bind, because DualImageViewHolder loads
     * through those fields rather than through this adapter. A null item leaves the view
     * untouched.
     */
    override fun onBindViewHolder(_holder: RecyclerView.ViewHolder, _position: Int) {
        val holder = _holder as DualImageViewHolder
        holder.primaryRequest = this.collectionRequest
        holder.secondaryRequest = this.projectRequest
        val item = getItem(_position)
        var imageUrl: String?
        if (item != null) {
            holder.binding.collection = item
            holder.binding.viewModel = holder
            val dimensionRatio = (holder.binding.imageA.layoutParams as ConstraintLayout.LayoutParams)
            // A COLLECTION gets a square cover ("H,204:204" makes the height follow the width)
            // with CENTER scaling. Other types get a wide 328:138 banner, FIT_CENTER scaling and
            // the bigCoverImageUrl.
            if (item.discoverType == "COLLECTION") {
                dimensionRatio.dimensionRatio = "H,204:204"
                holder.binding.imageA.scaleType = ImageView.ScaleType.CENTER
                imageUrl = item.coverImageUrl
            } else {
                dimensionRatio.dimensionRatio = "H,328:138"
                holder.binding.imageA.scaleType = ImageView.ScaleType.FIT_CENTER
                imageUrl = item.bigCoverImageUrl
            }
            // The layout params must be assigned back so the changed ratio is laid out again.
            holder.binding.imageA.layoutParams = dimensionRatio
            holder.primaryRequest?.load(imageUrl)?.placeholder(ColorDrawable(ContextCompat.getColor(holder.context, R.color.error_place_holder_color)))?.into(holder.binding.imageA)
            holder.binding.viewA.text = item.title
            holder.binding.priceView.text = item.description
            if (!item.tagName.isNullOrEmpty()) {
                holder.binding.tvDesc.text = item.tagName
                holder.binding.tvDesc.visibility = View.VISIBLE
            } else {
                holder.binding.tvDesc.visibility = View.GONE
            }
            val startDate = toDotDateFromIso(item.startDate.toString())
            val endDate = toDotDateFromIso(item.endDate.toString())
            // The date range shows only for COLLECTION entries whose start and end both format to
            // non-empty text. Otherwise the row is removed with GONE.
            if (startDate.isNullOrEmpty() || endDate.isNullOrEmpty() || item.discoverType != "COLLECTION") {
                holder.binding.nameView.visibility = View.GONE
            } else {
                holder.binding.nameView.text = "$startDate ~ $endDate"
                holder.binding.nameView.visibility = View.VISIBLE
            }

            // There are exactly two thumbnail slots, so take(2) keeps each index at 0 or 1.
            val icons = arrayListOf(holder.binding.imageB, holder.binding.imageC)
            try {
                // Both slots are hidden first so a recycled view never keeps thumbnails from an
                // earlier item. Each slot is then shown again only when a URL exists for it, so
                // one URL shows only imageB.
                if (item.discoverType == "COLLECTION") {
                    icons.forEach {
                        it.visibility = View.GONE
                    }
                    item.projectCoverImages?.let { projectImages ->
                        projectImages.take(2).forEachIndexed { index, url ->
                            icons[index].visibility = View.VISIBLE
                            holder.secondaryRequest?.load(url)
                                ?.placeholder(ColorDrawable(ContextCompat.getColor(holder.context, R.color.error_place_holder_color)))
                                ?.into(icons[index])
                        }
                    }
                } else {
                    icons.forEach {
                        it.visibility = View.GONE
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
