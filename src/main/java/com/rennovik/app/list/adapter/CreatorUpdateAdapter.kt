/*
 * Shows a list of project content cards. Each card has a cover image, the creator's avatar, a
 * title, a plain-text preview of the body, the creator's name, a follower count and up to three
 * square thumbnails taken from images in the HTML body. The adapter computes one width and two
 * Glide request builders when it is built. onBindViewHolder copies these into each holder and then
 * calls bind, which fills the generated binding. The holder's openProfile opens the creator's
 * profile screen by permalink and logs a screen event.
 */
package com.rennovik.app.list.adapter

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.rennovik.app.GlideRequestBuilder
import com.rennovik.app.R
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.profile.ProfileWrapperActivity
import com.rennovik.app.utils.AnalyticsEvents
import com.rennovik.app.GlideApp
import app.deeplink.htmlToPlainText
import app.deeplink.selectImages
import org.jsoup.select.Elements
import app.databinding.ProjectContentItemBinding
import app.fragments.ActivityStarter

/**
 * Holders made here share the adapter's context, width and request builders instead of building
 * their own.
 */
class CreatorUpdateAdapter(context: Context) : BaseListAdapter2<RecyclerView.ViewHolder, Any>() {
    private val context: Context
    private var imageWidth: Int

    private val coverRequest: GlideRequestBuilder<Drawable>
    private val avatarRequest: GlideRequestBuilder<Drawable>

    init {
        this.context = context
        // This 280dp width sets the card container width and, after side spacing is taken off, the
        // thumbnail size in bind.
        imageWidth = context.dpToPx(280f)
        coverRequest = GlideApp.with(context).asDrawable().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        avatarRequest = GlideApp.with(context).asDrawable().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CreatorUpdateViewHolder

        // These are assigned on every bind, before bind() runs. bind loads the cover and avatar
        // with these builders and casts the avatar builder to a non-null type.
        viewHolder.imageWidth = imageWidth
        viewHolder.coverRequest = coverRequest
        viewHolder.avatarRequest = avatarRequest

        // When the item is null, bind is skipped and a reused holder keeps the previous item's
        // views.
        val contentsElement: ProjectContentsElement? = getItem(position) as ProjectContentsElement?
        if (contentsElement != null) {
            viewHolder.bind(contentsElement)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val binding: ProjectContentItemBinding =
            ProjectContentItemBinding.inflate(layoutInflater, parent, false)

        return CreatorUpdateViewHolder(context, binding)
    }

    class CreatorUpdateViewHolder(
        @JvmField val context: Context,
        @JvmField val binding: ProjectContentItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        var imageWidth: Int = 0
        var coverRequest: GlideRequestBuilder<Drawable>? = null
        var avatarRequest: GlideRequestBuilder<Drawable>? = null
        /**
         * Sent as the screen name of the analytics event that is logged after the profile screen
         * is launched.
         */
        @JvmField var screenName = "메인/커뮤니티"

        fun openProfile() {
            val intent: Intent =
                Intent(context, ProfileWrapperActivity::class.java)
            // The permalink is read from the element last bound to the layout, so it is null if
            // bind has not run yet on this holder.
            intent.putExtra(
                "ExtraParameterPermalink",
                binding.contents?.creatorPermalink
            )
            ActivityStarter.launchActivity(context, intent, -1, null, null)
            AnalyticsEvents.logScreenEvent(context, null, screenName)
        }

        fun bind(element: ProjectContentsElement) {
            // The layout receives this holder as user and the element as contents. openProfile
            // later reads the permalink back from contents.
            binding.user = this
            binding.contents = element

            val plantText: String = htmlToPlainText(element.postBody) + "\n\n\n\n\n\n"

            coverRequest?.load(element.coverImageUrl)
                ?.into(binding.coverImage)

            binding.avatar.loadProfileImage(
                avatarRequest as RequestBuilder<Drawable>,
                element.creatorProfileImageUrl
            )

            binding.extraText.text = element.title.toString()

            binding.tvMessage.visibility = if (plantText.isNotBlank()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            binding.tvMessage.text = plantText
            // The final visibility is decided here from the body text without the appended
            // newlines. An empty conversion hides the message and overrides the setting made
            // above.
            binding.tvMessage.visibility = if (htmlToPlainText(element.postBody).isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Clears the thumbnails left from the item this recycled holder showed before, so they
            // are not added twice.
            binding.layImages.removeAllViews()

            binding.dateText.text = element.creatorName

            binding.dateLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // The layout wraps its content but never shrinks below 130dp.
            binding.dateLayout.minHeight = context.dpToPx(130f)

            binding.nameText.text = context.getString(
                R.string.follower_count2,
                element.followerCount.toString()
            )
            binding.layContainer.layoutParams.width = imageWidth

            val selectImages: Elements? = selectImages(element.postBody)
            // Three thumbnails share the item width minus the side spacing
            val thumbWidth = (imageWidth - context.dpToPx(40f)) / 3

            if (!selectImages.isNullOrEmpty()) {
                // With thumbnails shown, the message is limited to two lines; without them it may
                // use six.
                binding.tvMessage.maxLines = 2
                binding.layImages.visibility = View.VISIBLE

                for (image in selectImages.take(3)) {
                    val imageView = ImageView(context)
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP

                    GlideApp.with(context).load(image.attr("src"))
                        .override(thumbWidth)
                        .into(imageView)

                    // Example: if dpToPx gives 840 for 280dp and 120 for 40dp, each thumbnail is
                    // (840 - 120) / 3 = 240px square. Glide's override with one size requests that
                    // same width and height, and each view gets a 4dp margin on both sides.
                    val layoutParams = LinearLayout.LayoutParams(thumbWidth, thumbWidth)
                    layoutParams.marginStart = context.dpToPx(4f)
                    layoutParams.marginEnd = layoutParams.marginStart

                    binding.layImages.addView(imageView, layoutParams)
                }
            } else {
                binding.layImages.visibility = View.GONE
                binding.tvMessage.maxLines = 6
            }
        }
    }
}
