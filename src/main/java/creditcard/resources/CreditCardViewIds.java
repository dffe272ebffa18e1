/*
 * Int constants holding view id resources for the card scanner layouts, covering border states,
 * camera previews, card number and text fields, flash, guide, info and title views. The values
 * increase by one per constant in the order listed.
 */
package creditcard.resources;

public final class CreditCardViewIds {
    public static final int com_cynovio_creditcard_border_detected = 2131362635;
    public static final int com_cynovio_creditcard_border_undetected = 2131362636;
    public static final int com_cynovio_creditcard_camera_preview = 2131362637;
    public static final int com_cynovio_creditcard_camera_source_preview = 2131362638;
    public static final int com_cynovio_creditcard_card_image = 2131362639;
    /**
     * Four card number ids in consecutive order, so numberN equals number1 plus N minus 1.
     */
    public static final int com_cynovio_creditcard_card_number1 = 2131362640;
    public static final int com_cynovio_creditcard_card_number2 = 2131362641;
    public static final int com_cynovio_creditcard_card_number3 = 2131362642;
    public static final int com_cynovio_creditcard_card_number4 = 2131362643;
    public static final int com_cynovio_creditcard_close = 2131362644;
    public static final int com_cynovio_creditcard_confirm = 2131362645;
    public static final int com_cynovio_creditcard_container = 2131362646;
    public static final int com_cynovio_creditcard_expiration_date = 2131362647;
    public static final int com_cynovio_creditcard_flash = 2131362648;
    public static final int com_cynovio_creditcard_graphic_overlay = 2131362649;
    public static final int com_cynovio_creditcard_guide_background = 2131362650;
    public static final int com_cynovio_creditcard_guide_view = 2131362651;
    public static final int com_cynovio_creditcard_info_description = 2131362652;
    public static final int com_cynovio_creditcard_info_layout = 2131362653;
    public static final int com_cynovio_creditcard_scan_again = 2131362654;
    public static final int com_cynovio_creditcard_scan_orientation = 2131362655;
    /**
     * Seven text ids, text1 through text7, also consecutive.
     */
    public static final int com_cynovio_creditcard_text1 = 2131362656;
    public static final int com_cynovio_creditcard_text2 = 2131362657;
    public static final int com_cynovio_creditcard_text3 = 2131362658;
    public static final int com_cynovio_creditcard_text4 = 2131362659;
    public static final int com_cynovio_creditcard_text5 = 2131362660;
    public static final int com_cynovio_creditcard_text6 = 2131362661;
    public static final int com_cynovio_creditcard_text7 = 2131362662;
    public static final int com_cynovio_creditcard_title_layout = 2131362663;
}
