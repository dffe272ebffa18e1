/*
 * Integer ids held as public static final fields.
 */
package app.ui;

public final class IntegerIds {
    public static final int cancel_button_image_alpha = 0x7f0b0004;
    /**
     * Assigned in the static block, so unlike the two initialized fields these are not
     * compile-time constants and are read at run time.
     */
    public static final int exo_media_button_opacity_percentage_disabled;
    public static final int exo_media_button_opacity_percentage_enabled;
    public static final int status_bar_notification_info_maxnum = 0x7f0b0042;

    static {
        exo_media_button_opacity_percentage_disabled = 0x7f0b0011;
        exo_media_button_opacity_percentage_enabled = 0x7f0b0012;
    }
}
