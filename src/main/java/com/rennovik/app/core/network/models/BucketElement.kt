/*
 * Carries one element's origin, temporary and uploaded paths alongside its order, count and MIME
 * type.
 */
package com.rennovik.app.core.network.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BucketElement (
    var order : Int,
    val bucketId: String?,
    val name: String?,
    val originPath: String?,
    var tempPath: String?,
    var uploadedPath: String?,
    var count : Int,
    var mimeType: String?) : Parcelable
