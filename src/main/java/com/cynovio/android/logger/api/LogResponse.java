/*
 * Parses the log server's JSON reply into header fields and, for successful replies, one ApiError
 * for each logged record. Each of the header keys isSuccessful, resultCode and resultMessage is
 * required; a missing one throws JSONException, which LogSendTask turns into code 9. LogDispatcher
 * reads the header first and then matches results to its logs through the transactionID in each
 * entry's extras.
 */
package com.cynovio.android.logger.api;

import app.error.ApiError;

import data.storage.JsonConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 로그 전송 응답 규격
 */
@SuppressWarnings("unused")
public class LogResponse {

    /**
     * 응답의 원본 JSON 데이터
     */
    public final JSONObject root;

    /**
     * 성공 유무
     */
    public final boolean successful;

    /**
     * 응답의 결과 코드
     */
    public final int resultCode;

    /**
     * 응답 내용을 나타낸다.
     */
    public final String resultMessage;

    /**
     * 요청한 로그 배열의 각 결과값
     */
    public List<ApiError> results;

    public LogResponse(String body) throws JSONException {
        root = new JSONObject(body);

        // header
        JSONObject header = root.getJSONObject("header");
        successful = header.getBoolean("isSuccessful");
        resultCode = header.getInt("resultCode");
        resultMessage = header.getString("resultMessage");

        // When isSuccessful is false, the body is not read and results stays null.
        if (successful) {
            // 로그 전송에 성공했음
            JSONObject data = root.getJSONObject("body").getJSONObject("data");
            JSONArray list = data.getJSONArray("resultList");
            List<ApiError> result = new ArrayList<>();

            for (int i = 0; i < list.length(); i++) {
                JSONObject temp = list.getJSONObject(i);

                int status = temp.getInt("resultCode");
                String message = temp.getString("resultMessage");
                // The extras hold every field of the entry, including resultCode and
                // resultMessage, and LogDispatcher reads transactionID from them.
                Map<String, Object> extras = JsonConverter.jsonObjectToMap(temp);
                ApiError e = new ApiError(status, message, extras);

                // 성공유무는 code 값으로 판단한다.
                result.add(e);
            }

            results = result;
        }
    }

    @Override
    public String toString() {
        try {
            return root.toString(2);
        } catch (JSONException e) {
            e.printStackTrace();
            return root.toString();
        }
    }
}
