/*
 * Holds the home screen's shared state as LiveData and fills it from three network APIs. Simple
 * setters post values that observers treat as events, while fetch methods launch coroutines in
 * viewModelScope on uiContext and write each response into its LiveData. Category favorites have
 * an order: syncCategoryList merges the server's liked categories into the local favorites, adding
 * and deleting entries, and then calls refreshFavoriteCategory, which re-reads and sorts the
 * result. The liked project ids in the companion object are shared across all instances.
 */
package com.rennovik.app.home

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.network.api.HomeApi
import app.network.api.MainApi
import app.network.api.NotificationService
import com.google.android.material.appbar.AppBarLayout
import com.rennovik.app.core.extensions.saveKeywordList
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.NetworkLiveData
import com.rennovik.app.core.network.models.CategoryResponse
import com.rennovik.app.core.network.models.LikeNotiProjectResponse
import com.rennovik.app.core.network.models.NotificationCountElement
import com.rennovik.app.core.network.models.NotificationNewResponse
import com.rennovik.app.core.network.models.PrivacyDataShareAgreement
import com.rennovik.app.core.network.models.PromotionBannerResponse
import com.rennovik.app.core.network.models.UnReadCountElement
import com.rennovik.app.core.network.models.UnReadCountResponse
import com.rennovik.app.core.network.models.UserItem
import com.rennovik.app.core.network.models.UserProfileResponse
import com.rennovik.app.utils.SearchFilter
import kotlinx.coroutines.launch
import app.category.CategoryMapper

class MainViewModel(
    private val main: MainApi,
    private val noti: NotificationService,
    private val ca: HomeApi,
) : BaseViewModel() {

    val unreadCount: MutableLiveData<UnReadCountElement> = MutableLiveData()

    val user = MutableLiveData<UserItem?>()

    val navController = MutableLiveData<NavController>()

    val categories = MutableLiveData<ArrayList<CategoryResponse>>()

    val notificationCount = MutableLiveData<NotificationCountElement>()

    val badgeCount = MutableLiveData<Int>()

    val heroPagePosition = MutableLiveData<Int>()

    val appBarLayout = MutableLiveData<AppBarLayout?>()

    val appBarExpanded = MutableLiveData<Boolean?>()

    val notificationTab = MutableLiveData<String>()

    val sortSelection = MutableLiveData<Pair<Int, String?>>()

    val selectedTab = MutableLiveData<Int>()

    val openNotification = MutableLiveData<Unit?>()

    val homeTabIndex = MutableLiveData<Int>()

    val scrollToTop = MutableLiveData<Int>()

    /**
     * Starts as false rather than unset, so an observer gets a value as soon as it subscribes.
     */
    val notificationAllRead: MutableLiveData<Boolean?> = MutableLiveData(false)

    val searchFilter = MutableLiveData<SearchFilter>()
    val gnbFilter = MutableLiveData<Pair<Int, SearchFilter>?>()
    val appReviewEvent = MutableLiveData<Pair<String,Unit>>()
    val likeCountChanged = MutableLiveData<Pair<String, Int>?>()

    val favoriteCategoryList =  MutableLiveData<List<CategoryResponse>>()

    val promotionBanner = NetworkLiveData<PromotionBannerResponse>()

    val likeNotiProjects = MutableLiveData<LikeNotiProjectResponse?>()

    val unreadMessageThreadMeta = MutableLiveData<UnReadCountResponse?>()

    val privacyDataShareAgreed = MutableLiveData<Boolean>()

    val userProfile = NetworkLiveData<UserProfileResponse>()

    val notificationNew = NetworkLiveData<NotificationNewResponse>()

    /**
     * Both refresh and onScrolledToTop set this to true, and nothing in this class sets it back to
     * false.
     */
    val refreshEvent = MutableLiveData(false)

    fun fetchUserProfile() {
        viewModelScope.launch(uiContext) {
            userProfile.onResponse(main.getMyProfile())
        }
    }

    fun refreshFavoriteCategory() {
        viewModelScope.launch(uiContext) {
            val categories = main.getCategories()
            // Maps each stored category into a fresh ArrayList so that sorting does not touch the
            // list the API returned.
            val localCategoryList = categories.map { CategoryMapper.toCategoryResponse(it) }.toCollection(ArrayList())
            if (localCategoryList.size > 1) {
                // sortWith is stable, so categories with equal favoriteOrder keep the order they
                // were loaded in.
                localCategoryList.sortWith(compareBy { it.favoriteOrder })
            }
            // Copies the sorted list, so observers receive a separate instance each time.
            favoriteCategoryList.value = localCategoryList.toMutableList()
        }
    }

    fun fetchInitialData() {
        viewModelScope.launch(uiContext) {
            promotionBanner.onResponse(main.getPromotionBanners())
        }
    }

    companion object {

        @JvmField val likedProjectIds = MutableLiveData<ArrayList<String>>()

        @JvmField val likeNotiIds = MutableLiveData<ArrayList<String>?>()

    }

    fun updateUser(item: UserItem?) {
        user.value = item
    }

    fun refresh() {
        refreshEvent.value = true
    }

    fun onScrolledToTop() {
        refreshEvent.value = true
    }

    fun updateLikeCount(slug: String, retry: Int = 0) {
        // Each call sets a new pair, and LiveData notifies observers even when the slug and retry
        // equal the last ones. retry defaults to 0.
        likeCountChanged.value = slug to retry
    }

    fun requestNotificationPermission(slug: String) {
        // The slug is paired with Unit. Setting the value notifies observers on each call,
        // including repeated calls with the same slug.
        val key = slug to Unit
        appReviewEvent.value = key
    }

    fun syncCategoryList(categoryList: List<CategoryResponse>) {
        viewModelScope.launch(uiContext) {
            val serverCategoryIds = main.getNotificationCategories()
            // Entries whose isLiked is null or false are dropped. A missing body or result makes
            // likedIds null.
            val likedIds = serverCategoryIds.body()?.body?.result?.filter { it.isLiked == true }?.map { it.categoryId }
            val localCategories = main.getCategories()
            val localCategoryIds = localCategories.map { it.id }
            // Ids liked on the server; null when the server gave no list
            val syncedIdSet = likedIds?.let {
                // Takes the union and then keeps only likedIds, which leaves just the distinct
                // liked ids. For example, liked [a, b] and local [b, c] give {a, b, c}, which
                // becomes {a, b}.
                likedIds
                    .plus(localCategoryIds)
                    .toMutableSet()
                    .apply { retainAll(likedIds) }
            }
            // Store liked categories that are missing locally
            syncedIdSet?.forEach { idx ->
                if (!localCategoryIds.contains(idx)) {
                    // A liked id can be added only if the caller's categoryList contains it;
                    // otherwise that id is skipped.
                    val syncedCategory = categoryList.firstOrNull { idx == it.id }
                    syncedCategory?.let {
                        val syncedFavoriteCategory = CategoryMapper.toFavoriteCategory(it)
                        // Uses the local count taken before this loop. With 3 local categories,
                        // every category added in this call gets order 3.
                        syncedFavoriteCategory.favoriteOrder = localCategories.size
                        main.updateFavoriteCategory(syncedFavoriteCategory)
                    }
                }
            }
            // Delete local categories that are not in the synced set
            val removedCategories = localCategories.filter { syncedIdSet?.contains(it.id) == false }.toCollection(ArrayList())
            // When syncedIdSet is null, the filter above selects no local category, so none are
            // deleted; categories without a slug are skipped, not deleted.
            removedCategories.forEach { main.deleteFavoriteCategory(it.slug ?: return@forEach) }
            // Reloads favoriteCategoryList so it reflects the additions and deletions above.
            refreshFavoriteCategory()
        }
    }

    fun getCategoryList() {
        viewModelScope.launch(uiContext) {
            val res = ca.getCategories()
            // A null or empty body leaves categories unchanged.
            if (!res.body().isNullOrEmpty()) {
                val categoryList = res.body()!!
                // A category is treated as top-level if it is its own parent, has no parentId, or
                // has parentId "0".
                val parentCategoryList = categoryList.filter { it.id == it.parentId || it.parentId.isNullOrEmpty() || it.parentId == "0" }.toCollection(ArrayList())
                parentCategoryList.forEachIndexed { idx, category ->
                    val childList = categoryList.filter { category.id == it.parentId && category.slug != it.slug }
                    if (childList.isNotEmpty()) {
                        // tagItems is assigned only when children exist; otherwise the category
                        // keeps whatever tagItems it already had.
                        parentCategoryList[idx].tagItems = ArrayList(childList)
                    }
                }
                categories.value = ArrayList(parentCategoryList)
            }
        }
    }

    fun getKeywords(context: Context) {
        viewModelScope.launch(uiContext) {
            val res = main.getPreferredKeywords()
            // Uses let rather than ?.let, so saveKeywordList is called even when the result is
            // null.
            res.body()?.body?.result.let { saveKeywordList(context, it) }
        }
    }

    fun getLikeNotiIds() {
        viewModelScope.launch(uiContext) {
            val likeNotiProjectResponse = main.getLikedProjectNotifications()
            // A failed response leaves likeNotiProjects at its previous value.
            if (likeNotiProjectResponse.isSuccessful) {
                likeNotiProjects.value = likeNotiProjectResponse.body()
            }
        }
    }

    fun getNotificationCount() {
        viewModelScope.launch(uiContext) {
            try {
                val res = noti.getNotificationCount()
                // A successful call with no body or result sets the count to null.
                notificationCount.value = res.body()?.body?.result
            } catch (e: Exception) {
                // A failed request leaves the count unchanged
            }
        }
    }

    fun getNotificationNew() {
        viewModelScope.launch(uiContext) {
            val res = main.getNewNotifications()
            notificationNew.onResponse(res)
        }
    }

    fun getUnreadMessageThreadMeta() {
        viewModelScope.launch(uiContext) {
            val res = main.getUnreadCount()
            // Only a successful response replaces the stored meta.
            if (res.isSuccessful) {
                unreadMessageThreadMeta.value = res.body()
            }
        }
    }

    fun putPrivacyShareAgreement() {
        viewModelScope.launch(uiContext) {
            val agreement = PrivacyDataShareAgreement(acceptPrivacyServiceAgreementForThirdParty = true)
            val res = main.putPrivacyShareAgreement(agreement)
            // Records only whether the response succeeded, so a failed response sets false. Unlike
            // getNotificationCount, this method has no try block.
            privacyDataShareAgreed.value = res.isSuccessful
        }
    }
}
