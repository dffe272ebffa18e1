package com.rennovik.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** api.CouponApi: a user's coupons, the coupons a project offers, downloading them. */
final class CouponArea extends Area {
    CouponArea(Store s) {
        super(s);
    }

    @Override
    void routes(Router r) {
        r.get("/api/v2/coupons", q -> {
            Model.User u = q.user();
            String permalink = q.param("projectPermalink");
            List<JsonObject> list = new ArrayList<>();
            if (permalink != null) {
                Model.Project p = s.project(permalink);
                for (Model.Coupon c : s.coupons.values()) if (p.uuid.equals(c.project) || c.project == null) list.add(v.coupon(c, owned(u, c)));
            } else {
                for (Model.UserCoupon uc : s.userCoupons) if (uc.user.equals(u.id)) list.add(v.coupon(s.coupons.get(uc.key), uc));
            }
            return Json.ok(Json.page(list, q, 20, x -> x));
        });
        r.get("/api/v2/user/coupons/count", q -> {
            Model.User u = q.user();
            String type = q.param("type");
            long n = s.userCoupons.stream().filter(uc -> uc.user.equals(u.id))
                    .map(uc -> v.coupon(s.coupons.get(uc.key), uc))
                    .filter(c -> type == null ? c.get("isUsable").getAsBoolean() : type.equalsIgnoreCase(c.get("state").getAsString())
                            || type.equalsIgnoreCase(c.get("couponType").getAsString()))
                    .count();
            return Json.ok(Json.o("couponCount", n));
        });
        r.get("/api/v2/user/check-coupon", q -> {
            Model.User u = q.user();
            Model.Project p = s.project(q.param("project", ""));
            List<JsonObject> offered = s.coupons.values().stream().filter(c -> p.uuid.equals(c.project) || c.project == null)
                    .map(c -> v.coupon(c, owned(u, c))).collect(Collectors.toList());
            boolean publishable = offered.stream().anyMatch(c -> c.get("isPublishable").getAsBoolean());
            boolean has = offered.stream().anyMatch(c -> c.get("isUsable").getAsBoolean());
            int amount = offered.stream().filter(c -> c.get(publishable ? "isPublishable" : "isUsable").getAsBoolean())
                    .mapToInt(c -> c.get("amount").getAsInt()).max().orElse(0);
            return Json.ok(Json.o("hasPublishableCoupon", publishable, "hasCoupon", has, "amount", amount));
        });
        r.post("/api/v2/user/coupon/publish", q -> {
            Model.User u = q.user();
            JsonObject body = q.json();
            List<String> published = new ArrayList<>();
            for (String key : strings(body, "couponKeys")) {
                Model.Coupon c = s.coupons.get(key);
                if (c == null) throw ApiError.notFound("coupon " + key);
                if (owned(u, c) != null) continue;
                if (!v.coupon(c, null).get("isPublishable").getAsBoolean()) throw ApiError.bad(c.title + ": 받을 수 없는 쿠폰입니다.");
                Model.UserCoupon uc = new Model.UserCoupon();
                uc.key = key;
                uc.user = u.id;
                s.userCoupons.add(uc);
                c.limitLeftCount--;
                published.add(key);
            }
            return Json.ok(published);
        });
    }

    private Model.UserCoupon owned(Model.User u, Model.Coupon c) {
        return s.userCoupons.stream().filter(uc -> uc.user.equals(u.id) && uc.key.equals(c.key)).findFirst().orElse(null);
    }
}
