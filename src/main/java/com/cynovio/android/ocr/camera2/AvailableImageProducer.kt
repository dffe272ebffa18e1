/*
 * Registers an ImageAvailableListener built on this producer scope with the reader, then suspends
 * until the channel closes.
 */
package com.cynovio.android.ocr.camera2

import android.media.Image
import android.media.ImageReader
import android.os.Handler
import app.camera.ImageAvailableListener
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Image>.produceAvailableImages(
    reader: ImageReader,
    handler: Handler
) {
    val listener = ImageAvailableListener(this)
    reader.setOnImageAvailableListener(listener, handler)

    awaitClose {
        // Clearing the listener on close stops callbacks into a closed channel.
        reader.setOnImageAvailableListener(null, null)
    }
}
