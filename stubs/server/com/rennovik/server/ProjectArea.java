package com.rennovik.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

/** api.ProjectApi, projects: lists (filtered, sorted, paged), detail, story, rewards, creator, likes, shares, reports. */
final class ProjectArea extends Area {
    ProjectArea(Store s) {
        super(s);
    }

    @Override
    void routes(Router r) {
        r.get("/api/v2/projects", q -> list(q, s.liveProjects()));
        r.get("/api/v2/projects/coupon", q -> list(q, s.liveProjects().stream().filter(p -> s.coupons.values().stream()
                .anyMatch(c -> p.uuid.equals(c.project) && c.publishable)).collect(Collectors.toList())));
        r.get("/api/v2/commercial/projects", q -> list(q, s.liveProjects().stream()
                .filter(p -> (p.editorPick || p.adsCampaignUuid != null) && s.state(p).startsWith("ongoing")).collect(Collectors.toList())));
        r.get("/api/v2/projects/{uuid}/recommend-similar", q -> {
            Model.Project p = s.project(q.var("uuid"));
            Model.Category parent = s.parentCategory(s.category(p.category));
            return list(q, s.liveProjects().stream().filter(x -> x != p && s.state(x).startsWith("ongoing")
                    && s.parentCategory(s.category(x.category)) == parent).collect(Collectors.toList()));
        });
        r.get("/api/v2/projects/{uuid}/recommend-warrantier-pledged", q -> {
            Model.Project p = s.project(q.var("uuid"));
            Set<String> backers = s.activeWarranties(p).stream().map(w -> w.user).collect(Collectors.toSet());
            Set<Model.Project> also = new LinkedHashSet<>();
            for (Model.Warranty w : s.warranties.values()) {
                if (backers.contains(w.user) && !w.project.equals(p.uuid) && !w.cancelled) also.add(s.project(w.project));
            }
            return list(q, new ArrayList<>(also));
        });
        r.get("/api/v2/projects/limit-rewards", q -> {
            Model.User viewer = q.viewer();
            List<JsonObject> items = new ArrayList<>();
            for (Model.Project p : s.liveProjects()) {
                if (!s.state(p).startsWith("ongoing")) continue;
                for (Model.Reward rw : p.rewards) {
                    JsonObject option = v.reward(p, rw, viewer);
                    if (rw.limit == null || option.get("isSoldOut").getAsBoolean()) continue;
                    items.add(Json.o("title", p.title, "permalink", p.permalink, "coverImageUrl", p.coverImageUrl,
                            "money", String.valueOf(rw.money), "rewardDescription", rw.title, "remainQuantity", option.get("limit"),
                            "items", rw.items.stream().map(i -> i.title).collect(Collectors.toList()), "project", v.project(p, viewer)));
                }
            }
            return Json.ok(Json.page(items, q, 10, x -> x));
        });
        r.get("/api/v2/posts/creator-update", q -> {
            Model.User viewer = q.viewer();
            List<Model.Post> updates = s.posts.values().stream().filter(p -> !p.deleted && p.user.equals(s.project(p.project).creator))
                    .sorted(Comparator.comparing((Model.Post p) -> p.createdAt).reversed()).collect(Collectors.toList());
            List<Model.Post> latest = new ArrayList<>();
            Set<String> seen = new LinkedHashSet<>();
            for (Model.Post p : updates) if (seen.add(p.project)) latest.add(p);
            JsonObject page = Json.page(latest, q, 10, p -> {
                JsonObject o = v.project(s.project(p.project), viewer);
                o.addProperty("postBody", p.body);
                return o;
            });
            page.add("projects", page.get("contents"));
            return Json.ok(page);
        });
        r.get("/api/v2/projects/liked", q -> {
            Model.User u = q.user();
            List<Model.Project> liked = new ArrayList<>();
            for (String l : s.likes) {
                if (!l.startsWith(u.id + ">")) continue;
                Model.Project p = s.findProject(l.substring(l.indexOf('>') + 1));
                if (p != null && !p.deleted) liked.add(0, p);
            }
            return list(q, liked);
        });
        r.get("/api/v2/projects/liked/ids", q -> {
            Model.User u = q.user();
            List<String> ids = s.likes.stream().filter(l -> l.startsWith(u.id + ">")).map(l -> l.substring(l.indexOf('>') + 1))
                    .collect(Collectors.toList());
            boolean prelaunched = ids.stream().map(s::findProject).anyMatch(p -> p != null && s.state(p).equals("prelaunched"));
            return Json.ok(Json.o("projectIds", ids, "isLiked", String.valueOf(!ids.isEmpty()), "isPrelaunched", prelaunched));
        });
        r.post("/api/v2/project/liked/{id}", q -> {
            Model.User u = q.user();
            Model.Project p = s.project(q.var("id"));
            s.likes.add(u.id + ">" + p.uuid);
            return done(p.uuid);
        });
        r.delete("/api/v2/project/liked/{id}", q -> {
            Model.User u = q.user();
            Model.Project p = s.project(q.var("id"));
            s.likes.remove(u.id + ">" + p.uuid);
            return done(p.uuid);
        });

        r.get("/api/v3/project/{id}/detail", q -> {
            Model.Project p = s.project(q.var("id"));
            Model.User u = q.viewer();
            if (p.onlyAdult && u == null) throw new ApiError(403, "0102", "sign in to see an adult-only project");
            if (p.onlyAdult && !u.adultVerified) {
                s.adultVerifying = u;
                throw new ApiError(403, "0623", "adult verification required");
            }
            return Json.ok(v.project(p, u));
        });
        r.get("/api/v2/project/{id}/story", q -> Json.ok(s.project(q.var("id")).story));
        r.get("/api/v2/project/{id}/creator", q -> Json.ok(v.creator(s.user(s.project(q.var("id")).creator))));
        r.get("/api/v2/project-management/projects/{id}/reward-infos", q -> Json.ok(s.project(q.var("id")).rewardInfos));
        r.get("/api/v2/project-management/projects/{id}/refund-policy", q -> {
            Model.Project p = s.project(q.var("id"));
            return Json.ok(Json.o("refundExchangePolicy", p.refundExchangePolicy, "risk", p.risk));
        });
        r.get("/api/v3/project/{id}/rewards", q -> {
            Model.Project p = s.project(q.var("id"));
            Model.User viewer = q.viewer();
            String type = q.param("type");
            JsonArray list = new JsonArray();
            p.rewards.stream().filter(rw -> type == null || type.equalsIgnoreCase(rw.type)).sorted(Comparator.comparingInt(rw -> rw.order))
                    .forEach(rw -> list.add(v.reward(p, rw, viewer)));
            return Json.ok(list);
        });
        r.post("/api/v2/project/share/{id}", q -> {
            s.project(q.var("id")).sharedCount++;
            return Json.ok(true);
        });
        r.post("/api/v2/project/{id}/report", q -> {
            Model.Project p = s.project(q.var("id"));
            JsonObject body = q.json();
            Model.Report report = new Model.Report();
            report.user = q.user().id;
            report.mainCategory = q.required(body, "mainCategory");
            report.subCategory = q.str(body, "subCategory");
            report.description = q.str(body, "description");
            report.files = strings(body, "files");
            p.reports.add(report);
            return Json.ok(null);
        });
        r.delete("/api/v2/project/{id}", q -> {
            Model.Project p = s.project(q.var("id"));
            if (!p.creator.equals(q.user().id)) throw new ApiError(403, "FORBIDDEN", "only the creator can delete a project");
            if (!s.activeWarranties(p).isEmpty()) throw ApiError.bad("a project with backers cannot be deleted");
            p.deleted = true;
            return done(p.uuid);
        });
    }

    private JsonObject list(Req q, List<Model.Project> projects) {
        Model.User viewer = q.viewer();
        return projectPage(v, filter(s, projects, q, viewer), q, viewer);
    }

    /** ProjectListResponse: the page under "contents" and again under "projects" (ProjectListResult has both). */
    static JsonObject projectPage(Views v, List<Model.Project> list, Req q, Model.User viewer) {
        JsonObject page = Json.page(list, q, 20, p -> v.project(p, viewer));
        page.add("projects", page.get("contents"));
        return Json.ok(page);
    }

    private static String norm(String value) {
        return value == null ? null : value.toLowerCase(Locale.ROOT).replace("_", "").replace("-", "");
    }

    /**
     * The project list filters the app sends (status, category, query, editorPick, creator, achieve rate) and the sort
     * (popular, publishedAt, endedAt, amount, pledges, openedAt, recommend); names are matched loosely.
     */
    static List<Model.Project> filter(Store s, List<Model.Project> in, Req q, Model.User viewer) {
        String status = norm(first(q, "status", "projectAnalyticsStatus", "state", "projectStatus"));
        String category = first(q, "category", "categorySlug", "categoryId", "categoryCode", "slug");
        String text = first(q, "query", "keyword", "q", "searchWord", "tag");
        String creator = first(q, "creatorPermalink", "userPermalink");
        String filter = norm(q.param("filter"));
        if (filter != null && status == null && !filter.equals("all")) status = filter;
        if (text != null && q.intParam("page", 1) == 1) s.searches.merge(text.trim(), 1, Integer::sum);
        List<Model.Project> out = new ArrayList<>();
        for (Model.Project p : in) {
            String state = s.state(p);
            if (status != null && !status.equals("all") && !matchesStatus(status, state)) continue;
            if (category != null && !inCategory(s, p, category)) continue;
            if ("true".equals(q.param("editorPick")) && !p.editorPick) continue;
            if ("true".equals(q.param("isOnlyAdult")) != p.onlyAdult && q.has("isOnlyAdult")) continue;
            if (creator != null && !s.user(p.creator).permalink.equals(creator)) continue;
            if (text != null && !matchesText(s, p, text)) continue;
            long rate = p.fundingGoal == 0 ? 0 : s.amount(p) * 100 / p.fundingGoal;
            if (rate < q.intParam("minPercentage", 0) || rate >= q.intParam("maxPercentage", Integer.MAX_VALUE)) continue;
            out.add(p);
        }
        String sort = norm(first(q, "sort", "projectSort", "order"));
        Comparator<Model.Project> popular = Comparator.comparingInt((Model.Project p) -> s.likeCount(p) * 3 + s.backers(p)).reversed();
        Comparator<Model.Project> order;
        switch (sort == null ? "" : sort) {
            case "publishedat": case "new": case "latest": case "openedat": case "recent":
                order = Comparator.comparing((Model.Project p) -> p.openedAt).reversed();
                break;
            case "endedat": case "ending": case "deadline": case "enddate":
                order = Comparator.comparing((Model.Project p) -> p.endAt);
                break;
            case "amount": case "amountraised":
                order = Comparator.comparingLong(s::amount).reversed();
                break;
            case "pledges": case "backers":
                order = Comparator.comparingInt(s::backers).reversed();
                break;
            case "recommend":
                order = Comparator.comparing((Model.Project p) -> !p.editorPick).thenComparing(popular);
                break;
            case "popular":
                order = popular;
                break;
            default:
                order = null;
        }
        if (order != null) out.sort(order);
        return out;
    }

    private static String first(Req q, String... names) {
        for (String n : names) if (q.param(n) != null) return q.param(n);
        return null;
    }

    static boolean matchesStatus(String status, String state) {
        switch (status) {
            case "ongoing": case "open": return state.startsWith("ongoing");
            case "prelaunched": case "prelaunch": case "comingsoon": return state.equals("prelaunched");
            case "succeeded": case "success": case "successful": return state.startsWith("succeeded");
            case "failed": return state.equals("failed");
            case "ended": case "finished": case "closed": return state.startsWith("succeeded") || state.equals("failed");
            case "published": return !state.equals("prelaunched");
            default: return state.replace("_", "").startsWith(status);
        }
    }

    private static boolean inCategory(Store s, Model.Project p, String key) {
        Set<String> wanted = new LinkedHashSet<>();
        for (String k : key.split(",")) {
            Model.Category c = s.category(k.trim());
            if (c == null) continue;
            wanted.add(c.id);
            for (Model.Category t : c.tagItems) wanted.add(t.id);
        }
        Model.Category tag = s.category(p.category);
        return tag != null && wanted.contains(tag.id);
    }

    private static boolean matchesText(Store s, Model.Project p, String text) {
        String t = text.toLowerCase(Locale.ROOT);
        Model.Category c = s.category(p.category);
        List<String> fields = new ArrayList<>(List.of(p.title, p.summary == null ? "" : p.summary, s.user(p.creator).fullname,
                c == null ? "" : c.name));
        fields.addAll(p.keywords);
        for (String f : fields) if (f != null && f.toLowerCase(Locale.ROOT).contains(t)) return true;
        return false;
    }

    static List<String> ids(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }
}
