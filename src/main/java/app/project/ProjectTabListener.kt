package app.project

import android.animation.ObjectAnimator
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import app.deeplink.AnimatorEndCallback
import app.databinding.ActivityProjectDetailBinding
import com.google.android.material.tabs.TabLayout
import com.rennovik.app.R
import com.rennovik.app.core.extensions.getScreenHeight
import com.rennovik.app.project.ProjectDetailActivity
import kotlin.math.abs

/**
 * Listens to the project detail tab bar, switching which content sections are visible, scrolling
 * the tab bar toward the top and recording scroll offsets when a tab is left.
 */
class ProjectTabListener(val activity: ProjectDetailActivity) : TabLayout.OnTabSelectedListener {

    /**
     * Read through the activity on every access, so it always uses whatever binding the activity
     * holds at that moment.
     */
    private val binding: ActivityProjectDetailBinding
        get() = activity.binding

    /**
     * Applies the section visibility for the chosen tab, stores its position, animates the scroll,
     * syncs the sub tabs, then updates the FAB and section tracking.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Hides the shared containers first so each branch below only has to turn on its own
        // section; the similar and recommended sections reappear only when their adapters hold at
        // least one item.
        binding.layContainerStory.visibility = View.GONE
        binding.layContainerCommunityUpdate.visibility = View.GONE
        binding.layContainerCommunity.visibility = View.GONE
        binding.laySimilarProject.visibility = if (activity.listAdapter?.itemCount ?: 0 != 0) View.VISIBLE else View.GONE
        binding.layRecommendProject.visibility = if (activity.contentsAdapter?.itemCount ?: 0 != 0) View.VISIBLE else View.GONE
        binding.rvSimilar.visibility = View.GONE
        activity.updateTabVisibility()
        // Positions 0, 1 and 2 have their own branches; any other position, or a null tab, takes
        // the else branch.
        when (tab?.position) {
            0 -> {
                binding.layContainerStory.visibility = View.VISIBLE
                // Anchors the footer divider below whichever container is now visible.
                binding.footerDivider.apply {
                    (layoutParams as ConstraintLayout.LayoutParams).topToBottom = binding.layContainerStory.id
                }
                // The pinned community block shows only while the view model holds a non-null
                // notice.
                binding.layPinedCommunity.visibility = if (activity.projectDetailViewModel.communityNotice.value != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.layContainerCommunityUpdate.visibility = View.GONE
                // Only ever turned on here; when the project is not prelaunched the link row keeps
                // its previous visibility.
                if (activity.isPrelaunched)
                    binding.linkRow.visibility = View.VISIBLE
                binding.svTabs.visibility = View.VISIBLE
                binding.svTabsFloating.visibility = View.VISIBLE
            }
            1 -> {
                ProjectDetailActivity.trackTabEvent(activity, "Update")
                binding.layContainerCommunityUpdate.visibility = View.VISIBLE
                binding.layContainerStory.visibility = View.GONE
                binding.footerDivider.apply {
                    (layoutParams as ConstraintLayout.LayoutParams).topToBottom = binding.layContainerCommunityUpdate.id
                }
                binding.layPinedCommunity.visibility = View.GONE
                binding.linkRow.visibility =  View.GONE
                binding.svTabs.visibility = View.GONE
                binding.svTabsFloating.visibility = View.GONE
            }
            2 -> {
                ProjectDetailActivity.trackTabEvent(activity, "Community")
                binding.layContainerCommunity.visibility = View.VISIBLE
                binding.layContainerCommunityUpdate.visibility = View.GONE
                binding.footerDivider.apply {
                    (layoutParams as ConstraintLayout.LayoutParams).topToBottom = binding.layContainerCommunity.id
                }
                binding.layPinedCommunity.visibility = View.GONE
                binding.svTabs.visibility = View.GONE
                binding.svTabsFloating.visibility = View.GONE
                binding.layCommunityTab.visibility = View.VISIBLE
            }
            else -> {
                binding.rvSimilar.visibility = View.VISIBLE
                binding.layContainerStory.visibility = View.GONE
                binding.footerDivider.apply {
                    (layoutParams as ConstraintLayout.LayoutParams).topToBottom = binding.rvSimilar.id
                }
                binding.layPinedCommunity.visibility = View.GONE
                binding.layContainerCommunityUpdate.visibility = View.GONE
                binding.laySimilarProject.visibility = View.GONE
                binding.layRecommendProject.visibility = View.GONE
            }
        }

        // Stores null when the tab itself is null.
        activity.projectDetailViewModel.scrollPosition.value = tab?.position

        // Smoothly scroll the content so that the tab bar comes to the top
        val scrollView = binding.svContent
        val mainTabs = binding.layTab
        val duration: Long? = 500
        val smoothScrollEndAction: () -> Unit = {}
        // Scrolls only when the content is taller than the scroll view, that is, when there is
        // room to scroll.
        if (scrollView.getChildAt(0).height > scrollView.height) {
            val mainTabLocation = IntArray(2).apply { mainTabs.getLocationOnScreen(this) }
            val mainTabRect = Rect(mainTabLocation[0], mainTabLocation[1], mainTabLocation[0] + mainTabs.measuredWidth, mainTabLocation[1] + mainTabs.measuredHeight)
            val parentLocation = IntArray(2).apply { scrollView.getLocationOnScreen(this) }
            val parentRect = Rect(parentLocation[0], parentLocation[1], parentLocation[0] + mainTabs.measuredWidth, parentLocation[1] + mainTabs.measuredHeight)
            // Target offset from screen positions: with the scroll view top at 200, the tab bar
            // top at 500 and scrollY at 300, this gives |200 - (300 + 500)| = 600.
            val scrollY = Math.abs(parentRect.top - (scrollView.scrollY + mainTabRect.top))
            val y = scrollY - 0

            var duration2 = duration
            // Fallback duration scales with distance over the scroll range: moving 300 px within a
            // 1200 px range gives 500 * 0.25 = 125 ms.
            if (duration2 == null) duration2 = (500 * (abs(y - scrollView.scrollY).toFloat() / (scrollView.getChildAt(0).height - scrollView.height))).toLong()
            // Animates the view's scrollY property by name, easing in and out to the computed
            // offset.
            val ani = ObjectAnimator.ofInt(scrollView, "scrollY", y).apply {
                this.duration = duration2
                interpolator = AccelerateDecelerateInterpolator()
                addListener(AnimatorEndCallback(smoothScrollEndAction))
            }
            ani.start()
        }

        activity.selectTab(0)
        // Keeps the sub tab bar on the same position as the main tab bar, selecting only when the
        // two differ.
        if (binding.layTab.selectedTabPosition != binding.subTabs.selectedTabPosition) {
            binding.subTabs.selectTab(binding.subTabs.getTabAt(binding.layTab.selectedTabPosition))
        }
        // The FAB shows only on the first tab once the content has scrolled more than one screen
        // past the tab bar top, e.g. top 400 and screen 2000 need scrollY above 2400.
        activity.setFabVisible(binding.layTab.selectedTabPosition == 0 && binding.svContent.scrollY > binding.layTab.top + activity.getScreenHeight())
        // Position 3 skips the reset; a null tab has a null position, which is not 3, so it still
        // resets.
        if (tab?.position != 3) {
            activity.isRefreshing = false
            activity.couponSectionViewed = false
            activity.checkSectionVisibility()
        }
    }

    /**
     * Saves the current scroll offset into the activity field chosen by the leaving tab's label;
     * labels matching neither string resource, or a null label, go to the else branch.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        when (tab?.text?.toString()) {
            activity.getString(R.string.project_project_plan) -> {
                activity.lastProjectYOffset = binding.svContent.scrollY
            }
            activity.getString(R.string.project_information) -> {
                activity.lastCommunityYOffset = binding.svContent.scrollY
            }
            else -> {
                activity.lastInformationYOffset = binding.svContent.scrollY
            }
        }
    }

    /**
     * Reselecting a tab does nothing.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
