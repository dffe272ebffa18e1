/*
 * Appends decimal numbers padded with zeros: appendPaddedInt pads on the left and
 * appendLongPaddedRight on the right.
 */
package app.util.time;

import java.util.TimeZone;

public final class TimeFormatter {

    /**
     * Shared GMT time zone instance.
     */
    public static final TimeZone gmtTimeZone = TimeZone.getTimeZone("GMT");

    /**
     * Example: n=7 with paddedLength=3 appends "007", and longer numbers are appended whole. The
     * minus sign counts toward the length, so n=-5 with length 3 gives "0-5".
     */
    public static void appendPaddedInt(StringBuilder buf, int n, int paddedLength) {
        String unpadded = Integer.toString(n);
        int unpaddedLength = unpadded.length();
        for (int i = unpaddedLength; i < paddedLength; i++) {
            buf.append('0');
        }
        buf.append(unpadded);
    }

    /**
     * Example: n=12 with paddedLength=4 appends "1200".
     */
    public static void appendLongPaddedRight(StringBuilder buf, long n, int paddedLength) {
        String unpadded = Long.toString(n);
        buf.append(unpadded);
        int unpaddedLength = unpadded.length();
        for (int i = unpaddedLength; i < paddedLength; i++) {
            buf.append('0');
        }
    }
}
