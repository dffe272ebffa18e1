/*
 * Receives the result of a link-template validation, builds a share intent from it, and passes
 * either the intent or an error to a two-argument continuation.
 */
package kakao.link;

import android.content.Context;

import app.functions.Function2;

import callbacks.ResultCallback;

import com.kakao.sdk.link.KakaoLinkIntentClient;
import com.kakao.sdk.link.LinkClient;
import com.kakao.sdk.link.model.ValidationResult;

import java.util.Map;

public final class LinkTemplateCallback extends ResultCallback {
    public final LinkClient linkClient;
    public final Function2 continuation;
    public final Context context;
    public final Map extras;

    /**
     * The link client, context and extras are kept only so onComplete can build the intent later.
     */
    public LinkTemplateCallback(LinkClient linkClient, Function2 continuation, Context context, Map extras) {
        this.linkClient = linkClient;
        this.continuation = continuation;
        this.context = context;
        this.extras = extras;
    }

    @Override
    public void onComplete(Object resp, Throwable error) {
        ValidationResult result = (ValidationResult) resp;
        // A null result means validation failed, so the error passed in is forwarded instead.
        if (result != null) {
            try {
                // The continuation receives the intent as its first argument and null as its
                // error.
                this.continuation.invoke(KakaoLinkIntentClient.createIntent(this.linkClient.intentClient, this.context, result, this.extras, null, null, 24), null);
            } catch (Throwable t) {
                // If building the intent throws, the continuation receives null and the thrown
                // error, so the caller always gets exactly one outcome.
                this.continuation.invoke(null, t);
            }
        } else {
            this.continuation.invoke(null, error);
        }
    }
}
