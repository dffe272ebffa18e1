/*
 * Turns a cropped card image into an encrypted recognition request and decodes the reply. A server
 * public key is fetched once and cached for later calls. Each call makes 32 fresh random bytes and
 * uses them with AES to encrypt the JPEG image and a credential string. The same 32 bytes are
 * wrapped with RSA under the public key. The API gets the three encrypted blobs, and the response
 * plus the key pair go to a factory that builds the result. Each failure is rethrown as
 * OcrException.
 */
package app.ocr.card;

import android.graphics.Bitmap;
import android.util.Base64;

import toast.core.CoreLogger;
import service.ApiService;
import config.ApiClient;
import config.PublicKeyData;
import kotlin.Pair;

import com.cynovio.android.ocr.OcrException;
import com.cynovio.android.ocr.api.OcrApiException;
import com.cynovio.android.ocr.api.OcrCardResult;
import com.cynovio.android.ocr.creditcard.CreditCardResult;
import com.cynovio.android.ocr.creditcard.CreditCardResultFactory;
import com.cynovio.android.ocr.crypto.AesEncryptor;
import com.cynovio.android.ocr.crypto.CipherException;
import com.cynovio.android.ocr.crypto.RsaEncryptor;

import secure.buffers.SecureByteStream;
import secure.buffers.SecureBytes;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Arrays;

public class CreditCardRecognizer {

    public final ApiClient api;
    public final PublicKeyData config;
    public final CreditCardResultFactory cardRecognizer;
    /**
     * Null until the first successful key request; after that every call reuses it.
     */
    public PublicKeyData cachedPublicKey;

    public CreditCardRecognizer(ApiClient api, PublicKeyData config) {
        this.api = api;
        this.config = config;
        this.cardRecognizer = new CreditCardResultFactory();
    }

    public CreditCardResult recognize(Bitmap bitmap, Bitmap croppedBitmap)
            throws OcrException {

        // A failed request throws before caching, so the field stays null and the next call asks
        // again.
        PublicKeyData key = cachedPublicKey;
        if (key == null) {
            try {
                CoreLogger.debug("CreditCardDocumentRecognizer", "Request public key.");
                key = ((ApiService) api).requestPublicKey("credit-card");
                cachedPublicKey = key;
            } catch (OcrApiException exception) {
                CoreLogger.log(
                        6,
                        "CreditCardDocumentRecognizer",
                        "Public key request failed: " + exception.getMessage(),
                        null);
                // The API error code is carried into the OcrException.
                throw new OcrException(exception.getCode(), exception.getMessage(), exception);
            }
        }

        // New random bytes on every call. The pair holds the full 32-byte array plus a copy of its
        // first 16 bytes. The same pair drives both AES encryptions and is also handed to the
        // result factory.
        final byte[] keyAndIv = new byte[32];
        new SecureRandom().nextBytes(keyAndIv);

        final Pair<byte[], byte[]> cipherKeys = new Pair<>(keyAndIv, Arrays.copyOf(keyAndIv, 16));

        SecureBytes image;
        try {
            SecureByteStream oStream = new SecureByteStream();
            // Only the cropped bitmap is sent, as JPEG at quality 100. The full bitmap is used
            // only by the result factory.
            croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, oStream);
            byte[] punpun = oStream.toByteArray();
            oStream.close();

            image = new SecureBytes(punpun);
        } catch (IOException e) {
            throw new OcrException(e.getMessage(), e);
        }

        byte[] imageBytes;
        try {
            AesEncryptor encryptor = new AesEncryptor();
            imageBytes =
                    encryptor.encrypt(
                            image.bytes, cipherKeys.getFirst(), cipherKeys.getSecond());
        } catch (CipherException exception) {
            throw new OcrException(exception.getMessage(), exception);
        } finally {
            // In finally, so the plain image bytes are wiped whether AES encryption succeeds or
            // throws.
            image.wipe();
        }

        byte[] encryptedKey;
        try {
            RsaEncryptor encryptor = new RsaEncryptor();
            // The public key is Base64 text decoded without line wrapping, and only the full
            // 32-byte array is RSA-encrypted with it.
            encryptedKey =
                    encryptor.encrypt(
                            cipherKeys.getFirst(), Base64.decode(key.key, Base64.NO_WRAP));
        } catch (CipherException e) {
            throw new OcrException(e.getMessage(), e);
        }

        long currentTimeMillis = System.currentTimeMillis();
        // Config key, config version and the current time in milliseconds, joined by commas, for
        // example "abc,2,12345".
        String credentials = config.key + "," + config.version + "," + currentTimeMillis;

        byte[] intelligenceData;
        try {
            AesEncryptor encryptor = new AesEncryptor();
            intelligenceData =
                    encryptor.encrypt(
                            credentials.getBytes(),
                            cipherKeys.getFirst(),
                            cipherKeys.getSecond());
        } catch (CipherException exception) {
            throw new OcrException(exception.getMessage(), exception);
        }

        OcrCardResult response;
        try {
            CoreLogger.debug("CreditCardDocumentRecognizer", "Request recognition.");
            // Along with the blobs, the request carries the cached key's version and a fixed
            // string.
            response =
                    ((ApiService) api)
                            .requestRecognition(
                                    imageBytes,
                                    encryptedKey,
                                    intelligenceData,
                                    key.version,
                                    "1.8.0");
        } catch (OcrApiException exception) {
            CoreLogger.log(
                    6,
                    "CreditCardDocumentRecognizer",
                    "Recognition failure: " + exception.getMessage(),
                    null);
            throw new OcrException(exception.getCode(), exception.getMessage(), exception);
        }

        try {
            // The factory gets both bitmaps, the response and the key pair, and a CipherException
            // from it becomes an OcrException.
            return cardRecognizer.createResult(bitmap, croppedBitmap, response, cipherKeys);
        } catch (CipherException exception) {
            throw new OcrException(exception.getMessage(), exception);
        }
    }
}
