/*
 * Shows a text banner that can be folded and unfolded by a toggle button. The button is visible
 * only when there is more text than fits, or when expanded text runs past two lines. Clicks read
 * the text view's isExpanded flag and call expand or collapse. Each of these swaps the button
 * label and rechecks the button when the text view's callback runs. setDescription and init also
 * trigger that recheck, which is posted so it reads line and ellipsis counts after layout.
 */
package io.channel.plugin.android.feature.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.dordavel.channel.plugin.android.databinding.ChViewExpandableTextBannerBinding
import com.dordavel.channel.plugin.android.view.textview.ChTextView
import io.channel.plugin.android.base.view.BaseView

internal class ExpandableTextBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewExpandableTextBannerBinding>(context, attrs, defStyleAttr) {

    init {
        // This first check sets the button for whatever text the layout starts with.
        resolveExpandButton()

        binding.chButtonExpandableTextBanner.setOnClickListener {
            // The state is read from the text view itself, so the button always toggles relative
            // to what is displayed.
            if (binding.chTextExpandableTextBanner.isExpanded) {
                collapse()
            } else {
                expand()
            }
        }
    }

    override fun initBinding(): ChViewExpandableTextBannerBinding {
        return ChViewExpandableTextBannerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun expand() {
        binding.chButtonExpandableTextBanner.setTextKey("ch.messenger.fold")
        // The label changes at once, while the visibility recheck waits for the text view's
        // completion callback.
        binding.chTextExpandableTextBanner.expand { resolveExpandButton() }
    }

    private fun collapse() {
        binding.chButtonExpandableTextBanner.setTextKey("ch.chat_list_card.button.more")
        binding.chTextExpandableTextBanner.collapse { resolveExpandButton() }
    }

    fun setDescription(description: String) {
        binding.chTextExpandableTextBanner.text = description
        // New text can change whether it overflows, so the button is rechecked.
        resolveExpandButton()
    }

    private fun resolveExpandButton() {
        binding.chTextExpandableTextBanner.apply {
            // Runs after layout so line and ellipsis counts are up to date
            post {
                if (isExpanded) {
                    val button = this@ExpandableTextBannerView.binding.chButtonExpandableTextBanner
                    // When expanded, 3 lines keep the button so the text can be folded again,
                    // while 2 or fewer hide it because folding would change nothing.
                    if (lineCount > 2) {
                        button.visibility = View.VISIBLE
                    } else {
                        button.visibility = View.GONE
                    }
                } else {
                    val button = this@ExpandableTextBannerView.binding.chButtonExpandableTextBanner
                    // When collapsed, the button shows only if the text is actually truncated.
                    if (isEllipsized(this)) {
                        button.visibility = View.VISIBLE
                    } else {
                        button.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun isEllipsized(view: ChTextView): Boolean {
        // A null layout, meaning the view is not laid out yet, counts as not ellipsized.
        return view.layout?.let { layout ->
            val lineIndex = view.lineCount - 1
            val ellipsisCount = layout.getEllipsisCount(lineIndex)

            ellipsisCount > 0
        } ?: false
    }
}
