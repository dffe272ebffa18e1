/*
 * Supplies a shared comparator that orders files by whether they are videos, for sorting
 * attachment lists.
 */
package io.channel.plugin.android.util;

import com.dordavel.channel.plugin.android.model.rest.File;

import java.util.Comparator;

public final class FileComparatorKt {

    // Videos sort before other files; two images or two videos compare equal
    private static final Comparator<File> FileComparator = new Comparator<File>() {
        @Override // java.util.Comparator
        public int compare(File file1, File file2) {
            // Two images return 0 at once; the later checks would give the same answer.
            if ((file1 != null && file1.isImage()) && (file2 != null && file2.isImage())) {
                return 0;
            }
            // Reached when at least one side is not a video; a null file counts as a non-video.
            if ((file1 == null || !file1.isVideo()) || (file2 == null || !file2.isVideo())) {
                if (file1 != null && file1.isVideo()) {
                    return -1;
                }
                // Returns 1 when only the second file is a video, so a video before an image
                // yields -1 and image before video yields 1.
                return (file2 == null || !file2.isVideo()) ? 0 : 1;
            }
            return 0;
        }
    };

    public static final Comparator<File> getFileComparator() {
        return FileComparator;
    }
}
