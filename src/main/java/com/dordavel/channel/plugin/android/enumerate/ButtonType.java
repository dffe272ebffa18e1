package com.dordavel.channel.plugin.android.enumerate;

/**
 * Predefined dialog buttons: the translation key of the label and what a press does.
 */
public enum ButtonType {
    CANCEL("ch.button_cancel"),
    CONFIRM("ch.button_confirm");

    private final String textKey;

    ButtonType(String textKey) {
        this.textKey = textKey;
    }

    public String getTextKey() {
        return textKey;
    }
}
