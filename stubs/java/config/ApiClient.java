package config;

import com.cynovio.android.ocr.api.OcrApiException;
import com.cynovio.android.ocr.api.OcrCardResult;

import service.ApiService;

// Stand-in for the CynoVio OCR SDK's API client: the OCR servers are not served here, so every request fails
// with an OcrApiException and no card is recognized.
public class ApiClient implements ApiService {
    public final String serviceZone;
    public final String appKey;
    public final String secretKey;

    public ApiClient(String serviceZone, String appKey, String secretKey) {
        this.serviceZone = serviceZone;
        this.appKey = appKey;
        this.secretKey = secretKey;
    }

    @Override
    public PublicKeyData requestPublicKey(String documentType) throws OcrApiException {
        throw unavailable();
    }

    @Override
    public OcrCardResult requestRecognition(byte[] image, byte[] encryptedKey, byte[] intelligence, String keyVersion,
            String sdkVersion) throws OcrApiException {
        throw unavailable();
    }

    private OcrApiException unavailable() {
        return new OcrApiException(-1, "OCR server (" + serviceZone + ") is not available.", null);
    }
}
