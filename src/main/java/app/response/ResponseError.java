package app.response;

import java.util.Map;

/**
 * An HTTP response as the logger reads it: status code, status message, body fields and raw body.
 */
public class ResponseError {
    public int code;
    public String message;
    public Map<String, Object> body;
    public String data;
}
