/*
 * Shows the user's coupons as a paged, swipe-to-refresh list, with a header for the active coupon
 * count and a footer for the load state. setUpData must build the adapters before setUpUI attaches
 * them, and getDataFromNetwork then starts the paging stream and the separate count request. A
 * paging load-state listener keeps both header and footer on the current refresh state. It also
 * decides between the loading, more and empty footers and scrolls back to the top after a refresh.
 */
package com.rennovik.app.home.myinfo.coupon

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.CouponAdapter
import app.adapter.CouponCountLoadStateAdapter
import app.adapter.LoadStateAdapter
import app.coupon.InjectableActivity
import app.databinding.SwipeRefreshBinding2
import com.rennovik.app.R
import com.rennovik.app.core.RennovikApplication
import com.rennovik.app.core.custom.EmptyData
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.list.adapter.RennovikLoadState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CouponListActivity :
    InjectableActivity<SwipeRefreshBinding2>(R.layout.activity_coupon_list) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private var countAdapter: CouponCountLoadStateAdapter? = null
    /**
     * The CouponAdapter pages the coupons, countAdapter is the header showing the count, and
     * loadStateAdapter is the footer that also shows the empty view.
     */
    var couponAdapter: CouponAdapter? = null
    private lateinit var loadStateAdapter: LoadStateAdapter

    val viewModel by viewModels<CouponViewModel>()

    override fun getToolbarTitle() = getString(R.string.coupon)

    override fun setUpData(savedInstanceState: Bundle?) {
        couponAdapter = CouponAdapter(this@CouponListActivity)
        // The count starts at 0 until the active coupon count response arrives.
        countAdapter = CouponCountLoadStateAdapter(0)
        loadStateAdapter = LoadStateAdapter(
            EmptyData(
                R.drawable.ic_coupon_empty,
                RennovikApplication.appContext?.getString(R.string.coupon_empty),
                null,
                null,
                null,
                this.dpToPx(100F),
                {},
                null
            )
        )
    }

    override fun setUpObserver() {
        viewModel.activeCouponCount.observe(this) { response ->
            when (response.status) {
                NetworkResponse.Status.SUCCESS -> {
                    val data = response.data
                    val result = data?.body
                    val count = result?.result?.couponCount
                    // A missing count at any level of the response shows 0, and DEFAULT_INDEX
                    // serves as that zero; non-success responses leave the previous count in
                    // place.
                    countAdapter?.count = count ?: DEFAULT_INDEX
                    countAdapter?.notifyDataSetChanged()
                }
                else -> {

                }
            }
        }
    }

    override fun setUpUI() {
        (binding as SwipeRefreshBinding2).recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CouponListActivity)
            // countAdapter is forced non-null, so setUpData must have run before this point.
            adapter = couponAdapter?.withLoadStateHeaderAndFooter(countAdapter!!, loadStateAdapter)
        }

        couponAdapter?.addLoadStateListener { loadState ->
            with(RennovikLoadState.LOAD_STATE_MORE) {
                loadStateAdapter.loadState = loadState.refresh
                countAdapter?.loadState = loadState.refresh
                val itemCount = couponAdapter?.itemCount ?: 0
                val appendState = loadState.append
                // This branch runs only when both append and refresh have settled as NotLoading or
                // Error, which stops the swipe spinner.
                if (appendState is LoadState.NotLoading || appendState is LoadState.Error) {
                    val refreshState = loadState.refresh
                    if (refreshState is LoadState.NotLoading || refreshState is LoadState.Error) {
                        (binding as SwipeRefreshBinding2).refreshLayout.setRefreshing(false)

                        if (itemCount > 0) {
                            // The list scrolls to the top only when the footer was not already in
                            // LOAD_STATE_MORE, so repeated settled callbacks do not keep jumping.
                            // If a refresh with more than two items set MORE while it was loading,
                            // no scroll follows once it settles.
                            if (loadStateAdapter.status != this) {
                                (binding as SwipeRefreshBinding2).recyclerView.scrollToPosition(DEFAULT_INDEX)
                                loadStateAdapter.status = this
                                return@addLoadStateListener
                            }
                        }
                        // With zero items after a settled load, the footer switches to the empty
                        // view set up in setUpData.
                        if (itemCount == 0) {
                            loadStateAdapter.status = RennovikLoadState.LOAD_STATE_EMPTY
                        }
                        return@addLoadStateListener
                    }
                }
                if (appendState is LoadState.Loading || loadState.refresh is LoadState.Loading) {
                    // With more than two items already shown, the "more" footer is used. For
                    // example, while reloading a list of 10 the footer shows "more", but a list of
                    // 2 shows the full loading state.
                    if (itemCount > 2) {
                        loadStateAdapter.status = this
                    } else {
                        loadStateAdapter.status = RennovikLoadState.LOAD_STATE_LOADING
                    }
                }
            }
        }

        (binding as SwipeRefreshBinding2).refreshLayout.setOnRefreshListener {
            // refresh reloads only the paged coupons, not the active coupon count.
            couponAdapter?.refresh()
        }
    }

    override fun getDataFromNetwork() {
        lifecycleScope.launch {
            // collectLatest drops the previous submission when new paging data arrives, and the
            // collection ends with the activity's lifecycle scope.
            viewModel.coupons.collectLatest { pagingData ->
                couponAdapter?.submitData(pagingData)
            }
        }
        viewModel.loadActiveCouponCount()
    }
}
