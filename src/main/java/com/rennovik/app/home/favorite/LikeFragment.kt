/*
 * Shows the user's liked or notification-requested projects as a paged list, picking the mode from
 * the "ExtraParameterType" argument stored in likeViewModel.keyword. setUpData builds a paging
 * adapter, a grid adapter and a load-state footer over the grid adapter. It also wires observers
 * on the activity-scoped MainViewModel and FavoriteViewModel, so sort, filter, login, tab and
 * liked-id changes refresh or re-mark the list. setUpUI attaches the paging adapter with its
 * footer to the RecyclerView and needs the adapters from setUpData. toggleLike posts a like or
 * unlike when a login token exists and otherwise launches sign-in, whose result repeats the
 * toggle.
 */
package com.rennovik.app.home.favorite

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennovik.app.R
import com.rennovik.app.core.LoginAction
import com.rennovik.app.core.custom.EmptyData
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.extensions.getLikedIds
import com.rennovik.app.core.extensions.getLoginToken
import com.rennovik.app.core.extensions.isFirstVisit
import com.rennovik.app.core.extensions.setLikedFlag
import com.rennovik.app.core.extensions.setNotiRequestedFlag
import com.rennovik.app.core.extensions.showToastResource
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.home.MainViewModel
import com.rennovik.app.list.adapter.BaseListAdapter2
import com.rennovik.app.list.adapter.LoadStateFooterAdapter
import com.rennovik.app.list.adapter.ProjectContentsAdapter
import com.rennovik.app.list.adapter.ProjectGridAdapter
import com.rennovik.app.list.adapter.RennovikLoadState
import com.rennovik.app.sign.SignInActivity
import com.rennovik.app.utils.AnalyticsEvents
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SwipeRefreshBinding
import app.favorite.FavoriteViewModel
import app.favorite.HiltLikeFragment
import inputcontent.RefreshListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LikeFragment : HiltLikeFragment<SwipeRefreshBinding>(R.layout.fragment_like) {
    /**
     * Activity-scoped, so user, tab, like-count and liked-id state are shared with the other
     * screens of the same activity.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Activity-scoped too; supplies the sort and filter selections, the checked state, and the
     * counts this screen reads and zeroes.
     */
    private val sharedViewModel: FavoriteViewModel by activityViewModels()
    /**
     * Scoped to this fragment; holds keyword, paging parameters and the like request.
     */
    private val likeViewModel: LikeViewModel by viewModels()

    /**
     * Registered in setUpData and null before that, so a logged-out toggleLike made earlier
     * launches nothing.
     */
    private var loginLauncher: ActivityResultLauncher<LoginAction>? = null
    /**
     * Paging adapter shown in the RecyclerView; toggleLike and most observers refresh it.
     */
    var projectAdapter: ProjectContentsAdapter? = null
    private var loadStateAdapter: LoadStateFooterAdapter? = null
    /**
     * Receives the popular-projects result from likeViewModel.projects and backs the load-state
     * footer.
     */
    private var listAdapter: ProjectGridAdapter? = null
    /**
     * Set by a like from the grid adapter; toggleLike clears it after refreshing the paged list,
     * and only does so on a like, not an unlike.
     */
    private var pendingRefresh = false
    /**
     * Previously selected bottom tab, compared against the new value to detect a second tap on tab
     * 3.
     */
    private var bottomTab = 0
    /**
     * Set in setUpData; used as the adapter's currentQuery and as the analytics fallback when an
     * element has no screenTitle.
     */
    private var title = ""

    override fun getDataFromNetwork() {
        // Pull-to-refresh is available only while a login token is stored.
        binding.refreshLayout.isEnabled = !getLoginToken(requireActivity()).isNullOrEmpty()
        lifecycleScope.launch {
            // collectLatest drops a pending submission when a newer PagingData arrives, so only
            // the latest generation reaches the adapter.
            likeViewModel.pagingFlow.collectLatest { pagingData ->
                projectAdapter?.submitData(
                    pagingData
                )
            }
        }
        // Fills likeViewModel.projects, which the observer set up in setUpData copies into the
        // grid adapter.
        likeViewModel.getPopularProjects()
    }

    override fun setUpData(bundle: Bundle?) {
        // Reads the fragment's own arguments; the bundle parameter is shadowed and not read.
        arguments?.let { bundle ->
            bundle.getString("ExtraParameterType")?.let { type ->
                likeViewModel.keyword = type
            }
        }

        val firstSortType: String
        // Any keyword other than "like", including a missing one, takes the notification branch.
        if (likeViewModel.keyword == "like") {
            likeViewModel.pageNumber = sharedViewModel.totalCount
            title = "관심/좋아한"
            firstSortType = "관심/좋아한/추천"
        } else {
            likeViewModel.pageNumber = sharedViewModel.pageNumber
            title = "관심/알림신청"
            firstSortType = "관심/알림신청/추천"
        }

        // Stored liked ids seed the adapter's initial like marks before the liked-ids observer
        // updates them.
        val likedIds = getLikedIds(requireActivity())
        projectAdapter = ProjectContentsAdapter(
            requireActivity(),
            likedIds,
            likeViewModel.keyword,
            object : BaseListAdapter2.ItemActionListener {
                override fun onProjectClicked(element: ProjectContentsElement?, isLiked: Boolean) {
                    // Passes the item's current state; toggleLike sends the opposite, so a liked
                    // item is unliked.
                    element?.let { toggleLike(this@LikeFragment, it, isLiked) }
                }

                override fun onShareLink(link: String) {
                }

                override fun onCopyLink(link: String) {
                }

                override fun onSaveState(state: Bundle?) {

                }

                override fun onPositionSelected(position: Int) {

                }

                override fun onCountChanged(state: String?, likeCount: Int) {

                }

                override fun onToggleChanged(state: String?, isToggle: Boolean) {
                }

                override fun onStateChanged(likeCount: Int, state: String?) {

                }

                override fun onProjectLiked(element: ProjectContentsElement?, isLiked: Boolean) {

                }
            })

        projectAdapter!!.currentQuery = title

        listAdapter = ProjectGridAdapter(
            requireContext(),
            1,
            firstSortType
        )
        listAdapter!!.listener = object : BaseListAdapter2.ItemActionListener {
            override fun onProjectClicked(
                element: ProjectContentsElement?,
                isLiked: Boolean
            ) {

            }

            override fun onShareLink(link: String) {
            }

            override fun onCopyLink(link: String) {
            }

            override fun onSaveState(state: Bundle?) {

            }

            override fun onPositionSelected(position: Int) {

            }

            override fun onStateChanged(likeCount: Int, state: String?) {
            }

            override fun onCountChanged(state: String?, likeCount: Int) {

            }

            override fun onToggleChanged(state: String?, isToggle: Boolean) {
            }

            override fun onProjectLiked(element: ProjectContentsElement?, isLiked: Boolean) {
                element?.let {
                    pendingRefresh = true
                    // Here the flag is inverted before the call, so the grid's value acts as the
                    // target state: isLiked=true arrives as false, and toggleLike then posts a
                    // like and adds the id.
                    toggleLike(this@LikeFragment, it, !isLiked)
                }
            }
        }

        loadStateAdapter = LoadStateFooterAdapter(requireActivity(), listAdapter!!)

        // Each response replaces the grid contents wholesale; a response without data is ignored,
        // and a null response throws at the !!.
        likeViewModel.projects.observe(this) { response ->
            val data = response!!.data ?: return@observe

            data.body?.result?.contents?.let { items ->
                listAdapter?.clear()
                listAdapter?.addItems(ArrayList<Any>(items))
            }
        }

        // Like mode follows both sort order and state filter, while notification mode follows only
        // its sort selection; every change sets the field and restarts paging through refresh().
        if (likeViewModel.keyword == "like") {
            sharedViewModel.sortOrder.observe(this) { type: String? ->
                likeViewModel.sortField = type!!
                projectAdapter?.refresh()
            }

            sharedViewModel.stateFilter.observe(this) { state: String? ->
                likeViewModel.statusFilter = state!!
                projectAdapter?.refresh()

            }
        } else {
            sharedViewModel.sortSelection.observe(this) { type: String? ->
                likeViewModel.sortField = type!!
                projectAdapter?.refresh()
            }
        }

        // The isAdded check and the catch keep this observer from throwing if it fires while the
        // fragment is not attached.
        mainViewModel.user.observe(this) { item ->
            if (isDetached || !isAdded) return@observe
            try {
                binding.refreshLayout.isEnabled = !getLoginToken(requireActivity())
                    .isNullOrEmpty()
                // On logout both shared counts drop to 0; the footer's empty view is rebuilt
                // because its login button depends on the token.
                if (getLoginToken(requireActivity()).isNullOrEmpty()) {
                    sharedViewModel.totalCount.value = 0
                    sharedViewModel.pageNumber.value = 0
                }
                loadStateAdapter?.apply {
                    emptyData = this@LikeFragment.getEmptyData()
                    notifyItemChanged(0)
                }
                projectAdapter?.refresh()
            } catch (e: Exception) {
            }
        }

        mainViewModel.selectedTab.observe(this) { integer ->
            // 좋아요 탭 진입시 데이터 갱신
            if (integer == 3) projectAdapter?.refresh()

            // 좋아요 탭 연속 클릭시 리스트 최상단으로 스크롤
            if (integer == bottomTab && integer == 3) {
                // When isFirstVisit is false, the list scrolls to the top only if it has items;
                // otherwise it scrolls without that check.
                val first = !isFirstVisit(requireActivity())
                if (first) {
                    if ((projectAdapter?.itemCount ?: 0) > 0) {
                        binding.recyclerView.smoothScrollToPosition(0)
                    }
                } else {
                    binding.recyclerView.smoothScrollToPosition(0)
                }
            }
            bottomTab = integer
        }

        // Global LiveData on the companion; the labels list is rebuilt from it and each loaded
        // item's isLike is recomputed in place.
        MainViewModel.likedProjectIds
            .observe(this) { likedIds: ArrayList<String>? ->
                projectAdapter?.let { adapter ->
                    adapter.labels.clear()

                    if (likedIds != null) {
                        adapter.labels.addAll(likedIds)
                    }

                    val itemCount = adapter.itemCount

                    for (position in 0 until itemCount) {
                        // peek reads an already loaded item without triggering a page load;
                        // unloaded positions return null and are skipped.
                        val element = adapter.peek(position) ?: continue
                        element.isLike = adapter.labels.contains(
                            adapter.peek(position)?.id
                        )
                    }
                    // An empty adapter gets a full notify; otherwise every loaded row is rebound
                    // to show the new like marks.
                    if (adapter.itemCount == 0) adapter.notifyDataSetChanged()
                    else adapter.notifyItemRangeChanged(0, adapter.itemCount)
                }

                listAdapter?.let {
                    if (likedIds != null) it.setLikedIds(likedIds)
                    it.notifyDataSetChanged()
                }
            }

        // The entry pairs a project id with its new count, as sent by
        // mainViewModel.updateLikeCount in toggleLike.
        mainViewModel.likeCountChanged.observe(this) { countEntry ->
            try {
                if (countEntry == null) return@observe
                projectAdapter?.updateLikedCount(countEntry.first, countEntry.second)
            } catch (e: Exception) {
            }
        }

        // The sign-in result carries the element back, and isLiked=false makes the replay a like;
        // a result without an element throws at the !!.
        loginLauncher = registerForActivityResult(SignInActivity.LoginContract()) { loginAction ->
            loginAction?.let {
                toggleLike(this, it.projectContentsElement!!, false)
            }
        }

        loadStateAdapter?.listener = object : BaseListAdapter2.ItemActionListener {
            override fun onProjectClicked(
                element: ProjectContentsElement?,
                isLiked: Boolean
            ) {
            }

            override fun onShareLink(link: String) {
            }

            // This footer callback switches the main screen to tab 1 with home tab 0 selected.
            override fun onCopyLink(link: String) {
                mainViewModel.homeTabIndex.value = 0
                mainViewModel.selectedTab.value = 1
            }

            override fun onSaveState(state: Bundle?) {

            }

            override fun onPositionSelected(position: Int) {

            }

            override fun onCountChanged(state: String?, likeCount: Int) {

            }

            override fun onToggleChanged(state: String?, isToggle: Boolean) {

            }

            override fun onStateChanged(likeCount: Int, state: String?) {

            }

            override fun onProjectLiked(element: ProjectContentsElement?, isLiked: Boolean) {
            }
        }

        // A checked state reserves 130dp of top padding and an unchecked one 44dp; clearedNewData
        // also jumps to the top.
        sharedViewModel.checkedStates.observe(this) { (checkedItem, clearedNewData) ->
            if (checkedItem) {
                binding.recyclerView.setPadding(
                    0,
                    requireContext().dpToPx(130f),
                    0,
                    0
                )
            } else {

                binding.recyclerView.setPadding(
                    0,
                    requireContext().dpToPx(44f),
                    0,
                    0
                )
            }

            if (clearedNewData) {
                binding.recyclerView.scrollToPosition(0)
            }
        }
    }

    override fun setUpUI() {
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))

        // Captured by the first load-state listener to detect the step from Loading to NotLoading
        // on refresh.
        var prevRefreshState: LoadState? = null
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = projectAdapter?.withLoadStateFooter(loadStateAdapter!!)
            // Without item animations, the bulk notifies from the liked-ids observer redraw rows
            // immediately.
            itemAnimator = null
        }

        // 새로고침이 끝나면 리스트 최상단으로 스크롤
        projectAdapter?.addLoadStateListener { states ->
            if (states.refresh is LoadState.NotLoading && prevRefreshState is LoadState.Loading) {
                binding.recyclerView.scrollToPosition(0)
            }
            prevRefreshState = states.refresh
        }

        // Drives the footer from the append state; itemCount is read on each callback, so it
        // reflects the current snapshot.
        projectAdapter?.addLoadStateListener { states ->

            val loadingType = RennovikLoadState.LOAD_STATE_MORE
            val itemCount: Int = if (projectAdapter != null) projectAdapter!!.itemCount else 0

            when (states.append) {
                is LoadState.NotLoading,
                is LoadState.Error,
                -> {
                    binding.refreshLayout.setRefreshing(false)
                    // The !== compares footerState by identity. With items present and the footer
                    // not yet showing LOAD_STATE_MORE, it scrolls to the top once, switches the
                    // footer, and skips the empty check.
                    if (itemCount > 0 && loadStateAdapter?.footerState !== loadingType) {
                        binding.recyclerView.scrollToPosition(0)
                        loadStateAdapter?.setLoadState(loadingType)
                        return@addLoadStateListener
                    }
                    // 목록이 비었을 때 빈 화면 표시
                    if (itemCount == 0) {
                        loadStateAdapter?.setLoadState(RennovikLoadState.LOAD_STATE_EMPTY)
                    }
                }

                is LoadState.Loading -> if (itemCount > 1) {
                    loadStateAdapter?.setLoadState(loadingType)
                } else {
                    loadStateAdapter?.setLoadState(RennovikLoadState.LOAD_STATE_LOADING)
                }
            }
        }

        // Gives the footer its empty view before any load state arrives.
        loadStateAdapter?.run {
            emptyData = this@LikeFragment.getEmptyData()
            notifyItemChanged(0)
        }
    }

    /**
     * The image and title follow the mode; a login button is added only when no token is stored.
     */
    fun getEmptyData(): EmptyData {
        val emptyData: EmptyData.Builder
        if (likeViewModel.keyword == "alarm") {
            emptyData = EmptyData.Builder()
                .setImageId(R.drawable.img_notification)
                .setTitle(R.string.empty_alarm)
        } else {
            emptyData = EmptyData.Builder()
                .setImageId(R.drawable.icon_gray_like_empty)
                .setTitle(R.string.empty_like)
        }

        val token = getLoginToken(requireActivity())
        if (token.isNullOrEmpty()) {
            emptyData.setButton(getString(R.string.login)) {
                val activity = requireActivity()
                val intent =
                    Intent(activity, SignInActivity::class.java)
                // Starts sign-in through the activity's request-code result path with code 10000,
                // not through loginLauncher, so no like is replayed from here.
                activity.startActivityForResult(intent, 10000)
            }
        }
        return emptyData.build()
    }

    companion object {

        /**
         * isLiked is the element's current state, and the request posts the opposite. For example,
         * isLiked=false posts postLike(true, id), adds the id and raises the cached count from 5
         * to 6.
         */
        fun toggleLike(fragment: LikeFragment, element: ProjectContentsElement, isLiked: Boolean) {

            val context = fragment.requireContext()

            val token = getLoginToken(context)
            if (!token.isNullOrEmpty()) {
                element.id?.let { fragment.likeViewModel.postLike(!isLiked, it) }

                // The list is the LiveData's own value; it is changed in place and then set again
                // so that observers are notified.
                val likedIds = MainViewModel.likedProjectIds.value
                if (fragment.likeViewModel.keyword == "alarm") {
                    showToastResource(
                        fragment.requireActivity(),
                        if (!isLiked) R.string.set_noti_project else R.string.delete_like_project
                    )
                } else {
                    showToastResource(
                        fragment.requireActivity(),
                        if (!isLiked) R.string.set_like_project else R.string.delete_like_project
                    )
                }

                if (isLiked) {
                    element.id?.let { likedIds?.remove(it) }
                    element.id?.let {
                        fragment.mainViewModel.updateLikeCount(
                            it,
                            if ((element.likedCountCache != null)) element.likedCountCache!! - 1 else 0
                        )
                    }
                    AnalyticsEvents.trackLikeButtonClicked(
                        fragment.requireContext(),
                        !isLiked,
                        element.screenTitle ?: fragment.title,
                        element.permalink, element.state
                    )
                } else {
                    element.id?.let { likedIds?.add(it) }
                    element.id?.let {
                        fragment.mainViewModel.updateLikeCount(
                            it,
                            if ((element.likedCountCache != null)) element.likedCountCache!! + 1 else 0
                        )
                    }
                    AnalyticsEvents.trackLikeButtonClicked(
                        fragment.requireContext(),
                        !isLiked,
                        element.screenTitle ?: fragment.title,
                        element.permalink, element.state
                    )
                    // A grid-started like reloads the paged list once and then clears the flag.
                    if (fragment.pendingRefresh) {
                        fragment.projectAdapter?.refresh()
                        fragment.pendingRefresh = false
                    }
                }
                // Re-setting the value triggers the liked-ids observer in setUpData, which
                // re-marks both adapters.
                MainViewModel.likedProjectIds.setValue(likedIds)
            } else {
                // Without a token, nothing is posted or counted; the element and its current state
                // go to sign-in.
                fragment.loginLauncher?.launch(LoginAction(element, isLiked), null)
            }

            // This runs only with a token; a like deferred to sign-in is counted when it is
            // repeated after sign-in.
            if (!isLiked && !token.isNullOrEmpty()) {
                // Pre-launch projects record a notification request; other projects record a like.
                // Each then asks MainViewModel for notification permission with its own label.
                if (element.state == "prelaunched") {
                    setNotiRequestedFlag(context)
                    fragment.mainViewModel.requestNotificationPermission("알림신청")
                } else {
                    setLikedFlag(context)
                    fragment.mainViewModel.requestNotificationPermission("좋아요")
                }
            }
        }
    }
}
