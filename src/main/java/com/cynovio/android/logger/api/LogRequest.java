package com.cynovio.android.logger.api;

import androidx.appcompat.app.s_2;

import app.error.RequestRecord;

import http.HttpRequest;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 로그 전송 규격
 */
public class LogRequest implements HttpRequest {
    // 전송할 URL
    public final URL url;

    // 전송할 Body (JSON String)
    public final String body;

    /**
     * Each log map becomes one JSON object, and body is the JSON array of them.
     */
    public LogRequest(RequestRecord record) throws JSONException {
        url = record.url;
        List<Map<String, Object>> logs = record.data;

        // Generate Json String
        JSONArray array = new JSONArray();
        for (Map<String, Object> log : logs) {
            JSONObject json = new JSONObject();

            ArrayList<Map<String, Object>> mapExtras = new ArrayList<>();
            for (String key : log.keySet()) {
                Object value = log.get(key);

                // Only a Map value under a key starting with '_' is flattened, and that key itself
                // is not written. A Map under any other key is put as a plain value.
                if (value instanceof Map && key.length() > 0 && key.charAt(0) == '_') {
                    // Map 을 array 에 두었다가 나중에 할당 (확장용) [ 일단 1 depth 만 ]
                    //noinspection unchecked
                    mapExtras.add((Map<String, Object>) value);
                    continue;
                }

                // 단순 값 할당 (앞뒤 공백은 제거하고 공백은 '_' 로 치환한다)
                json.put(key.trim().replace(' ', '_'), value);
            }

            // Extras are applied after all plain values, so collisions are checked against every
            // plain key. Maps nested inside an extra are not flattened.
            for (Map<String, Object> mapExtra : mapExtras) {
                // Map 할당 (확장용) [ 일단 1 depth 만 ]
                for (String key : mapExtra.keySet()) {
                    String jsonKey = key.trim().replace(' ', '_');
                    // A colliding key is not put as is; it first goes through s_2.a with
                    // "reserved_".
                    if (json.has(jsonKey)) {
                        // reserved word !
                        jsonKey = s_2.a("reserved_", jsonKey);
                    }
                    json.put(jsonKey, mapExtra.get(key));
                }
            }

            array.put(json);
        }

        // 로그 전송 서버 규격에 맞게 배열로 감싸준다.
        body = array.toString();
    }

    /**
     * Both timeouts are 5000 ms.
     */
    @Override
    public int getConnectTimeout() {
        // 접속 타임아웃 (5초)
        return 5 * 1000;
    }

    @Override
    public int getReadTimeout() {
        // 읽기 타임아웃 (5초)
        return 5 * 1000;
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        return headers;
    }

    @Override
    public URL getUrl() {
        return url;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String toString() {
        try {
            return new JSONObject()
                    .putOpt("url", url)
                    .putOpt("body", new JSONArray(body))
                    .toString(2);
        } catch (JSONException e) {
            e.printStackTrace();
            return super.toString();
        }
    }
}
