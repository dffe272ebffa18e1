package com.rennovik.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Branch's link service, which the host routes here (stubs/start BranchRouting): a session for each install/open,
 * short links made from the link properties sent, kept in memory and resolved by /l/{n}, the signed-in users' identities and the events sent.
 */
final class BranchArea extends Area {
    private final Map<String, JsonObject> links = new ConcurrentHashMap<>();
    private final Map<String, String> identities = new ConcurrentHashMap<>();
    private final List<JsonObject> events = new CopyOnWriteArrayList<>();

    BranchArea(Store s) {
        super(s);
    }

    @Override
    void routes(Router r) {
        r.post("/v1/install", this::session);
        r.post("/v1/open", this::session);
        r.post("/v1/close", q -> new JsonObject());
        r.post("/v1/profile", q -> {
            JsonObject body = q.json();
            String identity = String.valueOf(q.str(body, "identity"));
            String bundle = identities.computeIfAbsent(identity, k -> UUID.randomUUID().toString());
            return Json.o("randomized_bundle_token", bundle, "identity_id", bundle, "link", s.base + "l/" + bundle);
        });
        r.post("/v1/logout", q -> {
            String bundle = UUID.randomUUID().toString();
            return Json.o("session_id", UUID.randomUUID().toString(), "randomized_bundle_token", bundle, "identity_id", bundle,
                    "link", s.base + "l/" + bundle);
        });
        r.post("/v2/event/standard", this::event);
        r.post("/v2/event/custom", this::event);
        r.post("/v1/url", q -> {
            JsonObject body = q.json();
            String n = Integer.toString(links.size() + 1, 36);
            links.put(n, body);
            return Json.o("url", s.base + "l/" + n);
        });
        r.get("/l/{n}", q -> {
            JsonObject link = links.get(q.var("n"));
            if (link == null) throw ApiError.notFound("link " + q.var("n"));
            return link;
        });
    }

    private JsonObject event(Req q) {
        events.add(q.json());
        return Json.o("branch_view_enabled", false);
    }

    private JsonObject session(Req q) {
        JsonObject body = q.json();
        JsonElement bundle = body.get("randomized_bundle_token");
        String identity = bundle != null && !bundle.isJsonNull() ? bundle.getAsString() : UUID.randomUUID().toString();
        JsonElement device = body.get("randomized_device_token");
        return Json.o("session_id", UUID.randomUUID().toString(), "randomized_bundle_token", identity, "identity_id", identity,
                "randomized_device_token", device != null && !device.isJsonNull() ? device.getAsString() : UUID.randomUUID().toString(),
                "link", s.base + "l/" + identity, "data", "{\"+clicked_branch_link\":false,\"+is_first_session\":" + q.path.endsWith("install") + "}");
    }
}
