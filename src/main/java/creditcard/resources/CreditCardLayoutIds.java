/*
 * Int constants holding layout resource ids for the card scanner: five consecutive values, one per
 * layout.
 */
package creditcard.resources;

public final class CreditCardLayoutIds {
    public static final int com_cynovio_creditcard_camera_preview_layout = 2131558690;
    public static final int com_cynovio_creditcard_info_fragment = 2131558691;
    public static final int com_cynovio_creditcard_recognizer_activity = 2131558692;
    public static final int com_cynovio_creditcard_scan_fragment = 2131558693;
    public static final int com_cynovio_creditcard_secure_text_layout = 2131558694;
}
