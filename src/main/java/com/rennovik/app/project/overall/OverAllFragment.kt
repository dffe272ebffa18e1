/*
 * Shows one list of projects, creator updates, steadio items or steadio clubs, picked by the
 * "source" argument. setUpData copies the arguments into OverAllViewModel, registers the sign-in
 * launcher and observes the two steadio LiveData streams. setupUi attaches the adapter and layout
 * for that source. getDataFromNetwork starts the matching load, so both methods must branch the
 * same way. toggleLike updates the adapter, the shared MainViewModel.likedProjectIds and the
 * server; when logged out it goes through sign-in first and then replays the same toggle.
 */
package com.rennovik.app.project.overall

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.TumblbugBaseFragment
import com.rennovik.app.R
import com.rennovik.app.core.LoginAction
import com.rennovik.app.core.RennovikApplication
import com.rennovik.app.core.custom.EmptyData
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.extensions.getSavedProjectIds
import com.rennovik.app.core.extensions.getUserId
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt
import com.rennovik.app.core.extensions.showToast
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.core.network.models.SteadioClubElement
import com.rennovik.app.home.MainViewModel
import com.rennovik.app.list.adapter.CollectionListAdapter
import com.rennovik.app.list.adapter.CreatorUpdatePagingAdapter
import com.rennovik.app.list.adapter.SteadioClubAdapter
import com.rennovik.app.list.adapter.SteadioListAdapter
import com.rennovik.app.sign.SignInActivity
import com.rennovik.app.utils.PagingHelper
import com.rennovik.app.utils.AnalyticsEvents
import app.databinding.AbstractRefreshListBinding
import app.decor.GridSpacingItemDecoration
import app.transport.MultiCallback
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat

class OverAllFragment : TumblbugBaseFragment<AbstractRefreshListBinding>(R.layout.fragment_over_all) {
    companion object {
        /**
         * Position scrolled to each time a paged list finishes a refresh.
         */
        const val INITIAL_INDEX = 0
    }

    /**
     * Stays null until setUpData registers it, so a logged-out toggleLike before then does nothing
     * because of the safe call.
     */
    private var loginLauncher: ActivityResultLauncher<LoginAction>? = null

    val overAllViewModel: OverAllViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Filled from the "ExtraParameterProjectId" argument, or empty when it is absent, and then
     * handed to the view model.
     */
    private var projectId = ""

    /**
     * Lazy, so requireActivity runs only on first use. The starting liked ids come from
     * MainViewModel when that holds a value, otherwise from the ids saved in preferences.
     */
    val projectAdapter: CollectionListAdapter by lazy {
        CollectionListAdapter(
            requireActivity(),
            ProjectCardListener(this),
            MainViewModel.likedProjectIds.value ?: requireActivity().getSavedProjectIds(),
            0,
            null
        )
    }

    val creatorUpdateAdapter: CreatorUpdatePagingAdapter by lazy {
        CreatorUpdatePagingAdapter(requireActivity())
    }

    private val steadioAdapter: SteadioListAdapter by lazy {
        SteadioListAdapter(requireContext(), true)
    }

    private val steadioClubAdapter: SteadioClubAdapter by lazy {
        SteadioClubAdapter(requireContext(), true)
    }

    /**
     * Null when the fragment has no arguments. This one value picks the adapter, the layout, the
     * load path and the analytics title.
     */
    val trackingSource: String? by lazy {
        arguments?.getString("source")
    }

    /**
     * isLike is the current state and the call flips it. For example, with isLike = false the
     * adapter marks the project liked, its id is added to the shared list, postLike gets true, and
     * the toast is set_like_project, or set_noti_project for a prelaunched project.
     */
    fun toggleLike(element: ProjectContentsElement?, isLike: Boolean) { // 좋아요 or 좋아요 해제
        element?.backerImageUrls = arrayListOf()
        // The user counts as logged in only when the stored user id is neither null nor empty.
        val isStatusLogin = !getUserId(requireActivity()).isNullOrEmpty()

        if (isStatusLogin) { // 이미 로그인 상태, 좋아요 or 좋아요 해제 수행
            val likedPjtList = MainViewModel.likedProjectIds.value

            element?.id?.let { pjtId ->
                projectAdapter.updateLike(pjtId, !isLike)

                // The shared list is changed in place and then written back below. A null element
                // id skips the adapter and list update, but the write-back still runs.
                if (!isLike) likedPjtList?.add(pjtId)
                else likedPjtList?.remove(pjtId)
            }

            MainViewModel.likedProjectIds.value = likedPjtList
            // Toast
            if (element?.state == "prelaunched") {
                // Removing a like shows the same message for every state. Only adding one uses the
                // notification wording for prelaunched projects.
                requireActivity().showToast(if (isLike) R.string.delete_like_project else R.string.set_noti_project)
            } else {
                requireActivity().showToast(if (isLike) R.string.delete_like_project else R.string.set_like_project)
            }


            element?.let {
                // The server receives the new state, which is the opposite of isLike.
                overAllViewModel.postLike(it, !isLike) // 서버에 좋아요 신호 전달
            }
        } else { // 로그인이 필요한 상태, 로그인 페이지 호출
            // The original isLike is carried through sign-in, so the launcher callback replays the
            // same toggle instead of flipping it twice.
            loginLauncher?.launch(LoginAction(element, isLike))
        }

        // 좋아요 추가 할 때, 앱내 메시지 제어
        if (isStatusLogin && !isLike && trackingSource == "전체보기/얼리버드") {
            if (element?.state == "prelaunched") {
                SharedPreferenceExtentionKt.incrementAlarmCountForInAppReview(requireContext())
                mainViewModel.requestNotificationPermission("알림신청")
            } else {
                SharedPreferenceExtentionKt.incrementLikeCountForInAppReview(requireContext())
                mainViewModel.requestNotificationPermission("좋아요")
            }
        }
    }

    override fun setUpData(savedInstanceState: Bundle?) {
        projectId = arguments?.getString("ExtraParameterProjectId") ?: ""

        overAllViewModel.apply {
            this.projectId = this@OverAllFragment.projectId
            this.keyword = trackingSource ?: ""
        }

        projectAdapter.label = trackingSource

        // A null result, such as a cancelled sign-in, leaves the like state unchanged.
        loginLauncher = registerForActivityResult(SignInActivity.LoginContract()) { loginAction ->
            if (loginAction != null) {
                toggleLike(loginAction.projectContentsElement, loginAction.isLike)
            }
        }

        // Screen views are tracked for these three sources only. The else branch of the title
        // mapping cannot be reached inside this guard.
        if (
            trackingSource == "전체보기/얼리버드" ||
            trackingSource == "전체보기/커뮤니티" ||
            trackingSource == "메인/마감임박"
        ) {
            AnalyticsEvents.createDefaultProperties().apply {
                this["title"] = when(trackingSource) {
                    "전체보기/커뮤니티" -> "커뮤니티"
                    "전체보기/얼리버드" -> "얼리버드"
                    "메인/마감임박" -> "메인/마감임박"
                    else -> "커뮤니티"
                }
                AnalyticsEvents.trackScreenView("More Project", this)
            }
        }

        // 스테디오
        overAllViewModel.steadioListState.observe(this) { response ->
            binding.refreshLayout.isRefreshing =
                false
            // The refresh spinner stops on every status, but only a SUCCESS response replaces the
            // items, so a failed reload keeps the old list.
            if (response.status == NetworkResponse.Status.SUCCESS) {
                // The order is shuffled on every successful load, so each pull-to-refresh can show
                // a different order.
                val data = response.data as ArrayList<ProjectContentsElement>?

                data?.shuffle()

                // Clearing before adding makes a reload replace the list instead of appending to
                // it.
                steadioAdapter.clear()
                steadioAdapter.addItems(data as ArrayList<Any>?)
            }
        }

        // 스테디오클럽
        overAllViewModel.steadioClubsState.observe(this) { response ->
            binding.refreshLayout.isRefreshing =
                false
            if (response.status == NetworkResponse.Status.SUCCESS) {
                steadioClubAdapter.clear()
                steadioClubAdapter.addItems(response.data as ArrayList<SteadioClubElement?>?)
            }
        }
    }

    /**
     * Shown by PagingHelper when a paged list loads no items.
     */
    fun getEmptyData(): EmptyData {
        return EmptyData.Builder().apply { imageResId = R.drawable.icon_search_light }
            .setTitle(R.string.no_search_project)
            .build()
    }

    /**
     * Called on first load. The branch must match the adapter that setupUi attached for the same
     * source.
     */
    override fun getDataFromNetwork() {
        // For the steadio sources this only starts the load, and the results arrive through the
        // observers set in setUpData. For paged sources collectLatest suspends for the life of
        // lifecycleScope, and each new PagingData cancels the previous submitData call.
        lifecycleScope.launch {
            when (trackingSource) {
                "전체보기/스테디오" -> {
                    overAllViewModel.getSteadioList()
                }

                "전체보기/스테디오클럽" -> {
                    overAllViewModel.getSteadioClubs()
                }

                else -> {
                    overAllViewModel.pagingFlow.collectLatest { pagingData ->
                        if (trackingSource == "전체보기/커뮤니티") {
                            creatorUpdateAdapter.submitData(pagingData)
                        } else {
                            projectAdapter.submitData(pagingData)
                        }
                    }
                }
            }
        }
    }

    override fun setupUi() {
        // A linear layout is the default, and the steadio club branch replaces it with a grid.
        binding.rvContents.layoutManager = LinearLayoutManager(requireActivity())

        when (trackingSource) {
            "전체보기/커뮤니티" -> {
                PagingHelper<ProjectContentsElement>().setup(
                    binding.rvContents,
                    creatorUpdateAdapter as PagingDataAdapter<ProjectContentsElement, RecyclerView.ViewHolder>,
                    getEmptyData(),
                    binding.refreshLayout
                )

                with(binding.rvContents) {
                    setPadding(
                        0,
                        requireActivity().dpToPx(6f),
                        0,
                        requireActivity().dpToPx(20f)
                    )
                    setBackgroundColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.gray_20_50
                        )
                    )
                    addItemDecoration(
                        GridSpacingItemDecoration(1, requireActivity().dpToPx(16f), false, requireActivity().dpToPx(6f))
                    )
                    adapter = creatorUpdateAdapter

                    // The flow emits on every load-state change. Keying on refresh and then
                    // keeping only NotLoading scrolls to the top once per finished refresh. For
                    // example, a refresh going from Loading to NotLoading scrolls once, while
                    // later append emissions keep the same refresh value and are dropped.
                    val currentList = (creatorUpdateAdapter as PagingDataAdapter<*, *>).loadStateFlow
                    lifecycleScope.launch {
                        currentList
                            .distinctUntilChangedBy {
                                it.refresh
                            }
                            .filter {
                                it.refresh is LoadState.NotLoading
                            }
                            .collect {
                                scrollToPosition(INITIAL_INDEX)
                            }
                    }
                    // Turns off item animations for the community list.
                    itemAnimator = null
                }
            }

            "전체보기/스테디오" -> {
                binding.rvContents.apply {
                        addItemDecoration(
                            GridSpacingItemDecoration(1, requireActivity().dpToPx(16f), false, requireActivity().dpToPx(12f))
                        )
                        adapter = steadioAdapter
                        itemAnimator = null
                }
            }

            "전체보기/스테디오클럽" -> {
                binding.rvContents.apply {
                    // Two columns per row.
                    layoutManager = GridLayoutManager(requireActivity(), 2)
                    setPadding(requireActivity().dpToPx(8f), 0, requireActivity().dpToPx(8f), requireActivity().dpToPx(16f))
                    addItemDecoration(
                        GridSpacingItemDecoration(1, requireActivity().dpToPx(8f), false, requireActivity().dpToPx(16f))
                    )
                    adapter = steadioClubAdapter
                    itemAnimator = null
                }
            }

            else -> {
                PagingHelper<ProjectContentsElement>().setup(
                    binding.rvContents,
                    projectAdapter,
                    getEmptyData(),
                    binding.refreshLayout
                )

                binding.rvContents.apply {
                    adapter = projectAdapter
                    // The same scroll-to-top-after-refresh rule as in the community branch,
                    // applied to the project adapter.
                    val currentList = projectAdapter.loadStateFlow
                    lifecycleScope.launch {
                        currentList
                            .distinctUntilChangedBy {
                                it.refresh
                            }
                            .filter {
                                it.refresh is LoadState.NotLoading
                            }
                            .collect {
                                scrollToPosition(INITIAL_INDEX)
                            }
                    }
                    itemAnimator = null
                }
            }
        }


        // Pull-to-refresh reloads the source: the steadio lists through the view model, the paged
        // lists through their adapter, into the collector getDataFromNetwork started.
        binding.refreshLayout.setOnRefreshListener(MultiCallback(this))
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the shared liked ids, which other screens may have changed while this one was
        // paused.
        projectAdapter.updateLikeList(MainViewModel.likedProjectIds.value)
    }
}
