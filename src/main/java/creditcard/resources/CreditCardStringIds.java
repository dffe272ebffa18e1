/*
 * Int constants holding string resource ids for the card scanner, covering labels such as card
 * number, expiration date, confirm and scan again, plus descriptions for the close and flash
 * images. The values are consecutive, so each constant is one more than the one above it.
 */
package creditcard.resources;

public final class CreditCardStringIds {
    public static final int com_cynovio_creditcard_card_image = 2131952167;
    public static final int com_cynovio_creditcard_card_info = 2131952168;
    public static final int com_cynovio_creditcard_card_number = 2131952169;
    public static final int com_cynovio_creditcard_close_image_description = 2131952170;
    public static final int com_cynovio_creditcard_confirm = 2131952171;
    public static final int com_cynovio_creditcard_expiration_date = 2131952172;
    public static final int com_cynovio_creditcard_flash_off_image_description = 2131952173;
    public static final int com_cynovio_creditcard_flash_on_image_description = 2131952174;
    public static final int com_cynovio_creditcard_info_description = 2131952175;
    public static final int com_cynovio_creditcard_scan_again = 2131952176;
    public static final int com_cynovio_creditcard_scan_card = 2131952177;
    public static final int com_cynovio_creditcard_scan_description = 2131952178;
    public static final int com_cynovio_creditcard_scan_horizontally = 2131952179;
    public static final int com_cynovio_creditcard_scan_vertically = 2131952180;
}
