/*
 * Pairs a URL with a list of maps and renders them as two-space indented JSON, turning the list
 * into a JSON array through JsonConverter. A null URL is left out. On a JSON failure the trace is
 * printed and Object's default string is returned.
 */
package app.error;

import java.net.URL;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import data.storage.JsonConverter;

public class RequestRecord {

    public final URL url;
    public final List<Map<String, Object>> data;

    public RequestRecord(URL url, @NonNull List data, Object options) {
        this.url = url;
        this.data = data;
    }

    @NonNull
    @Override
    public String toString() {
        try {
            return new JSONObject().putOpt("url", url)
                    .putOpt("data", JsonConverter.collectionToJsonArray(data))
                    .toString(2);
        } catch (JSONException e) {
            e.printStackTrace();
            return super.toString();
        }
    }
}
