package com.rennovik.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** One API area's handlers (one class per Retrofit interface or group of pages); StubServer lists them. */
abstract class Area {
    final Store s;
    final Views v;

    Area(Store s) {
        this.s = s;
        this.v = s.views;
    }

    abstract void routes(Router r);

    static List<String> strings(JsonObject o, String name) {
        List<String> out = new ArrayList<>();
        JsonElement e = o.get(name);
        if (e != null && e.isJsonArray()) for (JsonElement x : (JsonArray) e) out.add(x.getAsString());
        return out;
    }

    static Boolean bool(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsBoolean();
    }

    /** The DeleteResponse / ErrorResponse shape: {"body": {"error": false, "id": id}, "status": "OK", "id": id}. */
    static JsonObject done(String id) {
        return Json.o("body", Json.o("error", false, "id", id), "status", "OK", "id", id);
    }

    /** Likes or unlikes for the signed-in user; SimpleStringResponse carrying the new like count. */
    static JsonObject toggleLike(Req q, java.util.Set<String> likes, boolean on) {
        String user = q.user().id;
        if (on) likes.add(user);
        else likes.remove(user);
        return Json.ok(String.valueOf(likes.size()));
    }
}
