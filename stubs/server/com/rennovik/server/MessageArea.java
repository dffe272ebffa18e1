package com.rennovik.server;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/** api.MessageApi: message threads between a backer and a project's creator, their messages and unread counts. */
final class MessageArea extends Area {
    MessageArea(Store s) {
        super(s);
    }

    @Override
    void routes(Router r) {
        r.get("/api/v2/message-threads", q -> {
            Model.User u = q.user();
            String type = q.param("type", "").toUpperCase();
            String project = q.param("projectUuid");
            boolean unreadOnly = Boolean.parseBoolean(q.param("isUnRead"));
            List<Model.Thread> list = v.threadsOf(u).stream()
                    .filter(t -> !type.equals("CREATOR") || t.creator.equals(u.id))
                    .filter(t -> !type.equals("USER") || t.user.equals(u.id))
                    .filter(t -> project == null || t.project.equals(s.project(project).uuid))
                    .filter(t -> !unreadOnly || v.unread(t, u) > 0).collect(Collectors.toList());
            return Json.ok(Json.page(list, q, 50, t -> v.message(t, Views.last(t), u)));
        });
        r.get("/api/v2/message-threads/{uuid}/messages", q -> {
            Model.User u = q.user();
            Model.Thread t = thread(u, q.var("uuid"));
            List<Model.Message> messages = new ArrayList<>(t.messages);
            Collections.reverse(messages);
            String after = q.param("lastSentAt");
            if (after != null) {
                LocalDateTime since = LocalDateTime.parse(after.length() > 19 ? after.substring(0, 19) : after, Json.TIME);
                messages = messages.stream().filter(m -> m.sentAt.isAfter(since)).collect(Collectors.toList());
            }
            Model.User partner = s.users.get(t.user.equals(u.id) ? t.creator : t.user);
            return Json.ok(Json.o("partner", v.user(partner, u), "project", v.project(s.project(t.project), u),
                    "projectWarrantyId", t.warranty == null ? null : String.valueOf(t.warranty),
                    "messages", Json.page(messages, q, 50, m -> v.message(t, m, u))));
        });
        r.post("/api/v2/message-threads/{id}/message", q -> {
            Model.User u = q.user();
            Model.Thread t = thread(u, q.var("id"));
            JsonObject body = q.json();
            Model.Message m = send(u, t, q.str(body, "text"), q.str(body, "imageFileName"));
            return Json.ok(Json.o("messageThreadUuid", t.id, "messageUuid", m.uuid, "body", m.body, "sentAt", Json.time(m.sentAt),
                    "messageContentType", m.image != null ? "IMAGE" : "TEXT", "originalImageFileUrl", m.image,
                    "thumbnailImageFileUrl", m.image, "isImageExpired", false, "isRead", false, "userFullname", u.fullname,
                    "userImageUrl", u.imageUrl, "userPermalink", u.permalink));
        });
        r.post("/api/v2/message-thread", q -> {
            Model.User u = q.user();
            JsonObject body = q.json();
            Model.Project p = s.project(q.required(body, "project"));
            if (p.creator.equals(u.id)) throw ApiError.bad("자신의 프로젝트에는 메시지를 보낼 수 없습니다.");
            Model.Thread t = threadWith(u, p);
            if (t == null) {
                t = new Model.Thread();
                t.id = java.util.UUID.randomUUID().toString();
                t.project = p.uuid;
                t.user = u.id;
                t.creator = p.creator;
                for (Model.Warranty w : s.activeWarranties(p)) if (w.user.equals(u.id)) t.warranty = w.id;
                s.threads.put(t.id, t);
            }
            Model.Message m = send(u, t, q.str(body, "text"), q.str(body, "imageFileName"));
            return Json.ok(v.message(t, m, u));
        });
        r.put("/api/v2/message-threads/{id}/messages/read", q -> {
            Model.User u = q.user();
            Model.Thread t = thread(u, q.var("id"));
            for (Model.Message m : t.messages) m.readBy.add(u.id);
            return done(t.id);
        });
        r.get("/api/v2/projects/{projectUUID}/message-thread", q -> {
            Model.User u = q.user();
            Model.Thread t = threadWith(u, s.project(q.var("projectUUID")));
            return Json.ok(t == null ? null : v.message(t, Views.last(t), u));
        });
        r.get("/api/v2/message-threads/meta", q -> {
            Model.User u = q.user();
            return Json.ok(Json.o("asUser", unread(u, false), "asCreator", unread(u, true)));
        });
    }

    /** UserMessageCountElement: the unread threads on one side, and their projects. */
    private JsonObject unread(Model.User u, boolean asCreator) {
        List<Model.Thread> threads = v.unreadThreads(u).stream().filter(t -> asCreator == t.creator.equals(u.id)).collect(Collectors.toList());
        return Json.o("unReadThreads", threads.stream().map(t -> t.id).collect(Collectors.toList()),
                "projects", threads.stream().map(t -> s.project(t.project)).distinct().map(p -> v.project(p, u)).collect(Collectors.toList()));
    }

    private Model.Thread thread(Model.User u, String id) {
        Model.Thread t = s.threads.get(id);
        if (t == null || !(t.user.equals(u.id) || t.creator.equals(u.id))) throw ApiError.notFound("message thread " + id);
        return t;
    }

    private Model.Thread threadWith(Model.User u, Model.Project p) {
        return s.threads.values().stream().filter(t -> t.project.equals(p.uuid) && t.user.equals(u.id)).findFirst().orElse(null);
    }

    /** Keeps a message (text or an uploaded image) and tells the other side. */
    private Model.Message send(Model.User u, Model.Thread t, String text, String image) {
        if ((text == null || text.isBlank()) && image == null) throw ApiError.field("text", text, "메시지를 입력해주세요.");
        Model.Message m = new Model.Message();
        m.uuid = java.util.UUID.randomUUID().toString();
        m.sender = u.id;
        m.body = text;
        m.image = image == null ? null : image.startsWith("http") ? image : s.base + "uploads/" + image;
        m.sentAt = s.now();
        // times go to the second, and the app asks for what came after the newest time it has
        Model.Message last = t.messages.isEmpty() ? null : t.messages.get(t.messages.size() - 1);
        if (last != null && !m.sentAt.isAfter(last.sentAt)) m.sentAt = last.sentAt.plusSeconds(1);
        m.readBy.add(u.id);
        t.messages.add(m);
        Model.User to = s.users.get(t.user.equals(u.id) ? t.creator : t.user);
        s.notify(to, u, "MESSAGE", "ACTIVITY", u.fullname + "님의 메시지", text, "rennovik://rennovik.view/message?threadUUID=" + t.id);
        return m;
    }
}
