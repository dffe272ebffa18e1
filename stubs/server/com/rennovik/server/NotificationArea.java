package com.rennovik.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** api.UserApi, notifications: the inbox, push settings, keyword / category / pledge notification choices. */
final class NotificationArea extends Area {
    /** The push settings each user has, with their titles; all on until changed. */
    private static final Map<String, String> SETTINGS = new java.util.LinkedHashMap<>();
    /** New community posts and reviews on one's own projects: a creator's settings alone. */
    private static final List<String> CREATOR_ONLY = List.of("ADD_COMMUNITY_PUSH", "ADD_REVIEW_PUSH");

    static {
        String[][] all = {{"LIKED_PROJECT_POST_UPDATE_PUSH", "관심 프로젝트 새 소식"}, {"POST_COMMENT_PUSH", "내 글의 댓글"},
                {"FOLLOW_PUSH", "새 팔로워"}, {"REVIEW_COMMENT_PUSH", "후기 댓글"}, {"COMMUNITY_LIKE_PUSH", "커뮤니티 좋아요"},
                {"PLEDGED_PROJECT_POST_UPDATE_MAIL", "후원 프로젝트 새 소식 메일"}, {"PLEDGED_PROJECT_POST_UPDATE_PUSH", "후원 프로젝트 새 소식"},
                {"MARKETING_MAIL", "마케팅 메일"}, {"MARKETING_PUSH", "마케팅 알림"}, {"MESSAGE_MAIL", "메시지 메일"},
                {"MESSAGE_PUSH", "메시지 알림"}, {"ADD_COMMUNITY_PUSH", "새 커뮤니티 글"}, {"ADD_REVIEW_PUSH", "새 후기"},
                {"SUBSCRIBED_PROJECT_POST_UPDATE_PUSH", "공개예정 프로젝트 새 소식"}, {"START_PRELAUNCHED_PROJECT_MAIL", "공개예정 프로젝트 시작 메일"},
                {"START_PRELAUNCHED_PROJECT_PUSH", "공개예정 프로젝트 시작"}, {"END_LIKED_PROJECT_MAIL", "관심 프로젝트 마감 메일"},
                {"END_LIKED_PROJECT_PUSH", "관심 프로젝트 마감"}, {"START_FOLLOWED_PROJECT_MAIL", "팔로우한 창작자 프로젝트 메일"},
                {"START_FOLLOWED_PROJECT_PUSH", "팔로우한 창작자 프로젝트"}, {"KEYWORD_PUSH", "키워드 알림"}, {"CATEGORY_PUSH", "카테고리 알림"},
                {"COUPON_PUSH", "쿠폰 알림"}};
        for (String[] s : all) SETTINGS.put(s[0], s[1]);
    }

    NotificationArea(Store s) {
        super(s);
    }

    @Override
    void routes(Router r) {
        r.get("/api/v2/notifications", q -> {
            String tab = q.param("tab");
            List<Model.Notification> list = inbox(q.user()).stream()
                    .filter(n -> tab == null || tab.equalsIgnoreCase("ALL") || tab.equalsIgnoreCase(n.tabType)).collect(Collectors.toList());
            return Json.ok(Json.page(list, q, 20, v::notification));
        });
        r.get("/api/v2/notification/is_new", q -> {
            List<Model.Notification> unread = unread(q.user());
            return Json.o("body", Json.o("error", false, "result", Json.o(
                    "activityIsNew", unread.stream().anyMatch(n -> n.tabType.equals("ACTIVITY")),
                    "projectIsNew", unread.stream().anyMatch(n -> !n.tabType.equals("ACTIVITY")))));
        });
        r.get("/api/v2/notification/new-count", q -> {
            List<Model.Notification> unread = unread(q.user());
            long activity = unread.stream().filter(n -> n.tabType.equals("ACTIVITY")).count();
            return Json.ok(Json.o("activityNewCount", activity, "projectNewCount", unread.size() - activity));
        });
        r.put("/api/v2/notification/all-read", q -> {
            String tab = q.param("tab");
            inbox(q.user()).stream().filter(n -> tab == null || tab.equalsIgnoreCase(n.tabType)).forEach(n -> n.read = true);
            return done(null);
        });
        r.put("/api/v2/notification/{notificationId}/mark-as-read", q -> {
            notification(q.user(), q.var("notificationId")).read = true;
            return Json.o("error", false);
        });
        r.delete("/api/v2/notification/{id}", q -> {
            notification(q.user(), q.var("id")).deleted = true;
            return done(q.var("id"));
        });

        r.get("/api/v3/notification-push", q -> {
            Model.User u = q.user();
            JsonArray list = new JsonArray();
            for (String type : SETTINGS.keySet()) if (u.creator || !CREATOR_ONLY.contains(type)) list.add(setting(u, type));
            return Json.ok(list);
        });
        r.put("/api/v3/notification-push-setting", q -> {
            Model.User u = q.user();
            JsonObject body = q.json();
            String type = q.required(body, "type");
            if (!SETTINGS.containsKey(type)) throw ApiError.field("type", type, "unknown notification type");
            u.pushSettings.put(type, Boolean.TRUE.equals(bool(body, "isActive")));
            return Json.ok(setting(u, type));
        });

        r.get("/api/v2/user/notification/pledges", q -> {
            Model.User u = q.user();
            JsonObject page = Json.page(s.warrantiesOf(u).stream().filter(w -> !w.cancelled).collect(Collectors.toList()), q, 20,
                    w -> Json.o("id", w.id, "projectName", s.project(w.project).title, "isEmailMuted", u.mutedWarranties.contains(w.id)));
            return Json.ok(page);
        });
        r.put("/api/v2/user/notification", q -> {
            Model.User u = q.user();
            JsonObject body = q.json();
            for (String id : strings(body, "enableProjectWarrantyIds")) u.mutedWarranties.remove(Long.parseLong(id));
            for (String id : strings(body, "disableProjectWarrantyIds")) u.mutedWarranties.add(Long.parseLong(id));
            setIf(u, "PLEDGED_PROJECT_POST_UPDATE_PUSH", bool(body, "isReceiveProjectNotification"));
            setIf(u, "MESSAGE_MAIL", bool(body, "isReceiveMessageNotification"));
            setIf(u, "MARKETING_MAIL", bool(body, "isReceiveNewsletters"));
            setIf(u, "START_FOLLOWED_PROJECT_MAIL", bool(body, "isReceiveFollowMail"));
            return Json.o("error", false);
        });

        r.get("/api/v2/user/keyword-notifications", q -> Json.ok(Json.a(q.user().keywordNotifications)));
        r.post("/api/v2/user/keyword-notification", q -> {
            Model.User u = q.user();
            String keyword = q.required(q.json(), "keyword").trim();
            if (u.keywordNotifications.size() >= 20) throw ApiError.bad("키워드는 20개까지 등록할 수 있습니다.");
            u.keywordNotifications.add(keyword);
            return Json.ok(null);
        });
        r.delete("/api/v2/user/keyword-notification", q -> {
            Model.User u = q.user();
            u.keywordNotifications.remove(q.required(q.json(), "keyword").trim());
            return Json.ok(null);
        });
        r.delete("/api/v2/user/keyword-notifications", q -> {
            q.user().keywordNotifications.clear();
            return Json.ok(null);
        });
        r.post("/api/v2/user/category-notification", q -> {
            Model.User u = q.user();
            u.categoryNotifications.add(category(q, q.json()).id);
            return Json.ok(null);
        });
        r.delete("/api/v2/user/category-notification", q -> {
            Model.User u = q.user();
            u.categoryNotifications.remove(category(q, q.json()).id);
            return Json.ok(null);
        });
        r.post("/api/v2/user/like-category", q -> {
            Model.Category c = category(q, q.json());
            q.user().likedCategories.add(c.id);
            return Json.ok(c.slug);
        });
        r.delete("/api/v2/user/like-category", q -> {
            Model.Category c = category(q, q.json());
            q.user().likedCategories.remove(c.id);
            return Json.ok(c.slug);
        });
        r.get("/api/v2/user/categories", q -> {
            Model.User u = q.user();
            JsonArray list = new JsonArray();
            int order = 0;
            for (Model.Category c : s.categories) {
                list.add(Json.o("categoryId", c.id, "categoryName", c.name, "categorySlug", c.slug, "order", order++,
                        "isLiked", u.likedCategories.contains(c.id), "isReceivedNotification", u.categoryNotifications.contains(c.id)));
            }
            return Json.ok(list);
        });
    }

    private List<Model.Notification> inbox(Model.User u) {
        List<Model.Notification> list = s.notifications.stream().filter(n -> n.user.equals(u.id) && !n.deleted).collect(Collectors.toList());
        java.util.Collections.reverse(list);
        return list;
    }

    private List<Model.Notification> unread(Model.User u) {
        return inbox(u).stream().filter(n -> !n.read).collect(Collectors.toList());
    }

    private Model.Notification notification(Model.User u, String id) {
        return inbox(u).stream().filter(n -> n.id.equals(id)).findFirst().orElseThrow(() -> ApiError.notFound("notification " + id));
    }

    private JsonObject setting(Model.User u, String type) {
        return Json.o("type", type, "title", SETTINGS.get(type), "isActive", u.pushSettings.getOrDefault(type,
                !type.startsWith("MARKETING") || Boolean.TRUE.equals(u.agreements.get("marketing"))));
    }

    private static void setIf(Model.User u, String type, Boolean value) {
        if (value != null) u.pushSettings.put(type, value);
    }

    /** KeywordRequest / CategoryAddDeleteRequest name the category in "keyword" (an id or slug). */
    private Model.Category category(Req q, JsonObject body) {
        String key = q.str(body, "keyword") != null ? q.str(body, "keyword") : q.required(body, "categoryId");
        Model.Category c = s.category(key);
        if (c == null) throw ApiError.notFound("category " + key);
        return c;
    }
}
