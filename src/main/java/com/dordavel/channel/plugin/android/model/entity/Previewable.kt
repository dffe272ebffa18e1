/*
 * Nullable address and size shared by File and WebPage previews.
 */
package com.dordavel.channel.plugin.android.model.entity

interface Previewable {
    val url: String?
    val width: Int?
    val height: Int?
}
