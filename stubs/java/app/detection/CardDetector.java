package app.detection;

// Stand-in for the CynoVio OCR SDK's card detector type (the detector itself is native).
public interface CardDetector {
}
