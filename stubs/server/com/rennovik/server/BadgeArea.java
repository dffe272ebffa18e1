package com.rennovik.server;

import java.util.List;
import java.util.stream.Collectors;

/** api.BadgeApi: badges worked out from what a user did (pledges, reviews, follows, likes, posts). */
final class BadgeArea extends Area {
    BadgeArea(Store s) {
        super(s);
    }

    @Override
    void routes(Router r) {
        r.get("/api/v2/user/{userPermalink}/badges", q -> {
            Model.User u = s.user(q.var("userPermalink"));
            return Json.ok(Json.page(s.badges, q, 20, b -> v.badge(b, u)));
        });
        r.get("/api/v2/user/{userPermalink}/user-badges", q -> {
            Model.User u = s.user(q.var("userPermalink"));
            boolean onlyNew = Boolean.parseBoolean(q.param("isOnlyNew"));
            List<Model.Badge> owned = v.ownedBadges(u).stream().filter(b -> !onlyNew || !u.checkedBadges.contains(b.uuid))
                    .collect(Collectors.toList());
            return Json.ok(Json.page(owned, q, 20, b -> Json.o("uuid", b.uuid, "title", b.title, "imageUrl", b.imageUrl,
                    "isChecked", u.checkedBadges.contains(b.uuid))));
        });
        r.patch("/api/v2/user-badge/check", q -> {
            Model.User u = q.user();
            v.ownedBadges(u).forEach(b -> u.checkedBadges.add(b.uuid));
            return Json.ok(String.valueOf(u.checkedBadges.size()));
        });
        r.get("/api/v2/badge/{uuid}", q -> {
            Model.Badge b = s.badges.stream().filter(x -> x.uuid.equals(q.var("uuid"))).findFirst()
                    .orElseThrow(() -> ApiError.notFound("badge " + q.var("uuid")));
            return Json.ok(v.badge(b, q.viewer()));
        });
        r.get("/api/v2/user-activity/badge-menu", q -> {
            Model.User u = q.user();
            int badges = v.ownedBadges(u).size();
            long money = pledged(u);
            long moreBadges = s.users.values().stream().filter(x -> v.ownedBadges(x).size() > badges).count();
            long moreMoney = s.users.values().stream().filter(x -> pledged(x) > money).count();
            float badgeTop = (moreBadges + 1) * 100f / s.users.size();
            float moneyTop = (moreMoney + 1) * 100f / s.users.size();
            return Json.ok(Json.o("totalBadgeCount", badges, "totalBadgeTopRate", badgeTop, "totalBadgeTopRateStr", Math.round(badgeTop) + "%",
                    "totalBackingMoneyTopRate", moneyTop, "totalBackingMoneyTopRateStr", Math.round(moneyTop) + "%"));
        });
    }

    private long pledged(Model.User u) {
        return s.warrantiesOf(u).stream().filter(w -> !w.cancelled).mapToLong(w -> w.money + w.extraMoney).sum();
    }
}
