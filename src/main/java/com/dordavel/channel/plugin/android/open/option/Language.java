/*
 * Languages the plugin supports, each tied to a two-letter code that gives its Locale.
 */
package com.dordavel.channel.plugin.android.open.option;

import java.util.Locale;

public enum Language {
    ENGLISH("en"),
    KOREAN("ko"),
    JAPANESE("ja");

    private final String code;

    Language(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public Locale toLocale() {
        return new Locale(code);
    }

    /**
     * English for a code no entry has.
     */
    public static Language fromCode(String code) {
        for (Language language : values()) {
            // Exact, case-sensitive match, so null, "EN" or "fr" all fall back to ENGLISH.
            if (language.code.equals(code)) {
                return language;
            }
        }
        return ENGLISH;
    }
}
