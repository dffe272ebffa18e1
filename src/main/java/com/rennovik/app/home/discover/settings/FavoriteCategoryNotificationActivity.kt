/*
 * Shows two category lists and lets the user move categories between them and switch notifications
 * on or off. The first list uses a read-only adapter, and the favorite list uses an edit-mode
 * adapter whose rows can be dragged through an ItemTouchHelper. Adapter callbacks become
 * view-model requests, and successful add and delete responses are then written to local storage.
 * The favorite adapter's `items` is shared state: the likedCategories observer fills it, drags
 * reorder it, and the back handler either finishes at once when it is empty or sends it as the new
 * order and finishes once orderSaved emits.
 */
package com.rennovik.app.home.discover.settings

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.edit
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CategoryFavoriteAdapter
import app.base.CloseBackCallback
import app.click3.ItemMoveCallback
import app.databinding.ListsBinding
import app.favoritecategory.CategoryOrderComparator
import app.favoritecategory.FavoriteCategoryNotificationBaseActivity
import app.fragments.CategoryTutorialDialog
import app.induce.InducePushSchedule
import com.rennovik.app.R
import com.rennovik.app.core.extensions.getSavedCategories
import com.rennovik.app.core.extensions.getSharedPrefs
import com.rennovik.app.core.extensions.showMarketingAgreeToast
import com.rennovik.app.core.extensions.showToastResource
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.CategoryForNotificationItem
import com.rennovik.app.dialog.MarketingPushFragment
import com.rennovik.app.utils.AnalyticsEvents

/**
 * 관심 카테고리 변경 및 카테고리 알림 설정을 위한 액티비티입니다.
 */
class FavoriteCategoryNotificationActivity :
    FavoriteCategoryNotificationBaseActivity<ListsBinding>(R.layout.activity_favorite_category_notification),
    CategoryFavoriteAdapter.CategoryItemListener {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private val viewModel by viewModels<FavoriteCategoryNotificationViewModel>()
    /**
     * Lazy, so the schedule is only built the first time a category notification is switched on.
     */
    private val inducePushModalManager by lazy {
        InducePushSchedule(this, "FIRST_CATEGORY_DAY")
    }
    /**
     * Both adapters stay null until setUpUI builds them, so every use goes through a safe call.
     */
    private var favoriteAdapter: CategoryFavoriteAdapter? = null
    private var notificationAdapter: CategoryFavoriteAdapter? = null
    /**
     * Set by the marketing dialog callback and cleared in onResume, so the agreement toast shows
     * once per agreement.
     */
    private var showToastFlag: Boolean = false

    /**
     * Nothing is read from the bundle.
     */
    override fun restoreState(savedInstanceState: Bundle?) {
        // no operation
    }

    override fun onLikeClicked(favoriteCategory: CategoryForNotificationItem) {
        // Items without a slug are ignored and no request is sent.
        val slug = favoriteCategory.categorySlug ?: return
        viewModel.addFavoriteCategory(slug)
    }

    override fun onLikeToggled(
        category: CategoryForNotificationItem,
        isNotificationOn: Boolean
    ) {
        val slug = category.categorySlug ?: return
        // The new state is sent first; only the branch below depends on whether it was switched on
        // or off.
        viewModel.putCategoryNotification(slug, isNotificationOn)
        if (!isNotificationOn) {
            AnalyticsEvents.trackerInstance.sendNotificationSettingEvent(
                this,
                "카테고리",
                false
            )
            showToastResource(R.string.category_notification_off_toast)
        } else {
            // Only switching on leads to the marketing dialog. When showMarketingPush returns null
            // no dialog is shown, and setShowToastFlag is handed over so the toast can appear in
            // onResume.
            AnalyticsEvents.trackerInstance.sendNotificationSettingEvent(
                this,
                "카테고리",
                true
            )
            showToastResource(R.string.category_notification_on_toast)
            // 알림 설정 후 마케팅 푸쉬 동의 다이어로그 노출을 시도한다.
            inducePushModalManager.showMarketingPush(true, ::setShowToastFlag)
                ?.show(supportFragmentManager, MarketingPushFragment::class.java.simpleName)
        }
    }

    override fun onNotificationClicked(favoriteCategory: CategoryForNotificationItem) {
        val slug = favoriteCategory.categorySlug ?: return
        viewModel.deleteFavoriteCategory(slug)
    }

    override fun loadData() {
        // 관심 카테고리 알림 데이터를 로드하기 위해 카테고리 목록을 호출한다.
        viewModel.getCategoriesForNotification()
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.title_my_favorite_category_setting)
    }

    override fun onResume() {
        super.onResume()
        // 마케팅 푸쉬 동의 후 돌아오면 토스트를 띄운다.
        if (showToastFlag) {
            showMarketingAgreeToast()
            // Cleared right after showing so a later resume does not repeat the toast.
            showToastFlag = false
        }
    }

    private fun setShowToastFlag() {
        showToastFlag = true
    }

    override fun setUpObserver() {
        // 관심 카테고리 목록
        viewModel.unlikedCategories.observe(this) {
            // A mutable copy is submitted; a null list is passed through as null.
            favoriteAdapter?.submitList(it?.toMutableList())
        }
        viewModel.likedCategories.observe(this) { items ->
            if (items.isNullOrEmpty()) {
                // Besides swapping the views, items is reset to empty so the back handler finishes
                // without sending an order.
                binding.tvEmptyFavoriteCategory.visibility = View.VISIBLE
                binding.rvFavoriteCategory.visibility = View.GONE
                notificationAdapter?.items = ArrayList()
            } else {
                binding.tvEmptyFavoriteCategory.visibility = View.GONE
                binding.rvFavoriteCategory.visibility = View.VISIBLE
                // Orders are numbered only when every one is 0; for example, three items all at 0
                // become 0, 1 and 2 in list position. If any item already has a nonzero order, no
                // order is changed.
                if (items.all { it.order == 0 }) {
                    // assign orders by index when no item has an order yet
                    items.forEachIndexed { index, item ->
                        item.order = index
                    }
                }
                val sortedList =
                    items.sortedWith(CategoryOrderComparator<CategoryForNotificationItem>())
                // A copy is kept because the back handler reads it to save the order. It is also
                // the list the adapter shows, so a drag that sorts it moves the rows' items too.
                notificationAdapter?.items = ArrayList(sortedList)
                // Null is submitted first so the next submit is compared against an empty list
                // rather than the previous one.
                notificationAdapter?.submitList(null)
                notificationAdapter?.submitList(notificationAdapter?.items)
            }
        }
        viewModel.addResult.observe(this) { response ->
            when (response.status) {
                NetworkResponse.Status.SUCCESS -> {
                    // Only a success with a non-null result touches local storage; other statuses
                    // do nothing.
                    val categoryAddResult = response.data?.body?.result
                    if (categoryAddResult != null) {
                        viewModel.insertLocalFavoriteCategory(categoryAddResult)
                    }
                }
                else -> {}
            }
        }
        viewModel.deleteResult.observe(this) { response ->
            when (response.status) {
                NetworkResponse.Status.SUCCESS -> {
                    // Same pattern as addResult, but the result is removed from local storage.
                    val categoryAddResult = response.data?.body?.result
                    if (categoryAddResult != null) {
                        viewModel.removeLocalFavoriteCategory(categoryAddResult)
                    }
                }
                else -> {}
            }
        }
        // This is where a back press that sent an order ends, with RESULT_OK.
        viewModel.orderSaved.observe(this) {
            setResult(Activity.RESULT_OK)
            finish() // 알림 순서 업데이트가 성공하면 액티비티 종료
        }

        // Runs last, after all observers above are attached.
        viewModel.categories.value = getSavedCategories()
    }

    override fun setUpUI() {
        val unlikedList = binding.firstList
        // Non-edit mode, and no drag listener is set on this adapter.
        favoriteAdapter = CategoryFavoriteAdapter(this).apply {
            editMode = false
        }.also {
            unlikedList.adapter = it
        }
        val notificationList = CategoryFavoriteAdapter(this).also { notificationAdapter = it }
        // The callback gets the favorite adapter, so drags on its list act on that adapter.
        val callback = ItemMoveCallback(notificationList)
        val touchHelper = ItemTouchHelper(callback)
        val myList = binding.rvFavoriteCategory.apply {
            itemAnimator = null
        }
        touchHelper.attachToRecyclerView(myList)
        notificationAdapter?.apply {
            editMode = true
        }.also {
            myList.adapter = it
        }
        // Lets the adapter start a drag on a given row through the touch helper.
        notificationAdapter?.orderListener = DragStartListener(touchHelper)
        favoriteAdapter?.itemListener = this
        notificationAdapter?.itemListener = this

        // The tutorial key defaults to true, so the dialog shows on the first visit, and the key
        // is set false right after the dialog is shown.
        if (getSharedPrefs("rennovik_system")
                .getBoolean("PREF_KEY_IS_SHOW_CATEGORY_NOTI_TUTORIAL_POPUP", true)
        ) {
            CategoryTutorialDialog().apply {
                arguments = Bundle()
            }.show(
                supportFragmentManager,
                CategoryTutorialDialog::class.java.simpleName
            )
            getSharedPrefs("rennovik_system").edit {
                putBoolean("PREF_KEY_IS_SHOW_CATEGORY_NOTI_TUTORIAL_POPUP", false)
            }
        }
        // An empty favorite list finishes at once. Otherwise the current items are sent as the
        // order, and the screen stays open until orderSaved emits.
        onBackPressedDispatcher.addCallback(this, CloseBackCallback {
            when {
                notificationAdapter?.items.isNullOrEmpty() -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                else -> {
                    notificationAdapter?.items?.let { items ->
                        viewModel.updateFavoriteCategoryOrder(items)
                    }
                }
            }
        })

    }

    /**
     * Forwards drag starts to the touch helper. Order changes need no handling here because the
     * back handler reads the adapter's items directly.
     */
    private class DragStartListener(private val itemTouchHelper: ItemTouchHelper) :
        CategoryFavoriteAdapter.CategoryOrderListener {

        override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
            itemTouchHelper.startDrag(viewHolder)
        }

        override fun onOrderChanged(changedList: List<CategoryForNotificationItem>) {}
    }
}
