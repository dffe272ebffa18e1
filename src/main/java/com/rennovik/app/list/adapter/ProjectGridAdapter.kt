/*
 * Renders ProjectContentsElement items as grid cards in ProjectGridViewHolder, each card's width
 * computed once from the screen width. Every bind first copies adapter-level values (image width,
 * the shared Glide request, the listener, liked ids, the screen title) into the holder and then
 * reads the item. Because of this, replacing likedIds or state shows on the next bind, and
 * setLikedIds forces that rebind for all rows. Badge, coupon, like and alarm visibility is decided
 * in a fixed order, and the isFirstScreen and holderType rules near the end override earlier
 * choices.
 */
package com.rennovik.app.list.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.button.MaterialButton
import com.rennovik.app.GlideRequestBuilder
import com.rennovik.app.R
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.extensions.getScreenWidth
import com.rennovik.app.core.network.models.ProjectContentsElement
import app.databinding.ProjectContentsBinding
import app.deeplink.formatThousands
import com.rennovik.app.GlideApp
import app.contents.ProjectGridViewHolder

class ProjectGridAdapter(
    val context: Context,
    val holderType: Int,
    var state: String?,
    val hideEditorPick: Boolean? = false,
    val hideAds: Boolean? = false,
    val subtitle: String? = null,
    val hideCoupon: Boolean? = false
) : BaseListAdapter2<RecyclerView.ViewHolder, Any>() {

    /**
     * Screen width minus 56dp of margins, divided by 2.1 so two cards fit with slack. For example,
     * a 1080px screen where dpToPx(56F) is 168 gives (1080 - 168) / 2.1 = 434.28, truncated to
     * 434.
     */
    var imageWidth = ((context.getScreenWidth() - context.dpToPx(56F)) / 2.1).toInt()
    /**
     * One request builder is shared by every holder; RESOURCE caches the decoded, transformed
     * image on disk rather than the original download.
     */
    val coverRequest: GlideRequestBuilder<Drawable> = GlideApp.with(context).asDrawable()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    /**
     * The JVM name keeps the property setter from clashing with setLikedIds(ArrayList<String>?)
     * below, which has the same JVM signature.
     */
    @set:JvmName("assignLikedIds")
    var likedIds: ArrayList<String> = ArrayList()

    /**
     * A null argument keeps the current list but still rebinds every row. A non-null list is kept
     * by reference, so later changes to it show on the next bind.
     */
    fun setLikedIds(ids: ArrayList<String>?) {
        ids?.let {
            likedIds = it
        }
        notifyDataSetChanged()
    }

    /**
     * viewType is ignored; holderType and the hide flags are fixed when the adapter is
     * constructed.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ProjectContentsBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ProjectGridViewHolder(
            context,
            binding,
            holderType,
            hideEditorPick,
            hideAds,
            subtitle,
            hideCoupon
        )
    }

    /**
     * Holders are recycled, so every holder field is reassigned here. An item that is not a
     * ProjectContentsElement fails the cast, and a null item leaves the previous bind's views in
     * place.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProjectGridViewHolder).apply viewHolder@ {
            imageSize = imageWidth
            thumbnailRequest = coverRequest
            adapter = listener
            ids = likedIds
            screenTitle = state
            val item = getItem(position) as ProjectContentsElement?
            item?.apply {
                binding.constraintLayout.layoutParams.width = imageSize
                binding.bindContents(this)
                binding.bindHandler(this@viewHolder)

                binding.labelText.text = title
                binding.tvDescription.text = shortDescription
                binding.tvPercent.text = context.getString(R.string.reached_goal_msg_home, percentage)
                binding.priceText.text = categoryName
                binding.creatorNameText.text = creatorName

                /**
                 * UI
                 */
                binding.ivPick.visibility = when {
                    // isEdit hides the editor-pick badge even when editorPick is true.
                    isEdit == true -> View.GONE
                    editorPick -> View.VISIBLE
                    else -> View.GONE
                }
                // isSelect hides the ad badge even when isAds is true.
                binding.ivAdvert.visibility = when {
                    isSelect == true -> View.GONE
                    isAds == true -> View.VISIBLE
                    else -> View.GONE
                }
                binding.ivAdult.visibility = when {
                    isOnlyAdult == true -> View.VISIBLE
                    else -> View.GONE
                }

                // The coupon row needs both the flag and an exact screen-title match. A missing
                // maxDiscountAmount is shown as "0".
                if (hasPublishableCoupon == true && this@viewHolder.screenTitle == "메인/응원권") {
                    binding.layCoupon.visibility = View.VISIBLE
                    binding.dateText.text = context.getString(
                        R.string.coupon_max_amount,
                        couponMetaInfo?.maxDiscountAmount?.let { formatThousands(it) } ?: "0"
                    )
                } else {
                    binding.layCoupon.visibility = View.GONE
                }

                /**
                 * images
                 */
                thumbnailRequest?.load(coverImageUrl)?.into(binding.imageMore)
                // bindContents above sets mContents, so it must run before this lookup; like is
                // null when ids is null.
                val like = ids?.contains(binding.mContents?.id)

                /**
                 * 정상 진행 라벨
                 */
                if (state != "prelaunched") {
                    // Running or finished projects show the like toggle and percentage and hide
                    // the alarm views; the liked state picks the filled or outline icon.
                    binding.tvAlarm.visibility = View.GONE
                    binding.layLike.visibility = View.VISIBLE
                    binding.tvAlarmCount.visibility = View.GONE
                    binding.tvPercent.visibility = View.VISIBLE
                    binding.tvDescription.visibility = View.VISIBLE
                    if (like == true) {
                        binding.imageLike.setImageResource(R.drawable.like_solid_shadow)
                    } else {
                        binding.imageLike.setImageResource(R.drawable.icon_like_line_shadow)
                    }
                }

                /**
                 * 정상 진행 라벨(진행예정)
                 */
                else {
                    binding.labelText.setLines(2)
                    binding.layLike.visibility = View.GONE
                    // The alarm button appears only when the screen title contains the localized
                    // coming-soon text.
                    binding.tvAlarm.visibility = if (this@viewHolder.screenTitle?.contains(context.getString(R.string.coming_soon)) == true) {
                        View.VISIBLE
                    } else View.GONE
                    binding.tvPercent.visibility = View.GONE
                    binding.tvAlarmCount.visibility = View.VISIBLE

                    // For a prelaunched item, "liked" means the alarm was already requested. The
                    // icon, background, label and text colour are switched together.
                    val drawable = if (like == true) {
                        binding.tvAlarm.setBackgroundResource(R.drawable.selector_rounded_stroke_gray_30_radius1)
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.icon_notification_line_small_main_on
                        ).also {
                            binding.tvAlarm.apply {
                                setText(R.string.request_alarm_complete)
                                setTextColor(this@viewHolder.context.getColor(R.color.gray_70))
                            }
                        }

                    } else {
                        binding.tvAlarm.setBackgroundResource(R.drawable.selector_rounded_gray70_radius1)
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.icon_notification_line_small_main_off
                        ).also {
                            binding.tvAlarm.apply {
                                setText(R.string.request_alarm)
                                setTextColor(this@viewHolder.context.getColor(R.color.white))
                            }
                        }
                    }
                    // SRC_IN makes any tint applied to the icon replace its own colours while
                    // keeping its shape.
                    drawable?.let { DrawableCompat.setTintMode(it, PorterDuff.Mode.SRC_IN) }
                    binding.tvDescription.visibility = View.GONE
                    (binding.tvAlarm as MaterialButton).apply {
                        // This cast requires tvAlarm to be a MaterialButton in the layout.
                        iconPadding = this@viewHolder.context.dpToPx(4F)
                        icon = drawable
                        textSize = 13F
                    }
                    // A null count is treated as 0 and uses the dedicated zero-count string.
                    binding.tvAlarmCount.text = if ((item.likedCountCache ?: 0) == 0) {
                        context.getString(R.string.alarm_count_0)
                    } else {
                        context.getString(R.string.alarm_count, item.likedCountCache ?: 0)
                    }
                }

                // This runs after the branches above, so it overrides any alarm visibility set
                // there.
                if (isFirstScreen == true) binding.tvAlarm.visibility = View.GONE

                // holderType 3 hides both like and alarm controls, whatever the project state.
                if (3 == holderType) {
                    binding.layLike.visibility = View.GONE
                    binding.tvAlarm.visibility = View.GONE
                }

                when (holderType) {
                    1 -> binding.tvDescription.visibility = View.GONE
                    2 -> {
                        // 0 is ConstraintLayout's parent id, so the description's end is pinned to
                        // the parent.
                        val params = binding.descText.layoutParams as ConstraintLayout.LayoutParams
                        params.endToEnd = 0
                    }
                    3 -> binding.tvDescription.visibility = View.GONE
                }
            }
        }
    }
}
