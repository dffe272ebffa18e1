/*
 * Int constants holding drawable resource ids for the card scanner, covering card outlines, close,
 * flash on and off, guide corners, a detected guide line and scan again. The values run
 * consecutively, one per constant in the order listed.
 */
package creditcard.resources;

public final class CreditCardDrawableIds {
    public static final int com_cynovio_creditcard_card_horizontal = 2131231128;
    public static final int com_cynovio_creditcard_card_vertical = 2131231129;
    public static final int com_cynovio_creditcard_close = 2131231130;
    public static final int com_cynovio_creditcard_flash_off = 2131231131;
    public static final int com_cynovio_creditcard_flash_on = 2131231132;
    public static final int com_cynovio_creditcard_guide_left_bottom = 2131231133;
    public static final int com_cynovio_creditcard_guide_left_top = 2131231134;
    public static final int com_cynovio_creditcard_guide_line_detected = 2131231135;
    public static final int com_cynovio_creditcard_guide_right_bottom = 2131231136;
    public static final int com_cynovio_creditcard_guide_right_top = 2131231137;
    public static final int com_cynovio_creditcard_scan_again = 2131231138;
}
