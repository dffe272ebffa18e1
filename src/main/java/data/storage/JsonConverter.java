/*
 * Static helpers between org.json and Java collections. A collection becomes a JSONArray, and a
 * JSONObject becomes a HashMap with its nested objects converted as well.
 */
package data.storage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class JsonConverter {

    public static JSONArray collectionToJsonArray(Collection<?> collection) {
        return new JSONArray(collection);
    }

    public static Map<String, Object> jsonObjectToMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = object.get(key);
            // Only JSONObject values recurse. A JSONArray, even one holding objects, and
            // JSONObject.NULL are stored unchanged.
            map.put(key, value instanceof JSONObject ? jsonObjectToMap((JSONObject) value) : value);
        }
        return map;
    }
}
