package com.rennovik.server;

import com.google.gson.JsonObject;

/** api.OnboardingApi: app version, device registration, first-run answers. */
final class OnboardingArea extends Area {
    OnboardingArea(Store s) {
        super(s);
    }

    @Override
    void routes(Router r) {
        r.get("/api/v2/app-version/{os}", q -> {
            JsonObject version = s.seed.appVersion.deepCopy();
            version.addProperty("os", q.var("os"));
            return Json.ok(version);
        });
        r.post("/api/v2/mobile-device", q -> {
            String machineId = q.header("machine-id");
            if (machineId == null) machineId = q.header("machine-data");
            if (machineId == null) throw ApiError.bad("machine-id header missing");
            Model.Device d = device(machineId);
            Model.User u = q.viewer();
            if (u != null) d.user = u.id;
            if (q.header("regist-token") != null) d.registToken = q.header("regist-token");
            if (q.header("machine-data") != null) d.machineData = q.header("machine-data");
            d.pushMarketing = Boolean.parseBoolean(q.header("is-push-marketing"));
            d.systemPushActive = Boolean.parseBoolean(q.header("is-system-push-active"));
            d.osType = q.header("os-type");
            d.osVersion = q.header("os-version");
            d.appVersion = q.header("app-version");
            return done(machineId);
        });
        r.post("/api/v2/onboarding-user", q -> {
            JsonObject body = q.json();
            String key = q.str(body, "deviceKey") != null ? q.str(body, "deviceKey") : q.header("machine-id");
            if (key == null) throw ApiError.field("deviceKey", null, "deviceKey is required");
            device(key).onboarding = body;
            Model.User u = q.viewer();
            if (u != null) {
                for (String id : strings(body, "categoryIds")) u.likedCategories.add(id);
                if (body.has("gender") && !body.get("gender").isJsonNull()) u.gender = q.str(body, "gender");
                if (body.has("ageRange") && !body.get("ageRange").isJsonNull()) u.ageRange = body.get("ageRange").getAsInt();
            }
            return Json.ok(Json.o("state", "SAVED", "resultMessage", "onboarding saved"));
        });
    }

    private Model.Device device(String machineId) {
        return s.devices.computeIfAbsent(machineId, k -> {
            Model.Device d = new Model.Device();
            d.machineId = k;
            return d;
        });
    }
}
