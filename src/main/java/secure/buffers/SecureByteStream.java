package secure.buffers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class SecureByteStream extends ByteArrayOutputStream {
    /**
     * Creates a new byte array output stream with an initial buffer
     * capacity of 32 bytes.
     */
    public SecureByteStream() {
        super(32);
    }

    /**
     * Stops this stream and fills the buffer with zero.
     */
    @Override
    public void close() throws IOException {
        super.close();

        // count is not reset, so toByteArray() after close returns zeros of the old length. Copies
        // already taken stay unzeroed.
        Arrays.fill(buf, (byte) 0);
    }

    /**
     * Zeroes the previous buffer when writing grows it.
     */
    @Override
    public synchronized void write(int b) {
        // ByteArrayOutputStream swaps in a larger array when it grows. Comparing references
        // detects that swap.
        byte[] old = buf;

        super.write(b);

        if (old != buf) {
            Arrays.fill(old, (byte) 0);
        }
    }

    /**
     * Zeroes the previous buffer when writing grows it.
     */
    @Override
    public synchronized void write(byte b[], int off, int len) {
        byte[] old = buf;

        super.write(b, off, len);

        if (old != buf) {
            Arrays.fill(old, (byte) 0);
        }
    }
}
