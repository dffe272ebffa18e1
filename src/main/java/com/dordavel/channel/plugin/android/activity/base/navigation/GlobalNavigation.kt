/*
 * Builds a horizontal top bar: a title that takes whatever width the buttons leave, followed by
 * buttons appended to its right one at a time. Every button click goes through one shared listener
 * field, so the listener set last is the one a later click reaches, and clearing it to null makes
 * clicks do nothing.
 */
package com.dordavel.channel.plugin.android.activity.base.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import com.dordavel.channel.plugin.android.view.textview.ChTextView
import io.channel.plugin.android.view.base.ChImageView
import io.channel.plugin.android.view.base.ChLinearLayout

/**
 * A plugin screen's top bar: its title and its buttons.
 */
class GlobalNavigation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ChLinearLayout(context, attrs) {

    enum class Button(val iconRes: Int) {
        EXIT(android.R.drawable.ic_menu_close_clear_cancel),
    }

    private val titleText = ChTextView(context)
    private var listener: OnGlobalNavigationButtonClickListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Zero width with weight 1 lets the title stretch over all space the buttons do not use.
        addView(titleText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setTitleKey(key: String) {
        titleText.setTextKey(key)
    }

    fun addButton(button: Button) {
        addView(ChImageView(context).apply {
            setImageResource(button.iconRes)
            contentDescription = button.name
            setOnClickListener {
                when (button) {
                    Button.EXIT -> listener?.onCloseButtonClick()
                }
            }
        })
    }

    fun setButtonClickListener(listener: OnGlobalNavigationButtonClickListener?) {
        this.listener = listener
    }
}
