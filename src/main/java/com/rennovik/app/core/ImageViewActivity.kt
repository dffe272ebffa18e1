/*
 * Shows full-screen images from a list of URLs in the launching intent. The list is read once,
 * lazily, and shared by the pager adapter, the page counter in emptyView and the save button.
 * initViews picks between the expired notice and the pager and sets the start page and counter,
 * while initListeners wires the two header containers. Saving loads the current page as a bitmap
 * through Glide and inserts it into MediaStore; each page loads its URL as a drawable and hands
 * the load events to an ImageLoadTarget.
 */
package com.rennovik.app.core

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.base.HiltBaseActivity
import app.base.ImageLoadTarget
import app.databinding.ImageViewerBinding
import app.databinding.PagerBinding
import app.image.ImageTarget
import app.listeners.GlideRequests
import app.ui.ClickDispatcher
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.rennovik.app.GlideApp
import com.rennovik.app.GlideRequestBuilder
import com.rennovik.app.R
import com.rennovik.app.core.extensions.showToast

/**
 * Full-screen pager over the image urls in ExtraParameterImages, opened at ExtraParameterTab. An
 * expired image shows only the expired notice; the save button appears on request.
 */
class ImageViewActivity : HiltBaseActivity<PagerBinding>(R.layout.activity_image_view) {

    /**
     * A missing extra gives an empty list, so the pager has no pages and the counter reads 1/0.
     */
    private val images: ArrayList<String> by lazy { intent.getStringArrayListExtra("ExtraParameterImages") ?: ArrayList() }

    override fun initViews() {
        val isExpired = intent.getBooleanExtra("ExtraParameterIsImageExpired", false)
        binding.indicatorLayout.visibility = if (isExpired) View.VISIBLE else View.GONE
        binding.viewPager.visibility = if (isExpired) View.GONE else View.VISIBLE
        // The save button needs both a non-expired image and the extra set to true; if either is
        // missing, it stays hidden.
        binding.rightContainer.visibility =
            if (!isExpired && intent.getBooleanExtra("ExtraParameterIsShowImageSaveButton", false)) View.VISIBLE else View.GONE
        // The adapter has to be in place before setCurrentItem, which ViewPager2 ignores while
        // there are no items.
        binding.viewPager.adapter = ImagePagerAdapter(GlideApp.with(this), images)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // One-based counter: the third of five images shows 3/5.
                binding.emptyView.text = "${position + 1}/${images.size}"
            }
        })
        // ViewPager2 clamps an index past the last page to the last one.
        binding.viewPager.setCurrentItem(intent.getIntExtra("ExtraParameterTab", 0), false)
        // Also set here for the start page, read from currentItem after any clamping.
        binding.emptyView.text = "${binding.viewPager.currentItem + 1}/${images.size}"
    }

    override fun initListeners() {
        // The left container's clicks go to ClickDispatcher with this activity.
        binding.leftContainer.setOnClickListener(ClickDispatcher(this))
        // getOrNull returns null for an empty list or an out-of-range index, and saveImage then
        // returns at once.
        binding.rightContainer.setOnClickListener { saveImage(images.getOrNull(binding.viewPager.currentItem)) }
    }

    private fun saveImage(url: String?) {
        url ?: return
        GlideApp.with(this).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Titled with the URL's last path segment; a URL with no slash is used whole.
                MediaStore.Images.Media.insertImage(contentResolver, resource, url.substringAfterLast('/'), null)
                showToast(R.string.image_saved)
            }

            // Nothing to release, as the bitmap is used only inside onResourceReady.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    class ImagePagerAdapter(val requests: GlideRequests, val images: List<String>) :
        RecyclerView.Adapter<ImagePagerAdapter.ImageItemViewHolder>() {

        class ImageItemViewHolder(@JvmField val binding: ImageViewerBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageItemViewHolder =
            ImageItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.widget_sub_sample_image_view, parent, false))

        override fun getItemCount(): Int = images.size

        override fun onBindViewHolder(holder: ImageItemViewHolder, position: Int) {
            val target: ImageTarget = ImageLoadTarget(holder, images[position], requests.asGif() as GlideRequestBuilder<GifDrawable>)
            // Shown on every bind, before the load starts.
            holder.binding.progressBar.visibility = View.VISIBLE
            // Each load event goes to the ImageTarget: the placeholder at start, the drawable on
            // success and the error drawable on failure.
            requests.load(images[position]).into(object : CustomTarget<Drawable>() {
                override fun onLoadStarted(placeholder: Drawable?) = target.onStart(placeholder)

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = target.onSuccess(resource)

                override fun onLoadFailed(errorDrawable: Drawable?) = target.onError(errorDrawable)

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }
    }
}
