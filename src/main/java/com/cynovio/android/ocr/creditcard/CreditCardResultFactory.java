/*
 * Builds a CreditCardResult from a parsed OcrCardResult whose card number and expiry values are
 * Base64 ciphertexts. Each value is decrypted with the key and IV carried in the keys pair, turned
 * into a SecureString and paired with its bounding box. The decrypted card number parts are then
 * joined in order into one full number. The AesEncryptor is created on the first decryption and
 * reused by later calls on the same factory.
 */
package com.cynovio.android.ocr.creditcard;

import android.graphics.Bitmap;
import android.util.Base64;

import com.cynovio.android.ocr.api.OcrCardResult;
import com.cynovio.android.ocr.crypto.AesEncryptor;
import com.cynovio.android.ocr.crypto.CipherException;

import kotlin.Pair;

import java.util.Arrays;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import secure.buffers.SecureBytes;
import secure.buffers.SecureString;

public class CreditCardResultFactory {

  /**
   * Created on first use by decryptBits and then reused; its cipher is initialized again before
   * each decryption.
   */
  public AesEncryptor cryptor;

  public CreditCardResult createResult(
      Bitmap cardBitmap,
      Bitmap fullCardBitmap,
      OcrCardResult result,
      Pair<?, ?> keys) throws CipherException {

    // Card numbers
    int cardNumsLen = result.cardNumbers.length;
    CreditCardResult.CardNumberValue[] cardNumbers = new CreditCardResult.CardNumberValue[cardNumsLen];
    for (int i=0; i<cardNumsLen; i++) {
      // Index i is always in range for cardNumbers; a shorter cardNumberBoxes array gives null
      // here and requireNonNull throws NullPointerException, so 4 numbers with 3 boxes fail at i =
      // 3.
      OcrCardResult.CardNumberItem n = Objects.requireNonNull(i <= result.cardNumbers.length - 1 ? result.cardNumbers[i] : null);
      OcrCardResult.BoundingBox box = Objects.requireNonNull(i <= result.cardNumberBoxes.length - 1 ? result.cardNumberBoxes[i] : null);

      SecureString bits = decryptBits(n.value, keys);
      cardNumbers[i] = new CreditCardResult.CardNumberValue(bits, n.confidence, new CreditCardResult.Corners(box.points));
    }

    // Starts empty and grows by one part per pass: each pass copies the old arrays into longer
    // ones and appends the part's masked characters and masks at the old length, so parts of 4, 4,
    // 4 and 4 characters go to offsets 0, 4, 8 and 12, for a final length of 16.
    SecureString fullCardNumber = new SecureString();
    for (int i=0; i<cardNumsLen; i++) {
      SecureString data = cardNumbers[i].bits;
      final int targetOffset = fullCardNumber.maskedChars.length;
      final int targetLength = fullCardNumber.maskedChars.length + data.maskedChars.length;

      int[] newMCs = Arrays.copyOf(fullCardNumber.maskedChars, targetLength);
      int[] newMs = Arrays.copyOf(fullCardNumber.masks, targetLength);

      System.arraycopy(data.maskedChars, 0, newMCs, targetOffset, data.maskedChars.length);
      System.arraycopy(data.masks, 0, newMs, targetOffset, data.maskedChars.length);

      fullCardNumber = new SecureString(newMCs, newMs);
    }

    // Expiration date
    CreditCardResult.ExpirationValue expirationDate;
    // The expiry box is required only when validThru is present, and a missing box then throws
    // NullPointerException; a missing validThru just gives a null expiration date.
    if (result.validThru != null) {

      OcrCardResult.BoundingBox validThruBox = result.validThruBox;
      Objects.requireNonNull(validThruBox);

      SecureString bits = decryptBits(result.validThru.value, keys);
      double confidence = result.validThru.confidence;
      CreditCardResult.Corners corners = new CreditCardResult.Corners(validThruBox.points);

      expirationDate = new CreditCardResult.ExpirationValue(bits, confidence, corners);
    } else {
      expirationDate = null;
    }

    return new CreditCardResult(cardBitmap, fullCardBitmap,
        result.resolution,
        fullCardNumber,
        cardNumbers,
        expirationDate,
        result.json.toString());
  }

  public final SecureString decryptBits(String base64, Pair<?, ?> keys) throws CipherException {
    // Malformed Base64 makes decode throw IllegalArgumentException; this comes before the try, so
    // it is not wrapped in CipherException.
    final byte[] encrypted = Base64.decode(base64, Base64.NO_WRAP);
    if (cryptor == null) {
      cryptor = new AesEncryptor();
    }
    // keys must hold the key bytes first and the IV bytes second, both as byte[], or the casts
    // throw ClassCastException; SecretKeySpec rejects a null or empty key with
    // IllegalArgumentException.
    byte[] key = (byte[]) keys.getFirst();
    byte[] iv = (byte[]) keys.getSecond();
    SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
    IvParameterSpec ivSpec = new IvParameterSpec(iv);
    byte[] decrypted;
    try {
      // Any failure in init or doFinal, such as an invalid key or IV, is rethrown as
      // CipherException with the original exception as its cause.
      cryptor.cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
      decrypted = cryptor.cipher.doFinal(encrypted);
    } catch (Exception e) {
      throw new CipherException(e);
    }
    // Copy the plain bytes into a masked string, then wipe the intermediate buffer
    SecureBytes plain = new SecureBytes(decrypted);
    SecureString bits = new SecureString(plain.bytes);
    plain.wipe();
    return bits;
  }

}
