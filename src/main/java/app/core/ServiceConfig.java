package app.core;

/**
 * The app key and secret key an OCR service is made with.
 */
public final class ServiceConfig {
    public final String appKey;
    public final String secretKey;

    public ServiceConfig(String appKey, String secretKey) {
        this.appKey = appKey;
        this.secretKey = secretKey;
    }
}
