/*
 * Response body that holds a PostUrlElement result next to an Android Uri. Both fields stay null
 * until their setters run, and nothing in this class links one to the other.
 */
package com.rennovik.app.core.network.models;

import android.net.Uri;

public final class PostUrlBody extends BaseElement {
    public static final int $stable = 8;
    private Uri requestUri;

    private PostUrlElement result;

    public final Uri getRequestUri() {
        return this.requestUri;
    }

    public final PostUrlElement getResult() {
        return this.result;
    }

    public final void setRequestUri(Uri uri) {
        this.requestUri = uri;
    }

    public final void setResult(PostUrlElement postUrlElement) {
        this.result = postUrlElement;
    }
}
