package com.cynovio.android.ocr.creditcard;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.util.HashMap;
import java.util.Map;

import secure.buffers.SecureString;

/**
 * The credit card results.<br/>
 * This object has a recognized card bitmap and card number value (maybe 4 values) and expiration date value.<br/>
 * And it has each position of card objects.<br/>
 * The results also have a deprecated {@link Map} for extra data.
 */
@SuppressWarnings("WeakerAccess")
public class CreditCardResult {
    /**
     * This class never fills it, so it starts empty.
     */
    @Deprecated
    public final Map<String, Object> extras = new HashMap<>();

    /**
     * The recognized credit card bitmap.
     */
    public final Bitmap cardImage;
    public final String resolution;
    /**
     * All card number parts joined in order. toString never prints it.
     */
    public final SecureString fullCardNumber;
    public final CardNumberValue[] cardNumbers;
    public final ExpirationValue expirationDate;

    /**
     * Constructor for {@link CreditCardResult}
     * @param cardBitmap The recognized credit card bitmap for credit card result.
     * @param fullCardBitmap The full credit card image
     * @param fullCardNumber The full card number
     * @param cardNumbers An array of decrypted card number
     * @param expirationDate Decrypted expiration date
     */
    public CreditCardResult(Bitmap cardBitmap, Bitmap fullCardBitmap, String resolution, SecureString fullCardNumber, CardNumberValue[] cardNumbers, ExpirationValue expirationDate, String ocrJson) {
        this.cardImage = cardBitmap;
        this.resolution = resolution;
        this.fullCardNumber = fullCardNumber;
        this.cardNumbers = cardNumbers;
        this.expirationDate = expirationDate;
    }

    /**
     * Card numbers are shown as a fixed run of 16 asterisks whatever their length. cardNumbers
     * must not be null here, and a null expirationDate prints as 'null'.
     */
    @Override
    public String toString() {
        /* build for strings */
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("\n\tresolution: ").append("'").append(resolution).append("'");
        builder.append("\n\tfullCardNumber: ").append("'").append("****************").append("'");

        /* for card numbers */
        builder.append("\n\tcardNumbers: {\n");
        for (int i=0; i<cardNumbers.length; i++) {
            builder.append("\t\tindex(").append(i).append("): ").append(cardNumbers[i]).append("\n");
        }
        builder.append("\t}");

        /* for expiration date */
        builder.append("\n\texpirationDate: ").append("'").append(expirationDate).append("'");

        /* build string */
        builder.append("\n}");
        return builder.toString();
    }

    /**
     * Card number part; all behaviour comes from RecognizedValue.
     */
    public static final class CardNumberValue extends RecognizedValue {
        public CardNumberValue(SecureString bits, double confidence, Corners corners) {
            super(bits, confidence, corners);
        }
    }

    public static final class ExpirationValue extends RecognizedValue {
        public ExpirationValue(SecureString bits, double confidence, Corners corners) {
            super(bits, confidence, corners);
        }
    }

    /**
     * A masked value with its confidence and corners. toString shows the confidence and corners
     * but never the value.
     */
    public static class RecognizedValue {
        public final SecureString bits;
        public final double confidence;
        public final Corners corners;

        public RecognizedValue(SecureString bits, double confidence, Corners corners) {
            this.bits = bits;
            this.confidence = confidence;
            this.corners = corners;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("value='").append("****************").append("', ");
            builder.append("confidence=").append(confidence).append(", ");
            builder.append("coordinates=").append(corners);
            return builder.toString();
        }
    }

    public static final class Corners {
        public final Point[] points;

        /**
         * Stores the array itself. toString reads indexes 0 to 3, so at least four points are
         * needed.
         */
        public Corners(Point[] points) {
            this.points = points;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("(").append(points[0].x).append(", ").append(points[0].y).append("), ");
            builder.append("(").append(points[1].x).append(", ").append(points[1].y).append("), ");
            builder.append("(").append(points[2].x).append(", ").append(points[2].y).append("), ");
            builder.append("(").append(points[3].x).append(", ").append(points[3].y).append(")");
            return builder.toString();
        }
    }

}
