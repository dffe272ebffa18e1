/*
 * Shows a paged list of recommended users whose follow state can be toggled from each row.
 * restoreState reads the toolbar title, registers the login launcher and builds the paging
 * adapter, so it must run before initListeners. initListeners wires the row toggle, the
 * follow-result observer, the footer and the load-state listener, and loadData feeds the view
 * model's paging flow into the adapter. A toggle goes through handleFollowClick: logged-out users
 * go to sign-in and resume the same action afterwards, an unfollow goes to a confirm builder, and
 * a follow goes straight to the view model, whose successful result updates the row and shows a
 * toast.
 */
package com.rennovik.app.follow

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import app.follow.FollowDialogClickListener
import app.follow.HiltFollowRecommendActivityBase
import com.rennovik.app.R
import com.rennovik.app.core.LoginAction
import com.rennovik.app.core.custom.EmptyData
import com.rennovik.app.core.extensions.getUserToken
import com.rennovik.app.core.extensions.showToastResource
import com.rennovik.app.core.network.models.UserItem
import com.rennovik.app.list.adapter.BaseListAdapter2
import com.rennovik.app.list.adapter.FollowPagingAdapter
import com.rennovik.app.list.adapter.RennovikLoadState
import com.rennovik.app.sign.SignInActivity
import com.rennovik.app.utils.AnalyticsEvents
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RefreshListBinding2
import app.induce.ConfirmDialogBuilder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.adapter.LoadStateAdapter

@AndroidEntryPoint
class FollowRecommendListActivity: HiltFollowRecommendActivityBase<RefreshListBinding2>(R.layout.activity_follow_recommend_list) {
    private val viewModel: FollowRecommendListViewModel by viewModels()
    private var adapter: FollowPagingAdapter? = null
    private var footerAdapter: LoadStateAdapter? = null
    private var loginLauncher: ActivityResultLauncher<LoginAction>? = null       //로그인 런쳐

    var title: String? = null


    companion object {
        /**
         * isFollow is the target state, not the current one, because the row listener passes the
         * negation of the row's current state. A null or empty token counts as logged out.
         */
        fun handleFollowClick(activity: FollowRecommendListActivity, userPermalink: String, isFollow: Boolean) {
            val token = activity.getUserToken()
            //비로그인인 경우 로그인
            if(token.isNullOrEmpty()) {
                // The launcher stays null until restoreState registers it, and until then a
                // logged-out toggle does nothing.
                activity.loginLauncher?.launch(
                    LoginAction(
                        null, isFollow, null, null, null,
                        UserItem().apply { permalink = userPermalink },
                        null, null
                    )
                )
            } else {
                //로그인인 경우 팔로우, 언팔로우는 확인 후 처리
                if(!isFollow) {
                    // Only unfollowing goes through this confirm builder, with
                    // FollowDialogClickListener getting the permalink and the target state;
                    // following skips it and calls the view model directly.
                    ConfirmDialogBuilder(
                        activity,
                        null,
                        activity.getString(R.string.alert_msg_unfollow),
                        activity.getString(R.string.confirm),
                        activity.getString(R.string.cancel),
                        FollowDialogClickListener(activity, userPermalink, isFollow),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                } else {
                    activity.viewModel.setFollow(userPermalink, isFollow)
                }
            }
        }
    }

    override
    fun loadData() {
        lifecycleScope.launch {
            // collectLatest cancels a submit that is still running when a newer PagingData
            // arrives.
            viewModel.pagingFlow.collectLatest { pagingData: PagingData<UserItem> ->
                adapter?.submitData(pagingData)
            }
        }
    }

    override
    fun getToolbarTitle(): String {
        return title ?: ""
    }

    override
    fun restoreState(savedInstanceState: Bundle?) {
        this.title = intent.getStringExtra("ExtraParameterTitle")
        // Registered here so it exists before any toggle. After sign-in, the callback calls
        // handleFollowClick again with the returned permalink and isLike value, and it does
        // nothing when no permalink comes back.
        this.loginLauncher = registerForActivityResult(SignInActivity.LoginContract()) { authAction: LoginAction? ->
            val userPermalink = authAction?.userItem?.permalink ?: return@registerForActivityResult
            authAction?.let {
                handleFollowClick(this, userPermalink, it.isLike)
            }
        }

        this.adapter = FollowPagingAdapter(this, "후원한 창작자 더보기")
    }

    override
    fun initListeners() {
        // Setup runs only while the RecyclerView has no adapter, so a second call does not attach
        // a second observer or load-state listener.
        if(binding.recyclerView.adapter == null) {
            adapter?.listener = object: BaseListAdapter2.ItemActionListener {
                override fun onToggleChanged(followPermalink: String?, isFollow: Boolean) {
                    if (followPermalink == null) return
                    // Example: a row that is already followed reports isFollow true, so false is
                    // passed and the unfollow confirmation path is taken.
                    handleFollowClick(this@FollowRecommendListActivity, followPermalink, !isFollow)
                }
            }

            viewModel.followState.observe(this) {
                if (it != null) {
                    // The row changes only after the request has succeeded, because the view model
                    // posts a value only on a successful response.
                    adapter?.updateFollow(it.first, it.second)
                    it.second?.let {  isFollow ->
                        if (isFollow == true) showToastResource(this, R.string.toast_msg_follow_successed)
                        else showToastResource(this, R.string.toast_msg_unfollow)
                    }
                    //이벤트 로깅
                    AnalyticsEvents.trackFollowButtonClicked(this, it.first, "후원한 창작자 더보기", it.second)
                }
            }

            footerAdapter = LoadStateAdapter(
                EmptyData(null, null, null, null, null, -1, {}, null)
            )

            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            // footerAdapter was assigned just above, so the !! cannot fail here.
            binding.recyclerView.adapter = adapter?.withLoadStateFooter(footerAdapter!!)
            binding.recyclerView.itemAnimator = null

            adapter?.let {
                it.addLoadStateListener { states: CombinedLoadStates ->
                    val LOAD_STATE_MORE = RennovikLoadState.LOAD_STATE_MORE
                    // The footer shows the refresh state, while its status below follows the
                    // append state.
                    this.footerAdapter?.setLoadState(states.refresh)

                    //append 상태와 아이템 수에 따라 footer 상태 갱신
                    val childCount = binding.recyclerView.adapter?.itemCount ?: 0
                    // childCount is the total of the concatenated list and footer adapters, and a
                    // count of exactly 1 is treated as an empty list. Example: when an append
                    // finishes with 21 items and the status is not yet MORE, the list scrolls to
                    // the top once and the status is set to MORE, so later append completions do
                    // not scroll again.
                    when (states.append) {
                        is LoadState.NotLoading, is LoadState.Error -> {
                            // Stops the pull-to-refresh spinner whether the append finished or
                            // failed.
                            binding.refreshLayout.isRefreshing = false
                            if(childCount > 1 && this@FollowRecommendListActivity.footerAdapter?.status != LOAD_STATE_MORE) {
                                binding.recyclerView.scrollToPosition(0)
                                this.footerAdapter?.status = LOAD_STATE_MORE
                            } else if(childCount == 1) {
                                this.footerAdapter?.status = RennovikLoadState.LOAD_STATE_EMPTY
                            }
                        }
                        is LoadState.Loading -> {
                            if(childCount > 1) {
                                this.footerAdapter?.status = LOAD_STATE_MORE
                            } else {
                                // With no rows yet, a pending append shows the loading footer
                                // instead of the load-more one.
                                this.footerAdapter?.status = RennovikLoadState.LOAD_STATE_LOADING
                            }
                        }
                        else -> {}
                    }
                }
            }
            // Pull-to-refresh reloads through the paging source, and the NotLoading or Error
            // branch above stops the spinner.
            binding.refreshLayout.setOnRefreshListener { adapter?.refresh() }
        }
    }


}
