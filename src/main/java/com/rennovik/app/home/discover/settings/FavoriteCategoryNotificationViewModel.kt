/*
 * Builds and keeps two lists of notification categories, liked and unliked, and sends the user's
 * changes to the server through MainApi. getCategoriesForNotification fills both lists by matching
 * server notification categories against the favourites from api.getCategories(). The insert and
 * remove methods then move single items between those lists in place and post them again so
 * observers refresh. Moves need loaded lists: the insert method returns early when the unliked
 * list does not hold the item. Add, delete, keyword and order calls report through their own
 * LiveData or not at all.
 */
package com.rennovik.app.home.discover.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.CategoryAddDeleteResponse
import com.rennovik.app.core.network.models.CategoryForNotificationItem
import com.rennovik.app.core.network.models.CategoryResponse
import com.rennovik.app.core.network.request.KeywordRequest
import app.network.api.MainApi
import app.network.api.NotificationService
import kotlinx.coroutines.launch
import app.category.CategoryMapper

class FavoriteCategoryNotificationViewModel(private val api: MainApi, private val store: NotificationService) : BaseViewModel() {
    /**
     * Holds the items whose categoryId matches a favourite, sorted by order when loaded; later
     * inserts go on the end without sorting again.
     */
    var likedCategories = MutableLiveData<ArrayList<CategoryForNotificationItem>>()
    var unlikedCategories = MutableLiveData<ArrayList<CategoryForNotificationItem>>()
    val addResult = NetworkLiveData<CategoryAddDeleteResponse>()
    val deleteResult = NetworkLiveData<CategoryAddDeleteResponse>()
    /**
     * insertLocalFavoriteCategory looks here by slug for the full record it maps to a favourite;
     * with no match the server is not updated.
     */
    val categories = MutableLiveData<ArrayList<CategoryResponse>>()

    /**
     * Fires once after all order updates for a list have been sent.
     */
    val orderSaved = MutableLiveData<Unit>()

    fun addFavoriteCategory(categorySlug:String){
        viewModelScope.launch {
            addResult.onResponse(api.addFavoriteCategory(categorySlug))
        }
    }

    fun deleteFavoriteCategory(categorySlug:String){
        viewModelScope.launch {
            val result = api.unlikeCategory(categorySlug)
            // Puts the slug into the response's result before publishing, so deleteResult
            // observers can tell which category was removed; with a null body nothing is written.
            result.body()?.body?.result=categorySlug
            deleteResult.onResponse(result)
        }
    }

    fun getCategoriesForNotification() {
        viewModelScope.launch {
            val notificationCategories = api.getNotificationCategories().body()?.body?.result
            // Each notification category is matched to these favourites by id.
            val favoriteCategories = api.getCategories()
            val likedLists = arrayListOf<CategoryForNotificationItem>()
            val unlikedLists = arrayListOf<CategoryForNotificationItem>()
            notificationCategories?.forEach { item ->
                favoriteCategories.firstOrNull { it.id == item.categoryId }.also {
                    // The local favourites decide the list, so they decide the heart too.
                    item.isLiked = it != null
                    if (it == null) {
                        unlikedLists.add(item)
                    } else {
                        // The liked item takes its favourite's order, e.g. favoriteOrder 3 gives
                        // order 3.
                        item.order = it.favoriteOrder
                        likedLists.add(item)
                    }
                }
            }
            // Sorted by ascending order, e.g. orders 3, 1, 2 become 1, 2, 3; compareValues puts
            // null orders first.
            likedCategories.postValue(ArrayList(likedLists.sortedWith(OrderComparator())))
            unlikedCategories.postValue(ArrayList(unlikedLists))
        }
    }


    class OrderComparator : Comparator<CategoryForNotificationItem> {
        override fun compare(o1: CategoryForNotificationItem, o2: CategoryForNotificationItem): Int = compareValues(o1.order, o2.order)
    }


    fun insertLocalFavoriteCategory(slug: String) {
        viewModelScope.launch {
            try {
                val categoryForNotificationItem = unlikedCategories.value?.firstOrNull { it.categorySlug == slug } ?: return@launch
                val category = categories.value?.firstOrNull { it.slug == slug }

                // With no matching category, the item still moves locally (liked) but keeps its
                // order and is not sent to the server.
                categoryForNotificationItem.isLiked = true
                if (category != null) {
                    val favoriteCategory = CategoryMapper.toFavoriteCategory(category)
                    api.getNotificationCount().let { notificationCount ->
                        val newOrder = notificationCount + 1
                        favoriteCategory.favoriteOrder = newOrder
                        categoryForNotificationItem.order = favoriteCategory.favoriteOrder
                        api.updateFavoriteCategory(favoriteCategory)
                    }
                }

                // The current list objects change in place; if either LiveData holds null, that
                // side of the move is skipped.
                unlikedCategories.value?.remove(categoryForNotificationItem)
                likedCategories.value?.add(categoryForNotificationItem)

                // reassigning the same lists notifies the observers of the change
                unlikedCategories.postValue(unlikedCategories.value)
                likedCategories.postValue(likedCategories.value)

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }


    fun putCategoryNotification(slug: String, isAdd: Boolean) {
        viewModelScope.launch {
            val requestModel = KeywordRequest()
            requestModel.apply {
                keyword=slug
            }
            // isAdd chooses whether the slug keyword is created or deleted.
            if (isAdd) {
                api.createKeyword(requestModel)
            } else {
                api.deleteKeyword(requestModel)
            }
        }
    }


    fun removeLocalFavoriteCategory(slug: String) {
        viewModelScope.launch {
            // The unlike is sent and the local favourite dropped first, even if the slug is not in the local liked list.
            api.unlikeCategory(slug)
            api.deleteFavoriteCategory(slug)

            // Only an item found in the liked list moves back, with isLiked cleared so its heart
            // matches.
            likedCategories.value?.firstOrNull { it.categorySlug == slug }?.let {
                it.isLiked = false
                unlikedCategories.value?.add(it)
                likedCategories.value?.remove(it)

                // an update event won't be called unless the instance is assigned again.
                unlikedCategories.postValue(unlikedCategories.value)
                likedCategories.postValue(likedCategories.value)
            }
        }
    }

    fun updateFavoriteCategoryOrder(list: List<CategoryForNotificationItem>) {
        viewModelScope.launch {
            // The list position becomes the order: the first item gets 0, the next 1, one call at
            // a time; a null categoryId is sent as "0".
            list.forEachIndexed { index, categoryForNotificationItem ->
                api.updateCategoryOrder(categoryForNotificationItem.categoryId?:"0", index)
            }
            // Posted only after the loop, so observers hear of it once every call has returned.
            orderSaved.postValue(Unit)
        }
    }
}
