/*
 * Holds a byte array by reference and zeroes it in place when wipe() is called or the object is
 * finalized.
 */
package secure.buffers;

import java.util.Arrays;

public class SecureBytes {
    public final byte[] bytes;

    public SecureBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Erases the secret from JVM memory.
     */
    public void wipe() {
        Arrays.fill(bytes, (byte)0);
    }

    @Override
    public void finalize() throws Throwable {
        wipe();

        super.finalize();
    }
}
