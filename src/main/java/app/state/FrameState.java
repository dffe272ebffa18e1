package app.state;

/**
 * State of the camera when a frame was taken: skip is set while autofocus has not settled.
 */
public class FrameState {
    public final boolean skip;
    public final int flags;

    public FrameState(boolean skip, int flags) {
        this.skip = skip;
        this.flags = flags;
    }
}
