/*
 * Holds the content of an empty-state view: an optional image, texts, a button and its click
 * action, plus a text colour and top margin. Builder collects these values step by step and turns
 * title and description resource ids into strings through the application context.
 */
package com.rennovik.app.core.custom

import com.rennovik.app.core.RennovikApplication

class EmptyData(
    val imageResId: Int? = null,
    val title: String? = null,
    val description: String? = null,
    val buttonText: String? = null,
    val buttonIconResId: Int? = null,
    val textColor: Int = -1,
    val onClick: () -> (Unit) = {},
    val marginTop: Int? = null
) {

    class Builder {
        var imageResId: Int? = null
        var title: String? = null
        var description: String? = null
        var buttonText: String? = null
        var buttonIconResId: Int? = null
        var textColor: Int = -1
        var click: () -> (Unit) = {}

        fun setImageId(imageResId: Int?) = this.apply {
            this.imageResId = imageResId
        }

        fun setTitle(titleResId: Int?) = this.apply {
            // The title stays null if either the id or the application context is null.
            this.title = titleResId?.let { RennovikApplication.appContext?.getString(it) }
        }

        fun setDescription(descriptionResId: Int?) = this.apply {
            this.description =
                descriptionResId?.let { RennovikApplication.appContext?.getString(it) }
        }

        fun setButton(text: String, event: () -> (Unit)) = this.apply {
            buttonText = text
            click = event
        }

        /**
         * marginTop is not passed, so built objects always have a null top margin. buttonIconResId
         * and textColor have no setters and keep their defaults unless assigned directly.
         */
        fun build() = EmptyData(
            imageResId = imageResId,
            title = title,
            description = description,
            buttonText = buttonText,
            buttonIconResId = buttonIconResId,
            textColor = textColor,
            onClick = click
        )
    }
}
