package service;

import com.cynovio.android.ocr.api.OcrApiException;
import com.cynovio.android.ocr.api.OcrCardResult;

import config.PublicKeyData;

// Stand-in for the CynoVio OCR SDK's recognition API (the OCR servers are not served here).
public interface ApiService {
    PublicKeyData requestPublicKey(String documentType) throws OcrApiException;

    OcrCardResult requestRecognition(byte[] image, byte[] encryptedKey, byte[] intelligence, String keyVersion,
            String sdkVersion) throws OcrApiException;
}
