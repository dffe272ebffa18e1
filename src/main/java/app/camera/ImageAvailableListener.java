/*
 * Sends each image-available notification to a coroutine channel by offering the ImageReader
 * itself.
 */
package app.camera;

import android.media.ImageReader;

import kotlinx.coroutines.channels.SendChannel;

public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
    public final SendChannel channel;

    public ImageAvailableListener(SendChannel channel) {
        this.channel = channel;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        SendChannel sendChannel = this.channel;
        // offer does not suspend, so the camera callback thread is not blocked here.
        sendChannel.offer(imageReader);
    }
}
