/*
 * Handles the discover filter bar's events for the detail fragment. Choosing a filter opens a
 * filter bottom sheet whose result replaces the fragment's filters, updates the adapter subtitle
 * and reloads projects. Reset only triggers a reload and does not change filters here. The cleared
 * event instead opens a sort sheet that marks the current sort and gives each of its six rows a
 * SortOptionClickListener with its own index.
 */
package com.rennovik.app.home.discover

import android.graphics.Typeface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rennovik.app.R
import com.rennovik.app.dialog.FilterBottomSheetFragment
import com.rennovik.app.home.discover.adapter.DiscoverFilterAdapter
import com.rennovik.app.utils.ProjectSort
import app.databinding.BottomSortBinding
import discover.SortOptionClickListener

class DiscoverFilterListener(private val fragment: DiscoverDetailFragment) : DiscoverFilterAdapter.FilterListener {
    /**
     * Passes the filter adapter's items, the current filters, a result callback and the tapped
     * position to the sheet, which is shown through the child fragment manager with the class's
     * simple name as its tag.
     */
    override fun onItemSelected(position: Int) {
        val filterAdapter = fragment.filterAdapter
        FilterBottomSheetFragment.newInstance(
            filterAdapter?.items,
            fragment.filters,
            {
                fragment.apply {
                    // Filters are assigned before reloadProjects runs, so anything the reload
                    // reads from filters already holds the new value.
                    filters = it
                    projectAdapter?.subtitle = it.keyword
                    reloadProjects()
                }
            },
            position
        ).show(
            fragment.childFragmentManager,
            FilterBottomSheetFragment::class.java.simpleName
        )
    }

    override fun onFilterReset() {
        val pagingItem = DiscoverDetailFragment.defaultCode
        fragment.reloadProjects()
    }

    override fun onFilterCleared() {
        // Nothing happens when no sort is set; otherwise a bottom sheet with the app's sheet theme
        // is built from the sort layout.
        fragment.filters.sort?.let { sort ->
            val dialogBinding = BottomSortBinding.inflate(fragment.layoutInflater)
            val bottomSheetDialog = BottomSheetDialog(fragment.requireActivity(), R.style.AppBottomSheetDialogTheme)
            bottomSheetDialog.setContentView(dialogBinding.root)
            with(dialogBinding) {
                // With a search keyword present, row six is hidden; the when below maps RECOMMEND
                // to that row.
                if (fragment.hasSearchKeyword) {
                    rowSix.visibility = View.GONE
                }

                // Each row gets its own listener carrying the current sort, the fragment, the
                // dialog and its binding, plus an index: rowSix 0, rowFive 1, rowThree 2, rowFour
                // 3, rowOne 4, rowTwo 5, so the indices do not follow the row names.
                rowSix.setOnClickListener(SortOptionClickListener(sort, fragment, bottomSheetDialog, dialogBinding, 0))
                rowFive.setOnClickListener(SortOptionClickListener(sort, fragment, bottomSheetDialog, dialogBinding, 1))
                rowThree.setOnClickListener(SortOptionClickListener(sort, fragment, bottomSheetDialog, dialogBinding, 2))
                rowFour.setOnClickListener(SortOptionClickListener(sort, fragment, bottomSheetDialog, dialogBinding, 3))
                rowOne.setOnClickListener(SortOptionClickListener(sort, fragment, bottomSheetDialog, dialogBinding, 4))
                rowTwo.setOnClickListener(SortOptionClickListener(sort, fragment, bottomSheetDialog, dialogBinding, 5))

                // Marks only the row matching the current sort by showing its image, selecting its
                // label and bolding it; a sort value matching none of the six leaves every row
                // unmarked.
                when (sort) {
                    ProjectSort.RECOMMEND.value -> {
                        imageSix.visibility = View.VISIBLE
                        labelSix.isSelected = true
                        labelSix.setTypeface(null, Typeface.BOLD)
                    }

                    ProjectSort.POPULAR.value -> {
                        imageFive.visibility = View.VISIBLE
                        labelFive.isSelected = true
                        labelFive.setTypeface(null, Typeface.BOLD)
                    }

                    ProjectSort.PUBLISHED_AT.value -> {
                        imageThree.visibility = View.VISIBLE
                        labelThree.isSelected = true
                        labelThree.setTypeface(null, Typeface.BOLD)
                    }

                    ProjectSort.PLEDGES.value -> {
                        imageFour.visibility = View.VISIBLE
                        labelFour.isSelected = true
                        labelFour.setTypeface(null, Typeface.BOLD)
                    }

                    ProjectSort.AMOUNT.value -> {
                        imageOne.visibility = View.VISIBLE
                        labelOne.isSelected = true
                        labelOne.setTypeface(null, Typeface.BOLD)
                    }

                    ProjectSort.ENDED_AT.value -> {
                        imageTwo.visibility = View.VISIBLE
                        labelTwo.isSelected = true
                        labelTwo.setTypeface(null, Typeface.BOLD)
                    }
                }
                // The sheet is shown only after every listener and the highlight are in place.
                bottomSheetDialog.show()
            }
        }
    }
}
