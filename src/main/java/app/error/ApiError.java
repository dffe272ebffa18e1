/*
 * Error value with an integer code, an optional message and an optional extras map; toString
 * renders it as indented JSON.
 */
package app.error;

import java.util.Map;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiError {

    public final int code;

    @Nullable
    public final String message;

    @Nullable
    public final Map<String, Object> extras;

    public ApiError(int code, @Nullable String message) {
        this.code = code;
        this.message = message;
        this.extras = null;
    }

    public ApiError(int code,
             @Nullable String message,
             @Nullable Map<String, Object> extras) {
        this.code = code;
        this.message = message;
        this.extras = extras;
    }

    @NonNull
    @Override
    public String toString() {
        try {
            // putOpt skips nulls. Code 404 with message "x" and no extras gives {"code": 404,
            // "message": "x"}, indented two spaces. If building fails, the trace is printed and
            // Object's default string is returned.
            return new JSONObject().put("code", code)
                    .putOpt("message", message)
                    .putOpt("extras", (extras != null) ? new JSONObject(extras) : null)
                    .toString(2);
        } catch (JSONException e) {
            e.printStackTrace();
            return super.toString();
        }
    }
}
