/*
 * Shows paged search results for a keyword or tag, along with filter chips, related-keyword chips,
 * a keyword alarm button and an empty-state list of suggested projects. The query lives in
 * searchFilter. setUpData seeds it from the launching intent and pushes it to
 * discoverDetailViewModel as a query map. refreshSearchResults pushes it again whenever a new
 * keyword arrives through the activity-scoped searchViewModel.bundle or the user swipes to
 * refresh. The projectList observer reads each response's total: zero swaps secondRecycler to
 * emptySearchProjectAdapter, and any other total keeps the header, results and footer adapter.
 * setUpUI reads searchAdapter, projectCountAdapter and the lateinit loadStateAdapter, all built in
 * setUpData, so setUpData has to run first.
 */
package com.rennovik.app.home.discover

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rennovik.app.R
import com.rennovik.app.core.LoginAction
import com.rennovik.app.core.custom.EmptyData
import com.rennovik.app.core.db.RennovikDatabase
import com.rennovik.app.core.extensions.addLikeCount
import com.rennovik.app.core.extensions.addNotificationCount
import com.rennovik.app.core.extensions.cancelToast
import com.rennovik.app.core.extensions.getAccessToken
import com.rennovik.app.core.extensions.getCategoryItem
import com.rennovik.app.core.extensions.getKeywords
import com.rennovik.app.core.extensions.getLike
import com.rennovik.app.core.extensions.getNtUserId
import com.rennovik.app.core.extensions.getSharedPref
import com.rennovik.app.core.extensions.setCategoryItem
import com.rennovik.app.core.extensions.setKeywords
import com.rennovik.app.core.extensions.showLoginToast
import com.rennovik.app.core.extensions.showToast
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.CategoryResponse
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.home.MainViewModel
import com.rennovik.app.home.SimilarProjectViewModel
import com.rennovik.app.home.discover.adapter.DiscoverFilterAdapter
import com.rennovik.app.list.adapter.BaseListAdapter2
import com.rennovik.app.list.adapter.CollectionListAdapter
import com.rennovik.app.list.adapter.EmptySearchAdapter
import com.rennovik.app.sign.SignInActivity
import com.rennovik.app.utils.AnalyticsEvents
import com.rennovik.app.utils.ProjectSort
import com.rennovik.app.utils.SearchFilter
import app.category.SearchKeyword
import app.deeplink.toSpannedText
import app.callback.FilterUtils
import app.databinding.SearchResultBinding
import ui.adapter.RecommendKeywordAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import app.adapter.CounterTextLoadStateAdapter
import app.adapter.LoadStateAdapter
import app.induce.InducePushSchedule
import discover.NoOpProjectListListener
import discover.HiltSearchResultFragmentBase
import discover.LoginAutoClickCallback
import discover.SearchResultClickListener
import discover.SearchResultFragmentListener
import discover.SearchResultLoginCallback
import discover.SearchResultMenuListener

class SearchResultFragment : HiltSearchResultFragmentBase<SearchResultBinding>(R.layout.fragment_search_result) {

    /**
     * Paged result adapter. It is built in setUpData, and setUpUI wraps it with the count header
     * and load-state footer to form searchConcatAdapter.
     */
    var searchAdapter: CollectionListAdapter? = null

    /**
     * Horizontal filter chips shown in firstRecycler. They are redrawn with applyFilter each time
     * searchFilter changes.
     */
    var filterAdapter: DiscoverFilterAdapter? = null

    /**
     * Toolbar search action, looked up in setUpUI and hidden by showSearchKeywordBar once the
     * keyword bar is shown.
     */
    var searchMenuItem: MenuItem? = null

    /**
     * Footer built with the no-result image and title. It is lateinit, so setUpUI and
     * refreshSearchResults throw if they run before setUpData assigns it.
     */
    lateinit var loadStateAdapter: LoadStateAdapter

    /**
     * Launched by toggleLike when there is no access token, carrying the tapped element and its
     * pre-tap like state.
     */
    var loginLauncher: ActivityResultLauncher<LoginAction>? = null

    /**
     * A second sign-in launcher, registered with a different result callback from loginLauncher.
     */
    var likeLoginLauncher: ActivityResultLauncher<LoginAction>? = null

    var relatedKeywordAdapter: RecommendKeywordAdapter? = null

    /**
     * Checked in onResume: when true, the login toast is shown once and the flag is reset.
     */
    var needsRefresh = false

    /**
     * Total from the last projectList response. trackSearchClick uses it to choose between the
     * list and no-result section labels.
     */
    var totalCount = 0

    /**
     * Latest popular keywords, attached to the first editor-pick project in the empty state. Null
     * until searchViewModel.popularKeywords emits.
     */
    var popularKeywords: ArrayList<String>? = null

    /**
     * Header that shows the result count, updated from each projectList response.
     */
    var projectCountAdapter: CounterTextLoadStateAdapter? = null

    /**
     * The adapter set on secondRecycler by setUpUI. It is kept so refreshSearchResults can restore
     * it after a zero-total response has replaced it with emptySearchProjectAdapter.
     */
    private var searchConcatAdapter: RecyclerView.Adapter<*>? = null

    /**
     * Fragment-scoped, so each instance holds its own filters, categories and paged projects.
     */
    val discoverDetailViewModel: DiscoverDetailViewModel by viewModels()

    /**
     * Activity-scoped, which lets a new keyword bundle from the search screen reach this fragment.
     */
    val searchViewModel: SearchViewModel by activityViewModels()

    /**
     * Activity-scoped. It receives like-count updates and notification-permission requests.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    val similarProjectViewModel: SimilarProjectViewModel by viewModels()

    /**
     * Holds the current query: keyword, tag, category, sort and source. setUpData replaces it from
     * the intent, and the bundle observer and prepareCategories change it in place.
     */
    var searchFilter: SearchFilter = SearchFilter()

    /**
     * Lazy, so requireActivity runs only on first use, after the fragment is attached. The bundle
     * observer uses it to store each searched keyword with a timestamp.
     */
    val databaseDao by lazy {
        RennovikDatabase.getInstance(requireActivity()).searchKeywordDao()
    }

    /**
     * Registered alarm keywords, read once and written back in onDestroy. updateKeywordNotiAlarm
     * hides the alarm button for a keyword already in this list.
     */
    val keywordList: ArrayList<String> by lazy { requireActivity().getKeywords() }

    /**
     * Cached categories. The categories observer refills this list, and prepareCategories extends
     * it in place.
     */
    val categoryList: ArrayList<CategoryResponse> by lazy { requireActivity().getCategoryItem() }

    /**
     * Set by updateCurrentKeyword to the tag when one is set, otherwise the keyword, and empty
     * when neither is set.
     */
    var currentKeyword: String = ""

    val inducePushModalManager: InducePushSchedule by lazy {
        InducePushSchedule(requireActivity(), "FIRST_KEYWORD_DAY")
    }

    /**
     * Adapter that replaces the result list when a search returns zero results. toggleLike updates
     * its like state together with searchAdapter so both lists agree.
     */
    private val emptySearchProjectAdapter: EmptySearchAdapter by lazy {
        EmptySearchAdapter(requireContext(), SearchResultListenerAdapter(this))
    }

    /**
     * Null when the launching intent has no extras. If extras exist but lack the key, getBoolean
     * gives false.
     */
    val clearFlag: Boolean? by lazy {
        requireActivity().intent?.extras?.getBoolean("ExtraParameterFlag")
    }

    /**
     * The section label follows totalCount: 12 results report the list section, and 0 reports the
     * no-result section.
     */
    fun trackSearchClick(query: String?, queryType: String) {
        val properties = AnalyticsEvents.getEventProperties("Browse")
        properties["screen_section"] = if (totalCount > 0) "검색/리스트" else "검색/결과없음"
        properties["query"] = query
        properties["query_type"] = queryType
        AnalyticsEvents.track("Clicked Search Terms", properties, requireContext())
    }

    /**
     * isLiked is the state before the tap, so every update uses its negation. With an access
     * token, the method updates both adapters, the shared liked-id set and the like count, then
     * shows a toast, tracks the event and posts the change. Without a token it launches sign-in
     * and returns early.
     */
    fun toggleLike(element: ProjectContentsElement?, isLiked: Boolean) {
        try {
            val accessToken = requireActivity().getAccessToken()
            if (!accessToken.isNullOrEmpty()) {
                // The shared set is read, changed in place and then assigned back, so LiveData
                // dispatches it to observers such as this fragment's own likedProjectIds observer.
                val likedIds = MainViewModel.likedProjectIds.value
                element?.id?.let { id ->
                    searchAdapter?.updateLike(id, !isLiked)
                    emptySearchProjectAdapter.updateLike(id, !isLiked)
                    // Worked case: with likedCountCache 41, a new like sends 42 and an unlike
                    // sends 40. A null cache sends 0 in both directions.
                    val likedCountCache = element.likedCountCache
                    if (!isLiked) {
                        likedIds?.add(id)
                        mainViewModel.updateLikeCount(id, if (likedCountCache != null) likedCountCache + 1 else 0)
                    } else {
                        likedIds?.remove(id)
                        mainViewModel.updateLikeCount(id, if (likedCountCache != null) likedCountCache - 1 else 0)
                    }
                }
                MainViewModel.likedProjectIds.value = likedIds

                // For a new like, prelaunched projects get the notification wording. Removal shows
                // the same message whatever the state.
                if (element?.state == "prelaunched") {
                    requireActivity().showToast(if (!isLiked) R.string.set_noti_project else R.string.delete_like_project)
                } else {
                    requireActivity().showToast(if (!isLiked) R.string.set_like_project else R.string.delete_like_project)
                }

                AnalyticsEvents.trackLikeButtonClicked(
                    requireContext(),
                    !isLiked,
                    searchFilter.source ?: "",
                    element?.permalink,
                    element?.state,
                    cid = element?.adsCampaignUuid
                )
                // Posted after the local updates, so the lists change before the server responds.
                if (element != null) {
                    discoverDetailViewModel.postLike(element, !isLiked)
                }
            } else {
                loginLauncher?.launch(LoginAction(element, isLiked))
                return
            }
        } catch (e: Exception) {
        }

        // This sits outside the token check; the login path returns before reaching it.
        if (!isLiked) {
            // Only a new like reaches this branch. Prelaunched projects count as notification
            // requests and other projects as likes, and each asks for notification permission with
            // its own label.
            if (element?.state == "prelaunched") {
                requireContext().addNotificationCount()
                mainViewModel.requestNotificationPermission("알림신청")
            } else {
                requireContext().addLikeCount()
                mainViewModel.requestNotificationPermission("좋아요")
            }
        }
    }

    /**
     * Hides the keyboard, then opens DiscoverDetailActivity with a new SearchFilter that carries
     * only keyword and source. Category, tag and sort keep SearchFilter's defaults instead of the
     * current values.
     */
    fun moveToDiscoverDetail(keyword: String?, source: String?, isClearFlag: Boolean?) {
        val activity = requireActivity()
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val currentFocus = activity.currentFocus
        // When nothing has focus, a freshly created View is passed in its place so the call still
        // has a view to read a token from.
        inputMethodManager.hideSoftInputFromWindow((currentFocus ?: View(activity)).windowToken, 0)

        val context: Context = requireActivity()
        val intent = Intent(context, DiscoverDetailActivity::class.java)
        intent.putExtra("ExtraParameterSearchFilter", SearchFilter(keyword = keyword, source = source))
        // The opened screen reads this value back as its clearFlag.
        intent.putExtra("ExtraParameterFlag", isClearFlag)
        context.startActivity(intent)
    }

    /**
     * Re-runs the search for the current searchFilter. It recomputes the keyword, refetches
     * related keywords, hides the footer, updates the alarm bar, scrolls to the top, redraws the
     * chips, pushes the query map, restores the list adapter, refreshes paging and finally expands
     * the app bar.
     */
    fun refreshSearchResults() {
        updateCurrentKeyword()
        searchViewModel.getRelatedKeyword(currentKeyword)

        // The footer flag is cleared and the adapter redrawn before the reload starts.
        loadStateAdapter.showFooter = false
        loadStateAdapter.notifyDataSetChanged()
        updateKeywordNotiAlarm()

        binding.secondRecycler.scrollToPosition(0)
        filterAdapter?.applyFilter(searchFilter, DiscoverFilterAdapter.FilterType.SEARCH)

        // The new query map is set before searchAdapter.refresh, so the refresh loads with it.
        discoverDetailViewModel.setFilters(searchFilter.toQueryMap())

        // Reattaches searchAdapter with its header and footer because a zero-total response swaps in
        // emptySearchProjectAdapter.
        binding.secondRecycler.adapter = searchConcatAdapter
        searchAdapter?.refresh()

        // Setting the behavior offset to 0 fully expands the app bar. When there is no behavior,
        // this step is skipped.
        val params = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior != null) {
            (behavior as AppBarLayout.Behavior).topAndBottomOffset = 0
        }
    }

    /**
     * Puts an "all" entry first in the category list. Each category with tag items gets a "view
     * all" item at the front that copies its slug and parentId, and the list is then handed to
     * searchFilter. Checking the first entry before each insert makes repeat calls add nothing,
     * and an empty list returns early, leaving searchFilter.categories unchanged.
     */
    fun prepareCategories() {
        if (categoryList.isEmpty()) return

        if (categoryList[0].name != getString(R.string.all)) {
            val noCategory = CategoryResponse().apply {
                name = getString(R.string.all)
            }
            categoryList.add(0, noCategory)
        }

        val allString = getString(R.string.view_all)
        categoryList.forEach {
            // isNullOrEmpty() == false holds only when tagItems is non-null and has at least one
            // item.
            if (it.tagItems?.isNullOrEmpty() == false &&
                it.tagItems?.get(0)?.name != allString
            ) {
                it.tagItems?.add(
                    0, CategoryResponse().apply {
                        name = allString
                        slug = it.slug
                        parentId = it.parentId
                    }
                )
            }
        }
        searchFilter.categories = categoryList
    }

    /**
     * Example: tag "sofa" with keyword "chair" gives "sofa". A null or empty tag with a null
     * keyword gives "".
     */
    fun updateCurrentKeyword() {
        val tag = searchFilter.tag
        currentKeyword = if (!tag.isNullOrEmpty()) {
            searchFilter.tag ?: ""
        } else {
            searchFilter.keyword ?: ""
        }
    }

    /**
     * A tag is shown with a leading "#". Otherwise the text is currentKeyword, so
     * updateCurrentKeyword should run first.
     */
    fun showSearchKeywordBar() {
        val tag = searchFilter.tag
        binding.subtitleText.text = if (!tag.isNullOrEmpty()) {
            "#" + searchFilter.tag
        } else {
            currentKeyword
        }
        binding.root.findViewById<View>(R.id.iv_remove)?.visibility = View.VISIBLE
        searchMenuItem?.isVisible = false

        binding.fourthLayout.visibility = View.VISIBLE
    }

    /**
     * Shows the alarm button only for a keyword of 2 to 20 characters that is not already
     * registered. "tv" qualifies; "a", a 21-character keyword and any keyword already in
     * keywordList do not.
     */
    fun updateKeywordNotiAlarm() {
        val isShowKeywordBtn = currentKeyword.length in 2..20 && !keywordList.contains(currentKeyword)
        binding.layKeywordNotiAlarm.visibility = if (isShowKeywordBtn) View.VISIBLE else View.GONE
        if (!isShowKeywordBtn) return

        // The tooltip is shown only the first time the alarm button appears
        if (requireContext().getSharedPref("rennovik_system").getBoolean("FIRST_TIME_KEYWORD_ALARM_TOOL_TIP", true)) {
            binding.notification.root.visibility = View.VISIBLE
            val editor = requireContext().getSharedPref("rennovik_system").edit()
            editor.putBoolean("FIRST_TIME_KEYWORD_ALARM_TOOL_TIP", false)
            editor.apply()
        } else {
            binding.notification.root.visibility = View.GONE
        }

        // Keywords longer than 9 characters are cut to their first 9 characters plus "...". A
        // 12-character keyword shows 9 characters and an ellipsis; a 9-character keyword is shown
        // whole.
        val keyword = if (currentKeyword.length > 9) "${currentKeyword.substring(0, 9)}..." else currentKeyword
        binding.keywordAlarmButton.text = toSpannedText(getString(R.string.registration_keyword_notification, keyword))

        // Click handling is passed to SearchResultClickListener with argument 1. setUpUI passes 0
        // for the navigation icon.
        binding.keywordAlarmButton.setOnClickListener(SearchResultClickListener(this, 1))
    }

    /**
     * Tracks the search-button click, then opens the search screen with the keyword and the
     * current category slug. Inside DiscoverDetailActivity, the activity finishes when the current
     * destination is labelled SearchFragment; otherwise it navigates through the activity's nav
     * host. In any other host, the fragment's own nav controller is used.
     */
    fun navigateToSearch(keyword: String?) {
        val properties = AnalyticsEvents.getEventProperties("Browse")
        properties["screen_section"] = "Discover"
        AnalyticsEvents.track("Clicked Search Button", properties, requireContext())

        val parameter = Bundle().apply {
            putString("ExtraParameterListenerKey", "Discover")
            putString("ExtraParameterKeyword", keyword)
            putString("ExtraParameterCategory", searchFilter.categorySlug)
        }

        try {
            // The host is recognised by text in its component's short class name.
            val isDiscoverDetailActivity =
                activity?.componentName?.shortClassName?.contains("DiscoverDetailActivity") == true

            if (isDiscoverDetailActivity) {
                if (findNavController().currentDestination?.label == "SearchFragment") {
                    requireActivity().finish()
                } else {
                    val navHostFragment =
                        activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
                    navHostFragment?.navController?.navigate(R.id.action_searchResultFragment_to_searchFragment, parameter)
                }
            } else {
                findNavController().navigate(R.id.action_searchResultFragment_to_searchFragment, parameter)
            }
        } catch (e: Exception) {
        }
    }

    fun trackSortChanged(sort: String) {
        val properties = AnalyticsEvents.getEventProperties("Browse")
        properties["sort"] = sort
        properties["project_category"] = FilterUtils.getCategoryLabel(searchFilter, requireContext())
        properties["project_state"] = searchFilter.getStateText()
        properties["is_edit_pick"] = searchFilter.editorPick
        AnalyticsEvents.track("Changed Sorting", properties, requireContext())
    }

    /**
     * Collects discoverDetailViewModel.projects with collectLatest, which cancels handling of an
     * older emission when a newer one arrives. Categories are fetched only when none are cached.
     * Related keywords are requested for currentKeyword.
     */
    override fun getDataFromNetwork() {
        updateKeywordNotiAlarm()
        lifecycleScope.launch {
            discoverDetailViewModel.projects.collectLatest(NetworkDataSubmitter(this@SearchResultFragment))
        }
        if (categoryList.isEmpty()) {
            discoverDetailViewModel.getCategories()
        }
        searchViewModel.getRelatedKeyword(currentKeyword)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search, menu)
        menu.findItem(R.id.menu_search)
            .setOnMenuItemClickListener(SearchResultMenuListener(this))
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Writes keywordList back to storage and cancels any toast still showing.
     */
    override fun onDestroy() {
        requireActivity().setKeywords(keywordList)
        requireContext().cancelToast()
        super.onDestroy()
    }

    /**
     * The activity-scoped bundle outlives this view. LiveData replays its latest value to new
     * observers, so clearing it keeps this search's keyword from reaching the next observer.
     * Failures are recorded to Crashlytics.
     */
    override fun onDestroyView() {
        try {
            searchViewModel.bundle.value = null
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        super.onDestroyView()
    }

    /**
     * Also re-syncs searchAdapter with the shared liked ids, which can change while this screen is
     * paused.
     */
    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            requireActivity().showLoginToast()
            needsRefresh = false
        }

        val properties = AnalyticsEvents.createDefaultProperties()
        properties["title"] = searchFilter.source
        properties["sort"] = searchFilter.getSortText()
        AnalyticsEvents.screen("Discover", properties)

        searchAdapter?.updateLikeList(MainViewModel.likedProjectIds.value)
    }

    override fun setUpData(arguments: Bundle?) {
        // Both launchers are registered during setup, since the Activity Result API requires
        // registration before the fragment reaches STARTED.
        loginLauncher = registerForActivityResult(SignInActivity.LoginContract(), SearchResultLoginCallback(this))
        likeLoginLauncher = registerForActivityResult(SignInActivity.LoginContract(), LoginAutoClickCallback(this))

        // The listener sits on the activity's fragment manager and is tied to viewLifecycleOwner,
        // so it is removed when the view is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "result_key_lover_fragment_shown_category", viewLifecycleOwner, SearchResultFragmentListener(this, 1)
        )

        projectCountAdapter = CounterTextLoadStateAdapter(0, null)

        loadStateAdapter = LoadStateAdapter(
            EmptyData.Builder()
                .setImageId(R.drawable.icon_search_light)
                .setTitle(R.string.no_search_project)
                .build()
        )

        // Only onProjectClicked does anything here: it sends like taps to toggleLike.
        val likeListener = object : BaseListAdapter2.ItemActionListener {
            override fun onProjectClicked(element: ProjectContentsElement?, isLiked: Boolean) {
                toggleLike(element, isLiked)
            }

            override fun onCopyLink(value: String?) {
            }

            override fun onShareLink(value: String?) {
            }

            override fun onPositionSelected(position: Int) {
            }

            override fun onStateChanged(position: Int, value: String?) {
            }

            override fun onCountChanged(value: String?, position: Int) {
            }

            override fun onToggleChanged(value: String?, checked: Boolean) {
            }

            override fun onSaveState(bundle: Bundle?) {
            }

            override fun onProjectLiked(element: ProjectContentsElement?, flag: Boolean) {
            }
        }

        // Stored likes seed the adapter's liked state. The second listener, itemListener, passes
        // any non-null onCopyLink value to getSimilarProjects.
        searchAdapter = CollectionListAdapter(requireActivity(), likeListener, requireActivity().getLike(), 0, "g-").also {
            it.itemListener = object : BaseListAdapter2.ItemActionListener {
                override fun onCopyLink(value: String?) {
                    if (value != null) {
                        similarProjectViewModel.getSimilarProjects(value)
                    }
                }

                override fun onShareLink(value: String?) {
                }

                override fun onPositionSelected(position: Int) {
                }

                override fun onProjectClicked(element: ProjectContentsElement?, isLiked: Boolean) {
                }

                override fun onStateChanged(position: Int, value: String?) {
                }

                override fun onCountChanged(value: String?, position: Int) {
                }

                override fun onToggleChanged(value: String?, checked: Boolean) {
                }

                override fun onSaveState(bundle: Bundle?) {
                }

                override fun onProjectLiked(element: ProjectContentsElement?, flag: Boolean) {
                }
            }
        }

        // API 33 and up use the typed getParcelable, because S_V2 is 32 and the comparison is
        // strict. Older versions use a safe cast, so a value of another type gives null and the
        // default filter stays.
        requireActivity().intent?.extras?.let { extras ->
            val filter = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                extras.getParcelable("ExtraParameterSearchFilter", SearchFilter::class.java)
            } else {
                extras.getParcelable<Parcelable>("ExtraParameterSearchFilter") as? SearchFilter
            }
            if (filter != null) {
                searchFilter = filter
                // A filter without a sort falls back to the popular sort.
                if (filter.sort.isNullOrEmpty()) {
                    searchFilter.sort = ProjectSort.POPULAR.value
                }
            }
        }

        // A "source" extra overrides the source carried by the filter.
        requireActivity().intent?.extras?.let {
            it.getString("source")?.let {
                searchFilter.source = it
            }
        }

        // The initial query is pushed before any observer or collector starts.
        discoverDetailViewModel.setFilters(searchFilter.toQueryMap())

        setFilterAdapter()

        // Each response's total decides the layout. On zero, the method hides the related-keyword
        // row, clears related keywords, swaps in the empty-state adapter with freshly read stored
        // likes and loads suggestions. Any other total shows the row again and adds
        // ENTER_ALWAYS_COLLAPSED to its scroll flags.
        discoverDetailViewModel.projectList.observe(this) { response ->
            val total = response?.body?.result?.total ?: 0
            totalCount = total
            projectCountAdapter?.count = total
            projectCountAdapter?.notifyDataSetChanged()

            if (total == 0) {
                binding.thirdLayout.visibility = View.GONE
                // The params are assigned back so the changed scroll flags take effect.
                val layoutParams = binding.thirdLayout.layoutParams as AppBarLayout.LayoutParams
                layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                binding.thirdLayout.layoutParams = layoutParams

                searchViewModel.relatedKeywordsResult.postResult(null)
                emptySearchProjectAdapter.likeList.clear()
                emptySearchProjectAdapter.likeList.addAll(requireActivity().getLike())
                binding.secondRecycler.adapter = emptySearchProjectAdapter

                // A non-blank NT user id gets suggestions for that user. Otherwise the editor-pick
                // list is loaded, and its observer below fills the empty-state adapter.
                if (!requireContext().getNtUserId().isBlank()) {
                    searchViewModel.getRecommendProjectsAtSearchEmpty(requireContext().getNtUserId())
                } else {
                    searchViewModel.getEditorPickList()
                }
            } else {
                binding.thirdLayout.visibility = View.VISIBLE
                val layoutParams = binding.thirdLayout.layoutParams as AppBarLayout.LayoutParams
                layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED
                binding.thirdLayout.layoutParams = layoutParams
            }
        }

        similarProjectViewModel.similarProjects.observe(this) { }

        updateCurrentKeyword()
        // updateCurrentKeyword runs first so that SearchKeywordSaver starts with the keyword from
        // the intent's filter.
        lifecycleScope.launch(block = SearchKeywordSaver(this))

        // Applies a new search from the shared bundle only when the bundle has a keyword or tag
        // and its search key is "Discover". The category slug is then cleared, the keyword is
        // saved with the current time, and the bar and results are redrawn.
        searchViewModel.bundle.observe(this) {
            try {
                if (it.containsKey("ExtraParameterKeyword") || it.containsKey("ExtraParameterTag")) {
                    val searchKey = it.getString("ExtraParameterSearchKey")
                    if (searchKey == "Discover") {
                        searchFilter.keyword = it.getString("ExtraParameterKeyword")
                        searchFilter.tag = it.getString("ExtraParameterTag")
                        searchFilter.categorySlug = null
                        searchFilter.source = it.getString("source")

                        searchAdapter?.subtitle = searchFilter.keyword
                        searchAdapter?.label = searchFilter.source

                        lifecycleScope.launch {
                            // A null keyword is saved as an empty string.
                            databaseDao.insert(SearchKeyword(searchFilter.keyword ?: "", System.currentTimeMillis()))
                        }

                        showSearchKeywordBar()
                        refreshSearchResults()
                    }
                }
            } catch (e: Exception) {
            }
        }

        // Fetched categories are cached in storage, replace the in-memory list, and get the "all"
        // entries added again.
        discoverDetailViewModel.categories.observe(this) {
            requireActivity().setCategoryItem(it)

            categoryList.clear()
            categoryList.addAll(it)

            prepareCategories()
        }

        searchAdapter?.label = searchFilter.source
        searchAdapter?.subtitle = searchFilter.keyword

        MainViewModel.likedProjectIds.observe(this) {
            searchAdapter?.updateLikeList(it)
        }

        // Each non-null pair is passed as first and second to updateLikedCount.
        mainViewModel.likeCountChanged.observe(this) {
            if (it != null) {
                try {
                    searchAdapter?.updateLikedCount(it.first, it.second)
                } catch (e: Exception) {
                }
            }
        }

        // On success, the chips are replaced, and the row is hidden when the keyword list is null
        // or empty. Any other status hides the row.
        searchViewModel.relatedKeywordsResult.observe(this) { response ->
            if (response.status == NetworkResponse.Status.SUCCESS) {
                relatedKeywordAdapter?.clear()

                val keywords = response.data?.body?.result?.relatedKeywords

                relatedKeywordAdapter?.addItems(keywords)

                binding.thirdRecycler.visibility = if (keywords.isNullOrEmpty()) View.GONE else View.VISIBLE
            } else {
                binding.thirdRecycler.visibility = View.GONE
            }
        }

        searchViewModel.popularKeywords.observe(this) {
            popularKeywords = it?.keywords
        }

        // Stops the refresh spinner and refills the empty-state list. A copy of popularKeywords is
        // attached to the first project, so that item carries the popular keywords.
        searchViewModel.editorPickProjects.observe(this) {
            binding.swipeRefreshLayout.isRefreshing = false

            emptySearchProjectAdapter.clear()
            emptySearchProjectAdapter.label = "검색/결과없음"
            if (!it.isNullOrEmpty()) {
                it[0]?.popularKeywordList = popularKeywords?.let { list -> ArrayList<String?>(list) }
            }
            emptySearchProjectAdapter.addItems(it)
        }
    }

    /**
     * Builds the chip adapter and points its filter callback at this fragment through
     * SearchFilterListener.
     */
    private fun setFilterAdapter() {
        filterAdapter = DiscoverFilterAdapter(requireActivity(), NoOpProjectListListener()).apply {
            filterListener = SearchFilterListener(this@SearchResultFragment)
        }
    }

    override fun setUpUI() {
        toolbar?.inflateMenu(R.menu.search)
        toolbar?.setNavigationIcon(R.drawable.ic_toolbar_arrow)

        searchMenuItem = toolbar?.menu?.findItem(R.id.menu_search)
        toolbar?.setOnMenuItemClickListener(SearchResultFragmentListener(this, 0))
        toolbar?.setNavigationOnClickListener(SearchResultClickListener(this, 0))
        prepareCategories()

        showSearchKeywordBar()

        binding.fragment = this@SearchResultFragment

        binding.firstRecycler.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            adapter = filterAdapter
        }

        binding.secondRecycler.layoutManager = LinearLayoutManager(requireActivity())

        // When a decoration is left from an earlier view, the first one is removed and
        // searchAdapter is reset to view type 0 and redrawn.
        if (binding.secondRecycler.itemDecorationCount > 0) {
            binding.secondRecycler.removeItemDecorationAt(0)
            searchAdapter?.let {
                it.viewType = 0
                it.notifyDataSetChanged()
            }
        }

        // With the count adapter, the list is header, results and footer; without it, results and
        // footer only. Whichever is built is kept in searchConcatAdapter.
        binding.secondRecycler.apply {
            projectCountAdapter?.let { countAdapter ->
                adapter = searchAdapter?.withLoadStateHeaderAndFooter(countAdapter, loadStateAdapter)
            } ?: run {
                adapter = searchAdapter?.withLoadStateFooter(loadStateAdapter)
            }
            searchConcatAdapter = adapter

            // Change animations are turned off so in-place updates such as like toggles redraw
            // without a cross-fade.
            if (itemAnimator is SimpleItemAnimator) {
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }

            // distinctUntilChangedBy passes only changes in the refresh state, and the filter
            // keeps NotLoading ones. A refresh that goes from Loading to NotLoading therefore
            // scrolls to the top exactly once.
            lifecycleScope.launchWhenCreated {
                searchAdapter?.loadStateFlow
                    ?.distinctUntilChangedBy { it.refresh }
                    ?.filter { it.refresh is LoadState.NotLoading }
                    ?.collect { binding.secondRecycler.scrollToPosition(0) }
            }

            searchAdapter?.addLoadStateListener(LoadStateUpdater(binding.secondRecycler, this@SearchResultFragment))
        }

        filterAdapter?.applyFilter(searchFilter, DiscoverFilterAdapter.FilterType.SEARCH)

        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshSearchResults()
        }

        // Whether the alarm bar is currently slid out. Only the scroll listener below reads or
        // changes it.
        var isVisibleState = false

        binding.secondRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Scrolling down hides the tooltip and the jump-to-top button, and any other
                // scroll shows the button. It is hidden again whenever item 0 is fully visible.
                if (dy > 0) {
                    binding.notification.root.visibility = View.GONE
                    setFabVisible(false)
                } else {
                    setFabVisible(true)
                }

                val goingDown = dy > 0

                // Slide the keyword alarm bar out while scrolling down
                if (isVisibleState != goingDown) {
                    // The bar moves 500 pixels down over 400 ms when scrolling down and returns to
                    // 0 otherwise. A new animation starts only when the direction changes from
                    // isVisibleState.
                    val translateValue = if (goingDown) 500f else 0f
                    binding.layKeywordNotiAlarm.animate().translationY(translateValue).setDuration(400).start()
                    isVisibleState = goingDown
                }

                (binding.secondRecycler.layoutManager as LinearLayoutManager).let {
                    if (it.findFirstCompletelyVisibleItemPosition() == 0) {
                        setFabVisible(false)
                    }
                }
            }
        })

        toolbar?.setOnClickListener {
        }

        // Besides scrolling to item 0, the app bar is expanded without animation.
        setJumpToTopAction {
            binding.secondRecycler.scrollToPosition(0)
            binding.appBar.setExpanded(true, false)
        }

        relatedKeywordAdapter = RecommendKeywordAdapter(requireContext())
        binding.thirdRecycler.adapter = relatedKeywordAdapter
        binding.thirdRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        // A related-keyword tap opens a new discover screen for that keyword with clear flag true,
        // then tracks the click as a recommended term.
        relatedKeywordAdapter?.listener = object : BaseListAdapter2.ItemActionListener {
            override fun onCopyLink(value: String?) {
                moveToDiscoverDetail(value, "검색/추천_키워드", true)
                trackSearchClick(value, "추천")
            }

            override fun onShareLink(value: String?) {
            }

            override fun onPositionSelected(position: Int) {
            }

            override fun onProjectClicked(element: ProjectContentsElement?, isLiked: Boolean) {
            }

            override fun onStateChanged(position: Int, value: String?) {
            }

            override fun onCountChanged(value: String?, position: Int) {
            }

            override fun onToggleChanged(value: String?, checked: Boolean) {
            }

            override fun onSaveState(bundle: Bundle?) {
            }

            override fun onProjectLiked(element: ProjectContentsElement?, flag: Boolean) {
            }
        }

        onBackPressed = {
            if (clearFlag == true) {
                requireActivity().finish()
            } else {
                requireActivity().finish()
            }
        }
    }

    companion object {
        const val EMPTY_COUNT = 0
    }
}
