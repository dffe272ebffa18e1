package app.detection;

/**
 * Finds a card in a camera frame; OcrDetectorImpl does it natively.
 */
public interface CardDetector {
}
