package com.rennovik.app.dialog

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.BaseBindingBottomSheet
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.rennovik.app.GlideApp
import com.rennovik.app.R
import com.rennovik.app.core.network.models.BadgeElement
import com.rennovik.app.home.myinfo.badge.BadgeViewModel
import com.rennovik.app.utils.AnalyticsEvents
import app.databinding.BadgeDetailBinding
import app.deeplink.toSpannedText
import app.deeplink.unescapeNewlines
import app.fragments.BadgeShareClickListener
import java.text.DecimalFormat

/**
 * 뱃지 상세 바텀시트
 * 2가지 모드:
 * 1. API 호출 모드: badgeId로 getBadgeDetail 호출 → badgeDetail 관찰로 badge 데이터 수신 후 UI 표시
 * 2. 직접 데이터 전달 모드: badgeItem이 이미 있으면 즉시 UI 표시 (API 호출 없음)
 *
 * 사용법:
 * - 직접 데이터: BadgeDetailBottomSheetFragment.newInstance(badgeElement)
 * - API 호출: BadgeDetailBottomSheetFragment.newInstance(null, badgeId)
 */
class BadgeDetailBottomSheetFragment : BaseBindingBottomSheet<BadgeDetailBinding>(R.layout.bottom_sheet_badge_detail) {

    val viewModel: BadgeViewModel by activityViewModels()

    companion object {
        /**
         * @param badgeItem 배지 데이터 (null이면 badgeId로 API 호출)
         * @param badgeId badgeId 전달 시 API 호출 후 UI 표시
         */
        fun newInstance(
            badgeItem: BadgeElement? = null,
            badgeId: String? = null
        ): BadgeDetailBottomSheetFragment {
            val args = Bundle()
            args.putParcelable("ExtraParameterBadgeItem", badgeItem)
            args.putString("ExtraParameterBadgeId", badgeId)
            val frag = BadgeDetailBottomSheetFragment()
            frag.arguments = args
            return frag
        }
    }

    override fun setUpData(bundle: Bundle?) {
        // Observed with the fragment, not viewLifecycleOwner, as owner. Every non-null value
        // rebinds and sends another tracking event. Null values are ignored, which the reset in
        // setupViews relies on.
        viewModel.badgeDetail.observe(this) { badge: BadgeElement? ->
            if (badge != null) {
                bindBadge(badge)
                // Viewed Badge Modal 이벤트 전송
                trackBadgeViewed(badge)
            }
        }
    }

    override fun setupViews() {
        binding.setFragment(this)
        binding.lifecycleOwner = viewLifecycleOwner
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        val badgeItem = arguments?.let {
            // SDK_INT > 32 means API 33+, which has the typed getParcelable overload. Older
            // releases use the untyped call with a safe cast, which yields null for a missing or
            // mismatched value.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                it.getParcelable("ExtraParameterBadgeItem", BadgeElement::class.java)
            } else {
                it.getParcelable<Parcelable>("ExtraParameterBadgeItem") as? BadgeElement
            }
        }
        val badgeId = arguments?.getString("ExtraParameterBadgeId", null)

        // badgeItem wins when both arguments are given. With neither, nothing is bound or
        // requested and the sheet shows the layout defaults.
        when {
            // 직접 데이터 전달: 즉시 UI 표시
            badgeItem != null -> {
                // 이전 상태 초기화 후 새 데이터 바인딩
                viewModel.badgeDetail.value = null
                bindBadge(badgeItem)
                trackBadgeViewed(badgeItem)
            }
            // API 호출 후 바인딩
            badgeId != null -> {
                viewModel.badgeDetail.value = null
                viewModel.getBadgeDetail(badgeId)
            }
        }
    }

    override fun initViews() {
    }

    /**
     * 뱃지 보유 여부에 따라 두 가지 레이아웃 중 하나를 표시
     */
    fun bindBadge(badge: BadgeElement) {
        // 뱃지 이름 (공통)
        binding.mCount.text = badge.title

        // ownRate가 null이면 비율 레이아웃 숨김
        if (badge.ownRate != null) {
            binding.layBadgeDetailPercent.visibility = View.VISIBLE
            val ownRateValue = badge.ownRate ?: 0f
            // NaN is shown as "0". "#.##" keeps at most two decimals and drops trailing zeros, so
            // 12.5f gives "12.5" and 3.0f gives "3".
            val formattedRate = if (ownRateValue.isNaN()) "0" else DecimalFormat("#.##").format(ownRateValue)
            binding.mTitle.text = toSpannedText(getString(R.string.badge_percentage_of_all, formattedRate))
        } else {
            binding.layBadgeDetailPercent.visibility = View.GONE
        }

        // 뱃지 이미지
        GlideApp.with(requireContext())
            .asDrawable()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .load(badge.imageUrl)
            .into(binding.mBadgeImage)

        // A null hasBadge is treated the same as false, so the not-owned layout is shown.
        if (badge.hasBadge == true) {
            // 뱃지를 보유한 경우
            binding.layGetBadgeAlready.visibility = View.VISIBLE
            binding.layGetBadgeYet.visibility = View.GONE

            binding.mButton.setOnClickListener(BadgeShareClickListener(badge, this, 0))

            binding.tvBadgeIntroduce.text = unescapeNewlines(badge.description)
            binding.tvBadgeHowToGet.text = unescapeNewlines(badge.requirementDescription)

            // description이 없으면 숨김
            binding.tvBadgeIntroduce.visibility =
                if (!badge.description.isNullOrBlank()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // requirementDescription 없으면 숨김
            binding.tvBadgeHowToGet.visibility =
                if (!badge.requirementDescription.isNullOrBlank()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        } else {
            // 뱃지를 보유하지 않은 경우
            binding.layGetBadgeAlready.visibility = View.GONE
            binding.layGetBadgeYet.visibility = View.VISIBLE

            binding.mDescription.text = unescapeNewlines(badge.requirementDescription)

            binding.mStatus.text = toSpannedText(getString(
                R.string.badge_my_require_amount,
                badge.didRequirementAmount,
                badge.requirementAmount
            ))

            // When an amount is null, the progress bar keeps its previous max or progress value.
            badge.requirementAmount?.let { max ->
                binding.mProgress.max = max
            }
            badge.didRequirementAmount?.let { progress ->
                binding.mProgress.progress = progress
            }

            // ctaTitle 적용 (null이면 기본 텍스트 유지)
            badge.ctaTitle?.let { title ->
                binding.mButton.setText(title)
            }

            binding.mButton.setOnClickListener(BadgeShareClickListener(badge, this, 1))
        }
    }

    /**
     * 뱃지 모달 조회 트래킹
     */
    fun trackBadgeViewed(badge: BadgeElement?) {
        AnalyticsEvents.trackerInstance.apply {
            val properties = createBaseProperties("Browse")
            properties.put("screen_section", "badge_main")
            // hasBadge and uuid go into the properties as-is, even when the badge or the field is
            // null.
            properties.put("is_received", badge?.hasBadge)
            properties.put("badge_id", badge?.uuid)
            trackEvent("Viewed Badge Modal", properties, null)
        }
    }
}
