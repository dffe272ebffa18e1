package app.camera;

/**
 * Size of a preview frame and the rotation that turns it upright.
 */
public class FrameInfo {
    public final int width;
    public final int height;
    public final int rotation;

    public FrameInfo(int width, int height, int rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }
}
