/*
 * Groups three ByteBuffer regions into one object. Each region is a buffer plus a start offset and
 * a length. The constructor builds the slices in argument order, so index 0 is the first buffer
 * with its offset and length, index 1 the second and index 2 the third.
 */
package app.buffer;

import java.nio.ByteBuffer;

public class BufferSet {
    public final BufferSlice[] slices;

    public BufferSet(ByteBuffer firstBuffer, ByteBuffer secondBuffer, ByteBuffer thirdBuffer, int firstOffset, int secondOffset, int thirdOffset, int firstLength, int secondLength, int thirdLength) {
        super();
        this.slices = new BufferSlice[]{new BufferSlice(firstBuffer, firstOffset, firstLength), new BufferSlice(secondBuffer, secondOffset, secondLength), new BufferSlice(thirdBuffer, thirdOffset, thirdLength)};
    }

    public static class BufferSlice {
        public final ByteBuffer buffer;
        public final int offset;
        public final int length;

        public BufferSlice(ByteBuffer buffer, int offset, int length) {
            super();
            this.buffer = buffer;
            this.offset = offset;
            this.length = length;
        }
    }
}
