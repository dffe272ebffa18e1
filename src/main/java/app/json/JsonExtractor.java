/*
 * Reads required fields from a JSONObject. A missing key or an explicit JSON null throws
 * JSONException naming the field. Otherwise the typed getter reads the value, with org.json
 * coercion, so a "3" string read as int gives 3, and a non-numeric string fails.
 */
package app.json;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonExtractor {
    public static double getRequiredDouble(JSONObject jsonObject, String name) throws JSONException {
        // isNull is true for both an absent key and a JSON null.
        if (jsonObject.isNull(name)) {
            throw new JSONException(name + " is null");
        } else {
            return jsonObject.getDouble(name);
        }
    }

    public static int getRequiredInt(JSONObject jsonObject, String name) throws JSONException {
        if (jsonObject.isNull(name)) {
            throw new JSONException(name + " is null");
        } else {
            return jsonObject.getInt(name);
        }
    }

    public static String getRequiredString(JSONObject jsonObject, String name) throws JSONException {
        if (jsonObject.isNull(name)) {
            throw new JSONException(name + " is null");
        } else {
            return jsonObject.getString(name);
        }
    }
}
