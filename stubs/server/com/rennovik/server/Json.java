package com.rennovik.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.List;

/** JSON building and the envelopes the app's models read: {"body": {"error", "errorCode", "errorMessage", "result"}}. */
final class Json {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private Json() {
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof LocalDateTime) return GSON.toJsonTree(time((LocalDateTime) v));
        return GSON.toJsonTree(v);
    }

    /** An object from name/value pairs; null values are left out when written. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonArray a(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(tree(item));
        return a;
    }

    static String time(LocalDateTime t) {
        return t == null ? null : TIME.format(t);
    }

    static String day(LocalDateTime t) {
        return t == null ? null : DAY.format(t);
    }

    /** The success envelope: body.error false and body.result. */
    static JsonObject ok(Object result) {
        return o("body", o("error", false, "result", result));
    }

    static JsonObject error(int status, String code, String message, Object fieldErrors) {
        return o("body", o("error", true, "errorCode", code, "errorMessage", message, "result", fieldErrors),
                "status", code, "id", null);
    }

    /**
     * One page of a list in the BaseListResultElement/PagingElementClass shape; pages count from 1,
     * the size comes from "size", "pageSize" or "limit".
     */
    static <T> JsonObject page(List<T> all, Req q, int defaultSize, java.util.function.Function<T, Object> view) {
        int size = Math.max(1, q.intParam(q.has("size") ? "size" : q.has("pageSize") ? "pageSize" : "limit", defaultSize));
        int page = Math.max(1, q.intParam("page", 1));
        int from = Math.min(all.size(), (page - 1) * size);
        int to = Math.min(all.size(), from + size);
        JsonArray contents = new JsonArray();
        for (T item : all.subList(from, to)) contents.add(tree(view.apply(item)));
        int totalPages = (all.size() + size - 1) / size;
        return o("contents", contents, "page", page, "pageSize", size, "total", all.size(),
                "totalPages", totalPages, "hasNext", to < all.size(), "hasPrevious", page > 1);
    }
}
