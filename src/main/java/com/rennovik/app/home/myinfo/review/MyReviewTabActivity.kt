/*
 * Hosts two review tabs in a ViewPager2: reviews the user can still write, then reviews already
 * written. Both fragments receive the permalink taken from the launching intent. The activity
 * listens to the can-write fragment and refreshes the written list when a review is added. A tab
 * listener bolds the label of the selected tab and un-bolds the one being left.
 */
package com.rennovik.app.home.myinfo.review

import app.adapter.FragmentPagerAdapter
import android.graphics.Typeface
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.review.hilt.InjectableReviewTabActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.rennovik.app.R
import app.databinding.TabPagerBinding
import app.transport.MultiCallback

class MyReviewTabActivity :
    InjectableReviewTabActivity<TabPagerBinding>(R.layout.activity_my_review_tab),
    MyReviewsCanWriteFragment.ReviewWrittenListener {

    companion object {
        const val DEFAULT_TAB = 0
    }

    private var permalink: String? = null

    private var pagerAdapter: FragmentPagerAdapter? = null
    private var writtenFragment: MyWrittenReviewsFragment? = null
    private var canWriteFragment: MyReviewsCanWriteFragment? = null

    override fun getToolbarTitle(): String = getString(R.string.my_review)

    /**
     * initListeners copies permalink into both fragments' arguments, so this must run before it
     * for the fragments to get a value.
     */
    override fun restoreState(bundle: Bundle?) {
        this.permalink = this.intent?.getStringExtra("ExtraParameterPermalink")
    }

    override fun initListeners() {
        toolbar?.title = getString(R.string.my_review)
        pagerAdapter = FragmentPagerAdapter(this)

        val link = this.permalink
        // Both fragments get the same permalink under the same "ExtraParameterPermalink" key that
        // was read from the intent.
        this.canWriteFragment = MyReviewsCanWriteFragment().apply {
            Bundle().also {
                it.putString("ExtraParameterPermalink", link)
            }.run {
                arguments = this
            }
        }

        this.writtenFragment = MyWrittenReviewsFragment().apply {
            Bundle().also {
                it.putString("ExtraParameterPermalink", link)
            }.run {
                arguments = this
            }
        }


        // The order of addFragment sets the tab positions: the can-write list is tab 0 and the
        // written list is tab 1.
        canWriteFragment?.let { pagerAdapter?.addFragment(it) }
        writtenFragment?.let { pagerAdapter?.addFragment(it) }

        // Lets the can-write fragment call onReviewWritten on this activity when a review is
        // submitted.
        canWriteFragment?.reviewWrittenListener = this

        (binding as TabPagerBinding).viewPager.adapter = pagerAdapter
        (binding as TabPagerBinding).viewPager.offscreenPageLimit = 2

        TabLayoutMediator(
            (binding as TabPagerBinding).tabLayout,
            (binding as TabPagerBinding).viewPager,
            MultiCallback(this)
        ).attach()
        (binding as TabPagerBinding).tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Walks the TabLayout's views: child 0 is the tab strip, its child at the tab position
            // is the tab's LinearLayout, and that layout's child 1 is taken as the label TextView.
            // A null tab falls back to position 0. A different view structure makes these casts
            // throw.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (((binding as TabPagerBinding).tabLayout.getChildAt(0) as ViewGroup).getChildAt(
                    tab?.position ?: 0
                ) as LinearLayout).getChildAt(
                    1
                ).let {
                    (it as TextView).setTypeface(null, Typeface.BOLD)
                }
            }

            // Same view walk as onTabSelected, but resets the label to a normal typeface.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (((binding as TabPagerBinding).tabLayout.getChildAt(0) as ViewGroup).getChildAt(
                    tab?.position ?: 0
                ) as LinearLayout).getChildAt(
                    1
                ).let {
                    (it as TextView).setTypeface(null, Typeface.NORMAL)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun loadData() {
        // nothing to do
    }

    /**
     * Reloads the written-reviews list. Nothing happens if the fragment or its adapter is still
     * null.
     */
    override fun onReviewWritten() {
        writtenFragment?.reviewAdapter?.refresh()
    }
}
