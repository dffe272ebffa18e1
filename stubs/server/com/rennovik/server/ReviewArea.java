package com.rennovik.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

/** api.ProjectApi / api.UserApi, reviews of pledges: keywords, writing, comments, likes, a user's review lists and summary. */
final class ReviewArea extends Area {
    ReviewArea(Store s) {
        super(s);
    }

    @Override
    void routes(Router r) {
        r.get("/api/v2/project-warranty-review/keywords", q -> Json.ok(s.seed.reviewKeywords));
        r.post("/api/v2/project-warranty-review", q -> {
            Model.User u = q.user();
            JsonObject body = q.json();
            Model.Warranty w = s.warranty(q.required(body, "projectWarrantyId"));
            if (!w.user.equals(u.id)) throw ApiError.notFound("pledge " + w.id);
            if (!s.reviewable(u).contains(w)) throw ApiError.bad("이 후원에는 후기를 쓸 수 없습니다.");
            Model.Review review = new Model.Review();
            review.id = s.reviews.keySet().stream().max(Integer::compare).orElse(0) + 1;
            review.warranty = w.id;
            review.user = u.id;
            review.project = w.project;
            review.createdAt = s.now();
            fill(q, review, body);
            s.reviews.put(review.id, review);
            Model.Project p = s.project(w.project);
            s.notify(s.users.get(p.creator), u, "ADD_REVIEW", "PROJECT", u.fullname + "님이 " + p.title + " 후기를 남겼습니다.", review.body,
                    "rennovik://rennovik.view/review?id=" + review.id);
            return Json.ok(v.review(review, u));
        });
        r.put("/api/v2/project-warranty-review/{id}", q -> {
            Model.User u = q.user();
            Model.Review review = mine(u, q.var("id"));
            fill(q, review, q.json());
            review.editedAt = s.now();
            return Json.ok(v.review(review, u));
        });
        r.delete("/api/v2/project-warranty-review/{id}", q -> {
            mine(q.user(), q.var("id")).deleted = true;
            return Json.ok(true);
        });
        r.get("/api/v2/project-warranty-review/{id}/detail", q -> Json.ok(v.review(s.review(q.var("id")), q.viewer())));
        r.post("/api/v2/project-warranty-review/{id}/like", q -> toggleLike(q, s.review(q.var("id")).likes, true));
        r.delete("/api/v2/project-warranty-review/{id}/like", q -> toggleLike(q, s.review(q.var("id")).likes, false));
        r.post("/api/v2/project-warranty-review/{id}/comment", q -> {
            Model.User u = q.user();
            Model.Review review = s.review(q.var("id"));
            Model.ReviewComment c = new Model.ReviewComment();
            c.uuid = UUID.randomUUID().toString();
            c.user = u.id;
            c.body = q.required(q.json(), "body");
            c.createdAt = s.now();
            review.comments.add(c);
            s.notify(s.users.get(review.user), u, "REVIEW_COMMENT", "ACTIVITY", u.fullname + "님이 후기에 댓글을 남겼습니다.", c.body,
                    "rennovik://rennovik.view/review?id=" + review.id);
            return Json.ok(v.reviewComment(c, u));
        });
        r.put("/api/v2/project-warranty-review/{id}/comment/{commentId}", q -> {
            Model.User u = q.user();
            Model.ReviewComment c = comment(s.review(q.var("id")), q.var("commentId"));
            if (!c.user.equals(u.id)) throw new ApiError(403, "FORBIDDEN", "only the writer can edit this comment");
            c.body = q.required(q.json(), "body");
            c.editedAt = s.now();
            return Json.ok(v.reviewComment(c, u));
        });
        r.post("/api/v2/project-warranty-review/{id}/comment/{commentUuid}/like", q ->
                toggleLike(q, comment(s.review(q.var("id")), q.var("commentUuid")).likes, true));
        r.delete("/api/v2/project-warranty-review/{id}/comment/{commentUuid}/like", q ->
                toggleLike(q, comment(s.review(q.var("id")), q.var("commentUuid")).likes, false));

        r.get("/api/v2/project-warranty-review/{userPermalink}", q -> {
            Model.User u = s.user(q.var("userPermalink"));
            Model.User viewer = q.viewer();
            List<Model.Review> list = reviewsFor(u, q);
            String focus = q.param("reviewId");
            return Json.ok(Json.page(list, q, 20, review -> {
                JsonObject o = v.review(review, viewer);
                o.addProperty("isFocused", String.valueOf(review.id).equals(focus));
                return o;
            }));
        });
        r.get("/api/v2/project-warranty-review/{userPermalink}/summary", q -> {
            Model.User u = s.user(q.var("userPermalink"));
            Model.User viewer = q.viewer();
            List<Model.Review> received = v.reviewsOfCreator(u);
            List<Object> projects = received.stream().map(x -> s.project(x.project)).distinct().map(p -> v.project(p, viewer))
                    .collect(Collectors.toList());
            int keywordCount = received.stream().mapToInt(x -> x.keywords.size()).sum();
            return Json.ok(Json.o("keywords", v.keywordCounts(received), "projects", projects, "totalKeywordCount", keywordCount));
        });
    }

    /** Reviews of a creator's projects ("isCreator" true, the default for creators) or those a user wrote. */
    private List<Model.Review> reviewsFor(Model.User u, Req q) {
        boolean asCreator = q.has("isCreator") ? Boolean.parseBoolean(q.param("isCreator")) : u.creator;
        List<Model.Review> list = asCreator ? v.reviewsOfCreator(u)
                : s.reviews.values().stream().filter(x -> !x.deleted && x.user.equals(u.id)).collect(Collectors.toList());
        String project = q.param("projectPermalink");
        if (project != null) list = list.stream().filter(x -> s.project(x.project).permalink.equals(project)).collect(Collectors.toList());
        String sort = q.param("sort", "").toUpperCase();
        list = new ArrayList<>(list);
        if (sort.contains("LIKE")) list.sort(Comparator.comparingInt((Model.Review x) -> x.likes.size()).reversed());
        else list.sort(Comparator.comparing((Model.Review x) -> x.createdAt).reversed());
        return list;
    }

    private Model.Review mine(Model.User u, String id) {
        Model.Review review = s.review(id);
        if (!review.user.equals(u.id)) throw new ApiError(403, "FORBIDDEN", "not your review");
        return review;
    }

    private Model.ReviewComment comment(Model.Review review, String id) {
        return review.comments.stream().filter(c -> c.uuid.equals(id)).findFirst().orElseThrow(() -> ApiError.notFound("comment " + id));
    }

    private void fill(Req q, Model.Review review, JsonObject body) {
        String text = q.required(body, "body");
        if (text.length() < 10) throw ApiError.field("body", text, "후기는 10자 이상 써주세요.");
        review.body = text;
        if (body.has("keywords")) review.keywords = strings(body, "keywords");
        if (body.has("files")) {
            review.reviewImageUrls = strings(body, "files").stream().map(f -> f.startsWith("http") ? f : s.base + "uploads/" + f)
                    .collect(Collectors.toList());
        }
    }
}
