/*
 * Fills the banner carousel, creator card and funding-progress footer of a project detail screen
 * from a ProjectContentsElement and its CreatorElement. setupBanners keeps the banners that can be
 * shown now, sorts them by end time, converts them into a BannerAdapter on the ViewPager2, and
 * starts auto-rotation when there are two or more. Rotation runs on a java.util.Timer whose
 * BannerRotationTask hops to the UI thread once per second and moves the pager forward using the
 * shared currentBannerIndex. showInfoBanner and showAdultOnlyBanner first inflate the footer stub
 * on demand, then style the right or left button of its two-button layout.
 */
package app.project

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.adapter.BannerAdapter
import app.databinding.ProjectDetailBinding
import app.databinding.PairBinding
import app.deeplink.formatRelativeTime
import app.deeplink.formatWon
import app.deeplink.toDotDate
import app.deeplink.toDotDateFromIso
import app.deeplink.toSpannedText
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rennovik.app.R
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.network.models.CreatorElement
import com.rennovik.app.core.network.models.HomeBanner
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.core.network.models.CollectionListResponseKt.isDisplayableBanner
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class ProjectBannerBinder(
    @JvmField val context: Context,
    val binding: ProjectDetailBinding,
) {
    /**
     * Set by setupBanners; the rotation task reads it on every tick and skips the tick while it is
     * null or empty.
     */
    var bannerAdapter: BannerAdapter? = null
    /**
     * Doubles as a started flag: startBannerRotation returns at once while this is non-null, so
     * only one timer is ever created.
     */
    var rotationTimer: Timer? = null
    /**
     * Only the rotation task writes this; manual swipes change the counter text but not this
     * index, so the next tick moves on from the last page the timer selected.
     */
    @JvmField var currentBannerIndex: Int = 0
    /**
     * Kept so a repeated setupBanners call can unregister the earlier callback instead of stacking
     * a second one.
     */
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * A null project or null banner list does nothing, leaving the section's visibility as it was.
     */
    fun setupBanners(activity: Activity, projectInfo: ProjectContentsElement?) {
        projectInfo?.banners?.let { banners ->
            val displayable = banners.filter { isDisplayableBanner(it, Date()) }
            val sorted = displayable.sortedBy { it.displayBannerEnd }
            // With nothing to show, the section is hidden and the method returns before any
            // adapter is created, so bannerAdapter keeps whatever it held before.
            if (sorted.isEmpty()) {
                binding.layoutOne.visibility = View.GONE
                return
            } else {
                binding.layoutOne.visibility = View.VISIBLE
                binding.dividerView.visibility = View.GONE
            }

            // BannerAdapter works on HomeBanner, so each banner is copied field by field; isActive
            // becomes 1 only when it is exactly true, and false or null both become 0.
            val converted = sorted.map { banner ->
                HomeBanner(
                    title = banner.title,
                    type = banner.type,
                    linkUrl = banner.linkUrl,
                    mobileImageUrl = banner.mobileImageUrl,
                    displayBannerStart = banner.displayBannerStart,
                    displayBannerEnd = banner.displayBannerEnd,
                    isActive = if (banner.isActive == true) 1 else 0,
                )
            }

            val adapter =
                BannerAdapter(
                    context,
                    "프로젝트상세",
                    projectInfo.uuid,
                )
            // Clearing first makes the adapter hold exactly this call's banners, even if its list
            // was not empty.
            adapter.banners.clear()
            adapter.banners.addAll(converted)
            adapter.notifyDataSetChanged()
            bannerAdapter = adapter

            // textSix holds the total count and textTwo, set by the page callback, the 1-based
            // current position, e.g. "2" of "3".
            binding.textSix.text = converted.size.toString()

            // Setup ViewPager2
            binding.viewPager.apply {
                this.adapter = bannerAdapter
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                (getChildAt(0) as RecyclerView).apply {
                    overScrollMode = View.OVER_SCROLL_NEVER
                }
                // Removes the callback from an earlier setupBanners call so the counter is updated
                // by one listener only.
                pageCallback?.let { unregisterOnPageChangeCallback(it) }
                registerOnPageChangeCallback(
                    object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            // The modulo keeps the label within 1..size: with 3 banners, position
                            // 2 shows "3" and position 0 shows "1".
                            binding.textTwo.text = (position % sorted.size + 1).toString()
                        }
                    }.also { pageCallback = it },
                )
            }

            // A single banner gets no rotation, and layoutTwo is not touched, so it keeps its
            // current visibility.
            if (sorted.size > 1) {
                // 자동 롤링 시작하기
                startBannerRotation(activity)

                binding.layoutTwo.visibility = View.VISIBLE
            }
        }
    }

    /**  자동 롤링 시작하기 */
    fun startBannerRotation(activity: Activity) {
        // Calling again while a timer exists is a no-op, which keeps rotation to one tick per
        // second.
        if (rotationTimer != null) return
        // No timer is created while the adapter is missing or has no items.
        if ((bannerAdapter?.itemCount ?: 0) > 0) {
            rotationTimer = Timer()
            // The first tick runs one second after scheduling and then every second.
            val delayMillis = 1000L
            val periodMillis = 1000L
            // Timer runs the task on its own background thread, which is why the task posts its
            // work through runOnUiThread.
            rotationTimer?.schedule(
                ProjectBannerBinder.BannerRotationTask(
                    activity = activity,
                    binder = this@ProjectBannerBinder,
                ),
                delayMillis,
                periodMillis,
            )
        }
    }

    /**
     * Only these two status strings count as success; a null project or status gives false.
     */
    fun isFundingSucceeded(project: ProjectContentsElement?): Boolean {
        return project?.fundingStatus == "succeeded_not_balanced" || project?.fundingStatus == "succeeded_balanced"
    }

    /** 정보 표시 배너 보여주기 */
    fun showInfoBanner(
        textResId: Int,
        backgroundResId: Int,
        displayText: String,
        drawableResId: Int,
        clickListener: () -> Unit,
        urlOpener: (String) -> Unit,
    ) {
        // The stub must be inflated before its binding is read; the cast expects the inflated
        // layout to be the PairBinding layout.
        inflateBannerStub()
        val bannerBinding = binding.includedFooter.stub.binding as PairBinding
        val buttonRef = bannerBinding.rightButton
        buttonRef.rootLayout.background = ContextCompat.getDrawable(context, backgroundResId)
        buttonRef.titleText.apply {
            text = displayText
            setTextAppearance(textResId)
            setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                AppCompatResources.getDrawable(context, drawableResId),
                null,
            )
        }
        // Tapping anywhere on the button's root layout runs clickListener.
        buttonRef.rootLayout.setOnClickListener { clickListener() }
        buttonRef.rootLayout.visibility = View.VISIBLE
    }

    /**
     * Controls the visibility of the third description title in the footer
     * @param visibility View visibility constant
     */
    fun setBannerVisibility(visibility: Int) {
        binding.includedFooter.statusView.visibility = visibility
    }

    /**
     * With a null creator, the name is set to null, both badges are hidden, and the relative time
     * is computed from a null timestamp.
     */
    fun bindCreatorInfo(creator: CreatorElement?) {
        try {
            val creatorBinding = binding.includedLoading
            creatorBinding.projectAchievement.text = creator?.name
            creatorBinding.avatarView
                .loadProfileImage(
                    Glide.with(context).asDrawable().circleCrop().override(
                        context.dpToPx(56f),
                    ),
                    creator?.profileImageUrl,
                )
            // Each badge is shown only when its flag is exactly true; false or null hides it.
            creatorBinding.tvDate.visibility =
                if (creator?.isIdusCreator == true) View.VISIBLE else View.GONE
            creatorBinding.tvRight.visibility =
                if (creator?.isSteadioCreator == true) View.VISIBLE else View.GONE
            // The relative login time is inserted into the string resource, and the result is
            // turned into spanned text so any markup in it is kept.
            creatorBinding.project.text =
                toSpannedText(context.getString(R.string.last_login_at, formatRelativeTime(creator?.lastLoggedInAt)))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /** 성인 전용 배너 보여주기 */
    fun showAdultOnlyBanner() {
        // Shares the footer stub with showInfoBanner but uses the left button, so both banners can
        // be shown at once.
        inflateBannerStub()
        val bannerBinding = binding.includedFooter.stub.binding as PairBinding
        val buttonRef = bannerBinding.leftButton
        buttonRef.rootLayout.background =
            ContextCompat.getDrawable(context, R.drawable.rounded_rect_gray_option_2_radius_1)
        buttonRef.titleText.apply {
            text = context.getString(R.string.this_project_only_for_adult)
            setTextAppearance(R.style.Gray70_Size14)
            setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(context, R.drawable.icon_error_out_line_red),
                null,
                null,
                null,
            )
        }
        buttonRef.rootLayout.visibility = View.VISIBLE
    }

    fun bindFundingProgress(project: ProjectContentsElement?) {
        // Exceptions are sent to Crashlytics, so views keep whatever was set before the failure.
        try {
            // 프로그레스바 진행률
            project?.percentage?.let {
                // Both bars get the same percentage, since which one is visible depends on the
                // status below.
                binding.progressOne.progress = it
                binding.progressTwo.progress = it
            }
            // Failed and cancelled projects use progressOne; INVISIBLE on the other bar keeps its
            // layout space so nothing shifts.
            if (project?.fundingStatus == "failed" || project?.fundingStatus == "cancelled") {
                // 실패 프로그레스바 보여주기
                binding.progressOne.visibility = View.VISIBLE
                binding.progressTwo.visibility = View.INVISIBLE

                // 실패 or 취소란?
                binding.textThree.setTextColor(ContextCompat.getColor(context, R.color.gray_60))

                // 푸터 정보 보여주기
                val footer = binding.includedFooter
                // 가격정보
                project.fundingGoal?.let { formatWon(it, context) }?.also {
                    footer.nameView.text =
                        context.getString(R.string.not_reached_goal_price_msg, it)
                }
                // 결제일 및 펀딩성공한 프로젝트 메시지들은 안보이기
                footer.statusView.visibility = View.GONE
                footer.descView.visibility = View.GONE
            } else {
                // 진행중 or 성공이란?
                binding.textThree.setTextColor(ContextCompat.getColor(context, R.color.peach_80))
                // 프로그레스바 왼쪽 보여주기
                binding.progressOne.visibility = View.INVISIBLE
                binding.progressTwo.visibility = View.VISIBLE
                // 남은 일자 or 취소나 실패로 종료된 프로젝트 메시지 처리하기
                if (project?.timeToLive.isNullOrBlank()) {
                    binding.includedFooter.apply {
                        totalView.text = context.getString(R.string.cancel_project_flag)
                        totalView.setBackgroundResource(R.drawable.rounded_rect_gray_20_radius2)
                        totalView.setTextColor(ContextCompat.getColor(context, R.color.gray_70))
                    }
                } else {
                    binding.includedFooter.apply {
                        totalView.text = project?.timeToLive
                        totalView.setBackgroundResource(R.drawable.rounded_rect_peach_10_radius2)
                        totalView.setTextColor(ContextCompat.getColor(context, R.color.peach_80))
                    }
                }
                // 가격정보
                project?.fundingGoal?.let { formatWon(it, context) }?.let {
                    val msg: String =
                        if (isFundingSucceeded(project)) {
                            context.getString(R.string.reached_goal_price_msg, it)
                        } else {
                            it
                        }
                    binding.includedFooter.nameView.text = msg
                }
                // 결제일
                project?.expectedPaymentDate?.takeIf { it.isNotEmpty() }?.let {
                    binding.includedFooter.descView.text =
                        if (isFundingSucceeded(project)) {
                            context.getString(
                                R.string.reached_goal_payment_date_msg,
                                toDotDate(project.expectedPaymentDate),
                            )
                        } else {
                            context.getString(
                                R.string.not_reached_goal_payment_date_msg,
                                toDotDate(project.expectedPaymentDate),
                            )
                        }
                }
            }
            // 펀딩일자
            binding.includedFooter.priceView.text =
                "${toDotDateFromIso(project?.fundingStart.toString())} ~ ${toDotDateFromIso(project?.fundingDeadline.toString())}"
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * takeIf stops a second inflate, since a ViewStub can be inflated only once; after the first
     * call this does nothing.
     */
    fun inflateBannerStub() {
        binding.includedFooter.stub
            .takeIf { !it.isInflated }
            ?.viewStub
            ?.inflate()
    }

    /**
     * Holds the activity and binder for as long as the timer keeps running it.
     */
    class BannerRotationTask(
        private val activity: Activity,
        private val binder: ProjectBannerBinder,
    ) : TimerTask() {
        override fun run() {
            try {
                activity.runOnUiThread {
                    with(binder) {
                        // Returns from the posted block only, skipping this tick; the timer keeps
                        // scheduling later ticks.
                        val banners = bannerAdapter ?: return@runOnUiThread
                        if (banners.itemCount == 0) return@runOnUiThread
                        // 마지막 배너 다음에는 처음으로 돌아가기
                        currentBannerIndex =
                            if (currentBannerIndex < banners.itemCount - 1) {
                                currentBannerIndex + 1
                            } else {
                                0
                            }
                        // The second argument is true, so each move is animated, which also fires
                        // onPageSelected and updates the counter.
                        binding.viewPager.setCurrentItem(currentBannerIndex, true)
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
