package app.camera;

import android.graphics.Point;
import android.view.Display;

import java.util.List;

import app.core.PreviewSize;

public final class CameraSizes {
    /**
     * A 1080x2400 portrait display yields 2400x1080, so the result does not depend on rotation.
     */
    public static final PreviewSize screenSize(Display display) {
        // Query the display for its actual size.
        Point point = new Point();
        display.getRealSize(point);
        // Return largest side as width and smallest side as height.
        return new PreviewSize(Math.max(point.x, point.y), Math.min(point.x, point.y));
    }

    public static final PreviewSize closestSize(List<PreviewSize> list, PreviewSize size, PreviewSize previewSize) {
        // Find the closest Size.
        PreviewSize targetSize = null;
        int minDiff = Integer.MAX_VALUE;
        for (PreviewSize candidateSize : list) {
            // Sum of side differences: candidate 1920x1080 against target 1280x720 scores 640 +
            // 360 = 1000.
            int diff = Math.abs(candidateSize.width - size.width) + Math.abs(candidateSize.height - size.height);
            // Strict comparison keeps the earliest of equally close candidates.
            if (diff < minDiff) {
                targetSize = candidateSize;
                minDiff = diff;
            }
        }
        // An empty list leaves targetSize null, so previewSize is returned.
        if (targetSize == null) {
            return previewSize;
        }
        return targetSize;
    }
}
