package app.session;

import app.core.FpsRange;
import app.core.PreviewSize;

// Stand-in for the CynoVio OCR SDK's camera options: sizes and frame rate, filled in on the first start.
public class CameraOptions {
    public PreviewSize pictureSize;
    public PreviewSize previewSize;
    public FpsRange fpsRange;
}
