/*
 * Defines three data-share pop-up states, each holding a flag string equal to its constant name;
 * both getters return that same string.
 */
package com.rennovik.app.core.extensions;

public enum PrivacyDataShareShowDialog {
    FINISHED("FINISHED"),
    NEED_SHOW("NEED_SHOW"),
    IN_SIGN_UP("IN_SIGN_UP");

    private final String flagName;

    PrivacyDataShareShowDialog(String flagName) {
        this.flagName = flagName;
    }

    public final String getFlagName() {
        return flagName;
    }

    public final String getValue() {
        return flagName;
    }
}
