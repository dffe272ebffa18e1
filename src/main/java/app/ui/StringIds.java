/*
 * Two integer ids assigned in the static block, so they are read at run time rather than inlined
 * into callers.
 */
package app.ui;

public final class StringIds {
    public static final int exo_controls_fastforward_by_amount_description;
    public static final int exo_controls_rewind_by_amount_description;

    static {
        exo_controls_fastforward_by_amount_description = 0x7f110000;
        exo_controls_rewind_by_amount_description = 0x7f110001;
    }
}
