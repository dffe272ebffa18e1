/*
 * Shows the home screen as a vertical list of sections whose order and kinds come from
 * HomeViewModel.homeListLiveData. For most card types, the observer in readArguments creates a
 * MutableLiveData bound to one of four observers, asks HomeViewModel or the local database to fill
 * it, and appends the element to HomeListAdapter. The observers then fill, blank or remove that
 * row, matching it by order and title. homeListCount, compared with the adapter's item count,
 * decides when the pull-to-refresh spinner stops. Scrolling records completely visible rows and
 * sends exposure events through startAdService, and lifecycle and tab changes pause or resume the
 * timers in hero, countdown and banner holders.
 */
package com.rennovik.app.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.setDebouncedClickListener
import app.deeplink.ViewUtils
import com.rennovik.app.R
import com.rennovik.app.core.LoginAction
import com.rennovik.app.core.db.RennovikDatabase
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.extensions.getCountryCode
import com.rennovik.app.core.extensions.getDefaultOrderInfos
import com.rennovik.app.core.extensions.getFollowingIds
import com.rennovik.app.core.extensions.getLoginToken
import com.rennovik.app.core.extensions.isLoggedIn
import com.rennovik.app.core.extensions.saveFollowingIds
import com.rennovik.app.core.extensions.saveLikeSet
import com.rennovik.app.core.extensions.saveNotificationSet
import com.rennovik.app.core.extensions.showToastResource
import com.rennovik.app.core.extensions.startAdService
import com.rennovik.app.core.extensions.stopAdService
import com.rennovik.app.core.network.models.CollectionResponse
import com.rennovik.app.core.network.models.HomeDefaultOrderInfo
import com.rennovik.app.core.network.models.HomeListElement
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.home.discover.settings.FavoriteCategoryNotificationActivity
import com.rennovik.app.list.adapter.HomeListAdapter
import com.rennovik.app.sign.SignInActivity
import com.rennovik.app.utils.AnalyticsEvents as EventLogger
import app.databinding.HomeBinding2
import app.databinding.BalloonBinding2
import app.home.AdsSectionHolder
import app.home.CountdownSectionHolder
import app.home.HeroBannerViewHolder
import app.home.HomeBannerBinder
import app.home2.HiltBindingFragmentBase
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements HomeListAdapter.HomeListener, so like, follow, keyword, banner and exposure callbacks
 * from the section rows arrive here.
 */
class HomeFragment :
    HiltBindingFragmentBase<HomeBinding2>(R.layout.fragment_home),
    HomeListAdapter.HomeListener {

    /**
     * Each launcher is registered in readArguments and replays the action that needed a login once
     * SignInActivity returns a LoginAction.
     */
    private var approvalForLikeBtnLogin: ActivityResultLauncher<LoginAction>? = null
    private var approvalForFollowBtnLogin: ActivityResultLauncher<LoginAction>? = null
    private var approvalForMoreBtnLogin: ActivityResultLauncher<LoginAction>? = null

    /** project element */
    private var recentElement: HomeListElement? = null
    /**
     * Stays null until a home list containing a SIMILAR section is built; loadSimilarProjects
     * returns early while it is null.
     */
    private var similarElement: HomeListElement? = null
    /**
     * Used by the favoriteCategoryList observer and by onKeywordClick to refetch the same row that
     * was built from the home list.
     */
    private var favoriteCategoryElement: HomeListElement? = null
    private var recommendSearchElement: HomeListElement? = null

    /** project list response */
    private var recentLiveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>? = null
    /**
     * Kept in fields, unlike most section streams, so later reloads in onResume post to the stream
     * the row is already observing.
     */
    private var similarLiveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>? = null
    private var favoriteCategoryLiveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>? = null
    private var popularCreatorLiveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>? = null
    private var recommendSearchLiveData: MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>? = null

    /**
     * Tooltip opened by onBannerClick; it is kept so that a tap while the popup is showing is
     * ignored.
     */
    var balloonPopularView: PopupWindow? = null

    /** 로딩이 끝나지 않은 홈 섹션 수 */
    private var homeListCount = 0

    /** 이미 노출 트래킹된 position */
    private var lastTrackedPositionSet: MutableSet<Int>? = null

    /**
     * Set by trackVisibleItems when a pass meets at least one row that was not tracked before; the
     * same pass then rebuilds lastTrackedPositionSet and resets this flag.
     */
    private var isTracked = false

    /** 노출 트래킹이 가능한 상태 */
    private var isTrackable = false

    /**
     * When the settings screen returns RESULT_OK, the activity-scoped MainViewModel reloads the
     * favorite categories, and the favoriteCategoryList observer in readArguments then refetches
     * that section.
     */
    private val notificationSettingLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                mainViewModel.refreshFavoriteCategory()
            }
        }

    /**
     * Shared with the activity, so tab selection, app bar state and favorite categories are
     * visible to the other screens that use it.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Scoped to this fragment's ViewModelStore, which onDestroyView clears, so a new instance is
     * created the next time this property is accessed.
     */
    val homeViewModel: HomeViewModel by viewModels()

    private val homeListViewModel: HomeListViewModel by activityViewModels()

    /**
     * Last row handled by trackVisibleItems, with -1 meaning none; together with
     * lastTrackedPositionSet it keeps a row from being sent twice while it stays in view.
     */
    private var lastTrackedPosition = -1

    /**
     * One entry per DEFAULT section that matched getDefaultOrderInfos: the element, its info
     * (showing title, screen section, endpoint) and the LiveData bound to listUpdateObserver.
     * onResume re-requests each entry, and the list is cleared whenever a new home list arrives.
     */
    private val defaultOrderEntries =
        arrayListOf<Triple<HomeListElement?, HomeDefaultOrderInfo?, MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>>>()

    /**
     * Holds the RennovikDatabase instance itself; loadKeywordProjects takes searchKeywordDao from
     * it. Being lazy, it is created on first use, which needs an attached activity.
     */
    private val keywordDao by lazy {
        RennovikDatabase.getInstance(requireActivity())
    }

    /**
     * Created on first access, which needs an attached fragment because it uses requireContext and
     * requireActivity.
     */
    private val homeOrderAdapter by lazy {
        HomeListAdapter(requireContext(), requireActivity(), this)
    }

    /**
     * [projectListObserver]
     */
    private val projectListObserver = Observer<Pair<HomeListElement, ArrayList<Any>>> { projectList ->
        projectList.apply {
            // An empty result removes the row completely and counts the section as finished; a
            // non-empty result replaces the row's data without changing homeListCount.
            if (second.isEmpty()) {
                homeOrderAdapter.removeElement(first.order, first.title)
                homeListCount--
            } else {
                homeOrderAdapter.updateDataList(second, first.order, first.title)
            }

            updateRefreshState()
        }
    }

    /**
     * [listUpdateObserver]
     */
    private val listUpdateObserver = Observer<Pair<HomeListElement, ArrayList<Any>>> { list ->
        list.apply {
            // Unlike projectListObserver, an empty result keeps the row but nulls its dataList, so
            // the section keeps its place and can be filled by a later reload (recent, similar,
            // keyword and default-order sections).
            if (second.isEmpty()) {
                homeOrderAdapter.apply {
                    val position = indexOfElement(first.order, first.title)
                    if (position >= 0) {
                        getItem(position)?.dataList = null
                        notifyItemChanged(position)
                    }
                }
                homeListCount--
            } else {
                homeOrderAdapter.updateDataList(second, first.order, first.title)
            }
            updateRefreshState()
        }
    }

    /**
     * [followedListObserver]
     */
    private val followedListObserver = Observer<Pair<HomeListElement, ArrayList<Any>>> { follow ->
        follow.apply {
            // A non-empty result clears the row's current list and then assigns the new one; an
            // empty result removes the row as projectListObserver does.
            if (second.isEmpty()) {
                homeOrderAdapter.removeElement(first.order, first.title)
                homeListCount--
            } else {
                homeOrderAdapter.apply {
                    val position = indexOfElement(first.order, first.title)
                    if (position >= 0) {
                        getItem(position)?.dataList?.clear()
                        getItem(position)?.dataList = second
                        notifyItemChanged(position)
                    }
                }
            }
            updateRefreshState()
        }
    }

    /**
     * [collectionObserver]
     */
    private val collectionObserver = Observer<Pair<HomeListElement, CollectionResponse?>> { collection ->
        collection.apply {
            // A section counts as present only when the response has at least one project; a null
            // response or a null or empty project list removes the row.
            val projects = second?.body?.result?.projects
            if (!projects.isNullOrEmpty()) {
                second?.let { response ->
                    homeOrderAdapter.apply {
                        val position = indexOfElement(first.order, first.title)
                        if (position >= 0) {
                            getItem(position)?.data = response
                            notifyItemChanged(position)
                        }
                    }
                }
            } else {
                homeOrderAdapter.removeElement(first.order, first.title)
                homeListCount--
            }
            updateRefreshState()
        }
    }

    /**
     * 새로고침 상태 설정
     */
    private fun updateRefreshState() {
        // Stops the spinner once the sections still expected are no more than the adapter's rows.
        // For example, with homeListCount 7 and 7 rows it stops; with 8 and 7 rows it keeps
        // spinning until a decrement.
        if (homeListCount <= homeOrderAdapter.itemCount) {
            binding.mRefreshLayout.isRefreshing = false
        }
    }

    /** [onResume] */
    override fun onResume() {
        super.onResume()

        // Refreshes sections whose inputs may have changed while the screen was away: the locally
        // stored followed creators, the country code, the last search keyword, and every
        // default-order endpoint.
        homeOrderAdapter.updateCreatorNames(requireActivity().getFollowingIds())
        loadSimilarProjects()
        loadKeywordProjects()

        // The info stored when the list was built supplies title and screenSection again, because
        // the element's title was already overwritten with showingTitle and can no longer be
        // matched against adminTitle.
        defaultOrderEntries.forEach { entry ->
            entry.first?.apply {
                title = entry.second?.showingTitle
                screenSection = entry.second?.screenSection
                homeViewModel.getDefaultOrderProjects(
                    "https://crowdfund.example/${entry.second?.endPoint}",
                    this,
                    entry.third
                )
            }
        }

        // Lets the scroll listener start sending exposure events after this resume.
        resetTrackingEvent()

        resumeVisibleHolders()
    }

    /** [onStop] */
    override fun onStop() {
        super.onStop()
        // Timers are stopped whenever the fragment leaves the screen; onResume restarts them.
        pauseVisibleHolders()
    }

    /**
     * registerForActivityResult must be called before the fragment reaches STARTED, so the
     * launchers are registered here. The observers use the fragment itself as lifecycle owner, so
     * they live until the fragment is destroyed, not just until its view is.
     */
    override fun readArguments(bundle: Bundle?) {
        // The like is replayed through onProjectClick only when the returned action carries a from
        // value; by then a login token exists, so the like is sent.
        approvalForLikeBtnLogin = registerForActivityResult(SignInActivity.LoginContract()) { action ->
            action?.from?.let {
                onProjectClick(it, action.projectContentsElement, action.isLike)
            }
        }
        // Replays a follow or unfollow through onLikeChanged when the returned action still
        // carries the project element.
        approvalForFollowBtnLogin = registerForActivityResult(SignInActivity.LoginContract()) { action ->
            action?.projectContentsElement?.let {
                onLikeChanged(action.isLike, it)
            }
        }
        // Any non-null result opens the notification settings, whatever the action contains.
        approvalForMoreBtnLogin = registerForActivityResult(SignInActivity.LoginContract()) { action ->
            if (action != null) {
                notificationSettingLauncher.launch(
                    Intent(requireContext(), FavoriteCategoryNotificationActivity::class.java),
                    null
                )
            }
        }

        /** Home 전체 리스트 */
        homeViewModel.homeListLiveData.observe(this) { elements ->
            if (!elements.isNullOrEmpty()) {
                // A new delivery replaces the previous sections rather than appending to them.
                homeOrderAdapter.getItems().clear()
                // Rebuilding the entries together with the rows means onResume only re-requests
                // sections of the current list.
                defaultOrderEntries.clear()
                // Only the first element whose card_type is exactly "RECENT" is removed; the when
                // below compares upper-cased types, so a second or differently cased RECENT
                // element still reaches its branch.
                val orderedList = elements.sortedBy { it.order }.toMutableList()
                val recentItem = orderedList.firstOrNull { it.card_type == "RECENT" }
                if (recentItem != null) {
                    orderedList.remove(recentItem)
                }

                // HERO and SHORTCUT rows are inserted at positions 0 and 1, ahead of the server's
                // sections, whatever order values those carry.
                orderedList.add(0, HomeListElement(0, "HERO", "HERO", null, 0, 1))
                orderedList.add(1, HomeListElement(1, "SHORTCUT", "SHORTCUT", null, 0, 1))

                // Starts at the full count, including the two inserted rows, and each branch that
                // adds no row subtracts one. For example, 6 server elements minus a RECENT plus 2
                // inserted give 7, and one unmatched DEFAULT brings it to 6.
                homeListCount = orderedList.size
                homeOrderAdapter.selectedCardType = orderedList.last().card_type
                orderedList.forEach { item ->
                    when (item.card_type?.uppercase(Locale.getDefault())) {
                        "DEFAULT" -> {
                            // DEFAULT sections are told apart by substrings of their title,
                            // checked in this order, and the first match wins; a title matching
                            // none of them and no adminTitle adds no row.
                            if (item.title?.contains("공개예정") == true) {
                                val liveData = MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>()
                                liveData.observe(this, projectListObserver)
                                homeViewModel.getComingSoonList(item, liveData)
                                homeOrderAdapter.getItems().add(item)
                                homeOrderAdapter.notifyDataSetChanged()
                            } else if (item.title?.contains("주목할") == true) {
                                val liveData = MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>()
                                liveData.observe(this, projectListObserver)
                                homeViewModel.getAttentionList(item, liveData)
                                homeOrderAdapter.getItems().add(item)
                                homeOrderAdapter.notifyDataSetChanged()
                            } else if (item.title?.contains("나의 관심") == true) {
                                // The stream and element are stored in fields so that
                                // favoriteCategoryList changes and onKeywordClick can refetch this
                                // same row.
                                favoriteCategoryLiveData = MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>()
                                    .also { it.observe(this, followedListObserver) }
                                favoriteCategoryElement = item
                                favoriteCategoryLiveData?.let {
                                    homeViewModel.getFavoriteCategoryProjects(item, it)
                                }
                                homeOrderAdapter.getItems().add(item)
                                homeOrderAdapter.notifyDataSetChanged()
                            } else if (requireContext().getDefaultOrderInfos()
                                    ?.find { item.title == it.adminTitle } != null
                            ) {
                                // Looks up the matching info a second time, now to use it; the
                                // condition above only tested whether a match exists.
                                val info = requireContext().getDefaultOrderInfos()
                                    ?.find { item.title == it.adminTitle }
                                try {
                                    val liveData = MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>()
                                    liveData.observe(this, listUpdateObserver)
                                    // The entry is stored before the title is replaced by
                                    // showingTitle, because afterwards the element can no longer
                                    // be matched by adminTitle; onResume relies on this entry
                                    // instead.
                                    defaultOrderEntries.add(Triple(item, info, liveData))
                                    item.title = info?.showingTitle
                                    item.screenSection = info?.screenSection
                                    // The request path is the info's endPoint under a fixed base
                                    // URL; the same URL is rebuilt in onResume.
                                    homeViewModel.getDefaultOrderProjects(
                                        "https://crowdfund.example/${info?.endPoint}",
                                        item,
                                        liveData
                                    )
                                    homeOrderAdapter.getItems().add(item)
                                    homeOrderAdapter.notifyDataSetChanged()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                homeListCount--
                            }
                        }
                        "POPULAR_CREATOR" -> {
                            // Kept in a field like the other named streams, with
                            // projectListObserver removing the row when the creator list is empty.
                            popularCreatorLiveData = MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>()
                                .also { it.observe(this, projectListObserver) }
                            popularCreatorLiveData?.let {
                                homeViewModel.getPopularCreator(item, it)
                            }
                            homeOrderAdapter.getItems().add(item)
                            homeOrderAdapter.notifyDataSetChanged()
                        }
                        "RECENT" -> {
                            // Recent projects come from the local RennovikDatabase, not from
                            // HomeViewModel.
                            recentLiveData = MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>()
                                .also { it.observe(this, listUpdateObserver) }
                            recentElement = item

                            // RoomDB 데이터
                            try {
                                // An empty value is posted first, so if the database read throws,
                                // listUpdateObserver still receives a blank row instead of none.
                                // Both values go through postValue from the main thread, so when
                                // the read succeeds, usually only the second reaches the observer.
                                recentLiveData?.postValue(Pair(item, arrayListOf()))
                                val recentProjectItems = RennovikDatabase.getInstance(requireActivity())
                                    .recentProjectDao()
                                    .getAll()
                                // takeLast keeps at most the final 20 entries in getAll's order;
                                // fewer entries are passed through unchanged.
                                recentLiveData?.postValue(
                                    Pair(item, ArrayList<Any>(recentProjectItems.takeLast(20)))
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            homeOrderAdapter.getItems().add(item)
                            homeOrderAdapter.notifyDataSetChanged()
                        }
                        "ENDED_AT" -> {
                            // This and the similar branches below follow one pattern: a new
                            // LiveData bound to projectListObserver, one HomeViewModel request and
                            // the row appended, with an empty result later removing the row.
                            val liveData = MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>()
                            liveData.observe(this, projectListObserver)
                            homeViewModel.getEndedAt(item, liveData)
                            homeOrderAdapter.getItems().add(item)
                            homeOrderAdapter.notifyDataSetChanged()
                        }
                        "SIMILAR" -> {
                            // loadSimilarProjects needs both similarElement and similarLiveData,
                            // so both are set before it is called.
                            similarLiveData = MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>()
                                .also { it.observe(this, listUpdateObserver) }
                            similarElement = item
                            loadSimilarProjects()
                            homeOrderAdapter.getItems().add(item)
                            homeOrderAdapter.notifyDataSetChanged()
                        }
                        "RECOMMEND_SEARCH_WORD" -> {
                            // Both fields are set before loadKeywordProjects, which returns early
                            // unless both are present.
                            recommendSearchLiveData = MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>()
                                .also { it.observe(this, listUpdateObserver) }
                            recommendSearchElement = item
                            loadKeywordProjects()
                            homeOrderAdapter.getItems().add(item)
                            homeOrderAdapter.notifyDataSetChanged()
                        }
                        "COLLECTION" -> {
                            // Uses collectionObserver because the value is a whole
                            // CollectionResponse. Without a collection_permalink nothing is
                            // requested, but the row is still appended.
                            val liveData = MutableLiveData<Pair<HomeListElement, CollectionResponse?>>()
                            liveData.observe(this, collectionObserver)
                            item.collection_permalink?.let {
                                homeViewModel.getCollection(it, item, liveData)
                            }
                            homeOrderAdapter.getItems().add(item)
                            homeOrderAdapter.notifyDataSetChanged()
                        }
                        "STEADIO" -> {
                            val liveData = MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>()
                            liveData.observe(this, projectListObserver)
                            homeViewModel.getSteadioList(item, liveData)
                            homeOrderAdapter.getItems().add(item)
                            homeOrderAdapter.notifyDataSetChanged()
                        }
                        "ADS" -> {
                            val liveData = MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>()
                            liveData.observe(this, projectListObserver)
                            homeViewModel.getHomeAdsProjects(item, liveData)
                            homeOrderAdapter.getItems().add(item)
                            homeOrderAdapter.notifyDataSetChanged()
                        }
                        "NEW" -> {
                            val liveData = MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>()
                            liveData.observe(this, projectListObserver)
                            homeViewModel.getNewList(item, liveData)
                            homeOrderAdapter.getItems().add(item)
                            homeOrderAdapter.notifyDataSetChanged()
                        }
                        "HERO" -> {
                            val liveData = MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>()
                            liveData.observe(this, projectListObserver)
                            homeViewModel.getHeroList(item, liveData)
                            homeOrderAdapter.getItems().add(item)
                            homeOrderAdapter.notifyDataSetChanged()
                        }
                        "NEWS" -> {
                            val liveData = MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>()
                            liveData.observe(this, projectListObserver)
                            homeViewModel.getCreatorUpdate(item, liveData)
                            homeOrderAdapter.getItems().add(item)
                            homeOrderAdapter.notifyDataSetChanged()
                        }
                        "LIMIT" -> {
                            val liveData = MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>()
                            liveData.observe(this, projectListObserver)
                            homeViewModel.getEarlyBirdList(item, liveData)
                            homeOrderAdapter.getItems().add(item)
                            homeOrderAdapter.notifyDataSetChanged()
                        }
                        "STEADIO_CLUB" -> {
                            val liveData = MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>()
                            liveData.observe(this, projectListObserver)
                            homeViewModel.getSteadioClubs(item, liveData)
                            homeOrderAdapter.getItems().add(item)
                            homeOrderAdapter.notifyDataSetChanged()
                        }
                        "POPULAR" -> {
                            val liveData = MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>()
                            liveData.observe(this, projectListObserver)
                            homeViewModel.getPopularList(item, liveData)
                            homeOrderAdapter.getItems().add(item)
                            homeOrderAdapter.notifyDataSetChanged()
                        }
                        "SHORTCUT" -> {
                            val liveData = MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>()
                            liveData.observe(this, projectListObserver)
                            homeViewModel.getShortcutList(item, liveData)
                            homeOrderAdapter.getItems().add(item)
                            homeOrderAdapter.notifyDataSetChanged()
                        }
                        "EDITOR_PICK" -> {
                            val liveData = MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>()
                            liveData.observe(this, projectListObserver)
                            homeViewModel.getEditorPickList(item, liveData)
                            homeOrderAdapter.getItems().add(item)
                            homeOrderAdapter.notifyDataSetChanged()
                        }
                        "BANNER" -> {
                            // BANNER rows are appended with no request and no LiveData, so no
                            // observer reports on them.
                            homeOrderAdapter.getItems().add(item)
                            homeOrderAdapter.notifyDataSetChanged()
                        }
                        "COUPON" -> {
                            val liveData = MutableLiveData<Pair<HomeListElement, ArrayList<Any>>>()
                            liveData.observe(this, projectListObserver)
                            homeViewModel.getCouponList(item, liveData)
                            homeOrderAdapter.getItems().add(item)
                            homeOrderAdapter.notifyDataSetChanged()
                        }
                        else -> {
                            // Unknown card types add no row, so the expected section count is
                            // lowered to match.
                            homeListCount--
                        }
                    }
                }
            }
        }

        /** 좋아요한 프로젝트 id 목록을 하위 어댑터에 반영 */
        MainViewModel.likedProjectIds.observe(this) { list ->
            homeOrderAdapter.apply {
                // A null list is ignored; otherwise every child card model receives the same set
                // instance and redraws.
                if (list != null) {
                    cardModels.forEach {
                        it.likedIds = list
                        it.notifyDataSetChanged()
                    }
                }
            }
        }

        // Refetches the favorite-category section whenever the activity-level list changes, but
        // only once a home list containing that section has been built.
        mainViewModel.favoriteCategoryList.observe(this) {
            if (favoriteCategoryElement != null && favoriteCategoryLiveData != null) {
                homeViewModel.getFavoriteCategoryProjects(favoriteCategoryElement!!, favoriteCategoryLiveData!!)
            }
        }

        // Moving away from the first inner tab pauses the timers; returning to tab 0 does not
        // resume them here.
        homeListViewModel.tabIndex.observe(this) {
            if (it != 0) {
                pauseVisibleHolders()
            }
        }

        // Main tab 0 resumes the timers and any other tab pauses them; setUpUI adds a second
        // observer on the same LiveData for scrolling.
        mainViewModel.selectedTab.observe(this) {
            if (it != 0) {
                pauseVisibleHolders()
            } else {
                resumeVisibleHolders()
            }
        }
    }

    /** [onDestroyView] */
    override fun onDestroyView() {
        // Clearing the store drops homeViewModel when the view is destroyed, and stopAdService is
        // called on the context after the exposure events sent through startAdService.
        viewModelStore.clear()
        requireContext().stopAdService()
        super.onDestroyView()
    }

    /**
     * Binds the fragment to the layout, connects pull-to-refresh to onRefresh and loads once
     * immediately, before the adapter and scroll listener are attached.
     */
    override fun setUpUI() {
        binding.setFragment(this)
        binding.mRefreshLayout.setOnRefreshListener { onRefresh() }
        onRefresh()

        binding.mRecyclerView.apply {
            adapter = homeOrderAdapter

            // The set is created only once per fragment instance, so it survives a rebuild of the
            // view.
            if (lastTrackedPositionSet == null) {
                lastTrackedPositionSet = LinkedHashSet()
            }

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    (binding.mRecyclerView.layoutManager as LinearLayoutManager)
                        .apply {
                            // Tracking runs only when at least one row is completely visible.
                            // Before isTrackable is set, the tracked set and last position are
                            // reset, so rows seen then are sent after tracking becomes possible.
                            val firstPosition = findFirstCompletelyVisibleItemPosition()
                            val lastPosition = findLastCompletelyVisibleItemPosition()
                            if (firstPosition > -1 && lastPosition > -1) {
                                if (isTrackable) {
                                    trackVisibleItems(this)
                                } else {
                                    lastTrackedPositionSet?.clear()
                                    lastTrackedPosition = -1
                                }
                            }
                            // Reaching the top is reported to mainViewModel on every scroll event
                            // that leaves row 0 completely visible.
                            if (findFirstCompletelyVisibleItemPosition() == 0) {
                                mainViewModel.onScrolledToTop()
                            }
                        }
                }
            })

            // Keeps up to 40 off-screen row views cached, so section holders are rebound less
            // often when the user scrolls back.
            setItemViewCacheSize(40)
            ViewUtils.addItemTapListener(this, 5)
        }

        // Following ids from the server update the creator names and are written with
        // saveFollowingIds, the store that onLikeChanged edits.
        homeViewModel.followingIdsLiveData.observe(this) { ids ->
            homeOrderAdapter.updateCreatorNames(ids)
            requireActivity().saveFollowingIds(ids)
        }

        // Selecting main tab 0 also expands the app bar and smooth-scrolls the list back to the
        // top.
        mainViewModel.selectedTab.observe(this) {
            if (it != null && it == 0) {
                mainViewModel.appBarExpanded.value = true
                binding.mRecyclerView.smoothScrollToPosition(0)
            }
        }
    }

    /**
     * Follows or unfollows the element's creator. With a login token it sends setFollow, updates
     * the stored id set immediately, shows a toast, logs the event and redraws creator names;
     * without a token it launches login, and approvalForFollowBtnLogin calls this method again
     * with the same arguments.
     */
    override fun onLikeChanged(like: Boolean, element: ProjectContentsElement?) {
        if (!requireContext().getLoginToken().isNullOrEmpty()) {
            element?.creatorPermalink?.let {
                homeViewModel.setFollow(like, it)
            }

            // The stored ids are edited locally before the server confirms the follow, so the UI
            // reflects the change at once.
            val ids = requireContext().getFollowingIds()
            if (like) {
                element?.creatorPermalink?.let { ids.add(it) }
                requireContext().showToastResource(R.string.toast_msg_follow_successed)
            } else {
                ids.remove(element?.creatorPermalink)
                requireContext().showToastResource(R.string.toast_msg_unfollow)
            }

            EventLogger.logFollow(
                requireContext(),
                element?.creatorPermalink,
                "메인/인기창작자",
                like
            )

            requireContext().saveFollowingIds(ids)
            homeOrderAdapter.updateCreatorNames(ids)
        } else {
            // Packs the element and the follow flag into LoginAction so the login result can
            // replay this call.
            approvalForFollowBtnLogin?.launch(LoginAction(element, like), null)
        }
    }

    /** 클릭한 List 의 키워드 연관된 프로젝트들을 재설정 */
    override fun onKeywordClick(likeKeyword: String, type: String) {
        // Refetches the favorite-category row for the clicked keyword through the stored element
        // and stream, which are still null if the home list had no such section.
        homeViewModel.getFavoriteCategoryProjects(likeKeyword, favoriteCategoryElement, favoriteCategoryLiveData)
    }

    /**
     * 신규 / 공개예정 전체보기 - home pager page
     */
    override fun onPageSelected(position: Int) {
        // Pages of the home pager are mirrored into mainViewModel.homeTabIndex;
        // onClickPopularViewAll uses the same field.
        mainViewModel.homeTabIndex.value = position
    }

    /**
     * Shows the popular tooltip below view after a 100 ms delay on the main thread. The view stays
     * selected until the popup is dismissed by its close button or an outside touch. Any exception
     * thrown while building or showing it is caught and dropped.
     */
    override fun onBannerClick(view: View) {
        if (balloonPopularView?.isShowing == true) return

        CoroutineScope(Dispatchers.Main).launch {
            try {
                delay(100L)

                val widget = BalloonBinding2.inflate(layoutInflater)
                widget.title.text = getString(R.string.popular_tool_tip)

                balloonPopularView = PopupWindow(widget.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                balloonPopularView?.isOutsideTouchable = true
                widget.layDelete.setDebouncedClickListener { balloonPopularView?.dismiss() }
                balloonPopularView?.setOnDismissListener { view.isSelected = false }

                // 말풍선 꼬리를 기준 view 의 x 위치에 맞춘다
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                val params = widget.icon.layoutParams as ViewGroup.MarginLayoutParams
                // location[0] is view's left edge on screen in pixels. For example, an x of 300
                // with dpToPx(1.0f) returning 3 gives a 297 px margin.
                params.leftMargin = location[0] - requireActivity().dpToPx(1.0f)
                widget.icon.layoutParams = params

                view.isSelected = true
                balloonPopularView?.showAsDropDown(view)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Sets or clears a like, or a notification request for "prelaunched" projects. With a token it
     * shows the matching toast, edits the shared liked-id set, posts the like and logs it when
     * screenTitle is present; without a token it launches login with the element and the flag, and
     * approvalForLikeBtnLogin replays the call.
     */
    override fun onProjectClick(itemViewType: Int, element: ProjectContentsElement?, set: Boolean) {
        if (!requireActivity().getLoginToken().isNullOrEmpty()) {
            val unsetMessage = R.string.delete_like_project
            if (element?.state == "prelaunched") {
                requireActivity().showToastResource(if (set) R.string.set_noti_project else unsetMessage)
            } else {
                requireActivity().showToastResource(if (set) R.string.set_like_project else unsetMessage)
            }

            // Reached through the MainViewModel type rather than the instance, so the set is not
            // tied to this activity's view model.
            val likedIds = MainViewModel.likedProjectIds
            val list = likedIds.value
            element?.id?.let { id ->
                if (set) {
                    list?.add(id)
                } else {
                    list?.remove(id)
                }
            }
            // Reassigning the same, edited set still notifies observers, which is how the
            // likedProjectIds observer in readArguments pushes it to the card models; this
            // assignment must run on the main thread.
            likedIds.value = list

            // The like goes to the server only when the element has an id, even though the toast
            // and local set were already updated.
            if (element?.id != null) {
                homeViewModel.postLike(element, set)
            }

            // trackLike needs a non-empty screenTitle; a missing permalink or state is sent as an
            // empty string.
            if (!element?.screenTitle.isNullOrEmpty()) {
                EventLogger.trackLike(
                    requireContext(),
                    set,
                    element!!.screenTitle!!,
                    element.permalink ?: "",
                    element.state ?: "",
                    adsCampaignUuid = element.adsCampaignUuid
                )
            }
        } else {
            approvalForLikeBtnLogin?.launch(
                LoginAction(null, set, itemViewType, null, element, null, null, null),
                null
            )
        }

        // This block runs only for a like sent with a token; a login-deferred like is counted
        // when it is repeated after sign-in. prelaunched projects record a notification request
        // instead of a like.
        if (set && !requireActivity().getLoginToken().isNullOrEmpty()) {
            if (element?.state == "prelaunched") {
                requireContext().saveNotificationSet()
                mainViewModel.requestNotificationPermission("알림신청")
            } else {
                requireContext().saveLikeSet()
                mainViewModel.requestNotificationPermission("좋아요")
            }
        }
    }

    /**
     * Reloading the home list re-enters the homeListLiveData observer, which clears and rebuilds
     * every section; following ids are fetched only when logged in.
     */
    override fun onRefresh() {
        homeViewModel.getHomeList()
        if (requireContext().isLoggedIn()) {
            homeViewModel.getFollowingIds()
        }
    }

    /**
     * Selects page 1 through the same field that onPageSelected writes.
     */
    override fun onClickPopularViewAll() {
        mainViewModel.homeTabIndex.value = 1
    }

    /**
     * Logged-in users go straight to notification settings; others sign in first, and
     * approvalForMoreBtnLogin opens the settings after a non-null result.
     */
    override fun onMoreClick() {
        if (requireContext().isLoggedIn()) {
            notificationSettingLauncher.launch(
                Intent(requireActivity(), FavoriteCategoryNotificationActivity::class.java),
                null
            )
        } else {
            approvalForMoreBtnLogin?.launch(LoginAction(), null)
        }
    }

    /** 이미 노출된 position 의 아이템만 트래킹 */
    override fun onItemAction(i: Int, itemViewType: Int, itemId: String?, adsCampaignUuid: String?) {
        // Row i is sent only when it is in lastTrackedPositionSet, which holds the rows that were
        // completely visible during the last pass of trackVisibleItems that met a new row.
        if (lastTrackedPositionSet?.contains(i) == true) {
            sendItemTracking(i, itemViewType, itemId, adsCampaignUuid)
        }
    }

    /**
     * Stops hero timers, cancels countdown timers and stops banner auto-scrolling on rows that
     * currently have a bound holder; positions without one return null and match no branch.
     */
    fun pauseVisibleHolders() {
        if (homeOrderAdapter.getItems().size == 0) return
        for (i in 0..homeOrderAdapter.getItems().size) {
            when (val holder = binding.mRecyclerView.findViewHolderForAdapterPosition(i)) {
                is HeroBannerViewHolder -> {
                    holder.stopTimer()
                }
                is CountdownSectionHolder -> {
                    // The countdown timer is set to null after cancel, so a later pause finds
                    // nothing to cancel; any exception here is dropped.
                    try {
                        holder.timer?.let {
                            it.cancel()
                            holder.timer = null
                        }
                    } catch (e: Exception) {
                    }
                }
                is HomeBannerBinder -> {
                    val scroller = holder.autoScroller
                    scroller.timer?.let {
                        it.cancel()
                        scroller.timer = null
                    }
                }
            }
        }
    }

    /**
     * Restarts the same three kinds of timers on bound holders; it is called from onResume and
     * when main tab 0 is selected, and returns at once on an empty adapter.
     */
    fun resumeVisibleHolders() {
        if (homeOrderAdapter.getItems().size == 0) return
        for (i in 0..homeOrderAdapter.getItems().size) {
            when (val holder = binding.mRecyclerView.findViewHolderForAdapterPosition(i)) {
                is HeroBannerViewHolder -> {
                    holder.startTimer(activity)
                }
                is CountdownSectionHolder -> {
                    holder.startTimer(activity)
                }
                is HomeBannerBinder -> {
                    holder.autoScroller.startTimer()
                }
            }
        }
    }

    /**
     * 서버 전송용
     * [sendItemTracking]
     */
    private fun sendItemTracking(i: Int, position: Int, itemId: String?, adsCampaignUuid: String?) {
        if (position < 0) return
        if (adsCampaignUuid.isNullOrEmpty()) return
        when (homeOrderAdapter.getItem(i)?.card_type?.uppercase(Locale.getDefault())) {
            "HERO" -> {
                try {
                    // HERO passes the item id as an Int; an id that is not an integer throws
                    // NumberFormatException, which the catch drops.
                    requireContext().startAdService(position, null, adsCampaignUuid, "m-hero", "v", itemId?.toInt())
                } catch (e: Exception) {
                }
            }
            "ADS" -> {
                try {
                    requireContext().startAdService(position, itemId, adsCampaignUuid, "m-ad", "v")
                } catch (e: Exception) {
                }
            }
            "DEFAULT" -> {
                if (homeOrderAdapter.getItem(i)?.title?.contains("주목할") == true) {
                    requireContext().startAdService(position, itemId, adsCampaignUuid, "m-hot", "v")
                }
            }
        }
    }

    /**
     * 서버 전송용
     * [trackVisibleItems]
     * 화면에 완전히 보이는 아이템 중 아직 트래킹되지 않은 것만 전송
     */
    private fun trackVisibleItems(layoutManager: LinearLayoutManager) {
        val start = layoutManager.findFirstCompletelyVisibleItemPosition()
        val end = layoutManager.findLastCompletelyVisibleItemPosition()
        for (position in start..end) {
            if (lastTrackedPositionSet?.contains(position) != true && lastTrackedPosition != position) {
                val cardType = homeOrderAdapter.getItem(position)?.card_type?.uppercase(Locale.getDefault())
                if (cardType == "HERO") {
                    val holder = binding.mRecyclerView.findViewHolderForAdapterPosition(position) as? HeroBannerViewHolder
                    if (holder != null) {
                        val count = holder.itemCount
                        // currentItem is reduced modulo itemCount: page 7 with 3 items selects
                        // item 1, and a null or zero count uses item 0.
                        val itemPosition = if (count != null && count > 0) {
                            holder.binding.viewPager.currentItem % count
                        } else {
                            0
                        }
                        val element = holder.heroItems?.get(itemPosition)
                        if (element?.id != null && element.adsCampaignUuid != null) {
                            sendItemTracking(position, itemPosition, element.id.toString(), element.adsCampaignUuid)
                        }
                    }
                } else if (homeOrderAdapter.getItem(position)?.title?.contains("주목할") == true ||
                    homeOrderAdapter.getItem(position)?.card_type?.uppercase(Locale.getDefault()) == "ADS"
                ) {
                    // ADS and "주목할" rows are expected to use AdsSectionHolder; any other holder
                    // type yields null here.
                    val holder = binding.mRecyclerView.findViewHolderForAdapterPosition(position) as? AdsSectionHolder

                    val visibleRange = holder?.let { vh ->
                        val manager = vh.binding.rvContents.layoutManager as? LinearLayoutManager
                        Pair(
                            manager?.findFirstCompletelyVisibleItemPosition(),
                            manager?.findLastCompletelyVisibleItemPosition()
                        )
                    }
                    // Without a holder the range is 0..0, and its single call carries a null uuid,
                    // so sendItemTracking drops it. When the inner list has no completely visible
                    // item, RecyclerView returns -1, giving -1..-1, where get(-1) throws and is
                    // caught as null.
                    val startPosition = visibleRange?.first ?: 0
                    val endPosition = visibleRange?.second ?: 0

                    for (selectedPosition in startPosition..endPosition) {
                        val element = if (holder != null) {
                            try {
                                holder.projects?.get(selectedPosition)
                            } catch (e: Exception) {
                                null
                            }
                        } else {
                            null
                        }
                        sendItemTracking(position, selectedPosition, element?.id, element?.adsCampaignUuid)
                    }
                }

                // Any new row marks the pass as tracked, even if no event was sent for it.
                lastTrackedPosition = position
                isTracked = true
            }
        }

        // The set is replaced, not extended, by exactly the rows start..end, so rows that left
        // view can count again later.
        if (isTracked) {
            lastTrackedPositionSet?.clear()
            for (position in start..end) {
                lastTrackedPositionSet?.add(position)
            }
            isTracked = false
        }
    }

    /**
     * isTrackable is set from a coroutine on the main dispatcher, so it takes effect after
     * onResume returns rather than during it.
     */
    private fun resetTrackingEvent() {
        CoroutineScope(Dispatchers.Main).launch {
            isTrackable = true
        }
    }

    /**
     * Returns quietly until a SIMILAR section exists. A blank country code posts an empty list,
     * which listUpdateObserver shows as a blank row while also counting down homeListCount.
     */
    private fun loadSimilarProjects() {
        try {
            val element = similarElement ?: return
            val liveData = similarLiveData ?: return
            if (!requireContext().getCountryCode().isBlank()) {
                homeViewModel.getSimilarProjects(requireContext().getCountryCode(), element, liveData)
            } else {
                liveData.postValue(Pair(element, arrayListOf()))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the most recent saved search keyword. Without one, an empty list is posted and the row
     * stays blank; until a RECOMMEND_SEARCH_WORD section exists, the method returns early.
     */
    private fun loadKeywordProjects() {
        try {
            val element = recommendSearchElement ?: return
            val liveData = recommendSearchLiveData ?: return

            keywordDao
                .searchKeywordDao()
                .getLastKeyword()
                ?.run {
                    homeViewModel.getKeywordProjects(keyword, element, liveData)
                }
                ?: run {
                    // Because the elvis tests the result of the first run block, this fallback
                    // also runs if getKeywordProjects itself returns null.
                    liveData.postValue(Pair(element, arrayListOf()))
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
