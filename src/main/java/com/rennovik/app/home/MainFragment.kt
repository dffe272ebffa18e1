/*
 * Runs the home screen: a ViewPager2 with five pages, a custom tab strip with a sliding underline,
 * a notification dot, and a floating button for the most recently added project. Tab changes come
 * from tab taps, from `homeTabIndex` and from swipes. All three set the pager position, and
 * `onPageSelected` then restyles the tabs and logs a screen view. The activity-scoped
 * `MainViewModel` carries tab, app bar, refresh, scroll-to-top and notification events between
 * this fragment and other screens. `setUpUI` only adds pages if `readArguments` has already
 * created `pagerAdapter`; otherwise the pager gets a null adapter.
 */
package com.rennovik.app.home

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.segment.analytics.Properties
import com.rennovik.app.Constants
import com.rennovik.app.R
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.extensions.getSearchKeyword
import com.rennovik.app.core.extensions.getUserId
import com.rennovik.app.core.db.RennovikDatabase
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.home.notification.NotificationActivity
import com.rennovik.app.project.recent.RecentProjectViewModel
import com.rennovik.app.utils.AnalyticsEvents
import app.adapter.FragmentPagerAdapter
import app.click3.MultiClickListener
import app.databinding.MainBinding
import app.home2.AppBarOffsetListener
import app.home2.MainFragmentBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.ClickDispatcher

class MainFragment constructor() : MainFragmentBase<MainBinding>(R.layout.fragment_main) {
    /**
     * Stays null until `readArguments` creates it; `setUpUI` fills it with pages only when it is
     * non-null.
     */
    private var pagerAdapter: FragmentPagerAdapter? = null

    /**
     * Scoped to this fragment, while the two view models below are shared with the host activity
     * and its other fragments.
     */
    private val recentProjectViewModel:RecentProjectViewModel by viewModels()

    private val mainViewModel by activityViewModels<MainViewModel>()
    private val homeListViewModel by activityViewModels<HomeListViewModel>()

    companion object {
        // Page index of the first page, also used when a tab view id is not recognised.
        const val initialTab = 0
    }

    /**
     * Last value seen from `mainViewModel.selectedTab`; it is compared with each new value to
     * detect that the same tab was chosen again.
     */
    private var selectedTab = 0
    @JvmField var refreshPending = false

    /**
     * Cached lookup of the recent-project button; reset to null when there is no recent project,
     * so the view is looked up again next time.
     */
    @JvmField var recentProjectFab: FloatingActionButton? = null

    /**
     * Reached from the layout, since `setUpUI` sets `binding.mainFragment` to this fragment. It
     * maps the tapped tab to a page index.
     */
    fun onGnbButtonClick(v: View) {
        val index = when (v.id) {
            R.id.lay_popular -> 1
            R.id.lay_coming_soon -> 2
            R.id.lay_new -> 3
            R.id.lay_ended_at -> 4
            else -> initialTab
        }
        binding.pager.currentItem = index
        // Assumes the tab strip children follow page order, each a `FrameLayout` with its title
        // `TextView` first. For example, `lay_new` gives index 3, and child 3's title is logged as
        // `button_title`.
        val tabLayout = binding.rootLayout.getChildAt(index) as FrameLayout
        val titleTextView = tabLayout.getChildAt(0) as TextView
        AnalyticsEvents.trackEvent("Clicked GNB Button",Properties().apply {
            put("button_title",titleTextView.text.toString())
            put("category", "Browse")
            put("client_id", Constants.androidId)
            put("user_id", getUserId(requireActivity()))
        }, requireContext())
    }

    override fun bindViews() {
    }

    override fun onPause() {
        super.onPause()
        // Hides the jump-to-top button whenever the fragment leaves the foreground.
        setFabVisible(false)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the last added project on each resume; the result arrives through the
        // `lastAddedProject` observer set up in `setUpUI`.
        recentProjectViewModel.getLastAddedRecentProject()
    }

    override fun readArguments(bundle: Bundle?) {
        pagerAdapter = FragmentPagerAdapter(requireActivity())

        // Reselecting the home tab goes back to the first page, or scrolls it to the top
        mainViewModel.selectedTab.observe(this) {
            // `selectedTab` is updated only after this check, so the first value is compared with
            // the initial 0. A first emission of 0 therefore counts as a reselection. Example:
            // reselecting tab 0 while on page 3 returns to page 0, and reselecting it again
            // expands the app bar and sends 0 to `scrollToTop`.
            if (it == selectedTab) {
                if (selectedTab == 0) {
                    if (binding.pager.currentItem != 0) {
                        binding.pager.currentItem = 0
                    } else {
                        binding.appBar.setExpanded(true)
                        mainViewModel.scrollToTop.value = binding.pager.currentItem
                    }
                }
            }
            selectedTab = it
        }

        mainViewModel.appBarExpanded.observe(this) {
            // A null value counts as false and collapses the app bar.
            binding.appBar.setExpanded(it == true)
        }

        mainViewModel.refreshEvent.observe(this) {
            if (it) {
                refreshPending = true
                // The jump-to-top button is hidden while a refresh is pending.
                setFabVisible(false)
            }
        }

        mainViewModel.openNotification.observe(this) {
            if (it != null) {
                startActivity(Intent(requireContext(), NotificationActivity::class.java))
                // Clears the event so the activity opens once; the null check above ignores this
                // reset when it is delivered.
                mainViewModel.openNotification.postValue(null)
            }
        }

        mainViewModel.notificationNew.observe(this) {
            val response = it
            // Responses with any status other than `SUCCESS` leave the dot as it was.
            if (response.status == NetworkResponse.Status.SUCCESS) {
                response.data?.body?.let { body ->
                    binding.notificationDot.visibility =
                        if (body.result?.activityIsNew == true || body.result?.projectIsNew == true) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
            }
        }
    }

    override fun setUpUI() {
        // Publishes the app bar so that other screens sharing `MainViewModel` can reach it.
        mainViewModel.appBarLayout.value = binding.appBar
        binding.mainFragment = this
        binding.pager.isUserInputEnabled = true
        binding.laySearch.visibility = View.VISIBLE

        // Shows the stored search keyword, or the hint string when the keyword is empty.
        binding.titleText.text = getSearchKeyword(requireContext()).let {
            if (it.isEmpty()) {
                getString(R.string.home_search_hint)
            } else {
                it
            }
        }

        binding.ivNotification.visibility = View.VISIBLE

        binding.laySearch.setOnClickListener(ClickDispatcher(this))
        // Routes the tap through the view model, so the `openNotification` observer in
        // `readArguments` is the single place that starts the activity.
        binding.ivNotification.setOnClickListener { mainViewModel.openNotification.value = Unit }

        // Page order matters: page 0 is `HomeFragment`, and pages 1 to 4 receive an
        // `ExtraParameterType` equal to their index. This matches the indices in
        // `onGnbButtonClick` and the titles in `onPageSelected`.
        pagerAdapter?.apply {
            addFragment(HomeFragment())
            addFragment(HomeListFragment().apply {
                val bundle = Bundle()
                bundle.putInt("ExtraParameterType", 1)
                arguments = bundle
            })
            addFragment(HomeListFragment().apply {
                val bundle = Bundle()
                bundle.putInt("ExtraParameterType", 2)
                arguments = bundle
            })
            addFragment(HomeListFragment().apply {
                val bundle = Bundle()
                bundle.putInt("ExtraParameterType", 3)
                arguments = bundle
            })
            addFragment(HomeListFragment().apply {
                val bundle = Bundle()
                bundle.putInt("ExtraParameterType", 4)
                arguments = bundle
            })
        }

        // A limit of 5 covers all five pages, so none of them is destroyed when it goes off
        // screen.
        binding.pager.offscreenPageLimit = 5
        binding.pager.adapter = pagerAdapter

        // Null values are ignored; other values restyle the tabs and move the pager.
        mainViewModel.homeTabIndex.observe(this) {
            it?.let {
                updateTabSelection(it)
                binding.pager.currentItem = it
            }
        }

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Runs the restyle as a coroutine on the main thread rather than inside the
                // callback.
                lifecycleScope.launch(Dispatchers.Main) {
                    updateTabSelection(position)
                }

                AnalyticsEvents.apply {
                    trackScreenView("Home", createDefaultProperties().also {
                        // Position 2 also records the current sort filter and writes 2 back to
                        // `homeTabIndex`. That write triggers the observer above for the same
                        // page.
                        val title = when (position) {
                            1 -> "인기"
                            2 -> {
                                it.put("sort", mainViewModel.searchFilter.value?.sort)
                                mainViewModel.homeTabIndex.value = position
                                "공개예정"
                            }
                            3 -> "신규"
                            4 -> "마감임박"
                            else -> "홈"
                        }
                        it.put("title", title)
                    })
                }
            }
        })

        // The jump-to-top action asks the current page to scroll up, using its pager index, and
        // then hides the button.
        setJumpToTopAction {
            mainViewModel.scrollToTop.value = binding.pager.currentItem
            setFabVisible(false)
        }
        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this))


        // The DAO must be set on the view model because `onResume` calls
        // `getLastAddedRecentProject` on it.
        recentProjectViewModel.repository = RennovikDatabase.getInstance(requireActivity()).recentProjectDao()
        recentProjectViewModel.lastAddedProject.observe(this){
            val recentProject = it
             // With no recent project, the button is hidden and its container removed from layout.
             if(recentProject == null) {
                 recentProjectFab?.hide()
                 binding.layFloatingRecent.visibility = View.GONE
                 recentProjectFab = null

             }else{
                 if(recentProjectFab == null) {
                     recentProjectFab = binding.root.findViewById<FloatingActionButton>(R.id.fb_recent_project)
                 }

                 recentProjectFab?.also { fab ->

                     Glide.with(requireContext())
                         .asBitmap()
                         .override(Target.SIZE_ORIGINAL)
                         .circleCrop()
                         .placeholder(R.drawable.ic_logo_circle)
                         .diskCacheStrategy(DiskCacheStrategy.DATA)
                         .load(recentProject.image)
                         .listener(FloatingRecentListener(this))
                         .into(fab)

                     // Each observer emission reloads the image, but the click listener is
                     // attached only once.
                     if (!fab.hasOnClickListeners()) {
                         fab.setOnClickListener(MultiClickListener(this, fab))
                     }
                     binding.layFloatingRecent.visibility = View.VISIBLE
                     recentProjectFab?.show()
                 }
             }

        }



    }

    /**
     * Marks the tab at `selectedIndex` bold and dark and all others normal and lighter, then
     * slides the underline to centre it under the selected title. It also publishes the index to
     * `homeListViewModel`.
     */
    private fun updateTabSelection(selectedIndex: Int) {
        try {
            homeListViewModel.tabIndex.value = selectedIndex

            // The last valid child index, used as the inclusive upper bound; with no children the
            // range `0..-1` is empty.
            val childCount = binding.rootLayout.childCount - 1
            for (index in 0..childCount) {
                val tabLayout = binding.rootLayout.getChildAt(index) as FrameLayout
                val titleTextView = tabLayout.getChildAt(0) as TextView

                if (index == selectedIndex) {
                    // Underline width is the title width plus 6dp. For example, a tab at x=200 and
                    // 120px wide, with a 60px title and 6dp=18px, gives width 78 and `endX = 200 +
                    // 60 - 39 = 221`.
                    val textViewWidth = titleTextView.width + requireActivity().dpToPx(6f)
                    titleTextView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.gray_90))
                    titleTextView.setTypeface(null, Typeface.BOLD)
                    val endX = (tabLayout.x + (tabLayout.width / 2)) - (textViewWidth / 2)
                    // Both animations start from the underline's current position and width, so
                    // repeated calls move it smoothly from wherever it is.
                    val objectAnimator = ValueAnimator.ofFloat(binding.topDivider.x, endX).setDuration(200)
                    objectAnimator.addUpdateListener { binding.topDivider.x = it.animatedValue as Float }
                    objectAnimator.start()
                    val lineObjectAnimator = ValueAnimator.ofInt(binding.topDivider.width, textViewWidth).setDuration(200)
                    // The layout params are assigned again so that the new width takes effect on
                    // the next layout.
                    lineObjectAnimator.addUpdateListener { binding.topDivider.layoutParams = binding.topDivider.layoutParams.apply { width = it.animatedValue as Int } }
                    lineObjectAnimator.start()
                } else {
                    titleTextView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.gray_70))
                    titleTextView.setTypeface(null, Typeface.NORMAL)
                }
            }
        } catch (e: Exception) {
        }
    }
}
