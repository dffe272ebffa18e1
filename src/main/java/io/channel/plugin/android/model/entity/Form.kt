/*
 * A form's input fields, each with an optional label, and whether it was submitted.
 */
package io.channel.plugin.android.model.entity

class Form(
    val inputs: List<Input> = emptyList(),
    val submitted: Boolean = false,
) {
    class Input(val label: String? = null)
}
