/*
 * Shows a paged, filterable list of projects for one discover category or search term, with
 * category tabs, a category picker grid, likes and ad-impression tracking. setUpData reads the
 * SearchFilter from the activity intent, builds the adapters and registers the LiveData observers.
 * setUpUI then attaches those adapters to the views, and getDataFromNetwork streams paging data
 * into projectAdapter. Tab changes and returned search results mutate the shared filters object
 * and call reloadProjects, which passes the filter map to DiscoverDetailViewModel and refreshes
 * the pager. Scroll callbacks report ad impressions through trackVisibleAds once
 * resetTrackingEvent has set isTrackingReady. When isBetaFlag is set, the category tree is laid
 * out differently: tabs show the children of the chosen category instead of the top-level list.
 */
package com.rennovik.app.home.discover

import app.adapter.LoadStateAdapter
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.ActivityLauncher
import app.callback.FilterUtils
import app.databinding.DiscoverDetailBinding
import app.category.SearchKeyword
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rennovik.app.R
import com.rennovik.app.core.LoginAction
import com.rennovik.app.core.RennovikApplication
import com.rennovik.app.core.custom.EmptyData
import com.rennovik.app.core.db.RennovikDatabase
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.extensions.getAccessToken
import com.rennovik.app.core.extensions.getActionBarHeight
import com.rennovik.app.core.extensions.getCategories
import com.rennovik.app.core.extensions.getEnvironmentFlag
import com.rennovik.app.core.extensions.getLikedProjectIds
import com.rennovik.app.core.extensions.getScreenHeight
import com.rennovik.app.core.extensions.getSearchKeywords
import com.rennovik.app.core.extensions.getStatusBarHeight
import com.rennovik.app.core.extensions.saveCategories
import com.rennovik.app.core.extensions.saveSearchKeywords
import com.rennovik.app.core.extensions.setLiked
import com.rennovik.app.core.extensions.setNotiRequested
import com.rennovik.app.core.extensions.showToastResource
import com.rennovik.app.core.extensions.startAdService
import com.rennovik.app.core.extensions.stopAdService
import com.rennovik.app.core.network.models.CategoryResponse
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.home.MainViewModel
import com.rennovik.app.home.SimilarProjectViewModel
import com.rennovik.app.home.discover.adapter.DiscoverFilterAdapter
import com.rennovik.app.list.adapter.BaseListAdapter2
import com.rennovik.app.list.adapter.CategoryAdapter
import com.rennovik.app.list.adapter.CollectionListAdapter
import com.rennovik.app.sign.SignInActivity
import com.rennovik.app.utils.AnalyticsEvents
import com.rennovik.app.utils.ProjectSort
import com.rennovik.app.utils.SearchFilter
import app.decor.GridSpacingItemDecoration
import app.deeplink.isBetaFlag
import discover.AppBarOffsetListener
import discover.CategoryFilterCallbacks
import discover.DiscoverDetailMenuListener
import discover.EmptyProjectListCallbacks
import discover.HiltDiscoverDetailFragmentBase
import discover.LoginResultCallback
import inputcontent.CategoryResultListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import app.transport.MultiCallback
import app.ui.ClickHandler

/**
 * setUpUI reads the lateinit loadStateAdapter and the adapters created in setUpData, so setUpData
 * has to run before setUpUI.
 */
class DiscoverDetailFragment :
    HiltDiscoverDetailFragmentBase<DiscoverDetailBinding>(R.layout.fragment_discover_detail) {

    /**
     * Two-column category picker grid, created again on each beta-layout pass of setUpCategories.
     */
    var projectListAdapter: CategoryAdapter? = null
    /**
     * Paged project list shown in recyclerViewThird. It is null until setUpData creates it, so
     * every use goes through a safe call.
     */
    var projectAdapter: CollectionListAdapter? = null
    /**
     * Horizontal filter chips above the list, synced with filters by updateFilterAdapter.
     */
    var filterAdapter: DiscoverFilterAdapter? = null
    private val discoverViewModel: DiscoverDetailViewModel by viewModels()
    private val searchViewModel: SearchViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val similarViewModel: SimilarProjectViewModel by viewModels()
    /**
     * Single mutable filter state shared by the tabs, the search-result observer and
     * reloadProjects. It is replaced wholesale when the intent carries a SearchFilter.
     */
    var filters: SearchFilter = SearchFilter()
    private var searchMenuItem: MenuItem? = null
    lateinit var loadStateAdapter: LoadStateAdapter
    private var loginLauncher: ActivityResultLauncher<LoginAction>? = null
    /**
     * Holds the last value emitted by similarViewModel.similarProjects, stored exactly as
     * delivered.
     */
    var similarProjects: Pair<String, ArrayList<ProjectContentsElement>>? = null

    // 광고 추적 관련
    private var isTrackingReady = false
    /**
     * Set in onPause and never cleared, so every onResume after the first pause sends the screen
     * view again.
     */
    private var paused = false
    /**
     * Positions that were completely visible during the previous tracking pass. They are skipped
     * on the next pass, so a row is reported once per stretch of full visibility. setUpUI creates
     * the set only when it is missing.
     */
    private var trackedPositions: MutableSet<Int>? = null
    /**
     * Set when a pass processed at least one new position, which tells trackVisibleAds to rebuild
     * trackedPositions.
     */
    private var trackingDirty = false
    /**
     * Most recently processed position; -1 means none yet.
     */
    private var lastTrackedPosition = -1

    /**
     * Built on first access, and requireActivity throws if the fragment is not attached at that
     * moment. Only the insert coroutine in setUpData reads it.
     */
    private val databaseDao by lazy {
        val app = requireActivity()
        RennovikDatabase.getInstance(app).searchKeywordDao()
    }

    /**
     * Loaded on first use. If nothing read it earlier, onDestroy loads it just to write it back
     * through saveSearchKeywords.
     */
    private val keywordList by lazy {
        val app = requireActivity()
        app.getSearchKeywords()
    }

    private val categoryList by lazy {
        val app = requireActivity()
        app.getCategories()
    }

    /**
     * Alias of the lazily loaded list, so clear, add and insert calls change that cached list
     * itself. This includes the synthetic "all" entries that setUpCategories inserts.
     */
    private val categories: ArrayList<CategoryResponse> get() = categoryList

    /**
     * Slug value that updateFilterAdapter treats the same as having no category.
     */
    private val all = "all"

    /**
     * While a keyword is set, tabSelectedListener ignores all tab selections.
     */
    val hasSearchKeyword: Boolean
        get() = !filters.keyword.isNullOrEmpty()

    companion object {
        const val defaultCode = 0

        // Rebuilds the tabs from the children of category and preselects the child whose slug
        // matches filters.categorySlug. The selection listener is detached first, so removeAllTabs
        // and addTab do not reach tabSelectedListener; addTab auto-selects the first tab it adds.
        // The listener is reattached at the end.
        @JvmStatic
        fun populateTabs(f: DiscoverDetailFragment, category: CategoryResponse?) {
            f.binding.tabLayout.removeOnTabSelectedListener(f.tabSelectedListener)

            // Starts at 0, so with a null category the bolding below targets the first tab.
            val tabSelectedPosition = Ref.IntRef()
            if (category != null) {
                f.binding.tabLayout.removeAllTabs()
                for (item in category.tagItems ?: emptyList()) {
                    f.binding.tabLayout.addTab(f.binding.tabLayout.newTab().setText(item.name))
                }
                category.tagItems?.let {
                    // indexOf(null) gives -1 when no child matches, and getTabAt(-1) returns null,
                    // so nothing is selected or bolded.
                    tabSelectedPosition.element = it.indexOf(it.firstOrNull { tag -> f.filters.categorySlug == tag.slug })
                }
                // The select runs after this method returns, when the listener is attached again.
                // If the match is not the auto-selected first tab, this selection does reach
                // tabSelectedListener.
                f.binding.tabLayout.post { f.binding.tabLayout.getTabAt(tabSelectedPosition.element)?.select() }
            }
            // A null category also clears the children list held by the filter.
            f.filters.tagItems = category?.tagItems

            // Bold selected tab
            f.binding.tabLayout.getTabAt(tabSelectedPosition.element)?.view?.getChildAt(1)?.let {
                // Bolds the label only when the tab view's child at index 1 is a TextView; other
                // layouts are left as they are.
                if (it is TextView) {
                    it.setTypeface(null, Typeface.BOLD)
                }
            }

            val spacing = f.requireContext().dpToPx(16f)
            f.setTabSpacing(f.binding.tabLayout, spacing, f.requireContext().dpToPx(10f))

            // Tabs appear only for three or more children. For example, a category with two
            // children hides both the tabs and dimView.
            f.binding.tabLayout.visibility = if ((category?.tagItems?.size ?: 0) >= 3) View.VISIBLE else View.GONE
            f.binding.dimView.visibility = if (f.binding.tabLayout.visibility == View.VISIBLE) View.VISIBLE else View.GONE

            f.binding.tabLayout.addOnTabSelectedListener(f.tabSelectedListener)
        }

        // isLiked is the state before the tap, and the new state is !isLiked. Without an access
        // token, the item and its state go to the sign-in contract. Otherwise the adapter, the
        // shared liked-id set, the like count and the toast are updated locally, then
        // discoverViewModel.postLike sends the change. Any exception inside is swallowed.
        @JvmStatic
        fun toggleLike(
            f: DiscoverDetailFragment,
            item: ProjectContentsElement?,
            isLiked: Boolean,
        ) {
            try {
                val app = f.requireActivity()
                val access = app.getAccessToken()
                if (access.isNullOrEmpty()) {
                    val param = LoginAction(item, isLiked)
                    f.loginLauncher?.launch(param, null)
                } else {
                    // The shared set is changed in place and then reassigned to the LiveData, so
                    // observers run, including the one in setUpData that pushes the ids to the
                    // adapter.
                    val likedList = MainViewModel.likedProjectIds.value
                    item?.id?.let { id ->
                        f.projectAdapter?.updateLike(id, !isLiked)
                        // Example: likedCountCache 5 with isLiked false sends 6, and with isLiked
                        // true sends 4. A null cache sends 0 in either direction.
                        if (!isLiked) {
                            likedList?.add(id)
                            // 찜하기 시 좋아요 카운트 +1
                            f.mainViewModel.updateLikeCount(id, item.likedCountCache?.plus(1) ?: 0)
                        } else {
                            likedList?.remove(id)
                            // 찜 취소 시 좋아요 카운트 -1
                            f.mainViewModel.updateLikeCount(id, item.likedCountCache?.minus(1) ?: 0)
                        }
                    }
                    MainViewModel.likedProjectIds.value = likedList

                    // Prelaunched projects get the notification message for a new like. Removal
                    // shows the same message in both cases.
                    val isPrelaunched = item?.state == "prelaunched"
                    if (isPrelaunched) {
                        f.requireActivity().showToastResource(if (!isLiked) R.string.set_noti_project else R.string.delete_like_project)
                    } else {
                        f.requireActivity().showToastResource(if (!isLiked) R.string.set_like_project else R.string.delete_like_project)
                    }
                    // The source falls back to an empty string when filters.source is unset.
                    AnalyticsEvents.trackerInstance.trackLikeButtonClicked(
                        f.requireContext(),
                        !isLiked,
                        f.filters.source ?: "",
                        projectUuid = item?.permalink,
                        projectState = item?.state,
                        cid = item?.adsCampaignUuid
                    )

                    item?.let { f.discoverViewModel.postLike(it, !isLiked) }

                    // This runs only when the like was sent with an access token, so the local
                    // flags are recorded only for an actual like.
                    if (!isLiked) {
                        if (item?.state == "prelaunched") {
                            f.requireContext().setNotiRequested()
                            f.mainViewModel.requestNotificationPermission("알림신청")
                        } else {
                            f.requireContext().setLiked()
                            f.mainViewModel.requestNotificationPermission("좋아요")
                        }
                    }
                }

            } catch (e: Exception) {
            }
        }

        // 현재 화면에 보이는 광고 이벤트 추적
        private fun trackVisibleAds(f: DiscoverDetailFragment, layoutManager: LinearLayoutManager) {
            // Only completely visible rows count, so an ad that is half on screen is reported once
            // it is fully shown.
            val firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
            val lastVisible = layoutManager.findLastCompletelyVisibleItemPosition()

            if (firstVisible <= lastVisible) {
                for (position in firstVisible..lastVisible) {
                    // A position counts as new when it was not fully visible in the previous pass
                    // and is not the last one processed. A null trackedPositions makes every
                    // position count as new.
                    if (f.trackedPositions?.contains(position) != true && f.lastTrackedPosition != position) {
                        val item: ProjectContentsElement? = try {
                            // Positions come from the adapter joined with the load-state footer.
                            // The footer row falls outside snapshot().items, so it lands in the
                            // catch and is treated as no item.
                            f.projectAdapter?.snapshot()?.items?.get(position)
                        } catch (e: Exception) {
                            null
                        }

                        // Only ad rows with a campaign id are reported; ordinary rows still update
                        // the bookkeeping below.
                        if (item?.isAds == true) {
                            val adsCampaignUuid = item.adsCampaignUuid
                            if (adsCampaignUuid != null) {
                                // The report carries the list position, the item id, the campaign
                                // id, the category slug after a "g-" prefix ("g-null" when no slug
                                // is set) and the literal "v".
                                f.requireContext().startAdService(position, item.id.toString(), adsCampaignUuid, "g-" + f.filters.categorySlug, "v")
                            }
                        }

                        f.lastTrackedPosition = position
                        f.trackingDirty = true
                    }
                }
            }

            // After any new position, trackedPositions becomes exactly the current visible range.
            // Example: going from 2..4 to 3..5 reports only 5, then stores {3, 4, 5}.
            if (f.trackingDirty) {
                f.trackedPositions?.clear()
                if (firstVisible <= lastVisible) {
                    for (position in firstVisible..lastVisible) {
                        f.trackedPositions?.add(position)
                    }
                }
                f.trackingDirty = false
            }
        }
    }

    /**
     * collectLatest runs in lifecycleScope and hands every new PagingData to projectAdapter.
     * Categories are fetched only when the cached list is empty; the result arrives through the
     * categories observer in setUpData.
     */
    override fun getDataFromNetwork() {
        lifecycleScope.launch {
            discoverViewModel.projects.collectLatest {
                projectAdapter?.submitData(it)
            }
        }
        if (categories.isEmpty()) {
            discoverViewModel.getCategories()
        }
    }

    override fun setUpUI() {
        // 서치 매뉴 아이템.
        toolbar?.inflateMenu(R.menu.search)
        toolbar?.setNavigationIcon(R.drawable.ic_toolbar_arrow)
        searchMenuItem = toolbar?.menu?.findItem(R.id.menu_search)
        toolbar?.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_search) {
                openSearch()
            }
            true
        }
        // Both calls use the cached categories. With an empty cache, setUpCategories returns early
        // and runs again when the categories observer fires.
        updateCategoryTitle()
        setUpCategories()
        // ── 탑 스크롤 연결 ──
        setJumpToTopAction {
            binding.recyclerViewThird.scrollToPosition(0)
            binding.appBarLayout.setExpanded(true, false)
        }

        binding.setFragment(this)
        val layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = filterAdapter

        // 카테고리 프로젝트 리스트 뷰
        binding.recyclerViewThird.layoutManager = LinearLayoutManager(requireActivity())
        // If a decoration is still attached to the list, it is removed, and projectAdapter is set
        // back to viewType 0 and fully rebound.
        if (binding.recyclerViewThird.itemDecorationCount > 0) {
            binding.recyclerViewThird.removeItemDecorationAt(0)
            projectAdapter?.let {
                it.viewType = 0
                it.notifyDataSetChanged()
            }
        }

        // loadStateAdapter's rows come after the project rows. reloadProjects hides its footer
        // before each refresh.
        binding.recyclerViewThird.adapter = projectAdapter?.withLoadStateFooter(loadStateAdapter)
        (binding.recyclerViewThird.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // 새로고침이 끝나면 목록 맨 위로 이동
        lifecycleScope.launchWhenCreated {
            // distinctUntilChangedBy emits only when the refresh state itself changes, so
            // appending pages never jumps the list back to the top.
            projectAdapter?.loadStateFlow
                ?.distinctUntilChangedBy { it.refresh }
                ?.filter { it.refresh is LoadState.NotLoading }
                ?.collect { binding.recyclerViewThird.scrollToPosition(0) }
        }

        projectAdapter?.addLoadStateListener(LoadStateObserver(binding.recyclerViewThird, this@DiscoverDetailFragment))
        updateFilterAdapter()

        // 데이터 리프레쉬
        binding.refreshLayout.setOnRefreshListener(MultiCallback(this@DiscoverDetailFragment))

        // The set survives view re-creation and is created only when it is missing.
        if (trackedPositions == null) trackedPositions = mutableSetOf()

        binding.recyclerViewThird.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The FAB shows while scrolling up (dy < 0) and is hidden again whenever the first
                // row is fully visible.
                setFabVisible(dy < 0)

                val linearLayoutManager =
                    binding.recyclerViewThird.layoutManager as LinearLayoutManager

                // 광고 링크 추적
                if (isTrackingReady) {
                    // Until resetTrackingEvent finishes, scrolling only clears the bookkeeping.
                    // Rows seen in that window are reported by the pass inside resetTrackingEvent
                    // instead.
                    trackVisibleAds(this@DiscoverDetailFragment, linearLayoutManager)
                } else {
                    trackedPositions?.clear()
                    lastTrackedPosition = -1
                }

                if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    setFabVisible(false)
                }
            }
        })

        // 선택된 탭 글씨 굵게 표시
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.view?.getChildAt(1) as? TextView)?.setTypeface(null, Typeface.BOLD)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.view?.getChildAt(1) as? TextView)?.setTypeface(null, Typeface.NORMAL)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // The app-bar offset listener is attached only when the environment flag counts as beta.
        if (isBetaFlag(requireContext().getEnvironmentFlag())) {
            binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this@DiscoverDetailFragment))
        }

        val spacing = requireContext().dpToPx(16f)
        setTabSpacing(binding.tabLayout, spacing, requireContext().dpToPx(10f))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search, menu)
        // The search item's clicks go to DiscoverDetailMenuListener rather than the toolbar
        // listener set in setUpUI.
        menu.findItem(R.id.menu_search).setOnMenuItemClickListener(DiscoverDetailMenuListener(this@DiscoverDetailFragment))
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun setUpData(bundle: Bundle?) {
        // toggleLike uses this launcher when there is no access token, and LoginResultCallback
        // receives the contract result.
        loginLauncher = registerForActivityResult(SignInActivity.LoginContract(), LoginResultCallback(this@DiscoverDetailFragment))
        // Tied to viewLifecycleOwner, so the listener goes away with the view.
        requireActivity().supportFragmentManager.setFragmentResultListener("result_key_lover_fragment_shown_category", viewLifecycleOwner, CategoryResultListener(this@DiscoverDetailFragment))
        discoverViewModel.searchKeyword = "category"

        loadStateAdapter = LoadStateAdapter(
            EmptyData(
                R.drawable.icon_search_light,
                RennovikApplication.appContext?.getString(R.string.no_search_project),
                null,
                null,
                null,
                -1,
                {},
                null
            )
        )
        // The first listener only acts on onProjectClicked, which routes to toggleLike.
        projectAdapter = CollectionListAdapter(
            requireActivity(),
            object : BaseListAdapter2.ItemActionListener {
                override fun onCopyLink(link: String?) {
                }

                override fun onToggleChanged(string: String?, isChecked: Boolean) {
                }

                override fun onShareLink(url: String?) {
                }

                override fun onPositionSelected(pos: Int) {
                }

                override fun onSaveState(bundle: Bundle?) {
                }

                override fun onStateChanged(pos: Int, url: String?) {
                }

                override fun onProjectClicked(item: ProjectContentsElement?, isLiked: Boolean) {
                    toggleLike(this@DiscoverDetailFragment, item, isLiked)
                }

                override fun onProjectLiked(item: ProjectContentsElement?, isLiked: Boolean) {
                }

                override fun onCountChanged(count: String?, pos: Int) {
                }
            },
            requireActivity().getLikedProjectIds(),
            0,
            "g-"
        ).apply {
            // Assigned after construction. Its onCopyLink asks similarViewModel for similar
            // projects, and the result arrives in similarProjects.
            itemListener = object : BaseListAdapter2.ItemActionListener {
                override fun onSaveState(bundle: Bundle?) {
                }

                override fun onPositionSelected(pos: Int) {
                }

                override fun onProjectClicked(item: ProjectContentsElement?, isLiked: Boolean) {
                }

                override fun onProjectLiked(item: ProjectContentsElement?, isLiked: Boolean) {
                }

                override fun onCopyLink(link: String?) {
                    if (link != null) {
                        similarViewModel.getSimilarProjects(link)
                    }
                }

                override fun onToggleChanged(string: String?, isChecked: Boolean) {
                }

                override fun onShareLink(url: String?) {
                }

                override fun onStateChanged(pos: Int, url: String?) {
                }

                override fun onCountChanged(count: String?, pos: Int) {
                }
            }
        }

        val extras = requireActivity().intent?.extras
        if (extras != null) {
            // The typed getParcelable exists from API 33. Older versions use the untyped call and
            // a safe cast, which gives null for any other type.
            val filter = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2)
                extras.getParcelable("ExtraParameterSearchFilter", SearchFilter::class.java)
            else
                extras.getParcelable<Parcelable>("ExtraParameterSearchFilter") as? SearchFilter

            filter?.let {
                filters = it
                // An intent filter without a sort falls back to RECOMMEND.
                if (filters.sort.isNullOrEmpty()) {
                    filters.sort = ProjectSort.RECOMMEND.value
                }
            }
        }

        val bundle = requireActivity().intent?.extras
        if (bundle != null) {
            // An intent "source" extra overrides the source carried in the filter.
            bundle.getString("source")?.let {
                filters.source = it
            }
        }
        // Initial filter for the pager; later changes go through reloadProjects.
        discoverViewModel.setFilters(FilterUtils.toFilterMap(filters))
        filterAdapter = DiscoverFilterAdapter(requireActivity(), EmptyProjectListCallbacks()).apply {
            filterListener = DiscoverFilterListener(this@DiscoverDetailFragment)
        }

        // 유사 프로젝트 결과 처리
        similarViewModel.similarProjects.observe(this) { result ->
            similarProjects = result
        }

        lifecycleScope.launch {
            if (filters.tag?.isNotEmpty() == true) {
                // The tag wins over the keyword, and the stored entry is stamped with the current
                // time. A filter with neither stores nothing.
                databaseDao.insert(SearchKeyword(filters.tag!!, System.currentTimeMillis()))
            } else if (hasSearchKeyword) {
                databaseDao.insert(SearchKeyword(filters.keyword!!, System.currentTimeMillis()))
            }
        }

        // 검색 결과를 다시 Discover로 넘겨받는 로직
        searchViewModel.bundle.observe(this@DiscoverDetailFragment) { bundle ->
            try {
                // onDestroyView sets the bundle to null, and a null value throws at !! and is
                // dropped by the catch. Only results whose search key is "Discover" change the
                // filter.
                if (bundle!!.containsKey("ExtraParameterKeyword")) {
                    val key = bundle.getString("ExtraParameterSearchKey")
                    if (key == "Discover") {
                        filters.keyword = bundle.getString("ExtraParameterKeyword")
                        filters.tag = bundle.getString("ExtraParameterTag")
                        // A search replaces category browsing: the slug is cleared and the tabs
                        // hidden. With a keyword set, hasSearchKeyword then blocks tab-driven
                        // reloads.
                        filters.categorySlug = null
                        filters.source = bundle.getString("source")

                        // 화면 반영: 타이틀/하위태그 초기화
                        projectAdapter?.subtitle = filters.keyword
                        projectAdapter?.label = filters.source
                        updateCategoryTitle()
                        binding.tabLayout.visibility = View.GONE

                        // 검색어 기준 새로고침
                        reloadProjects()
                    }
                }
            } catch (ex: Exception) {
            }
        }

        discoverViewModel.categories.observe(this) { resp ->
            requireActivity().saveCategories(resp)
            // Persists the fresh list, swaps it into the cached list in place and rebuilds the
            // category views from it.
            categories.clear()
            categories.addAll(resp)
            setUpCategories()
        }

        projectAdapter?.label = filters.source
        projectAdapter?.subtitle = filters.keyword

        // Keeps the adapter in sync with every write to the shared liked-id LiveData, including
        // the one in toggleLike.
        MainViewModel.likedProjectIds.observe(this@DiscoverDetailFragment) { ids ->
            projectAdapter?.updateLikeList(ids)
        }

        mainViewModel.likeCountChanged.observe(this@DiscoverDetailFragment) { pair ->
            pair?.let {
                try {
                    projectAdapter?.updateLikedCount(it.first, it.second)
                } catch (ex: Exception) {
                }
            }
        }
    }

    override fun onDestroy() {
        requireActivity().saveSearchKeywords(keywordList)
        requireContext().stopAdService()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // tabSelectedListener reads binding, so it is detached together with the view.
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)

        try {
            // The activity-scoped LiveData would otherwise hand its last search result to the
            // observer registered in the next setUpData.
            searchViewModel.bundle.value = null
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
        super.onDestroyView()
    }

    override fun onPause() {
        paused = true
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Re-reads the shared liked ids on every resume, then restarts ad tracking through
        // resetTrackingEvent.
        projectAdapter?.updateLikeList(MainViewModel.likedProjectIds.value)

        if (paused) {
            trackScreenView()
        }
        resetTrackingEvent()
    }

    /**
     * Applies the current filters: hides the footer, scrolls to the top, syncs the chips, hands
     * the filter map to the view model and refreshes the pager. It then expands the app bar and
     * restarts ad tracking.
     */
    fun reloadProjects() {
        loadStateAdapter.showFooter = false
        loadStateAdapter.notifyDataSetChanged()
        binding.recyclerViewThird.scrollToPosition(0)
        updateFilterAdapter()
        discoverViewModel.setFilters(FilterUtils.toFilterMap(filters))
        projectAdapter?.refresh()
        // 스크롤 젤 상단
        val behavior = (binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior
        // Assumes the app bar uses AppBarLayout.Behavior; an offset of 0 means fully expanded.
        if (behavior != null) {
            (behavior as AppBarLayout.Behavior).topAndBottomOffset = 0
        }
        resetTrackingEvent()
    }

    /**
     * After a 500 ms delay on the main thread, clears the bookkeeping, reports the rows visible at
     * that moment and then opens the isTrackingReady gate. Any exception inside is swallowed and
     * leaves the gate as it was.
     */
    fun resetTrackingEvent() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                delay(500)
                trackedPositions?.clear()
                lastTrackedPosition = -1

                (binding.recyclerViewThird.layoutManager as? LinearLayoutManager)
                    ?.let { trackVisibleAds(this@DiscoverDetailFragment, it) }
                isTrackingReady = true
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Adds the synthetic "all" entries, finds the category or child matching filters.categorySlug
     * and builds the tabs. It then records the chosen names as the screen section and sends a
     * screen view. An empty category list skips all of this, including the screen view.
     */
    private fun setUpCategories() {
        var firstCategory: String? = null
        var secondCategory: String? = null
        // Beta layout: tabs show the children of the selected entry, and the grid lists the
        // top-level categories.
        if (isBetaFlag(requireActivity().getEnvironmentFlag())) {
            if (categories.isEmpty()) return
            val all1 = getString(R.string.all)
            // A synthetic top-level entry named R.string.all is inserted once; the name check
            // keeps later calls from adding another.
            if (categories[0].name != getString(R.string.all)) {
                CategoryResponse().apply {
                    name = getString(R.string.all)
                    categories.add(0, this)
                }
            }
            categories.forEach {
                // Each parent with children gets a synthetic first child whose slug and parentId
                // equal the parent's, so choosing it filters by the whole parent. The contains
                // check keeps repeat calls from stacking duplicates.
                if (it.tagItems?.isNotEmpty() == true && it.tagItems?.get(0)?.name?.contains(all1) == false) {
                    CategoryResponse().apply {
                        name = all1
                        slug = it.slug
                        parentId = it.parentId
                    }.also { it2 ->
                        it.tagItems?.add(0, it2)
                    }
                }
            }
            // A top-level slug match is tried first. Otherwise a child match supplies both levels
            // for the screen section, with the parent found through parentId.
            var selectedTag: CategoryResponse? = categories.firstOrNull { it.slug == filters.categorySlug }
            if (selectedTag == null) {
                var selectedChild: CategoryResponse? = null
                // 처음 일치한 카테고리의 검색 결과가 남는다
                categories.forEach {
                    selectedChild = selectedChild ?: it.tagItems?.firstOrNull { tag ->
                        filters.categorySlug == tag.slug
                    }
                }
                val child = selectedChild
                if (child != null) {
                    selectedTag = child
                    secondCategory = child.name
                    firstCategory = categories.firstOrNull { parent ->
                        parent.id == child.parentId
                    }?.name
                }
            } else {
                firstCategory = selectedTag.name
            }
            val tabSelectedPosition = Ref.IntRef()
            selectedTag?.let {
                binding.tabLayout.removeAllTabs()
                it.tagItems?.forEach { tag ->
                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tag.name))
                }
                // The ?: 0 applies only when tagItems is null. With no match, indexOf gives -1 and
                // no tab is selected.
                tabSelectedPosition.element = it.tagItems?.indexOf(it.tagItems?.firstOrNull { tag -> filters.categorySlug == tag.slug }) ?: 0
                binding.tabLayout.post { binding.tabLayout.getTabAt(tabSelectedPosition.element)?.select() }
            }
            val screenHeight = requireContext().getScreenHeight()
            val statusBarHeight = requireContext().getStatusBarHeight()
            val actionBarHeight = requireContext().getActionBarHeight()
            // The screen height minus the status and action bars, handed to ClickHandler.
            val totalHeight = screenHeight - (actionBarHeight + statusBarHeight)
            Log.d("Discover", "setMainCategoryView: ${requireContext().getScreenHeight()} / ${requireContext().getStatusBarHeight()} / ${requireContext().getActionBarHeight()}")
            projectListAdapter = CategoryAdapter(requireContext(), false)
            binding.recyclerViewSecond.apply {
                layoutManager = GridLayoutManager(requireActivity(), 2)
                addItemDecoration(
                    GridSpacingItemDecoration(1, context.dpToPx(12f), false, 0, null)
                )
                projectListAdapter?.listener = CategoryFilterCallbacks(this@DiscoverDetailFragment)
                adapter = projectListAdapter
            }
            projectListAdapter?.let { categoryAdapter ->
                var selected: CategoryResponse? = categories.firstOrNull { filters.categorySlug == it.slug }
                if (selected == null) {
                    // Unlike the lookup above, this loop keeps the last parent whose children
                    // contain the slug.
                    categories.forEach { category ->
                        if (category.tagItems?.firstOrNull { tag -> filters.categorySlug == tag.slug } != null) {
                            selected = category
                        }
                    }
                }
                // Flags the chosen parent before the list reaches the grid adapter.
                selected?.isSelected = true
                categoryAdapter.addItems(categories)
            }
            val clickHandler = ClickHandler(this@DiscoverDetailFragment, totalHeight)
            binding.bottomLayout.setOnClickListener(clickHandler)
            binding.overlayLayout.setOnClickListener(clickHandler)

            binding.imageView.visibility = View.VISIBLE

            // Bold selected tab
            binding.tabLayout.getTabAt(tabSelectedPosition.element)?.view?.getChildAt(1)?.let {
                if (it is TextView) {
                    it.setTypeface(null, Typeface.BOLD)
                }
            }
            // Uses the same three-child rule as populateTabs.
            binding.tabLayout.visibility = if ((selectedTag?.tagItems?.size ?: 0) >= 3) View.VISIBLE else View.GONE
            binding.dimView.visibility = if (binding.tabLayout.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        } else {
            // Non-beta layout: one tab per top-level category, and the selection is the parent of
            // the matching slug.
            if (categories.isEmpty()) return
            if (categories[0].name != getString(R.string.all)) {
                CategoryResponse().apply {
                    name = getString(R.string.all)
                    categories.add(0, this)
                }
            }
            // Non-beta synthetic children use R.string.view_all and are detected by exact name
            // equality instead of contains.
            val all = getString(R.string.view_all)
            var selectedTag: CategoryResponse? = categories.firstOrNull { it.slug == filters.categorySlug }
            firstCategory = selectedTag?.name
            categories.forEach {
                if (it.tagItems?.isNotEmpty() == true && it.tagItems?.get(0)?.name != all) {
                    CategoryResponse().apply {
                        name = all
                        slug = it.slug
                        parentId = it.parentId
                    }.also { it2 ->
                        it.tagItems?.add(0, it2)
                    }
                }
                // Tabs are added in list order, so a tab's index equals its category's index; the
                // posted indexOf relies on this.
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.name))
                if (selectedTag == null) {
                    it.tagItems?.firstOrNull { tag ->
                        tag.slug == filters.categorySlug
                    }?.let { tag ->
                        firstCategory = it.name
                        secondCategory = tag.name
                        selectedTag = it
                    }
                }
            }
            val tabSelectedPosition = Ref.IntRef()
            val selected = selectedTag
            if (selected != null) {
                binding.tabLayout.post {
                    tabSelectedPosition.element = categories.indexOf(selected)
                    binding.tabLayout.getTabAt(tabSelectedPosition.element)?.select()
                }
            }
            filters.tagItems = selected?.tagItems

            // Bold selected tab
            binding.tabLayout.getTabAt(tabSelectedPosition.element)?.view?.getChildAt(1)?.let {
                if (it is TextView) {
                    it.setTypeface(null, Typeface.BOLD)
                }
            }
            binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        }

        // Reached by both branches only when the category list was not empty.
        updateScreenSection(firstCategory, secondCategory)
        trackScreenView()
    }

    /**
     * Example: first "Lighting" and second "Lamps" append /Lighting/Lamps to the fixed prefix. A
     * second value that is null, empty or contains the checked literal is left off. A null first
     * value leaves source and label untouched.
     */
    fun updateScreenSection(firstCategory: String?, secondCategory: String?) {
        if (firstCategory == null) return
        var screenSection = "GNB/카테고리/$firstCategory"
        if (!secondCategory.isNullOrEmpty() && !secondCategory.contains("전체")) {
            screenSection = "$screenSection/$secondCategory"
        }
        filters.source = screenSection
        projectAdapter?.label = screenSection
    }

    private fun updateFilterAdapter() {
        val adapter = filterAdapter ?: return
        // An empty slug and the "all" slug both select the CATEGORY_ALL chip set.
        val type = if (filters.categorySlug.isNullOrEmpty() || filters.categorySlug == all) {
            DiscoverFilterAdapter.FilterType.DISCOVER_DETAIL_CATEGORY_ALL
        } else {
            DiscoverFilterAdapter.FilterType.DISCOVER_DETAIL
        }
        adapter.applyFilter(filters, type)
    }

    /**
     * The title is written to emptyText, and tabSelectedListener later matches that text against
     * category names.
     */
    fun updateCategoryTitle() {
        val title = if (!filters.categorySlug.isNullOrEmpty()) {
            findCategoryTitle()
        } else {
            getString(R.string.title_discover)
        }
        binding.emptyText.text = title
    }

    /**
     * A direct top-level slug match returns that category's name. A child match returns the
     * parent's name, or the child's name when the parent's name equals the checked literal.
     * return@forEach moves on to the next category, and no match yields an empty string.
     */
    private fun findCategoryTitle(): String {
        categories.forEach { category ->
            if (category.slug == filters.categorySlug) {
                return category.name ?: ""
            }
            if (category.tagItems.isNullOrEmpty()) {
                return@forEach
            }
            val child = category.tagItems?.firstOrNull { it.slug == filters.categorySlug } ?: run {
                return@forEach
            }
            val name = if (category.name == "전체") child.name else category.name
            return name ?: ""
        }
        return ""
    }

    /**
     * Logs the search click with the current screen section, then opens DiscoverDetailActivity
     * with listener key "Discover". Launch errors are swallowed.
     */
    fun openSearch() {
        val props = AnalyticsEvents.trackerInstance.createBaseProperties("Browse").apply {
            put("screen_section", filters.source)
        }
        AnalyticsEvents.trackerInstance.trackEvent(
            "Clicked Search Button",
            props,
            requireContext()
        )
        try {
            val app = requireActivity()
            val intentProject = Intent(app, DiscoverDetailActivity::class.java).apply {
                putExtra("ExtraParameterListenerKey", "Discover")
            }
            ActivityLauncher(app, intentProject, -1, null, null).launch()
        } catch (e: Exception) {
        }
    }

    /**
     * Initialized at construction and attached again after each tab rebuild. Selections reload
     * only once isTrackingReady is set, so selections posted during the first setup do not fetch
     * again.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (hasSearchKeyword) {
                return
            }
            if (isBetaFlag(requireActivity().getEnvironmentFlag())) {
                val all = requireContext().getString(R.string.all)
                // The parent is found by its name matching the title shown in emptyText, not by
                // slug.
                val category = categories.firstOrNull { it.name == binding.emptyText.text }
                val tagItem = category?.tagItems?.firstOrNull { tag ->
                    tag.name == tab?.text
                }
                // The tab event is logged with a null tag when the synthetic "all" child is
                // picked.
                if (category != null && tagItem != null) {
                    val name = tagItem.name
                    if (name != null) {
                        AnalyticsEvents.trackerInstance.trackTabClicked(requireContext(),
                            "discover/tab", category.name, if (name == all) null else name
                        )
                        updateScreenSection(category.name, tagItem.name)
                        projectAdapter?.label = filters.source
                    }
                }
                // Assigned even when no child matched, in which case the slug becomes null.
                filters.categorySlug = tagItem?.slug
                filters.tagItems = tagItem?.tagItems
                updateCategoryTitle()
                // When the title is the "all" parent and a real child tab is picked, the tabs are
                // replaced with that child's own children.
                if (binding.emptyText.text == all && tab?.text != all) {
                    populateTabs(this@DiscoverDetailFragment, tagItem)
                }
                if (isTrackingReady) {
                    reloadProjects()
                }
            } else {
                // Non-beta tabs are top-level categories, matched by their displayed name.
                val tagItem: CategoryResponse? = categories.firstOrNull {
                    tab?.text == it.name
                }
                tagItem?.let { item ->
                    val name = item.name
                    if (name != null) {
                        AnalyticsEvents.trackerInstance.trackTabClicked(requireContext(), "discover/tab", name, null)
                        updateScreenSection(item.name, null)
                        projectAdapter?.label = filters.source
                    }
                }

                // The slug changes only when the matched category's slug equals some category's
                // slug. Without a match it normally stays as it was.
                categories.forEach { category ->
                    if (tagItem?.slug == category.slug) {
                        filters.categorySlug = tagItem?.slug
                    }
                }
                filters.tagItems = tagItem?.tagItems
                updateCategoryTitle()
                if (isTrackingReady) {
                    reloadProjects()
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    /**
     * Sends the chosen sort together with labels derived from the current filters.
     */
    fun trackSorting(sort: String) {
        val props = AnalyticsEvents.trackerInstance.createBaseProperties("Browse").apply {
            put("sort", sort)
            put("project_category", FilterUtils.getCategoryLabel(filters, requireContext()))
            put("project_state", FilterUtils.getProjectStateLabel(filters))
            put("is_edit_pick", filters.editPick)
        }
        AnalyticsEvents.trackerInstance.trackEvent("Changed Sorting", props, requireContext())
    }

    /**
     * The screen view carries the current source as its title and the current sort label.
     */
    private fun trackScreenView() {
        val props = AnalyticsEvents.trackerInstance.createDefaultProperties().apply {
            put("title", filters.source)
            put("sort", FilterUtils.getSortLabel(filters))
        }
        AnalyticsEvents.trackerInstance.trackScreen("Discover", props)
    }

    /**
     * Reaches the tab strip as the TabLayout's first child, when it is a ViewGroup. Each tab gets
     * zero minimum width and 3 dp side padding. With 16 dp and 10 dp as passed here, the first tab
     * gets 16 start and 10 end, middle tabs 10 and 10, and the last tab 10 start and 16 end.
     */
    private fun setTabSpacing(tabLayout: TabLayout, startMargin: Int, endMargin: Int) {
        val tabStrip = tabLayout.getChildAt(0)
        if (tabStrip is ViewGroup) {
            val tabCount = tabStrip.childCount
            for (i in 0 until tabCount) {
                val tabView = tabStrip.getChildAt(i)
                tabView.minimumWidth = 0
                val padding = requireContext().dpToPx(3f)
                tabView.setPadding(padding, tabView.paddingTop, requireContext().dpToPx(3f), tabView.paddingBottom)
                val layoutParams = tabView.layoutParams as? ViewGroup.MarginLayoutParams
                if (layoutParams != null) {
                    // A single tab takes the first-tab margins.
                    if (i == 0) {
                        layoutParams.marginStart = startMargin
                        layoutParams.marginEnd = endMargin
                    } else if (i == tabCount - 1) {
                        layoutParams.marginStart = endMargin
                        layoutParams.marginEnd = startMargin
                    } else {
                        layoutParams.marginStart = endMargin
                        layoutParams.marginEnd = endMargin
                    }
                }
            }
            tabLayout.requestLayout()
        }
    }
}
