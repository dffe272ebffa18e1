package com.rennovik.server;

import java.util.List;
import java.util.stream.Collectors;

/** api.FollowApi: follow / unfollow, follower and following lists, creators a user backed. */
final class FollowArea extends Area {
    FollowArea(Store s) {
        super(s);
    }

    @Override
    void routes(Router r) {
        r.get("/api/v2/follower/{userPermalink}/followed", q -> Json.ok(s.isFollowing(q.user(), s.user(q.var("userPermalink")))));
        r.post("/api/v2/follower/{userPermalink}", q -> {
            Model.User me = q.user();
            Model.User other = s.user(q.var("userPermalink"));
            if (other == me) throw ApiError.bad("자기 자신은 팔로우할 수 없습니다.");
            if (s.follows.add(me.id + ">" + other.id)) {
                s.notify(other, me, "FOLLOW", "ACTIVITY", me.fullname + "님이 회원님을 팔로우합니다.", null,
                        "rennovik://rennovik.view/profile?permalink=" + me.permalink);
            }
            return Json.ok(true);
        });
        r.delete("/api/v2/follower/{userPermalink}", q -> {
            s.follows.remove(q.user().id + ">" + s.user(q.var("userPermalink")).id);
            return Json.ok(true);
        });
        r.get("/api/v2/followers", q -> {
            Model.User viewer = q.viewer();
            List<Model.User> list;
            if (q.has("followerPermalink")) list = s.followingOf(person(q.param("followerPermalink")));
            else list = s.followersOf(person(q.param("userPermalink", viewer == null ? "" : viewer.permalink)));
            return Json.ok(Json.page(list, q, 20, u -> v.user(u, viewer)));
        });
        r.get("/api/v2/followers/following-permalink", q ->
                Json.ok(Json.a(s.followingOf(q.user()).stream().map(u -> u.permalink).collect(Collectors.toList()))));
        r.get("/api/v2/user/{userPermalink}/pledges/creators", q -> {
            Model.User u = person(q.var("userPermalink"));
            Model.User viewer = q.viewer();
            List<Model.User> creators = s.warrantiesOf(u).stream().filter(w -> !w.cancelled).map(w -> s.users.get(s.project(w.project).creator))
                    .distinct().collect(Collectors.toList());
            return Json.ok(Json.page(creators, q, 20, c -> v.user(c, viewer)));
        });
    }

    /** A user named by permalink (or, as some callers pass, by their access token). */
    private Model.User person(String key) {
        Model.User u = s.findUser(key);
        if (u == null) u = s.userForAuthorization(key.startsWith("Bearer ") ? key : "Bearer " + key);
        if (u == null) throw ApiError.notFound("user " + key);
        return u;
    }
}
