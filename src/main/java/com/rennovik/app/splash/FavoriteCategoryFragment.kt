/*
 * Shows categories as selectable chips in a flex layout, taking them from activity storage when
 * present and otherwise from the shared view model. bindViews clears the layout and reloads the
 * list, and an empty cache makes the view model fetch the categories. The view model's categories
 * observer saves the result, then renders it. A successful like-category result replaces the
 * selected ids and calls bindViews again, so chip selection is redrawn.
 */
package com.rennovik.app.splash

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.base.setDebouncedClickListener
import com.rennovik.app.R
import com.rennovik.app.core.extensions.getSavedCategories
import com.rennovik.app.core.extensions.saveCategories
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.CategoryResponse
import app.databinding.AbstractFlexboxBinding
import app.databinding.OnboardingCategoryBinding
import app.deeplink.parseDigitsInt
import app.keyword.inject.ClickDispatcher
import app.injection.HiltFavoriteCategoryFragment

class FavoriteCategoryFragment :
    HiltFavoriteCategoryFragment<AbstractFlexboxBinding>(
        R.layout.fragment_favorite_category
    ) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Scoped to the activity, so other fragments of the same activity see the same selected ids
     * and categories.
     */
    private val viewModelDelegate: FavoriteCategoryViewModel by activityViewModels()
    private val categories = arrayListOf<CategoryResponse>()

    fun getViewModel(): FavoriteCategoryViewModel = viewModelDelegate

    override fun initViews() {
    }

    override fun bindViews() {
        // Clearing both the views and the list first lets bindViews run again, as after a like
        // result, without duplicating chips.
        binding.flexLayout.removeAllViews()
        categories.clear()
        categories.addAll(requireActivity().getSavedCategories())
        // Nothing cached yet: load the categories from the server
        if (categories.isEmpty()) {
            getViewModel().getCategories()
        } else {
            renderCategories(categories)
        }
    }

    override fun readArguments(bundle: Bundle?) {
        getViewModel().categories.observe(this, Observer {
            // Saving comes before rendering, and rendering removes the first entry from this same
            // list.
            requireActivity().saveCategories(it)
            renderCategories(it)
        })
        getViewModel().likeCategoryResult.observe(this, Observer {
            // Only SUCCESS updates the selection, and other statuses leave the chips as they are.
            if (it.status == NetworkResponse.Status.SUCCESS) {
                val categoryList = arrayListOf<Int>()
                val likeCategoryList = it.data?.body
                likeCategoryList?.result?.forEach {
                    categoryList.add(it.categoryId)
                }
                getViewModel().selectedCategoryIds.value = categoryList
                bindViews()
            }
        })
    }

    private fun renderCategories(categories: ArrayList<CategoryResponse>) {
        // Drop the root entry of the category tree
        if (categories[0].parentId == "0" || categories[0].parentId == null) {
            categories.removeAt(0)
        }
        categories.forEach {
            val categoryBinding = OnboardingCategoryBinding.inflate(layoutInflater)
            categoryBinding.tvSelector.text = it.name
            categoryBinding.tvSelector.setDebouncedClickListener(
                ClickDispatcher(
                    this,
                    it,
                    categoryBinding
                )
            )
            // Comparing with true makes a null selection list count as not selected.
            categoryBinding.tvSelector.isSelected =
                getViewModel().selectedCategoryIds.value?.contains(parseDigitsInt(it.id)) == true
            binding.flexLayout.addView(categoryBinding.root)
        }
    }
}
