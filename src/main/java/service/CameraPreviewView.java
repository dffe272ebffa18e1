package service;

/**
 * The view a recognizer shows its camera preview in.
 */
public interface CameraPreviewView {
}
