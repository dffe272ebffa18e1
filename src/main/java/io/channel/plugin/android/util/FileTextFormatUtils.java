/*
 * Picks a localized alt text for a list of attached files, choosing the string key from whether
 * there is exactly one file and whether all are videos or all are images. Plural texts are
 * formatted with the file count.
 */
package io.channel.plugin.android.util;

import android.content.Context;

import com.dordavel.channel.plugin.android.model.rest.File;
import com.dordavel.channel.plugin.android.util.ResUtils;

import java.util.List;

public final class FileTextFormatUtils {

    public static final FileTextFormatUtils INSTANCE = new FileTextFormatUtils();

    private FileTextFormatUtils() {
    }

    public final String formatPlainTextMessage(Context context, List<? extends File> files) {
        String str;
        boolean videosCheck = true;
        boolean z = true;
        for (File file : files) {
            if (!file.isVideo()) {
                z = false;
                break;
            }
        }
        boolean z2 = true;
        for (File file : files) {
            if (!file.isImage()) {
                z2 = false;
                break;
            }
        }
        // Single-file case selects the singular keys, which get no count formatting.
        boolean z3 = files.size() == 1;
        if (!z3) {
            videosCheck = false;
        }
        if (videosCheck && z) {
            str = "ch.popup.alt_text.video";
        } else if (!videosCheck || !z2) {
            // For several files, all-video wins over all-image, and mixed lists fall back to
            // files. An empty list counts as all videos and all images, so it selects the videos
            // key with count 0.
            str = videosCheck ? "ch.popup.alt_text.file" : z ? "ch.popup.alt_text.videos" : z2 ? "ch.popup.alt_text.images" : "ch.popup.alt_text.files";
        } else {
            str = "ch.popup.alt_text.image";
        }
        String string = ResUtils.getString(context, str);
        // Only plural strings are passed to String.format, so they must contain a placeholder for
        // the count.
        if (!videosCheck) {
            string = String.format(string, files.size());
        }
        return string;
    }
}
