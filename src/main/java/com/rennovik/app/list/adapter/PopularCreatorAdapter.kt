/*
 * Binds popular creator cards whose width comes from the screen width, showing name, description,
 * follower count, avatar, cover image and a follow badge. On each bind the adapter pushes its
 * shared Glide builders, listener and a copy of followedPermalinks into the holder, then picks a
 * check or plus icon depending on whether the creator's permalink is in that list. The holder is
 * set as the binding's viewModel, so layout expressions can reach openProfile, which opens
 * ProfileWrapperActivity for the bound creator and logs an analytics event. Changing
 * followedPermalinks has no visible effect until the affected items are rebound.
 */
package com.rennovik.app.list.adapter

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.rennovik.app.R
import com.rennovik.app.GlideRequestBuilder
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.extensions.getScreenWidth
import com.rennovik.app.core.network.models.PopularCreatorElement
import com.rennovik.app.profile.ProfileWrapperActivity
import com.rennovik.app.utils.AnalyticsEvents as AnalyticsHelper
import app.databinding.PopularCreatorViewBinding
import app.deeplink.formatThousands
import com.rennovik.app.GlideApp
import app.fragments.ActivityStarter
import java.util.ArrayList

class PopularCreatorAdapter(private val context: Context) : BaseListAdapter2<RecyclerView.ViewHolder, Any>() {
	private val coverImageRequest: GlideRequestBuilder<Drawable>
	private val profileImageRequest: GlideRequestBuilder<Drawable>
	/**
	 * Permalinks of followed creators; callers mutate it directly and it is read on every bind.
	 */
	val followedPermalinks = ArrayList<String>()

	var imageWidth: Int

	init {
		// RESOURCE caches only the decoded and transformed result on disk, not the original source
		// data.
		val cacheStrategy = DiskCacheStrategy.RESOURCE
		coverImageRequest = GlideApp.with(context).asDrawable().diskCacheStrategy(cacheStrategy)
		profileImageRequest = GlideApp.with(context).asDrawable().circleCrop().diskCacheStrategy(cacheStrategy)
		// Card width in px; e.g. a 1080px screen at density 3 gives (1080 - 108) / 1.5 = 648.
		imageWidth = ((context.getScreenWidth() - context.dpToPx(36f)) / 1.5f).toInt()
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val receiver = holder as PopularCreatorViewHolder
		receiver.profileRequest = profileImageRequest
		receiver.coverRequest = coverImageRequest
		receiver.listener = listener
		// Clear before copying so the holder mirrors the adapter's current list rather than piling
		// up entries across rebinds.
		receiver.followedPermalinks.clear()
		receiver.followedPermalinks.addAll(followedPermalinks)

		(getItem(position) as PopularCreatorElement?)?.let { entity->
			val width: Int = imageWidth
			receiver.binding.creator = entity
			receiver.binding.viewModel = receiver
			val followed = receiver.followedPermalinks.contains(entity.creatorPermalink)
			// Mutates the existing layout params in place to force the computed card width.
			receiver.binding.rootLayout.layoutParams.width = width
			receiver.binding.nameText.text = entity.creatorDescription
			receiver.binding.statusText.text = entity.creatorName
			receiver.binding.subtitleText.text = receiver.context.getString(R.string.follower_count2, formatThousands(entity.followerCount))
			receiver.binding.nameText.maxLines = 4
			receiver.binding.rankText.text = entity.title
			// profileRequest was assigned just above, so this cast sees a non-null builder.
			receiver.binding.avatarView.loadProfileImage(receiver.profileRequest as RequestBuilder<Drawable>, entity.creatorProfileImageUrl)
			receiver.coverRequest?.load(entity.coverImageUrl)?.into(receiver.binding.badgeImage)
			// Followed: gray check on a gray_20 background; otherwise a white plus on gray_70.
			if(followed) {
				receiver.binding.profileImage.setImageResource(R.drawable.icon_check)
				receiver.binding.profileImage.setColorFilter(ContextCompat.getColor(receiver.context, R.color.gray_70), PorterDuff.Mode.SRC_IN)
				receiver.binding.imageContainer.setBackgroundColor(ContextCompat.getColor(receiver.context, R.color.gray_20))
			} else {
				receiver.binding.profileImage.setImageResource(R.drawable.icon_plus_vector)
				receiver.binding.profileImage.setColorFilter(ContextCompat.getColor(receiver.context, R.color.white), PorterDuff.Mode.SRC_IN)
				receiver.binding.imageContainer.setBackgroundColor(ContextCompat.getColor(receiver.context, R.color.gray_70))
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return PopularCreatorViewBinding.inflate(LayoutInflater.from(context), parent, false).let {
			PopularCreatorViewHolder(context, it)
		}
	}

	class PopularCreatorViewHolder(val context: Context,  val binding: PopularCreatorViewBinding) : RecyclerView.ViewHolder(binding.root) {
		var profileRequest: GlideRequestBuilder<Drawable>? = null
		var coverRequest: GlideRequestBuilder<Drawable>? = null
		val followedPermalinks = ArrayList<String>()
		var listener: BaseListAdapter2.ItemActionListener? = null

		fun openProfile() {
			Intent(context, ProfileWrapperActivity::class.java).let { intent ->
				intent.putExtra("ExtraParameterPermalink", binding.creator?.creatorPermalink)
				ActivityStarter.launchActivity(context, intent, -1, null, null)
				// Logs the click with a fixed screen label and no second argument.
				AnalyticsHelper.trackProfileLinkClicked(context, null, "메인/인기창작자")
			}
		}
	}
}
