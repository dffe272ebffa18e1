/*
 * Encrypts bytes with AES in CBC mode and PKCS5 padding through one Cipher made at construction;
 * each encrypt call supplies its own key and IV, and cipher errors come out as CipherException.
 */
package com.cynovio.android.ocr.crypto;

import androidx.annotation.NonNull;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesEncryptor {
    public final Cipher cipher;

    public AesEncryptor() throws CipherException {
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        } catch (Exception exception) {
            throw new CipherException(exception);
        }
    }

    @NonNull
    public byte[] encrypt(@NonNull byte[] source, @NonNull byte[] key, @NonNull byte[] initVector) throws CipherException {
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(initVector);

        try {
            // Re-initializing on every call resets the shared cipher, so calls on one instance
            // must not overlap; the key must be 16, 24 or 32 bytes and the IV 16, or init throws.
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParameterSpec);
            // Padding always adds bytes, up to the next multiple of 16: 20 bytes in give 32 out,
            // and 16 give 32.
            return cipher.doFinal(source);
        } catch (Exception exception) {
            throw new CipherException(exception);
        }
    }
}
