/*
 * Shows one user's followers or followings as a paged list, optionally followed by a
 * recommendation section and topped by a notification banner. readArguments registers the result
 * launchers, reads the arguments, builds both adapters and wires the LiveData observers; initViews
 * assembles the RecyclerView and its load-state handling; bindViews starts loading. A toggle from
 * either list goes through handleFollowToggle to sign-in, a confirmation dialog or the list view
 * model. Confirmed changes are republished on the activity-scoped FollowViewModel, whose
 * followResult observer then updates both adapters, so any other observer of that model sees the
 * same change.
 */
package com.rennovik.app.follow

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.LoadStateAdapter
import app.transport.MultiCallback
import app.induce.ConfirmDialogBuilder
import app.dispatch2.DispatchingListener
import app.follow.FollowRemoveListener
import app.follow.FollowViewModel
import app.follow.HiltFollowListFragmentBase
import app.databinding.RefreshRecyclerBinding
import com.rennovik.app.R
import com.rennovik.app.core.LoginAction
import com.rennovik.app.core.custom.EmptyData
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.extensions.getFollowedPermalinks
import com.rennovik.app.core.extensions.getLoginToken
import com.rennovik.app.core.extensions.getUserPermalink
import com.rennovik.app.core.extensions.saveFollowedPermalinks
import com.rennovik.app.core.extensions.showToastResource
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.FollowResponse
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.core.network.models.UserItem
import com.rennovik.app.list.adapter.BaseListAdapter2
import com.rennovik.app.list.adapter.FollowPagingAdapter
import com.rennovik.app.list.adapter.RecommendFollowWrapperAdapter
import com.rennovik.app.list.adapter.RennovikLoadState
import com.rennovik.app.sign.SignInActivity
import com.rennovik.app.utils.AnalyticsEvents
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import notification.NotificationSettingContract

/**
 * Inflates fragment_follow through RefreshRecyclerBinding; the base class drives readArguments,
 * initViews and bindViews.
 */
class FollowListFragment : HiltFollowListFragmentBase<RefreshRecyclerBinding>(R.layout.fragment_follow) {

    /**
     * Scoped to this fragment; followType and userPermalink must be set on it in readArguments
     * before any load or settings request.
     */
    val viewModel: FollowListViewModel by viewModels()
    /**
     * Shared with the host activity; carries follow results and the follower and following counts.
     */
    private val activityViewModel: FollowViewModel by activityViewModels()

    /**
     * Created in readArguments, so it stays null until that runs.
     */
    var followAdapter: FollowPagingAdapter? = null
    private var recommendAdapter: RecommendFollowWrapperAdapter? = null

    /**
     * Assigned only in initViews when the RecyclerView has no adapter yet; the load-state listener
     * reads it.
     */
    private lateinit var loadStateAdapter: LoadStateAdapter
    private var userPermalink: String? = null
    private var userUuid: String? = null
    private var signInLauncher: ActivityResultLauncher<LoginAction>? = null
    private var notificationSettingLauncher: ActivityResultLauncher<String>? = null
    /**
     * Holds "follower" or "following", and every branch in this class compares against those two
     * strings.
     */
    private var followType = ""
    /**
     * Starts true, which keeps the banner hidden until the settings report notifications are off.
     */
    private var notificationEnabled: Boolean = true
    /**
     * Stays false until bindViews runs, so load-state callbacks before then never stop the refresh
     * spinner or pick an empty or loaded status.
     */
    private var listRequested = false

    override fun readArguments(savedInstanceState: Bundle?) {
        signInLauncher = registerForActivityResult(
            SignInActivity.LoginContract(),
            object : ActivityResultCallback<LoginAction?> {
                // Resumes the follow or unfollow the user began before signing in, using the
                // permalink, isLike flag and source carried in the LoginAction; a null action or
                // permalink drops it.
                override fun onActivityResult(action: LoginAction?) {
                    val permalink = action?.userItem?.permalink
                    val from = action?.fromString
                    if (action != null && permalink != null) {
                        handleFollowToggle(permalink, action.isLike, from)
                    }
                }
            },
        )
        // Result of the notification-settings screen opened from the banner link; a null result
        // leaves the stored flag and banner unchanged.
        notificationSettingLauncher = registerForActivityResult(
            NotificationSettingContract(),
        ) { enabled: Boolean? ->
            if (enabled != null) {
                notificationEnabled = enabled
                updateNotificationBanner(notificationEnabled)
            }
        }

        // A missing type argument falls back to the follower list.
        followType = arguments?.getString("ExtraParameterType") ?: "follower"
        userPermalink = arguments?.getString("ExtraParameterPermalink")
        // Each adapter gets an analytics title from getListTitle; the recommendation adapter
        // passes its own simple class name so getListTitle returns the recommendation title.
        followAdapter = FollowPagingAdapter(requireActivity(), getListTitle(null))
        recommendAdapter =
            RecommendFollowWrapperAdapter(
                requireActivity(),
                getListTitle(RecommendFollowWrapperAdapter::class.java.simpleName),
            )
        userUuid = arguments?.getString("ExtraParameterUUID")
        // Copied into the view model here because its paging and settings requests read these
        // fields.
        viewModel.followType = followType
        viewModel.userPermalink = userPermalink
        viewModel.followResponse.observe(
            this,
            object : Observer<NetworkResponse<FollowResponse>?> {
                // Replaces the recommendation entries with the response contents and redraws
                // position 0 of the recommendation adapter; a null contents list leaves the old
                // entries in place.
                override fun onChanged(value: NetworkResponse<FollowResponse>?) {
                    val response = value?.data
                    val innerContents = response?.body?.result?.contents
                    if (innerContents != null) {
                        recommendAdapter?.recommendList = innerContents
                        recommendAdapter?.apply {
                            notifyItemChanged(0)
                        }
                    }
                }
            },
        )
        viewModel.followChanged.observe(
            this,
            object : Observer<Triple<String, Boolean, String?>?> {
                // The triple holds the permalink, whether it is now followed, and the source key;
                // the source picks the analytics title through getListTitle.
                override fun onChanged(triple: Triple<String, Boolean, String?>?) {
                    if (triple != null) {
                        // Publishing here triggers the followResult observer below, which updates
                        // both adapters in this fragment.
                        activityViewModel.followResult.value = Pair(triple.first, triple.second)
                        if (triple.second) {
                            requireActivity().showToastResource(toastId = R.string.toast_msg_follow_successed)
                        } else {
                            requireActivity().showToastResource(toastId = R.string.toast_msg_unfollow)
                        }
                        AnalyticsEvents.trackerInstance.logFollow(
                            requireContext(),
                            triple.first,
                            getListTitle(triple.third),
                            triple.second,
                            userPermalink,
                            userUuid,
                        )
                    }
                }
            },
        )
        // Only the toggle callback acts; the rest are required by the interface.
        recommendAdapter?.listener = object : BaseListAdapter2.ItemActionListener {
            override fun onStateChanged(pagePosition: Int, position: String) {
            }

            override fun onPositionSelected(position: Int) {
            }

            override fun onProjectLiked(element: ProjectContentsElement?, liked: Boolean) {
            }

            override fun onProjectClicked(element: ProjectContentsElement?, liked: Boolean) {
            }

            // checked is the toggle's current state, so !checked is the requested one: tapping a
            // followed user (checked true) requests follow false and leads to the unfollow
            // confirmation.
            override fun onToggleChanged(id: String?, checked: Boolean) {
                if (id != null) {
                    handleFollowToggle(
                        id,
                        !checked,
                        RecommendFollowWrapperAdapter::class.java.simpleName,
                    )
                }
            }

            override fun onCopyLink(link: String?) {
            }

            override fun onShareLink(link: String?) {
            }

            override fun onSaveState(state: Bundle?) {
            }

            override fun onCountChanged(key: String?, count: Int) {
            }
        }

        viewModel.message.observe(
            this,
            object : Observer<String?> {
                override fun onChanged(value: String?) {
                }
            },
        )
        viewModel.currentPage.observe(
            this,
            object : Observer<Int?> {
                // The value is forwarded as the follower count or the following count, chosen by
                // the view model's followType.
                override fun onChanged(value: Int?) {
                    if (viewModel.followType == "follower") {
                        activityViewModel.followerCount.value = value
                    } else {
                        activityViewModel.followingCount.value = value
                    }
                }
            },
        )
        activityViewModel.followResult.observe(
            this,
            object : Observer<Pair<String, Boolean>?> {
                // Updates the row in the paged list, then the first recommendation entry whose
                // userPermalink matches; the loop breaks after that match.
                override fun onChanged(value: Pair<String, Boolean>?) {
                    followAdapter?.updateFollow(value!!.first, value.second)
                    recommendAdapter?.also { adapter ->
                        for (i in 0 until adapter.recommendList.size) {
                            if (adapter.recommendList[i].userPermalink?.let { userPermalink ->
                                    value!!.first == userPermalink
                                } == true
                            ) {
                                    adapter.recommendList[i].isFollow = value!!.second
                                    // The current time in milliseconds, truncated to Int, is
                                    // written to loadedCount before the full redraw.
                                    adapter.loadedCount = System.currentTimeMillis().toInt()
                                    adapter.notifyDataSetChanged()
                                    break
                                }
                        }
                    }
                }
            },
        )

        viewModel.followPushEnabled.observe(
            this,
            object : Observer<Boolean> {
                // Delivered after getNotificationSettings, so on the following list the list only
                // starts loading once the settings have arrived.
                override fun onChanged(value: Boolean) {
                    notificationEnabled = value
                    loadList()
                }
            },
        )
    }

    /**
     * Chooses the empty-state content: the follower list uses one title for the signed-in user's
     * own profile and another for other profiles, and the following list adds a description.
     */
    override fun initViews() {
        val isFollowerList = followType == "follower"
        val emptyListBuilder = EmptyData.Builder()
        emptyListBuilder.imageResId = R.drawable.circle_avatar
        if (isFollowerList) {
            emptyListBuilder.setTitle(
                if (userPermalink == getUserPermalink(requireActivity())) {
                    R.string.empty_follower
                } else {
                    R.string.empty_follower_other
                },
            )
            emptyListBuilder.textColor = -2
        } else {
            emptyListBuilder.imageResId = R.drawable.circle_avatar
            emptyListBuilder.setTitle(R.string.empty_following)
            emptyListBuilder.setDescription(R.string.empty_following_description)
            emptyListBuilder.textColor = -2
        }

        // Views are touched only while the fragment is attached.
        if (isAdded && !isDetached) {
            binding.apply {
                refreshLayout.isEnabled = true
                refreshLayout.setOnChildScrollUpCallback(MultiCallback(this@FollowListFragment))

                // Setup runs only when the RecyclerView has no adapter yet, so the adapters and
                // listeners are not attached twice.
                if (recyclerView.adapter == null) {
                    loadStateAdapter = LoadStateAdapter(emptyListBuilder.build())
                    recyclerView.layoutManager = LinearLayoutManager(activity)
                    // withLoadStateFooter returns a concat adapter, so the recommendation adapter
                    // lands after the footer, and only on the signed-in user's own following list.
                    var concatAdapter =
                        (followAdapter?.withLoadStateFooter(loadStateAdapter))
                    if (userPermalink == getUserPermalink(requireActivity()) &&
                        followType == "following" && recommendAdapter != null
                    ) {
                        concatAdapter?.addAdapter(recommendAdapter!!)
                    }
                    recyclerView.adapter = concatAdapter
                    recyclerView.itemAnimator = null

                    // Once listRequested is set and neither refresh nor append is loading, the
                    // spinner stops and itemCount is compared with getHeaderCount. On the own
                    // following list that count is 2, so an itemCount of 2 sets the empty status
                    // and hides the banner, while 5 scrolls to the top, sets the more status once
                    // and shows the banner according to notificationEnabled.
                    followAdapter?.addLoadStateListener { combinedLoadStates: CombinedLoadStates ->
                        val loadState = combinedLoadStates.refresh
                        val loadMore = combinedLoadStates.append
                        val adapterSize = recyclerView.adapter?.itemCount ?: 0

                        loadStateAdapter.setLoadState(combinedLoadStates.refresh)
                        if (listRequested &&
                            (
                                (loadMore is LoadState.NotLoading || loadMore is LoadState.Error) &&
                                    (loadState is LoadState.NotLoading || loadState is LoadState.Error)
                                )
                        ) {
                            refreshLayout.isRefreshing = false
                            if (adapterSize > getHeaderCount() && loadStateAdapter.status != RennovikLoadState.LOAD_STATE_MORE) {
                                recyclerView!!.scrollToPosition(0)
                                loadStateAdapter.status = RennovikLoadState.LOAD_STATE_MORE
                                updateNotificationBanner(notificationEnabled)
                            }
                            if (adapterSize == getHeaderCount()) {
                                updateNotificationBanner(true)
                                loadStateAdapter.status = RennovikLoadState.LOAD_STATE_EMPTY
                            }
                        } else if (loadMore is LoadState.Loading || combinedLoadStates.refresh is LoadState.Loading) {
                            if (!refreshLayout.isRefreshing) {
                                if (adapterSize > getHeaderCount()) {
                                    loadStateAdapter.status =
                                        RennovikLoadState.LOAD_STATE_MORE
                                } else {
                                    loadStateAdapter.status = RennovikLoadState.LOAD_STATE_LOADING
                                }
                            }
                        }
                    }
                    refreshLayout.setOnRefreshListener(DispatchingListener(this@FollowListFragment))
                }
            }
        }

        // Same toggle inversion as the recommendation listener, but tagged with the paged
        // adapter's class name as the source.
        followAdapter?.listener = object : BaseListAdapter2.ItemActionListener {
            override fun onStateChanged(pagePosition: Int, position: String) {
            }

            override fun onPositionSelected(position: Int) {
            }

            override fun onProjectLiked(
                element: ProjectContentsElement?,
                liked: Boolean,
            ) {
            }

            override fun onProjectClicked(
                element: ProjectContentsElement?,
                liked: Boolean,
            ) {
            }

            override fun onToggleChanged(id: String?, checked: Boolean) {
                if (id != null) {
                    handleFollowToggle(
                        id,
                        !checked,
                        FollowPagingAdapter::class.java.simpleName,
                    )
                }
            }

            override fun onCopyLink(link: String?) {
            }

            override fun onShareLink(link: String?) {
            }

            override fun onSaveState(state: Bundle?) {
            }

            override fun onCountChanged(key: String?, count: Int) {
            }
        }
    }


    /**
     * listRequested is set before anything loads. The following list first fetches notification
     * settings, whose observer then calls loadList, while the follower list loads at once.
     */
    override fun bindViews() {
        listRequested = true
        if (followType == "following") {
            viewModel.getNotificationSettings()
        } else {
            loadList()
        }
    }

    /**
     * Each call launches a new collector in lifecycleScope; collectLatest drops a page submission
     * still in progress when newer paging data arrives.
     */
    private fun loadList() {
        lifecycleScope.launch {
            viewModel.pagingFlow.collectLatest { pagingData ->
                followAdapter?.submitData(pagingData)
            }
        }
        // Pledged creators are requested only for the signed-in user's own following list.
        if (userPermalink == getUserPermalink(requireActivity()) && followType == "following") {
            userPermalink?.also { viewModel.getPledgedCreators(it) }
        }
    }

    // Item count of the list when it holds no followed users
    private fun getHeaderCount(): Int {
        // Same condition under which initViews attaches the recommendation adapter.
        if (followType == "following" && userPermalink == getUserPermalink(requireActivity())) {
            return 2
        }
        return 1
    }

    /**
     * With no login token, the sign-in screen opens carrying a UserItem with this permalink so the
     * toggle can resume afterwards. An unfollow shows a confirmation dialog whose
     * FollowRemoveListener carries the request, and a follow goes straight to the view model.
     */
    private fun handleFollowToggle(id: String, follow: Boolean, from: String?) {
        if (getLoginToken(requireActivity()).isNullOrEmpty()) {
            val dataElement = UserItem()
            dataElement.permalink = id
            signInLauncher?.launch(LoginAction(dataElement, follow, from))
        } else if (!follow) {
            ConfirmDialogBuilder(
                requireActivity(), null,
                getString(R.string.alert_msg_unfollow),
                getString(R.string.confirm),
                getString(R.string.cancel),
                FollowRemoveListener(this, id, follow, from), null, null, null, null, null, null,
            )
        } else {
            viewModel.setFollow(
                id,
                follow,
                from,
            )
            // remember the followed permalink locally
            val idList = getFollowedPermalinks(requireActivity())
            // The id is appended to the stored list as is, then the whole list is saved back.
            idList.add(id)
            saveFollowedPermalinks(requireActivity(), idList)
        }
    }

    /**
     * The recommendation source key takes priority; otherwise the title depends on followType and
     * on whether a user UUID argument was given.
     */
    private fun getListTitle(actionSource: String?): String {
        return when (actionSource) {
            RecommendFollowWrapperAdapter::class.java.simpleName ->
                "팔로우/팔로잉/후원한 창작자"

            else -> {
                if (followType == "following") {
                    if (userUuid.isNullOrEmpty()) {
                        "팔로우/팔로잉"
                    } else {
                        "프로필/팔로잉"
                    }
                } else {
                    if (userUuid.isNullOrEmpty()) {
                        "팔로우/팔로워"
                    } else {
                        "프로필/팔로워"
                    }
                }
            }
        }
    }

    /**
     * Reapplies the banner on every resume with the last known notification flag.
     */
    override fun onResume() {
        super.onResume()
        updateNotificationBanner(notificationEnabled)
    }

    /**
     * The banner is hidden, with a 16dp top inset on the list, when notifications are on or the
     * paged list is empty; otherwise it is shown with a tappable phrase.
     */
    private fun updateNotificationBanner(value: Boolean) {
        binding.apply {
            if (value || followAdapter?.itemCount == 0) {
                rootLayout.visibility = View.GONE
                recyclerView.setPadding(0, requireActivity().dpToPx(16f), 0, 0)
            } else {
                recyclerView.setPadding(0, requireActivity().dpToPx(0f), 0, 0)
                rootLayout.visibility = View.VISIBLE

                val targetText = requireActivity().getString(R.string.spannable_follow_target)
                val baseText = requireActivity().getString(R.string.turn_off_notification_follow)
                // The target phrase must occur in the base text, since indexOf returns -1
                // otherwise and the span bounds are taken from this start.
                val start = baseText.indexOf(targetText)

                val spannableString = SpannableString(baseText)

                spannableString.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Opens the notification-settings screen; its result comes back
                            // through notificationSettingLauncher registered in readArguments.
                            notificationSettingLauncher?.launch(null)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = ContextCompat.getColor(requireActivity(), R.color.blue_80)
                            ds.isUnderlineText = false
                        }
                    },
                    start,
                    start + targetText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )

                spannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.blue_80)),
                    start,
                    start + targetText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
                emptyText.movementMethod = LinkMovementMethod.getInstance()
                emptyText.text = spannableString
            }
        }
    }
}
