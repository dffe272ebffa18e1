package app.api;

// Stand-in for the CynoVio OCR SDK's service zones (names read from the manifest meta-data).
public final class ServiceZone {
    public static final String ALPHA = "alpha";
    public static final String BETA = "beta";
    public static final String REAL = "real";

    private ServiceZone() {
    }
}
