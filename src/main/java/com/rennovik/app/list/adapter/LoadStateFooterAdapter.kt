/*
 * Supplies one footer row that is always present and whose look follows footerState, which is
 * changed through setLoadState. Binding hides the footer content for LOAD_STATE_MORE, shows a
 * progress bar for LOAD_STATE_LOADING, and otherwise shows the empty-data container filled from
 * emptyData. The retryHandler adapter is embedded below the container as a horizontal list.
 * emptyData should be assigned before setLoadState so that the rebind it triggers sees the data;
 * listener and title are read only when the holder is created.
 */
package com.rennovik.app.list.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.CommunityListBinding
import app.intent.ClickDispatcher
import app.decor.GridSpacingItemDecoration
import com.rennovik.app.R
import com.rennovik.app.core.custom.EmptyData
import com.rennovik.app.core.extensions.dpToPx

/**
 * The footer is driven by its own RennovikLoadState. The paging LoadState passed to bind is
 * ignored.
 */
class LoadStateFooterAdapter(
    val context: Context, val retryHandler: ProjectGridAdapter) : LoadStateAdapter<ViewHolder>() {

    /**
     * Starts as LOADING, so the first bind shows only the progress bar.
     */
    var footerState = RennovikLoadState.LOAD_STATE_LOADING
    var emptyData: EmptyData? = null
    var listener: BaseListAdapter2.ItemActionListener? = null
    var title: String = ""

    /**
     * The cast holds because onCreateViewHolder always returns a LoadStateViewHolder; states are
     * compared by stateCode.
     */
    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
        with(holder as LoadStateViewHolder) {
            with(this.binding) {
                val item = emptyData

                // 로딩 애니메이션
                if(this@LoadStateFooterAdapter.footerState.stateCode == RennovikLoadState.LOAD_STATE_MORE.stateCode) {
                    mLayout.visibility = View.GONE
                } else {
                    mLayout.visibility = View.VISIBLE
                    if(RennovikLoadState.LOAD_STATE_LOADING.stateCode == this@LoadStateFooterAdapter.footerState.stateCode) {
                        mProgressBar.visibility = View.VISIBLE
                        mContainer.visibility = View.GONE
                    } else {
                        mProgressBar.visibility = View.GONE
                        mContainer.visibility = View.VISIBLE
                    }
                }
                setAdapter(holder)
                mDateView.text = item?.title
                mCountView.text = item?.description
                mCountView.visibility = if(item?.description?.isNotEmpty() == true) View.VISIBLE else View.GONE
                // The image is set only when imageResId is non-null; otherwise the view keeps the
                // image from the previous bind.
                item?.imageResId?.let { mImageView.setImageResource(it) }
                mTitleView.text = item?.buttonText
                mTitleView.visibility = if(item?.buttonText?.isNotEmpty() == true)
                    View.VISIBLE else View.GONE

                // 제목과 설명이 모두 있으면 설명 위에 여백 추가
                if(!item?.title.isNullOrEmpty() && !item?.description.isNullOrEmpty()) {
                        (mCountView.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                            mDateView.context.dpToPx(4f)
                }
                // A null item also counts as not white, so the padding is removed; with a white
                // textColor the padding is left as it is.
                if(item?.textColor != Color.WHITE) {
                    mContainer.setPadding(0, 0, 0, 0)
                }
                // Replaced on every bind; the dispatcher receives emptyData, which may be null.
                mTitleView.setOnClickListener(ClickDispatcher(item))

                // 추천 항목 붙임
                mRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                mRecyclerView.adapter = retryHandler
                // Removing the first decoration before adding keeps a single spacing decoration
                // across rebinds: the first bind adds one, and later binds remove it and add a new
                // one.
                if (mRecyclerView.itemDecorationCount > 0) {
                    mRecyclerView.removeItemDecorationAt(0)
                }
                mRecyclerView.addItemDecoration(GridSpacingItemDecoration(
                    1, context.dpToPx(8f),
                    false, 0
                ))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder {

        return LoadStateViewHolder(
            CommunityListBinding.inflate(LayoutInflater.from(context),
            parent, false), context, title, listener, retryHandler)
    }
/**
 * Keeps the listener and retryHandler it was created with; title is a constructor parameter but is
 * not stored.
 */
class LoadStateViewHolder(val binding: CommunityListBinding, val context: Context,
                          title: String,
                          @JvmField val listener: BaseListAdapter2.ItemActionListener?,
                          val retryHandler: ProjectGridAdapter
) : ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }
    /**
     * Position 0 is this adapter's only row, so notifying it makes the RecyclerView rebind the
     * footer with the new state.
     */
    fun setLoadState(state: RennovikLoadState) {
        this.footerState = state
        notifyItemChanged(0)
    }

    /**
     * Returning true for every LoadState keeps the footer row present, which setLoadState relies
     * on.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        return true
    }
}
