/*
 * Encrypts a small byte array with RSA and PKCS#1 v1.5 padding, parsing an X.509-encoded public
 * key on every call; key parsing and encryption failures each come out as CipherException.
 */
package com.cynovio.android.ocr.crypto;

import androidx.annotation.NonNull;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaEncryptor {
    public final Cipher cipher;

    public RsaEncryptor() throws CipherException {
        try {
            cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        } catch (Exception exception) {
            throw new CipherException(exception);
        }
    }

    @NonNull
    public byte[] encrypt(@NonNull byte[] source, @NonNull byte[] publicKey) throws CipherException {
        X509EncodedKeySpec publicKeySpec;
        PublicKey PublicKey;

        try {
            publicKeySpec = new X509EncodedKeySpec(publicKey);
            // publicKey must hold the DER bytes of an X.509 SubjectPublicKeyInfo; other bytes make
            // generatePublic throw.
            PublicKey = KeyFactory.getInstance("RSA").generatePublic(publicKeySpec);
        } catch (Exception exception) {
            throw new CipherException(exception);
        }

        try {
            cipher.init(Cipher.ENCRYPT_MODE, PublicKey);
            // Input may be at most the modulus size minus 11 bytes: a 2048-bit key takes up to 245
            // bytes and returns 256.
            return cipher.doFinal(source);
        } catch (Exception exception) {
            throw new CipherException(exception);
        }
    }
}
