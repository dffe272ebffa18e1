/*
 * Shows the backing list as four status tabs over a ViewPager2, and each tab label carries a count
 * from the activity-scoped BackingTabViewModel. initData builds the tab list, the pager adapter
 * and the count observers. setupBinding then inflates one label view per tab, wires the pager and
 * the search box, and highlights the first tab. Labels and tabs share one index order, and
 * selectTab keeps the highlight on the current page.
 */
package com.rennovik.app.home.backing

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import app.base.ViewClickKt
import app.databinding.BackingTabLayoutBinding
import app.databinding.TextBinding2
import backing.BackingTabAdapter
import backing.BackingTabViewModel
import backing.BaseTabFragment
import backing.SearchEditorActionListener
import backing.SearchFocusChangeListener
import backing.TextPair
import app.ui.ClickHandler
import com.rennovik.app.R

class BackingTabFragment : BaseTabFragment<BackingTabLayoutBinding>(R.layout.fragment_backing_tab) {

    companion object {

        /**
         * Index of the tab highlighted at start, which is also the total tab whose count is the
         * sum of the others.
         */
        const val INITIAL_TAB = 0

        // The first tab shows the sum of the counts of the other tabs
        private fun updateTotalCount(
            fragment: BackingTabFragment
        ) {
            // Null counts are taken as zero; with tertiary 2, primary 5 and secondary 1, the first
            // label becomes its title followed by 8.
            fragment.tabBindings[INITIAL_TAB].tvTitle.text =
                fragment.tabs[INITIAL_TAB].first + " " +
                        ((fragment.viewModel.tertiaryIndex.value ?: 0) +
                                (fragment.viewModel.secondaryIndex.value ?: 0) +
                                (fragment.viewModel.primaryIndex.value ?: 0))
        }
    }

    override fun getTitle(): String {
        return getString(R.string.title_backing_list2)
    }

    /**
     * Holds each tab's display title in first and a status key in second; the adapter gets this
     * same list.
     */
    private val tabs = arrayListOf<TextPair>()

    /**
     * Filled in setupBinding in the same order as tabs, so index i of both refers to the same tab.
     */
    private val tabBindings = arrayListOf<TextBinding2>()

    private var pagerAdapter: BackingTabAdapter? = null

    /**
     * Scoped to the activity, so the counts observed here are shared with other fragments of that
     * activity.
     */
    val viewModel by activityViewModels<BackingTabViewModel>()

    override fun initData(savedInstanceState: Bundle?) {
        tabs.add(TextPair().apply {
            first = getString(R.string.all)
            second = "ALL"
        })
        tabs.add(TextPair().apply {
            first = getString(R.string.backing_reservation)
            second = "ON_GOING"
        })
        tabs.add(TextPair().apply {
            first = getString(R.string.backing_success)
            second = "SUCCESS"
        })
        tabs.add(TextPair().apply {
            first = getString(R.string.backing_failed)
            second = "FAILED"
        })

        pagerAdapter = BackingTabAdapter(requireActivity(), tabs)

        // Each count observer rewrites its own tab's label and then recomputes the total:
        // secondaryIndex feeds tab 3, primaryIndex feeds tab 2 and tertiaryIndex feeds tab 1.
        viewModel.secondaryIndex.observe(this, { secondaryIndex ->
            tabBindings[3].tvTitle.text =
                tabs[3].first + " " + (secondaryIndex ?: 0)
            updateTotalCount(this@BackingTabFragment)
        })

        viewModel.primaryIndex.observe(this, { primaryIndex ->
            tabBindings[2].tvTitle.text =
                tabs[2].first + " " + (primaryIndex ?: 0)
            updateTotalCount(this@BackingTabFragment)
        })

        viewModel.tertiaryIndex.observe(this, { tertiaryIndex ->
            tabBindings[1].tvTitle.text =
                tabs[1].first + " " + (tertiaryIndex ?: 0)
            updateTotalCount(this@BackingTabFragment)
        })
    }

    override fun setupBinding() {

        binding.fragment = this
        binding.lifecycleOwner = this

        // Swiping is disabled, so pages change only through code.
        binding.viewPager.isUserInputEnabled = false

        // With only four pages, a limit of 4 keeps all of them created alongside the visible one.
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback)


        tabs.forEachIndexed { tabIndex, tab ->

            val inflater = LayoutInflater.from(requireActivity())
            val tabBinding = TextBinding2.inflate(inflater)
            tabBinding.tvTitle.text = tab.first
            // Each label gets a debounced click handler that carries the fragment and that tab's
            // index.
            ViewClickKt.setDebouncedClickListener(
                tabBinding.tvTitle,
                ClickHandler(
                    this,
                    tabIndex
                )
            )

            tabBindings.add(tabBinding)
            binding.layTab.addView(tabBinding.root)
        }


        // Runs after the loop because selectTab styles only labels already in tabBindings.
        selectTab(INITIAL_TAB)

        binding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The clear button shows only while the search box has text.
                if (binding.etSearch.text.isNotEmpty()) {
                    binding.layClearSearch.visibility = View.VISIBLE
                } else {
                    binding.layClearSearch.visibility = View.GONE
                }
            }
        })

        binding.etSearch.onFocusChangeListener = SearchFocusChangeListener(this)
    }

    override fun release() {

    }

    /**
     * Restyles the labels whenever the pager lands on a new page.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            selectTab(position)
        }
    }

    /**
     * Gives the matching label a filled dark background with white text and every other label an
     * outlined background with gray text; an index outside the list leaves all labels unselected.
     */
    fun selectTab(tabIndex: Int) {
        tabBindings.forEachIndexed { index, tab ->
            if (index == tabIndex) {
                tab.tvTitle
                    .setBackgroundResource(R.drawable.rounded_rect_gray_70_radius16)
                tab.tvTitle.setTextColor(Color.WHITE)
            } else {
                tab.tvTitle
                    .setBackgroundResource(R.drawable.rounded_rect_stroke_gray_20_radius16)
                tab.tvTitle.setTextColor(
                    ContextCompat.getColor(requireActivity(), R.color.gray_70)
                )
            }
        }
    }
}
