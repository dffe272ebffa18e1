/*
 * Shows a bottom sheet with one tab page per filter type. newInstance puts the filter list, the
 * current SearchFilter and the type to preselect into the arguments, but keeps the change callback
 * in a field that the bundle does not carry. setupViews reads the arguments back and keeps five
 * filter types. It then builds a FilterPagerAdapter that receives the callback and a dismiss
 * lambda, and links the tabs to the pages with TabLayoutMediator. TabStyleListener switches each
 * tab title between bold and normal as the selection changes.
 */
package com.rennovik.app.dialog

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import app.adapter.FilterPagerAdapter
import app.base.BaseBindingBottomSheet
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.rennovik.app.R
import com.rennovik.app.core.network.models.FilterAdapterItem
import com.rennovik.app.utils.SearchFilter
import app.databinding.FilterTabBinding

class FilterBottomSheetFragment : BaseBindingBottomSheet<FilterTabBinding>(R.layout.bottom_sheet_project_filter) {

    /**
     * Set only through newInstance and lost when the fragment is recreated, which is why
     * setupViews checks it for null.
     */
    var onFilterChanged: ((SearchFilter) -> Unit)? = null
    /**
     * Holds the kept items so the mediator's title lambda and the preselection loop can look up
     * each position's type; it is null until setupViews has read a filter list.
     */
    var filterItems: List<FilterAdapterItem>? = null

    companion object {
        fun newInstance(filterList: ArrayList<FilterAdapterItem>?, searchFilter: SearchFilter, onChanged: ((SearchFilter) -> Unit)? = null, currentSelectedFilter: Int = 0): FilterBottomSheetFragment {
            return FilterBottomSheetFragment().apply {
                onFilterChanged = onChanged
                arguments = Bundle().apply {
                    putParcelableArrayList("ExtraParameterFilterBottomSheet", filterList)
                    putParcelable("ExtraParameterSearchFilter", searchFilter)
                    putInt("ExtraParameterCurrentSelectedFilter", currentSelectedFilter)
                }
            }
        }
    }

    /**
     * Passed to FilterPagerAdapter as its way to close this sheet.
     */
    val onDismissDialog: () -> Unit = { dismiss() }

    override fun setupViews() {
        binding.bindFragment(this)
        binding.lifecycleOwner = viewLifecycleOwner
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        // Recreated by the system (rotation, process restore), the sheet has lost the caller's
        // callback, so it closes rather than take a choice that would reach no one.
        if (onFilterChanged == null) dismissAllowingStateLoss()
        arguments?.let {

            // Above S_V2, meaning API 33 and later, the typed overload is used; older releases
            // fall back to the untyped one.
            val argumentList = if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.S_V2) {
                it.getParcelableArrayList("ExtraParameterFilterBottomSheet", FilterAdapterItem::class.java)
            } else {
                it.getParcelableArrayList<FilterAdapterItem>("ExtraParameterFilterBottomSheet")
            }

            argumentList?.let { list ->
                val searchFilter = (if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.S_V2) {
                    arguments?.getParcelable("ExtraParameterSearchFilter", SearchFilter::class.java)
                } else {
                    arguments?.getParcelable<Parcelable>("ExtraParameterSearchFilter") as? SearchFilter
                }) ?: return

                // getInt returns 0 for a missing key, and 0 matches none of the kept types, so the
                // pager stays on its first page.
                val currentSelectedFilter = arguments?.getInt("ExtraParameterCurrentSelectedFilter") ?: 0

                // 탭으로 표시할 필터 타입만 남김
                filterItems = list.filter { filter -> filter.type == 114 || filter.type == 115 || filter.type == 117 || filter.type == 120 || filter.type == 121 }
                val adapter = FilterPagerAdapter(
                    requireActivity(),
                    filterItems ?: emptyList(),
                    searchFilter,
                    onFilterChanged,
                    onDismissDialog
                )

                binding.tabs.addOnTabSelectedListener(TabStyleListener())
                binding.pager.adapter = adapter

                // Types 120, 121 and any unmatched position fall to the else branch and get the
                // category title.
                TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
                    tab.text = getString(
                        when (filterItems?.getOrNull(position)?.type) {
                            114 -> R.string.project_state_default_title
                            115 -> R.string.achieve_rate
                            117 -> R.string.filter_editor_pick
                            else -> R.string.category
                        }
                    )
                }.attach()
                // 현재 선택된 필터의 탭으로 이동
                filterItems?.forEachIndexed { index, filter ->
                    when (currentSelectedFilter) {
                        // Each item whose type equals the preselected value moves the pager there
                        // without animation. If several items match, the last one wins; if none
                        // match, the first tab stays selected.
                        filter.type -> binding.pager.setCurrentItem(index, false)
                    }
                }
            }
        }
    }



    override fun setUpData(bundle: Bundle?) {
    }

    override fun initViews() {
    }

    /**
     * Replaces the tab text with a copy spanned bold on selection and normal on unselection;
     * reselecting leaves the text unchanged.
     */
    class TabStyleListener : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab?) {
            val tabTitle = tab?.text
            val sb = SpannableStringBuilder(tabTitle.toString())
            sb.setSpan(StyleSpan(Typeface.BOLD), 0, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tab?.text = sb
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            val tabTitle = tab?.text
            val sb = SpannableStringBuilder(tabTitle.toString())
            sb.setSpan(StyleSpan(Typeface.NORMAL), 0, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tab?.text = sb
        }
    }
}
