/*
 * Pairs the text and background colors of a form submit button.
 */
package io.channel.plugin.android.model.color

data class FormSubmitButtonColorSet(
    val textColor: ColorSpec,
    val backColor: ColorSpec
)
