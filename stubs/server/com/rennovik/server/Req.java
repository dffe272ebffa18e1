package com.rennovik.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One request: path variables, query, body, and the signed-in user its Authorization header names. */
final class Req {
    final HttpExchange ex;
    final String method;
    final String path;
    final Map<String, String> vars;
    final Map<String, List<String>> query = new LinkedHashMap<>();
    final byte[] body;
    final Store store;
    int status = 200;

    Req(HttpExchange ex, String path, Map<String, String> vars, Store store) throws IOException {
        this.ex = ex;
        this.method = ex.getRequestMethod();
        this.path = path;
        this.vars = vars;
        this.store = store;
        this.body = ex.getRequestBody().readAllBytes();
        parseForm(ex.getRequestURI().getRawQuery(), query);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), query);
        }
    }

    static void parseForm(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    String var(String name) {
        return vars.get(name);
    }

    boolean has(String name) {
        return param(name) != null;
    }

    String param(String name) {
        List<String> v = query.get(name);
        return v == null || v.isEmpty() || v.get(0).isEmpty() ? null : v.get(0);
    }

    String param(String name, String fallback) {
        String v = param(name);
        return v == null ? fallback : v;
    }

    int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    List<String> headers(String name) {
        List<String> v = ex.getRequestHeaders().get(name);
        return v == null ? List.of() : v;
    }

    /** The JSON body as an object (empty when there is none). */
    JsonObject json() {
        if (body.length == 0) return new JsonObject();
        JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        if (!e.isJsonObject()) throw ApiError.bad("a JSON object was expected");
        return e.getAsJsonObject();
    }

    String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    String required(JsonObject o, String name) {
        String v = str(o, name);
        if (v == null || v.isBlank()) throw ApiError.field(name, v, name + " is required");
        return v;
    }

    /** The user whose access token the request carries ("Bearer <token>"), or null. */
    Model.User viewer() {
        for (String value : headers("Authorization")) {
            Model.User u = store.userForAuthorization(value);
            if (u != null) return u;
        }
        return null;
    }

    /** The signed-in user; a missing, unknown or expired token ends the request with 401. */
    Model.User user() {
        Model.User u = viewer();
        if (u == null) throw new ApiError(401, "UNAUTHORIZED", "sign-in required");
        return u;
    }

    /** The address the app used to reach this server, e.g. http://127.0.0.1:8080/ */
    String base() {
        String host = header("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/";
    }
}
