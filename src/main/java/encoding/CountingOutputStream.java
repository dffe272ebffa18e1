/*
 * Output stream that discards all bytes and only counts them in count.
 */
package encoding;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long count = 0;

    @Override
    public void write(int b) {
        count++;
    }

    @Override
    public void write(byte[] b) {
        count += b.length;
    }

    @Override
    public void write(byte[] b, int index, int length) {
        // The sum test catches int overflow: index 1 with length Integer.MAX_VALUE wraps negative
        // and slips past the check before it.
        if (index < 0 || index > b.length || length < 0 || index + length > b.length || index + length < 0)
            throw new IndexOutOfBoundsException();

        count += length;
    }
}
