package app.ocr.card;

import android.graphics.Bitmap;
import android.util.Base64;

import logging.OcrLogger;
import service.ApiService;
import config.ApiClient;
import config.PublicKeyData;
import tuples.ValuePair;

import com.cynovio.android.ocr.OcrException;
import com.cynovio.android.ocr.api.OcrApiException;
import com.cynovio.android.ocr.crypto.CipherException;

import secure.buffers.SecureByteStream;
import secure.buffers.SecureBytes;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Arrays;

public class CreditCardRecognizer {

    public final ApiClient api;
    public final PublicKeyData config;
    public final com.cynovio.android.ocr.creditcard.c_2 cardRecognizer;
    public PublicKeyData cachedPublicKey;

    public CreditCardRecognizer(ApiClient api, PublicKeyData config) {
        this.api = api;
        this.config = config;
        this.cardRecognizer = new com.cynovio.android.ocr.creditcard.c_2();
    }

    public com.cynovio.android.ocr.creditcard.a_2 recognize(Bitmap bitmap, Bitmap croppedBitmap)
            throws OcrException {

        PublicKeyData key = cachedPublicKey;
        if (key == null) {
            try {
                OcrLogger.debug("CreditCardDocumentRecognizer", "Request public key.");
                key = ((ApiService) api).requestPublicKey("credit-card");
                cachedPublicKey = key;
            } catch (OcrApiException exception) {
                OcrLogger.log(
                        6,
                        "CreditCardDocumentRecognizer",
                        "Public key request failed: " + exception.getMessage(),
                        null);
                throw new OcrException(exception.a(), exception.getMessage(), exception);
            }
        }

        final byte[] keyAndIv = new byte[32];
        new SecureRandom().nextBytes(keyAndIv);

        final ValuePair cipherKeys = new ValuePair<>(keyAndIv, Arrays.copyOf(keyAndIv, 16));

        SecureBytes image;
        try {
            SecureByteStream oStream = new SecureByteStream();
            croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, oStream);
            byte[] punpun = oStream.toByteArray();
            oStream.close();

            image = new SecureBytes(punpun);
        } catch (IOException e) {
            throw new OcrException(e.getMessage(), e);
        }

        byte[] imageBytes;
        try {
            com.cynovio.android.ocr.crypto.a_2 encryptor =
                    new com.cynovio.android.ocr.crypto.a_2();
            imageBytes =
                    encryptor.a(
                            image.bytes, (byte[]) cipherKeys.first, (byte[]) cipherKeys.second);
        } catch (CipherException exception) {
            throw new OcrException(exception.getMessage(), exception);
        } finally {
            image.wipe();
        }

        byte[] encryptedKey;
        try {
            com.cynovio.android.ocr.crypto.b_2 encryptor =
                    new com.cynovio.android.ocr.crypto.b_2();
            encryptedKey =
                    encryptor.a(
                            (byte[]) cipherKeys.first, Base64.decode(key.key, Base64.NO_WRAP));
        } catch (CipherException e) {
            throw new OcrException(e.getMessage(), e);
        }

        long currentTimeMillis = System.currentTimeMillis();
        String credentials = config.key + "," + config.version + "," + currentTimeMillis;

        byte[] intelligenceData;
        try {
            com.cynovio.android.ocr.crypto.a_2 encryptor =
                    new com.cynovio.android.ocr.crypto.a_2();
            intelligenceData =
                    encryptor.a(
                            credentials.getBytes(),
                            (byte[]) cipherKeys.first,
                            (byte[]) cipherKeys.second);
        } catch (CipherException exception) {
            throw new OcrException(exception.getMessage(), exception);
        }

        com.cynovio.android.ocr.api.a_2 response;
        try {
            OcrLogger.debug("CreditCardDocumentRecognizer", "Request recognition.");
            response =
                    ((ApiService) api)
                            .requestRecognition(
                                    imageBytes,
                                    encryptedKey,
                                    intelligenceData,
                                    key.version,
                                    "1.8.0");
        } catch (OcrApiException exception) {
            OcrLogger.log(
                    6,
                    "CreditCardDocumentRecognizer",
                    "Recognition failure: " + exception.getMessage(),
                    null);
            throw new OcrException(exception.a(), exception.getMessage(), exception);
        }

        try {
            return cardRecognizer.a(bitmap, croppedBitmap, response, cipherKeys);
        } catch (CipherException exception) {
            throw new OcrException(exception.getMessage(), exception);
        }
    }
}
