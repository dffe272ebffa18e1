package app.preview;

/**
 * A view that shows whether the current camera frame holds a card.
 */
public interface CardDetectionListener {
    void setDetected(boolean detected);
}
