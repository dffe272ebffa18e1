/*
 * Shows a user's following and follower lists as two ViewPager pages joined to a TabLayout.
 * readArguments copies the permalink, title, start tab and UUID out of the arguments. initViews
 * then builds one FollowListFragment per page from those values and attaches the tabs. It also
 * relabels the tabs with counts from the activity-scoped FollowViewModel and bolds the selected
 * tab's text. bindViews bolds the first tab's label once right away and again in a task posted to
 * the toolbar.
 */
package com.rennovik.app.follow

import app.adapter.FragmentPagerAdapter
import android.graphics.Typeface
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.rennovik.app.R
import com.rennovik.app.utils.AnalyticsEvents
import app.databinding.TabPagerBinding5
import app.follow.FollowViewModel
import app.follow.HiltFollowFragmentBase

class FollowFragment : HiltFollowFragmentBase<TabPagerBinding5>(R.layout.fragment_follow_list) {

    // view model
    private val activityViewModel: FollowViewModel by activityViewModels()

    /**
     * Page order is fixed: index 0 is following and index 1 is followers. The tab labels and the
     * count observers both rely on this order.
     */
    var pagerAdapter: FragmentPagerAdapter? = null

    // datas
    private var userUUID: String? = null
    private var userPermalink: String? = null
    private var title: String? = null

    private var tabIndex: Int = 0

    override fun getToolbarTitle(): String = getString(R.string.title_my_follow)

    override fun readArguments(args: Bundle?) {
        this.userPermalink = arguments?.getString("ExtraParameterPermalink")
        this.title = arguments?.getString("ExtraParameterTitle")
        // Falls back to 0 both when the key is absent and when there are no arguments.
        this.tabIndex = arguments?.getInt("ExtraParameterTab", 0) ?: 0
        this.userUUID = arguments?.getString("ExtraParameterUUID")
    }

    /**
     * The casts reach the label TextView, which is child 1 of the first tab's LinearLayout inside
     * the TabLayout's first child. They assume the Material TabLayout view hierarchy.
     */
    override fun bindViews() {
        (((binding.tabLayout.getChildAt(0) as ViewGroup
            ).getChildAt(0) as LinearLayout
                ).getChildAt(1) as TextView
                ).setTypeface(null, Typeface.BOLD)

        // The tabCount check makes sure a first tab exists before its label is bolded again.
        toolbar?.post {
            if (binding.tabLayout.tabCount > 0) {
                (((binding.tabLayout.getChildAt(0) as ViewGroup
                    ).getChildAt(0) as LinearLayout
                        ).getChildAt(1) as TextView
                        ).setTypeface(null, Typeface.BOLD)
            }
        }
    }

    override fun initViews() {
        // The activity is the lifecycle owner, so updates can arrive while this fragment is not
        // added. The guard drops those updates.
        activityViewModel.followerCount.observe(requireActivity()) {
            if (!isAdded || isDetached) return@observe
            // A null count shows as 0. Tab 1 is the follower tab.
            binding.tabLayout.getTabAt(1)?.text = getString(R.string.follower_count, it ?: 0)
        }
        activityViewModel.followingCount.observe(requireActivity()) {
            if (!isAdded || isDetached) return@observe
            binding.tabLayout.getTabAt(0)?.text = getString(R.string.following_count, it ?: 0)
        }

        // initialize view pager with tab layout
        pagerAdapter = FragmentPagerAdapter(requireActivity()).also { adapter ->
            var args = Bundle().apply {
                // The two pages get the same permalink and UUID and differ only in this type
                // value.
                putString("ExtraParameterType", "following")
                putString("ExtraParameterPermalink", userPermalink)
                putString("ExtraParameterUUID", userUUID)
            }
            adapter.addFragment(FollowListFragment().also { it.arguments = args })

            args = Bundle().apply {
                putString("ExtraParameterType", "follower")
                putString("ExtraParameterPermalink", userPermalink)
                putString("ExtraParameterUUID", userUUID)
            }
            adapter.addFragment(FollowListFragment().also { it.arguments = args })
        }

        binding.viewPager.adapter = pagerAdapter

        // create cache for view pager
        binding.viewPager.offscreenPageLimit = 2
        // With two pages, the limit of 2 keeps both alive. The mediator labels positions 0 and 1
        // and leaves the text of any other position unset.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                tab.text = when (position) {
                    0 -> getString(R.string.following)
                    1 -> getString(R.string.follower)
                    else -> return@TabConfigurationStrategy
                }
            }
        ).attach()

        // Runs after attach so the tabs follow the page. Page 0 is already the default, so only a
        // larger index, such as 1 for followers, moves the pager.
        if (tabIndex > 0) {
            binding.viewPager.currentItem = tabIndex
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Bolds the label of the newly selected tab, using the same view path as bindViews.
            override fun onTabSelected(tab: TabLayout.Tab) {
                (((binding.tabLayout.getChildAt(0) as ViewGroup
                    ).getChildAt(tab.position) as LinearLayout
                        ).getChildAt(1) as TextView
                        ).setTypeface(null, Typeface.BOLD)
            }

            // Returns the label of the tab being left to normal weight, so only the selected tab
            // stays bold.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                (((binding.tabLayout.getChildAt(0) as ViewGroup
                    ).getChildAt(tab.position) as LinearLayout
                        ).getChildAt(1) as TextView
                        ).setTypeface(null, Typeface.NORMAL)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // The screen view is tracked only when no title argument was given.
        if (title.isNullOrEmpty()) {
            AnalyticsEvents.let {
                it.trackScreenView("Following", it.createDefaultProperties())
            }
        }
    }
}
