/*
 * Holds a URL, a signed URL and a map of string fields as plain mutable properties. Nothing is
 * validated, so any of them may be null until set.
 */
package com.rennovik.app.core.network.models;

import java.util.Map;

public final class PostUrlElement {
    public static final int $stable = 8;
    private Map<String, String> fields;

    private String signed_url;

    private String url;

    public final Map<String, String> getFields() {
        return this.fields;
    }

    public final String getSigned_url() {
        return this.signed_url;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Keeps the caller's map reference as it is, so later changes to that map show through
     * getFields.
     */
    public final void setFields(Map<String, String> map) {
        this.fields = map;
    }

    public final void setSigned_url(String str) {
        this.signed_url = str;
    }

    public final void setUrl(String str) {
        this.url = str;
    }
}
