/*
 * A Paging footer adapter that picks its layout from the externally set status field rather than
 * from the LoadState that Paging passes in. The status code serves as the view type and chooses
 * which layout is inflated. Binding then fills that layout: a progress bar for the "more" state,
 * and EmptyData fields for the empty state. setLoadState decides whether the single item exists at
 * all. The status setter and setEmptyData rebind position 0, so callers should set status before
 * the item is created or bound.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProgressBinding5
import app.databinding.ProgressBinding2
import app.databinding.EmptyDataBinding
import app.intent.ClickDispatcher
import androidx.paging.LoadStateAdapter as BaseLoadStateAdapter
import androidx.paging.LoadState
import com.rennovik.app.R
import com.rennovik.app.core.custom.EmptyData
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.list.adapter.RennovikLoadState

class LoadStateAdapter(
    private var emptyData: EmptyData?,
) : BaseLoadStateAdapter<LoadStateAdapter.LoadStateViewHolder>() {
    /**
     * Changing status rebinds the only item at position 0; any exception from the notify call is
     * swallowed, so the new value stays stored even when the refresh fails.
     */
    var status = RennovikLoadState.LOAD_STATE_LOADING
        set(state) {
            try {
                field = state
                notifyItemChanged(0)
            } catch (_: Exception) {
            }
        }

    /**
     * Returned by displayLoadStateAsItem; when false the base adapter reports no item.
     */
    var showFooter = true

    /**
     * The view type equals status.stateCode, so a status change makes RecyclerView create a fresh
     * holder with the matching layout; unknown codes fall back to the load-state layout, like
     * MORE.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        return when (status.stateCode) {
            RennovikLoadState.LOAD_STATE_LOADING.stateCode -> {
                LoadStateViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(
                            parent.context,
                        ),
                        R.layout.adapter_full_progress,
                        parent,
                        false,
                    ) as ProgressBinding5,
                )
            }

            RennovikLoadState.LOAD_STATE_MORE.stateCode -> {
                LoadStateViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(
                            parent.context,
                        ),
                        R.layout.adapter_load_state,
                        parent,
                        false,
                    ) as ProgressBinding2,
                )
            }

            RennovikLoadState.LOAD_STATE_EMPTY.stateCode -> {
                LoadStateViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(
                            parent.context,
                        ),
                        R.layout.adapter_empty,
                        parent,
                        false,
                    ) as EmptyDataBinding,
                )
            }

            else -> {
                LoadStateViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(
                            parent.context,
                        ),
                        R.layout.adapter_load_state,
                        parent,
                        false,
                    ) as ProgressBinding2,
                )
            }
        }
    }

    /**
     * Binding is driven by status, with loadState consulted only for MORE; the LOADING status
     * needs no binding because its layout is static.
     */
    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        when (status) {
            RennovikLoadState.LOAD_STATE_MORE -> {
                // The progress bar shows only while Paging is loading; Error and NotLoading both
                // hide it.
                val showProgress = loadState is LoadState.Loading
                (holder.binding as? ProgressBinding2)?.progressBar?.visibility =
                    if (showProgress) View.VISIBLE else View.GONE
            }

            RennovikLoadState.LOAD_STATE_EMPTY -> {
                // Read once into a local so every field below comes from the same EmptyData
                // instance.
                val data = emptyData
                (holder.binding as? EmptyDataBinding)?.let { binding ->
                    binding.data = data
                    binding.titleView.text = data?.title
                    // Each text view is hidden when its text is null or empty, so a missing title
                    // or description takes no space.
                    binding.titleView.visibility =
                        if (!data?.title.isNullOrEmpty()) View.VISIBLE else View.GONE
                    binding.messageView.text = data?.description
                    binding.messageView.visibility =
                        if (!data?.description.isNullOrEmpty()) View.VISIBLE else View.GONE
                    // The icon is set only when an id is present; otherwise the image view keeps
                    // whatever it already showed.
                    data?.imageResId?.let { resId ->
                        binding.iconView.setImageResource(resId)
                    }
                    binding.actionView.text = data?.buttonText
                    binding.actionView.visibility =
                        if (!data?.buttonText.isNullOrEmpty()) View.VISIBLE else View.GONE
                    binding.actionView.setOnClickListener(ClickDispatcher(data))
                    data?.buttonIconResId?.let { resId ->
                        binding.actionView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
                    }
                    // The 4dp gap above the message is added only when both title and description
                    // are shown.
                    if (!data?.title.isNullOrEmpty() && !data?.description.isNullOrEmpty()) {
                        val marginTop = binding.titleView.context.dpToPx(4f)
                        with(binding.messageView.layoutParams as ViewGroup.MarginLayoutParams) {
                            topMargin = marginTop
                        }
                    }
                    if (data != null) {
                        binding.emptyLayout.layoutParams.height = data.textColor
                    }
                    if (data == null || data.textColor != -1) {
                        binding.container.setPadding(0, 0, 0, 0)
                    }
                }
            }

            else -> {
            }
        }
    }

    /**
     * Shares status.stateCode with onCreateViewHolder, which is how the layout choice follows
     * status.
     */
    override fun getStateViewType(loadState: LoadState): Int {
        return status.stateCode
    }

    /**
     * Ignores loadState, so visibility of the item depends only on showFooter.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        return showFooter
    }

    fun setLoadState(loadState: LoadState, header: Boolean = false) {
        this.loadState = loadState
        // The footer shows while loading or after an error, or whenever header is true; for
        // example NotLoading with header false hides it.
        showFooter = loadState is LoadState.Loading || loadState is LoadState.Error || header
    }

    /**
     * Holds the untyped binding; onBindViewHolder casts it to the layout-specific type with a safe
     * cast.
     */
    class LoadStateViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val defaultViewType = 0
        }
    }

    /**
     * Replaces the empty-state content and rebinds position 0; any exception from the notify call
     * is ignored, as in the status setter.
     */
    fun setEmptyData(data: EmptyData?) {
        this.emptyData = data
        try {
            notifyItemChanged(0)
        } catch (_: Exception) {
        }
    }
}
