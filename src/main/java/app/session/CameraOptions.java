package app.session;

import app.core.FpsRange;
import app.core.PreviewSize;

/**
 * Picture and preview sizes and frame rate of the camera; missing ones are filled in on the first
 * start.
 */
public class CameraOptions {
    public PreviewSize pictureSize;
    public PreviewSize previewSize;
    public FpsRange fpsRange;
}
