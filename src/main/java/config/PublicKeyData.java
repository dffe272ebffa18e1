/*
 * Holds a key and a version string, read either from JSON fields or from values given directly.
 */
package config;

import app.json.JsonExtractor;

import org.json.JSONException;
import org.json.JSONObject;

public class PublicKeyData {

    public final String key;
    public final String version;
    // 0 when parsed from JSON, 1 when built from raw values
    public final int kind;

    public PublicKeyData(String key, String version) {
        this.kind = 1;
        this.key = key;
        this.version = version;
    }

    /**
     * Any JSONException from reading key or version propagates to the caller, so no object is
     * returned.
     */
    public PublicKeyData(JSONObject object) throws JSONException {
        this.kind = 0;
        this.key = JsonExtractor.getRequiredString(object, "key");
        this.version = JsonExtractor.getRequiredString(object, "version");
    }

    /**
     * Only JSON-built instances (kind 0) list their fields; the others fall back to Object's
     * default string.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "PublicKeyData{mKey='" + this.key + '\'' + ", mVersion='" + this.version + '\'' + '}';
            default:
                return super.toString();
        }
    }
}
