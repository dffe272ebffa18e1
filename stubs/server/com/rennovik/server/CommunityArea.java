package com.rennovik.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/** api.ProjectApi, community: posts of a project, their comments, notices and likes. */
final class CommunityArea extends Area {
    CommunityArea(Store s) {
        super(s);
    }

    @Override
    void routes(Router r) {
        r.get("/api/v3/projects/{id}/posts", q -> {
            Model.Project p = s.project(q.var("id"));
            Model.User viewer = q.viewer();
            String filter = q.param("filter", "").toUpperCase();
            List<Model.Post> list = visiblePosts(p, viewer).stream().filter(post -> {
                boolean byCreator = post.user.equals(p.creator);
                if (filter.equals("ISBYCREATOR")) return byCreator;
                if (filter.equals("ISBYWARRANTIER")) return !byCreator;
                return true;
            }).collect(Collectors.toList());
            return Json.ok(Json.page(list, q, 10, post -> v.post(post, viewer, true)));
        });
        r.get("/api/v2/projects/{uuid}/posts/notice", q -> {
            Model.Project p = s.project(q.var("uuid"));
            Model.User viewer = q.viewer();
            Model.Post notice = visiblePosts(p, viewer).stream().filter(x -> x.isNotice).findFirst().orElse(null);
            return Json.ok(notice == null ? null : v.post(notice, viewer, false));
        });
        r.get("/api/v2/projects/{uuid}/posts/count", q -> {
            Model.Project p = s.project(q.var("uuid"));
            List<Model.Post> all = visiblePosts(p, q.viewer());
            long creator = all.stream().filter(x -> x.user.equals(p.creator)).count();
            return Json.ok(Json.o("creatorCount", creator, "warrantierCount", all.size() - creator));
        });
        r.get("/api/v3/projects/{uuid}/posts/{postUuid}", q -> {
            Model.Post post = postOf(q.var("uuid"), q.var("postUuid"));
            return Json.ok(v.post(post, q.viewer(), true));
        });
        r.post("/api/v2/projects/{id}/posts", q -> Json.ok(v.post(write(q, null), q.viewer(), true)));
        r.post("/api/v3/projects/{id}/posts", q -> Json.ok(v.post(write(q, null), q.viewer(), true)));
        r.put("/api/v2/projects/{id}/posts/{communityId}", q ->
                Json.ok(v.post(write(q, postOf(q.var("id"), q.var("communityId"))), q.viewer(), true)));
        r.put("/api/v3/projects/{id}/posts/{communityId}", q ->
                Json.ok(v.post(write(q, postOf(q.var("id"), q.var("communityId"))), q.viewer(), true)));
        r.delete("/api/v2/projects/{id}/posts/{postUUid}", q -> {
            Model.User u = q.user();
            Model.Post post = postOf(q.var("id"), q.var("postUUid"));
            if (!u.id.equals(post.user) && !u.id.equals(s.project(post.project).creator)) {
                throw new ApiError(403, "FORBIDDEN", "only the writer or the creator can delete this post");
            }
            post.deleted = true;
            return done(post.id);
        });
        r.put("/api/v2/projects/{id}/posts/{postUUid}/notice", q -> {
            Model.User u = q.user();
            Model.Post post = postOf(q.var("id"), q.var("postUUid"));
            Model.Project p = s.project(post.project);
            if (!u.id.equals(p.creator)) throw new ApiError(403, "FORBIDDEN", "only the creator can pin a notice");
            boolean pin = !post.isNotice;
            s.posts.values().stream().filter(x -> x.project.equals(p.uuid)).forEach(x -> x.isNotice = false);
            post.isNotice = pin;
            return Json.o("body", Json.o("error", false, "communityElement", v.post(post, u, false)));
        });
        r.get("/api/v2/projects/{project_uuid}/posts/{post_uuid}/comments", q -> {
            Model.Post post = postOf(q.var("project_uuid"), q.var("post_uuid"));
            Model.Project p = s.project(post.project);
            Model.User viewer = q.viewer();
            List<Model.Comment> comments = v.liveComments(post);
            String around = q.param("commentUUID");
            if (around != null && !q.has("page")) {
                int size = q.intParam("pageSize", 10);
                int index = 0;
                for (int i = 0; i < comments.size(); i++) if (comments.get(i).id.equals(around)) index = i;
                q.query.put("page", List.of(String.valueOf(index / size + 1)));
            }
            return Json.ok(Json.page(comments, q, 10, c -> {
                JsonObject o = v.comment(c, p, viewer);
                o.addProperty("isFocused", c.id.equals(around));
                return o;
            }));
        });
        r.post("/api/v2/projects/{project_uuid}/posts/{post_uuid}/comments", q -> {
            Model.User u = q.user();
            Model.Post post = postOf(q.var("project_uuid"), q.var("post_uuid"));
            Model.Project p = s.project(post.project);
            Model.Comment c = new Model.Comment();
            c.id = s.newId();
            c.user = u.id;
            c.body = q.required(q.json(), "body");
            c.createdAt = s.now();
            post.comments.add(c);
            s.notify(s.users.get(post.user), u, "POST_COMMENT", "ACTIVITY", u.fullname + "님이 댓글을 남겼습니다.", c.body,
                    "rennovik://rennovik.view/community?projectId=" + p.permalink + "&communityId=" + post.id);
            return Json.ok(v.comment(c, p, u));
        });
        r.delete("/api/v2/projects/{id}/posts/{postUUid}/comment/{commentId}", q -> {
            Model.User u = q.user();
            Model.Post post = postOf(q.var("id"), q.var("postUUid"));
            Model.Comment c = comment(post, q.var("commentId"));
            if (!u.id.equals(c.user) && !u.id.equals(s.project(post.project).creator)) {
                throw new ApiError(403, "FORBIDDEN", "only the writer or the creator can delete this comment");
            }
            c.deleted = true;
            return done(c.id);
        });
        r.post("/api/v2/projects/{projectUUID}/posts/{postUUID}/like", q ->
                toggleLike(q, postOf(q.var("projectUUID"), q.var("postUUID")).likes, true));
        r.delete("/api/v2/projects/{projectUUID}/posts/{postUUID}/like", q ->
                toggleLike(q, postOf(q.var("projectUUID"), q.var("postUUID")).likes, false));
        r.post("/api/v2/projects/{projectUUID}/posts/{postUUID}/comments/{commentUUID}/like", q ->
                toggleLike(q, comment(postOf(q.var("projectUUID"), q.var("postUUID")), q.var("commentUUID")).likes, true));
        r.delete("/api/v2/projects/{projectUUID}/posts/{postUUID}/comments/{commentUUID}/like", q ->
                toggleLike(q, comment(postOf(q.var("projectUUID"), q.var("postUUID")), q.var("commentUUID")).likes, false));
    }

    /** Newest first with the pinned notice on top; posts for backers only are left out for others. */
    private List<Model.Post> visiblePosts(Model.Project p, Model.User viewer) {
        boolean insider = viewer != null && (viewer.id.equals(p.creator)
                || s.activeWarranties(p).stream().anyMatch(w -> w.user.equals(viewer.id)));
        return s.posts.values().stream().filter(x -> x.project.equals(p.uuid) && !x.deleted)
                .filter(x -> insider || !"BACKER".equalsIgnoreCase(x.visibleTo))
                .sorted(Comparator.comparing((Model.Post x) -> !x.isNotice).thenComparing(x -> x.createdAt, Comparator.reverseOrder()))
                .collect(Collectors.toList());
    }

    private Model.Post postOf(String project, String id) {
        Model.Post post = s.post(id);
        if (!post.project.equals(s.project(project).uuid)) throw ApiError.notFound("post " + id);
        return post;
    }

    private Model.Comment comment(Model.Post post, String id) {
        return post.comments.stream().filter(c -> c.id.equals(id) && !c.deleted).findFirst()
                .orElseThrow(() -> ApiError.notFound("comment " + id));
    }

    /**
     * A new post (PostRequest / PostRequestForBacker) or an edit: the creator and the project's backers may write. The
     * creator's v2 body is HTML (its images are img tags), the backer's v3 body plain text.
     */
    private Model.Post write(Req q, Model.Post existing) {
        Model.User u = q.user();
        Model.Project p = s.project(q.var("id"));
        JsonObject body = q.json();
        String text = q.required(body, "body");
        boolean creator = u.id.equals(p.creator);
        if (existing == null && !creator && s.activeWarranties(p).stream().noneMatch(w -> w.user.equals(u.id))) {
            throw new ApiError(403, "NOT_BACKER", "후원자만 글을 쓸 수 있습니다.");
        }
        if (existing != null && !existing.user.equals(u.id)) throw new ApiError(403, "FORBIDDEN", "only the writer can edit this post");
        Model.Post post = existing;
        if (post == null) {
            post = new Model.Post();
            post.id = s.newId();
            post.project = p.uuid;
            post.user = u.id;
            post.createdAt = s.now();
            s.posts.put(post.id, post);
        } else {
            post.editedAt = s.now();
        }
        post.body = text;
        post.bodyType = q.path.startsWith("/api/v2/") ? "HTML_TAG" : "ONLY_TEXT";
        String type = q.str(body, "postType");
        post.postType = type != null ? type.toUpperCase() : creator ? "DEFAULT" : "SUPPORT";
        if (q.str(body, "visibleTo") != null) post.visibleTo = q.str(body, "visibleTo").toUpperCase();
        if (body.has("postImageUrls")) post.postImageUrls = new ArrayList<>(strings(body, "postImageUrls"));
        String link = "rennovik://rennovik.view/community?projectId=" + p.permalink + "&communityId=" + post.id;
        if (existing == null && !creator) {
            s.notify(s.users.get(p.creator), u, "ADD_COMMUNITY", "PROJECT", p.title + "에 새 글이 올라왔습니다.", text, link);
        } else if (existing == null) {
            java.util.Set<String> readers = new java.util.LinkedHashSet<>();
            s.activeWarranties(p).forEach(w -> readers.add(w.user));
            s.likes.stream().filter(l -> l.endsWith(">" + p.uuid)).forEach(l -> readers.add(l.substring(0, l.indexOf('>'))));
            for (String reader : readers) {
                s.notify(s.users.get(reader), u, "PROJECT_POST_UPDATE", "PROJECT", p.title + " 새 소식", text, link);
            }
        }
        return post;
    }
}
