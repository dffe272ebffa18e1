/*
 * Carries the parameters for saving an image (target width and height, Bitmap compress format and
 * quality, output directory and file name) plus an IntKey stored as callback; it only stores
 * values and checks none of them.
 */
package app.image;

import android.graphics.Bitmap;

public class ImageSaveOptions {

    public int width;
    public int height;
    public Bitmap.CompressFormat compressFormat;
    public int quality;
    public String directory;
    public String fileName;
    public IntKey callback;

    public ImageSaveOptions(int width, int height, Bitmap.CompressFormat compressFormat, int quality, String directory, String fileName, IntKey callback) {
        this.width = width;
        this.height = height;
        this.compressFormat = compressFormat;
        this.quality = quality;
        this.directory = directory;
        this.fileName = fileName;
        this.callback = callback;
    }
}
