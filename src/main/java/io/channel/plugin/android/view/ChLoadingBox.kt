/*
 * Holds three layers (content, progress and error) and shows exactly one of them. Views declared
 * inside it in XML are moved into the content layer once inflation finishes. setState picks the
 * layer from a LoadState; an idle state also passes its value to onIdle. The error layer's refresh
 * button calls the last listener set.
 */
package io.channel.plugin.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.dordavel.channel.plugin.android.databinding.ChPluginLayoutLoadingBoxBinding
import io.channel.plugin.android.view.base.ChFrameLayout
import io.channel.plugin.android.view.loadingbox.model.ErrorState
import io.channel.plugin.android.view.loadingbox.model.IdleState
import io.channel.plugin.android.view.loadingbox.model.LoadState
import io.channel.plugin.android.view.loadingbox.model.LoadingState

/**
 * Shows its content, a progress view or an error view, by load state. The views it holds in a
 * layout are its content.
 */
class ChLoadingBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ChFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without attaching and added in init, so it becomes the first child, ahead of any
     * XML children.
     */
    private val box = ChPluginLayoutLoadingBoxBinding.inflate(LayoutInflater.from(context), this, false)
    private var onErrorRefresh: (() -> Unit)? = null

    init {
        addView(box.root)
        box.chErrorLoadingBoxDefault.setOnRefreshClickListener { onErrorRefresh?.invoke() }
        // Starts on the content layer, so the content shows before any state is set.
        show(box.chLayoutLoadingBoxContent)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        (0 until childCount).map { getChildAt(it) }.filter { it !== box.root }.forEach {
            removeView(it)
            box.chLayoutLoadingBoxContent.addView(it)
        }
    }

    /**
     * Replaces any earlier progress view instead of stacking views.
     */
    fun setProgressView(view: View) {
        box.chLayoutLoadingBoxProgress.removeAllViews()
        box.chLayoutLoadingBoxProgress.addView(view)
    }

    fun setOnErrorRefreshClickListener(listener: () -> Unit) {
        onErrorRefresh = listener
    }

    /**
     * Picks the layer from the state. onIdle runs only for IdleState, after the content is
     * visible.
     */
    fun <T> setState(state: LoadState<T>, onIdle: (T) -> Unit = {}) {
        when (state) {
            is LoadingState -> show(box.chLayoutLoadingBoxProgress)
            is ErrorState -> {
                // The error view is updated before it is shown, so it never appears with the
                // previous error.
                box.chErrorLoadingBoxDefault.setError(state.throwable)
                show(box.chLayoutLoadingBoxError)
            }
            is IdleState -> {
                show(box.chLayoutLoadingBoxContent)
                onIdle(state.value)
            }
        }
    }

    /**
     * Compares by identity; any other view passed hides all three layers.
     */
    private fun show(layout: View) {
        box.chLayoutLoadingBoxContent.isVisible = layout === box.chLayoutLoadingBoxContent
        box.chLayoutLoadingBoxProgress.isVisible = layout === box.chLayoutLoadingBoxProgress
        box.chLayoutLoadingBoxError.isVisible = layout === box.chLayoutLoadingBoxError
    }
}
