/*
 * Stores text as two parallel int arrays, where each char is XORed with its own random mask from
 * SecureRandom. It serves the text as a CharSequence by undoing the XOR one index at a time. Byte
 * input is decoded as UTF-8 and masked, then the temporary char buffer is zeroed. Finalization
 * zeroes both arrays.
 */
package secure.buffers;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Random;

public class SecureString implements CharSequence {
    public final int[] maskedChars;
    public final int[] masks;

    public SecureString() {
        maskedChars = new int[0];
        masks = new int[0];
    }

    public SecureString(int[] maskedChars, int[] masks) {
        this.maskedChars = maskedChars;
        this.masks = masks;
    }

    public SecureString(byte[] bytes) {
        CharBuffer buffer = StandardCharsets.UTF_8.decode(ByteBuffer.wrap(bytes, 0, bytes.length));

        this.maskedChars = new int[buffer.remaining()];
        this.masks = new int[buffer.remaining()];

        mask(this.maskedChars, this.masks, buffer);

        // Clears the whole backing array, which may reach past the decoded chars, so no plain copy
        // of the text is left.
        Arrays.fill(buffer.array(), (char)0x0);
    }

    /**
     * Consumes the buffer from its position to its limit, so both arrays need at least that many
     * slots or the loop throws ArrayIndexOutOfBoundsException.
     */
    public static void mask(int[] maskedChars, int[] masks, CharBuffer buffer) {
        Random random = new SecureRandom();
        int length = buffer.remaining();

        for (int i = 0; i < length; i++) {
            int mask = random.nextInt();

            masks[i] = mask;
            maskedChars[i] = buffer.get() ^ mask;
        }
    }

    @Override
    public int length() {
        return maskedChars.length;
    }

    @Override
    public char charAt(int index) {
        // XORing with the same mask again restores the char, e.g. 'A' (65) ^ m ^ m gives 65.
        return (char)(maskedChars[index] ^ masks[index]);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        char[] chars = new char[maskedChars.length];

        for (int i = 0; i < maskedChars.length; i++) {
            chars[i] = charAt(i);
        }

        // For "abc" with start 1 and end 3, this wraps a two-char view "bc" that is then masked
        // with fresh masks. Bounds outside the string throw here.
        CharBuffer buffer = CharBuffer.wrap(chars, start, end - start);

        int[] subMaskedChars = new int[buffer.remaining()];
        int[] subMasks = new int[buffer.remaining()];

        mask(subMaskedChars, subMasks, buffer);

        Arrays.fill(buffer.array(), (char)0);

        return new SecureString(subMaskedChars, subMasks);
    }

    @Override
    public void finalize() throws Throwable {
        Arrays.fill(maskedChars, 0);
        Arrays.fill(masks, 0);

        super.finalize();
    }
}
