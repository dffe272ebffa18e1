/*
 * Setters record the title, description, buttons and cancel flags and return the dialog for
 * chaining; show then turns them into an AlertDialog. Buttons are taken from the end of the list,
 * and custom text colors are applied only after the dialog is showing.
 */
package com.dordavel.channel.plugin.android.view.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.dordavel.channel.plugin.android.enumerate.ButtonType
import com.dordavel.channel.plugin.android.util.ResUtils
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.view.base.ChannelThemedView

/**
 * The messenger's alert: a title, a description and up to three buttons, each closing the dialog
 * after its action.
 */
class ChannelDialog(private val context: Context) : ChannelThemedView {

    /**
     * One button: its label, an optional text color and the action run on click.
     */
    private class Entry(val text: String, val textColor: ColorSpec?, val action: () -> Unit)

    private var title: String? = null
    private var description: String? = null
    private val buttons = mutableListOf<Entry>()
    private var cancelable = true
    private var canceledOnTouchOutside = true

    fun setTitle(title: String?) = apply { this.title = title }

    fun setDescription(description: String?) = apply { this.description = description }

    fun addButton(buttonType: ButtonType) = apply {
        // Preset button with its label from the type's translation key, the default text color and
        // an empty action, so a click just closes the dialog.
        buttons.add(Entry(ResUtils.getString(context, buttonType.textKey), null) {})
    }

    fun addButton(text: String, backgroundColor: ColorSpec, textColor: ColorSpec, action: () -> Unit) = apply {
        buttons.add(Entry(text, textColor, action))
    }

    fun allowBackpress(allow: Boolean) = apply { cancelable = allow }

    fun setCanceledOnTouchOut(cancel: Boolean) = apply { canceledOnTouchOutside = cancel }

    fun show(): AlertDialog {
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(description)
            .setCancelable(cancelable)
        // The last button added is the main (positive) one, the one before it the negative one.
        buttons.getOrNull(buttons.size - 1)?.let { builder.setPositiveButton(it.text) { _, _ -> it.action() } }
        buttons.getOrNull(buttons.size - 2)?.let { builder.setNegativeButton(it.text) { _, _ -> it.action() } }
        // The third-from-last becomes neutral. With four buttons A, B, C, D, D is positive, C
        // negative, B neutral and A is not shown.
        buttons.getOrNull(buttons.size - 3)?.let { builder.setNeutralButton(it.text) { _, _ -> it.action() } }
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        // Colors are set after show, since getButton returns the buttons only once the dialog is
        // created and shown.
        dialog.show()
        // Reversing the list pairs positive with the last entry, as above. zip stops at the
        // shorter list, so with one button only the positive slot is looked at.
        listOf(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL)
            .zip(buttons.reversed())
            .forEach { (which, entry) ->
                val button = dialog.getButton(which)
                // A null textColor leaves the theme's own button color.
                entry.textColor?.let { button?.setTextColor(getThemedColor(button, it)) }
            }
        return dialog
    }
}
