/*
 * Renders the inherited code, message and body as two-space indented JSON and leaves out any that
 * are null. If building fails, it prints the trace and falls back to the superclass string.
 */
package app.error;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import app.response.ResponseError;

public class BodyError extends ResponseError {

    @NonNull
    @Override
    public String toString() {
        try {
            return new JSONObject().putOpt("code", code)
                    .putOpt("message", message)
                    .putOpt("body", (body != null) ? new JSONObject(body) : null)
                    .toString(2);
        } catch (JSONException e) {
            e.printStackTrace();
            return super.toString();
        }
    }
}
