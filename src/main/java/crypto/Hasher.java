/*
 * Produces MD5 digests of strings and formats them as lower-case hex through Digest.toString.
 */
package crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Hasher {
    /**
     * The algorithm argument is never stored or used.
     */
    public Hasher(String algorithm) {
    }

    static public Hasher create() {
        return new Hasher("MD5");
    }

    public static class Digest {
        public final byte[] bytes;

        private Digest(byte[] bytes) {
            this.bytes = bytes;
        }

        // Lower-case hex, two characters per byte
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();

            for (byte b : bytes) {
                // The & 15 masks sign extension. For byte -1, b >> 4 is -1, and -1 & 15 is 15,
                // which gives "f"; the low nibble also gives "f", so the byte becomes "ff".
                sb.append(Integer.toHexString(b >> 4 & 15));
                sb.append(Integer.toHexString(b & 15));
            }

            return sb.toString();
        }
    }

    // Always MD5, whatever name the constructor was given
    public Digest hash(String data) throws NoSuchAlgorithmException {
        // getBytes with no argument uses the platform's default charset, so non-ASCII input can
        // hash differently on different platforms.
        byte[] bytes = data.getBytes();
        MessageDigest messageDigest;
        messageDigest = MessageDigest.getInstance("MD5");
        messageDigest.update(bytes);
        byte[] digest = messageDigest.digest();
        return new Digest(digest);
    }
}
