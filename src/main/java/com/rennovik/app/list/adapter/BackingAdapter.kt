/*
 * Binds a paged list of backing records to cards, with rows compared by BackingDiffCallback.
 * onCreateViewHolder copies the shared Glide request, the listener, both launchers and showPledges
 * into each holder, so those properties must be set before the RecyclerView creates holders; later
 * assignments don't reach existing holders. onBindViewHolder either collapses a deleted record to
 * zero height or fills the card. When filling, it resets the shared views, picks a status label
 * and reward text from the state string, rebuilds the reward rows through addRewardViews and
 * anchors the review button. earliestDeliveryMillis supplies the delivery-complete date for PAID
 * records whose delivery has started.
 */
package com.rennovik.app.list.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BackingDiffCallback
import app.base.setDebouncedClickListener
import app.databinding.BackingElementBinding
import app.databinding.TwoTextBinding3
import app.deeplink.formatIsoDateWithPattern
import app.deeplink.formatWon
import app.deeplink.toDotDate
import app.ui.ClickDispatcher
import com.rennovik.app.GlideApp
import com.rennovik.app.GlideRequestBuilder
import com.rennovik.app.R
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.network.models.BackingElement
import com.rennovik.app.core.network.models.ReviewElement
import com.rennovik.app.Constants
import com.rennovik.app.utils.AnalyticsEvents
import java.text.SimpleDateFormat
import java.util.Locale

class BackingAdapter(val context: Context, val showPledges: Boolean) : PagingDataAdapter<BackingElement, BackingAdapter.BackingViewHolder>(
    BackingDiffCallback()) {

    /**
     * Built once per adapter and reused by every holder, so all thumbnails share the gray
     * placeholder, resource-level disk caching and a fixed 92 by 65 dp target converted to pixels.
     */
    private val glideRequest = GlideApp.with(context)
        .asDrawable()
        .placeholder(R.drawable.rect_gray_40)
        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
        .override(context.dpToPx(92f), context.dpToPx(65f))

    /**
     * Read only in onCreateViewHolder, like the two launchers below, so holders that already exist
     * keep the value they were created with.
     */
    var listener: BaseListAdapter2.ItemActionListener? = null
    var reviewLauncher: ActivityResultLauncher<ReviewElement>? = null
    var intentLauncher: ActivityResultLauncher<android.content.Intent>? = null
    class BackingViewHolder(
        val context: Context,
        val binding: BackingElementBinding,
        val glideRequest: GlideRequestBuilder<Drawable>,
        val listener: BaseListAdapter2.ItemActionListener?,
        val reviewLauncher: ActivityResultLauncher<ReviewElement>?,
        val intentLauncher: ActivityResultLauncher<android.content.Intent>?,
        val showPledges: Boolean
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
        /**
         * Reads the currently bound element, so project_id and warranty_id are null when nothing
         * is bound; screen_section depends only on showPledges.
         */
        fun trackBrowse() = AnalyticsEvents.createProperties("Browse").apply {
            put("project_id", binding.backingElement?.projectUuid)
            put("warranty_id", binding.backingElement?.projectWarrantyId)
            put("screen_section", if (showPledges) "pledges" else "reviews")
        }

        /**
         * The rows are cleared first because a recycled holder still carries the rows of its
         * previous element.
         */
        fun addRewardViews(showDelivery: Boolean) {
            binding.lvReward.removeAllViews()
            binding.backingElement?.rewards?.forEach {
                val rewardBinding = TwoTextBinding3.inflate(LayoutInflater.from(context))
                // A reward whose uuid is "0" never shows a delivery date or a count, even when
                // showDelivery is true.
                if(showDelivery && it.uuid != "0") {
                    rewardBinding.tvDeliveryExpectDate.text = context.getString(
                        R.string.will_delivery_day,
                        it.deliveryDate?.let(::toDotDate)
                    )
                    rewardBinding.tvDeliveryExpectDate.visibility = View.VISIBLE
                } else {
                    rewardBinding.tvDeliveryExpectDate.visibility = View.GONE
                }
                // Example: a reward with count 2 and title T shows T(x2); with an empty or null
                // title it shows the formatted money amount followed by (x2).
                val count = if(it.uuid != "0") "(x${it.count})" else ""

                rewardBinding.titleText.text = if(it.title.isNullOrEmpty()) {
                    "${formatWon(it.money.toString(), context)}$count"
                } else {
                    "${it.title}$count"
                }
                binding.lvReward.addView(rewardBinding.root)
            }
        }

        /**
         * Does nothing when no launcher was supplied; pledgeOrPledgeDetail is always pledges,
         * whatever showPledges is.
         */
        fun launchReviewWriter() {
            reviewLauncher?.launch(ReviewElement().apply {
                warrantyId = binding.backingElement?.projectWarrantyId
                projectUuid = binding.backingElement?.projectUuid
                pledgeOrPledgeDetail = "pledges"
            }, null)
        }

    }

    override fun onBindViewHolder(holder: BackingViewHolder, position: Int) {
        val item = getItem(position)
        // A null item, such as a paging placeholder, is not treated as deleted and goes through
        // the normal branch with null-safe reads.
        if(item?.isDeleted == true) {
            // The row keeps its list position but takes no space; the rest of the binding is
            // skipped, so its views keep what the previous bind left.
            holder.binding.root.layoutParams.height = 0
        } else {
            // Restores the height, because the holder may have been collapsed while showing a
            // deleted element.
            holder.binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            holder.binding.backingElement = item
            holder.binding.selectedItem = holder
            holder.binding.supportCnt.text = "${holder.context.getString(R.string.backing_number2)} ${item?.projectWarrantyId}"
            // supportDate shows the formatted amount and optionsName shows the warranty date
            // formatted with the backing_date pattern string.
            holder.binding.supportDate.text = formatWon(item?.money.toString(), holder.context)
            holder.binding.optionsName.text = formatIsoDateWithPattern(item?.warrantyDate, holder.context.getString(R.string.backing_date))
            holder.glideRequest.load(item?.coverImage).into(holder.binding.imgThumb)
            // These defaults are reset before the state branch, which then overrides them per
            // state; without the reset, a recycled holder could keep a hidden rewardName or a
            // visible layoutReward.
            holder.binding.rewardName.visibility = View.VISIBLE
            holder.binding.layoutReward.visibility = View.GONE
            // A null item or an unlisted state falls to the else branch, which only clears
            // rewardName and rebuilds the rows.
            when(item?.state) {
                "CHARGING", "PLEDGED" -> {
                    holder.binding.textviewId.text = "후원 예약"
                    holder.addRewardViews(false)
                    holder.binding.rewardName.setTextColor(ContextCompat.getColor(holder.context, R.color.peach_80))
                    holder.binding.rewardName.text =
                        holder.context.getString(
                            if (item.state == "CHARGING") R.string.backing_state_charging else R.string.backing_state_pledged,
                            toDotDate(item.paymentDate.toString())
                        )
                    holder.binding.layoutReward.visibility = View.GONE
                }
                "UNPAID" -> {
                    holder.binding.textviewId.text = "결제 재시도 중"
                    holder.addRewardViews(false)
                    holder.binding.rewardName.setTextColor(ContextCompat.getColor(holder.context, R.color.peach_80))
                    holder.binding.rewardName.text = holder.context.getString(
                        R.string.backing_state_unpaid,
                        toDotDate(item.paymentDate.toString())
                    )
                    holder.binding.layoutReward.visibility = View.GONE
                }
                "PLEDGED_NOT_CHARGED" -> {
                    // Compares against FAILED; both outcomes clear rewardName and show
                    // layoutReward, and differ only in the label text.
                    if(item.projectState == "failed".uppercase(Locale.ROOT)) {
                        holder.binding.textviewId.text = "펀딩 무산"
                        holder.binding.rewardName.text = ""
                        holder.binding.layoutReward.visibility = View.VISIBLE
                    } else {
                        holder.binding.textviewId.text = "펀딩 중단"
                        holder.binding.rewardName.text = ""
                        holder.binding.layoutReward.visibility = View.VISIBLE
                    }
                    holder.addRewardViews(false)
                }
                "DROPPED" -> {
                    holder.binding.textviewId.text = "결제 최종 실패"
                    holder.addRewardViews(false)
                    holder.binding.rewardName.text = ""
                    holder.binding.layoutReward.visibility = View.VISIBLE
                }
                "CANCELLED" -> {
                    holder.binding.textviewId.text = "후원 취소"
                    holder.binding.rewardName.text = ""
                    holder.addRewardViews(false)
                    holder.binding.layoutReward.visibility = View.VISIBLE
                }
                "PAID" -> {
                    holder.binding.textviewId.text = "후원 성공"

                    // When delivery has started, rewardName shows the earliest delivery date as
                    // yyyy.MM.dd followed by the completion string, or only the string if no date
                    // is found. Otherwise each reward row shows its own expected date and
                    // rewardName is hidden.
                    if(item.deliveryState == Constants.DeliveryState.START.deliveryState) {
                        holder.binding.rewardName.setTextColor(ContextCompat.getColor(holder.context, R.color.gray_50))
                        holder.binding.layoutReward.visibility = View.VISIBLE
                        holder.addRewardViews(false)
                        holder.binding.rewardName.text = "${holder.binding.backingElement.earliestDeliveryMillis()?.let {
                            SimpleDateFormat("yyyy.MM.dd", Locale.KOREAN).format(it)
                        } .orEmpty()} ${holder.context.getString(R.string.delivery_complete_date)}"
                    } else {
                        holder.addRewardViews(true)
                        holder.binding.rewardName.visibility = View.GONE
                    }
                }
                else -> {
                    holder.binding.rewardName.text = ""
                    holder.addRewardViews(false)
                }
            }
            // True whenever the reward list is non-empty, whether or not any reward has a delivery
            // date.
            val hasRewardDeliverDate = item?.rewards?.isNotEmpty() == true
            // 리워드가 있으면 금액 텍스트, 없으면 썸네일을 기준으로 버튼 위치 지정
            (holder.binding.downloadCustomBtn.layoutParams as ConstraintLayout.LayoutParams).topToBottom =
                if(hasRewardDeliverDate) holder.binding.supportDate.id else holder.binding.imgThumb.id
            // Shown only when isReviewWritable is true and isReviewed is exactly false; a null
            // isReviewed hides the button.
            holder.binding.downloadCustomBtn.visibility =  if(holder.binding.backingElement?.isReviewWritable == true && holder.binding.backingElement?.isReviewed == false) View.VISIBLE else View.GONE
            holder.binding.downloadCustomBtn.setDebouncedClickListener(ClickDispatcher(holder))
            // Runs after the state branch, so a holder created without a listener never shows
            // layoutReward, whatever the state.
            if(holder.listener == null) {
                holder.binding.layoutReward.visibility = View.GONE
            }
        }
    }
    /**
     * Returns null when the element or its rewards are null. The return inside minByOrNull leaves
     * the whole function, so one empty or unparsable date makes the result null, and an empty list
     * also gives null; dates parsing to 1000 and 500 give 500.
     */
    private fun BackingElement?.earliestDeliveryMillis(): Long? {
        val dates = this?.rewards?.map { reward ->
            val dd = reward.deliveryDate
            if (dd.isNullOrEmpty()) {
                null
            } else {
                try {
                    // The pattern has no zone field, so the time is read in the device's default
                    // time zone; any thrown exception turns that date into null.
                    SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss", Locale.KOREAN).parse(dd)?.time
                } catch (e: Exception) { null }
            }
        } ?: return null

        // 하나라도 파싱 실패면 전체 실패 처리
        return dates.minByOrNull { it ?: return null }
    }

    /**
     * viewType is ignored because there is one row layout; the binding is inflated against parent
     * without attaching, since RecyclerView attaches it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackingViewHolder {
        return BackingViewHolder(context, BackingElementBinding.inflate(LayoutInflater.from(context), parent, false),
            glideRequest, listener, reviewLauncher, intentLauncher, showPledges)
    }
}
