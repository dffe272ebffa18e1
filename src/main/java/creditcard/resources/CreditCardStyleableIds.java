/*
 * Styleable data for the camera preview: an array of two attribute ids, and index constants 0 and
 * 1 into it.
 */
package creditcard.resources;

public final class CreditCardStyleableIds {
    public static final int CreditCardRecognitionCameraPreview_guideBackgroundColor = 0;
    public static final int CreditCardRecognitionCameraPreview_guideView = 1;
    public static final int[] CreditCardRecognitionCameraPreview = {2130969260, 2130969261};
}
