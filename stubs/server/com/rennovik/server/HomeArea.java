package com.rennovik.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The documents api.HomeApi fetches by URL (StaticContentRepository's static-files / club-files
 * addresses, served here by their paths), and the home and discover content of api.ProjectApi:
 * heroes, collections, spotlight, promotion banner, latest notice.
 */
final class HomeArea extends Area {
    HomeArea(Store s) {
        super(s);
    }

    @Override
    void routes(Router r) {
        r.get("/main/shortcuts.json", q -> s.seed.shortcuts);
        r.get("/main/content_display_orders.json", q -> s.seed.homeList);
        r.get("/main/popular_creator_projects.json", q -> popularCreators());
        r.get("/category/app-categories.json", q -> s.categoriesJson());
        r.get("/project/fancall_projects.json", q -> Json.a(ProjectArea.ids(s.seed.fancallProjects).stream()
                .map(id -> s.project(id).uuid).collect(Collectors.toList())));
        r.get("/codes/{file}", q -> {
            JsonElement codes = s.seed.fundingCodes.get(q.var("file").replace(".json", ""));
            if (codes == null) throw ApiError.notFound("code file " + q.var("file"));
            return codes;
        });
        r.get("/external/external_clubs.json", q -> s.seed.clubs);
        r.get("/external/external_posts.json", q -> s.seed.clubPosts);

        r.get("/api/v2/heroes/cached", q -> Json.ok(s.seed.heroes));
        r.get("/api/v2/discoveries", q -> {
            Model.User viewer = q.viewer();
            JsonArray list = new JsonArray();
            for (JsonElement c : s.seed.collections) list.add(collection(c.getAsJsonObject(), viewer, 4));
            return Json.ok(list);
        });
        r.get("/api/v3/collections/{permalink}", q -> Json.ok(collection(collectionSeed(q.var("permalink")), q.viewer(), Integer.MAX_VALUE)));
        r.get("/api/v3/collections/{permalink}/projects", q -> {
            Model.User viewer = q.viewer();
            List<Model.Project> list = ProjectArea.filter(s, collectionProjects(collectionSeed(q.var("permalink"))), q, viewer);
            return ProjectArea.projectPage(v, list, q, viewer);
        });
        r.get("/api/v2/collections/spotlight", q -> {
            Model.User viewer = q.viewer();
            List<Model.Project> list = s.liveProjects().stream().filter(p -> s.state(p).startsWith("ongoing"))
                    .sorted(Comparator.comparingInt((Model.Project p) -> s.likeCount(p) + s.backers(p)).reversed()).collect(Collectors.toList());
            JsonObject page = Json.page(list, q, 10, p -> v.project(p, viewer));
            JsonObject result = Json.o("projects", page.get("contents"), "total", String.valueOf(list.size()),
                    "page", page.get("page").getAsString(), "pageSize", page.get("pageSize").getAsString(),
                    "totalPages", page.get("totalPages").getAsString(), "hasNext", page.get("hasNext"),
                    "hasPrevious", page.get("hasPrevious").getAsString());
            return Json.ok(result);
        });
        r.get("/api/v2/promotion-banner", q -> {
            for (JsonElement b : s.seed.banners) return Json.ok(b);
            return Json.ok(null);
        });
        r.get("/api/v2/notice/recent", q -> {
            JsonArray notices = s.seed.notices;
            return Json.ok(notices.size() == 0 ? null : notices.get(notices.size() - 1));
        });
        r.get("/v1/url", q -> {
            String url = q.param("url");
            if (url == null) throw ApiError.bad("url is required");
            return Json.o("data", Json.o("~campaign", null, "~channel", "app", "~feature", "sharing", "$canonical_url", url));
        });
    }

    /** One PopularCreatorElement per creator, with their most backed project, most followed first. */
    private JsonArray popularCreators() {
        List<JsonObject> out = new ArrayList<>();
        for (Model.User u : s.users.values()) {
            List<Model.Project> own = s.projectsBy(u);
            if (own.isEmpty()) continue;
            Model.Project top = own.stream().max(Comparator.comparingInt(s::backers)).get();
            out.add(Json.o("creatorName", u.fullname, "creatorPermalink", u.permalink, "creatorProfileImageUrl", u.imageUrl,
                    "creatorDescription", u.shortDescription, "followerCount", s.followersOf(u).size(),
                    "title", top.title, "permalink", top.permalink, "coverImageUrl", top.coverImageUrl));
        }
        out.sort((a, b) -> b.get("followerCount").getAsInt() - a.get("followerCount").getAsInt());
        return Json.a(out);
    }

    private JsonObject collectionSeed(String key) {
        for (JsonElement c : s.seed.collections) {
            JsonObject o = c.getAsJsonObject();
            if (key.equals(o.get("permalink").getAsString()) || key.equals(o.get("id").getAsString())) return o;
        }
        throw ApiError.notFound("collection " + key);
    }

    private List<Model.Project> collectionProjects(JsonObject c) {
        List<Model.Project> list = new ArrayList<>();
        for (JsonElement id : c.getAsJsonArray("projects")) {
            Model.Project p = s.findProject(id.getAsString());
            if (p != null && !p.deleted) list.add(p);
        }
        return list;
    }

    /** CollectionElement with (up to max of) its projects. */
    private JsonObject collection(JsonObject seed, Model.User viewer, int max) {
        JsonObject o = seed.deepCopy();
        List<Model.Project> projects = collectionProjects(seed);
        JsonArray list = new JsonArray();
        JsonArray covers = new JsonArray();
        for (Model.Project p : projects) {
            if (list.size() < max) list.add(v.project(p, viewer));
            covers.add(p.coverImageUrl);
        }
        o.add("projects", list);
        o.add("projectCoverImages", covers);
        o.addProperty("uuid", o.get("id").getAsString());
        o.addProperty("startDate", Json.day(s.started.minusDays(7)));
        o.addProperty("endDate", Json.day(s.started.plusDays(30)));
        return o;
    }
}
