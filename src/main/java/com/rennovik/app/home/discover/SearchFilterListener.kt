/*
 * Handles filter-bar events on the search result screen. A tap on a filter opens
 * FilterBottomSheetFragment. Its callback stores the chosen filter in the fragment's searchFilter
 * and reloads the results. onFilterCleared opens a sort bottom sheet built from the current sort
 * value. Each row gets a SearchSortOptionClickListener that shares the fragment, dialog and
 * binding. The row matching the current sort is marked. onFilterReset reloads the results without
 * touching searchFilter. All state is read from and written to the fragment, so the fragment must
 * be attached when these callbacks fire.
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
import discover.SearchSortOptionClickListener

internal class SearchFilterListener(private val fragment: SearchResultFragment) : DiscoverFilterAdapter.FilterListener {
    override fun onItemSelected(i: Int) {


        // The sheet gets the adapter's items, which may be null, the current filter, a result
        // callback and the tapped position. It is shown on the child fragment manager, tagged with
        // its simple class name.
        FilterBottomSheetFragment.newInstance(
            fragment.filterAdapter?.getItems(),
            fragment.searchFilter,
            { filter ->

                fragment.searchFilter = filter
                // The filter is stored before the reload so that refreshSearchResults sees the new
                // value.
                fragment.refreshSearchResults()
            },
            i
        )

            .show(
                fragment.childFragmentManager,
                FilterBottomSheetFragment::class.java.simpleName
            )



    }

     /**
      * The sheet is built only when a sort value is set. With a null sort, nothing happens.
      */
     override fun onFilterCleared() {
        val orderField = fragment.searchFilter.sort
        if (orderField != null) {
            // A fresh binding is inflated on every call, so marks from an earlier sheet never
            // carry over.
            val bottomSortBinding = BottomSortBinding.inflate(
                fragment.layoutInflater
            )
            val dialog = BottomSheetDialog(
                fragment.requireActivity(),
                R.style.AppBottomSheetDialogTheme
            )
            dialog.setContentView(bottomSortBinding.root)
            val rowSix = bottomSortBinding.rowSix
            // Row six is hidden but still gets its listener below.
            rowSix.visibility = View.GONE
            // Listener indices 0 to 5 follow the highlight chain's order: RECOMMEND, POPULAR,
            // PUBLISHED_AT, PLEDGES, AMOUNT, ENDED_AT. They do not follow the row numbering. For
            // example, rowOne gets 4 and matches AMOUNT.
            rowSix.setOnClickListener(
                SearchSortOptionClickListener(
                    orderField,
                    fragment,
                    dialog,
                    bottomSortBinding,
                    0
                )
            )
            bottomSortBinding.rowFive.setOnClickListener(
                SearchSortOptionClickListener(
                    orderField,
                    fragment,
                    dialog,
                    bottomSortBinding,
                    1
                )
            )
            bottomSortBinding.rowThree.setOnClickListener(
                SearchSortOptionClickListener(
                    orderField,
                    fragment,
                    dialog,
                    bottomSortBinding,
                    2
                )
            )
            bottomSortBinding.rowFour.setOnClickListener(
                SearchSortOptionClickListener(
                    orderField,
                    fragment,
                    dialog,
                    bottomSortBinding,
                    3
                )
            )
            bottomSortBinding.rowOne.setOnClickListener(
                SearchSortOptionClickListener(
                    orderField,
                    fragment,
                    dialog,
                    bottomSortBinding,
                    4
                )
            )
            bottomSortBinding.rowTwo.setOnClickListener(
                SearchSortOptionClickListener(
                    orderField,
                    fragment,
                    dialog,
                    bottomSortBinding,
                    5
                )
            )
            // At most one row is marked. Its check image is shown and its label is selected and
            // bolded. For example, a sort equal to POPULAR.value marks imageFive and labelFive. A
            // sort that matches no ProjectSort value leaves every row plain, but the dialog still
            // opens.
            if (ProjectSort.RECOMMEND.value == orderField) {
                bottomSortBinding.imageSix.visibility = View.VISIBLE
                bottomSortBinding.labelSix.setSelected(true)
                bottomSortBinding.labelSix.setTypeface(null as Typeface?, Typeface.BOLD)
            } else if (ProjectSort.POPULAR.value == orderField) {
                bottomSortBinding.imageFive.visibility = View.VISIBLE
                bottomSortBinding.labelFive.setSelected(true)
                bottomSortBinding.labelFive.setTypeface(null as Typeface?, Typeface.BOLD)
            } else if (ProjectSort.PUBLISHED_AT.value == orderField) {
                bottomSortBinding.imageThree.visibility = View.VISIBLE
                bottomSortBinding.labelThree.setSelected(true)
                bottomSortBinding.labelThree.setTypeface(null as Typeface?, Typeface.BOLD)
            } else if (ProjectSort.PLEDGES.value == orderField) {
                bottomSortBinding.imageFour.visibility = View.VISIBLE
                bottomSortBinding.labelFour.setSelected(true)
                bottomSortBinding.labelFour.setTypeface(null as Typeface?, Typeface.BOLD)
            } else if (ProjectSort.AMOUNT.value == orderField) {
                bottomSortBinding.imageOne.visibility = View.VISIBLE
                bottomSortBinding.labelOne.setSelected(true)
                bottomSortBinding.labelOne.setTypeface(null as Typeface?, Typeface.BOLD)
            } else if (ProjectSort.ENDED_AT.value == orderField) {
                bottomSortBinding.imageTwo.visibility = View.VISIBLE
                bottomSortBinding.labelTwo.setSelected(true)
                bottomSortBinding.labelTwo.setTypeface(null as Typeface?, Typeface.BOLD)
            }
            // The dialog is shown only after every row is wired and the current one is marked.
            dialog.show()
        }
    }

     override fun onFilterReset() {

        val i = SearchResultFragment.EMPTY_COUNT
        // The reload uses the existing searchFilter unchanged.
        fragment.refreshSearchResults()


    }
}
