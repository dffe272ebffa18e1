/*
 * Shows a form as a compact bubble with a title taken from the first input's label, a
 * question-count description and an optional badge. The icon tint and card background come from a
 * form-submit color set in ColorSelector. That color set is bound to this view each time it is
 * attached to a window, and bindingLifecycle returns VIEW. setItem may be called repeatedly, and
 * each call overwrites the texts and the badge visibility.
 */
package io.channel.plugin.android.presentation.common.message.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.dordavel.channel.plugin.android.bind.BindAction
import com.dordavel.channel.plugin.android.databinding.ChViewBubbleFormBinding
import com.dordavel.channel.plugin.android.util.Utils
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.extension.translate
import io.channel.plugin.android.model.entity.Form
import io.channel.plugin.android.presentation.common.message.model.BadgeItem
import io.channel.plugin.android.selector.ColorSelector

class FormView : BaseView<ChViewBubbleFormBinding> {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr)

    override val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    override fun initBinding() = ChViewBubbleFormBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The callback receives the color set and applies its textColor to the icon and its
        // backColor to the card.
        ColorSelector.bindFormSubmitButtonColorSet(context) {
            binding.chImageBubbleForm.setTint(it.textColor)
            binding.chCardBubbleForm.setCardBackgroundColor(it.backColor)
        }.bind(this, BindAction.BIND_COLOR)
    }

    fun setItem(form: Form, item: BadgeItem?) {
        // A form with no inputs gets a null title instead of failing.
        binding.chTextBubbleFormTitle.text = form.inputs.getOrNull(0)?.label
        // With three inputs the count string is formatted with 3. With one or zero inputs the
        // singular question text is used.
        binding.chTextBubbleFormDescription.text = if (form.inputs.size > 1) {
            "ch.popup.question_count".translate(context).format(form.inputs.size)
        } else {
            "ch.popup.question".translate(context)
        }

        // The badge container hides when there is no badge, and the branches below still reset
        // both inner badges so a reused view stays consistent.
        binding.chLayoutBubbleFormBadge.visibility = if (item != null) View.VISIBLE else View.GONE

        when (item) {
            is BadgeItem.Alert -> {
                binding.chBadgeBubbleFormUnread.visibility = View.GONE
                binding.chBadgeBubbleFormAlert.visibility = View.VISIBLE
                binding.chBadgeBubbleFormAlert.text = Utils.getCount(item.alert, true)
            }

            is BadgeItem.Unread -> {
                binding.chBadgeBubbleFormUnread.visibility = View.VISIBLE
                binding.chBadgeBubbleFormAlert.visibility = View.GONE
            }

            null -> {
                binding.chBadgeBubbleFormUnread.visibility = View.GONE
                binding.chBadgeBubbleFormAlert.visibility = View.GONE
            }
        }
    }
}
