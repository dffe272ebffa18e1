package com.rennovik.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

/** All server state, in memory, seeded from seed.json. Handlers run one at a time (Router locks on the store). */
final class Store {
    /** Access tokens live this long (seconds; -Dstub.tokenTtl shortens it to try refreshing). */
    final long TOKEN_TTL = Long.getLong("stub.tokenTtl", 3600);
    static final long REFRESH_TTL = 14 * 24 * 3600;

    final String base;
    final LocalDateTime started = LocalDateTime.now().withNano(0);
    final Model.Seed seed;
    final Views views = new Views(this);
    final Map<String, Model.User> users = new LinkedHashMap<>();
    final List<Model.Category> categories;
    final Map<String, Model.Project> projects = new LinkedHashMap<>();
    final Map<String, Model.Post> posts = new LinkedHashMap<>();
    final Map<Long, Model.Warranty> warranties = new LinkedHashMap<>();
    final Map<String, Model.Cart> carts = new HashMap<>();
    final Map<Integer, Model.Review> reviews = new LinkedHashMap<>();
    final Map<String, Model.Thread> threads = new LinkedHashMap<>();
    final List<Model.Notification> notifications = new ArrayList<>();
    final Map<String, Model.Coupon> coupons = new LinkedHashMap<>();
    final List<Model.UserCoupon> userCoupons = new ArrayList<>();
    final List<Model.Badge> badges;
    final Map<String, Model.Address> addresses = new LinkedHashMap<>();
    final Map<String, Model.Payment> payments = new LinkedHashMap<>();
    final Map<String, Model.Device> devices = new LinkedHashMap<>();
    /** "follower>followee" user ids. */
    final Set<String> follows = new LinkedHashSet<>();
    /** "user>project uuid", in the order they were liked. */
    final Set<String> likes = new LinkedHashSet<>();
    final Map<String, Upload> uploads = new HashMap<>();
    /** The ad impressions and clicks (GET /avt), each with its query: cid, pid, pos, e, s... */
    final List<Map<String, String>> adEvents = new ArrayList<>();
    /** The signed-in user last told to verify their age (0623); the verification page, which carries no token, verifies them. */
    Model.User adultVerifying;
    /** The signed-in user whose leave-validate last allowed leaving; the leave page, which carries no token, leaves for them. */
    Model.User leaving;
    /** How often each search text was asked for. */
    final Map<String, Integer> searches = new LinkedHashMap<>();
    private final Map<String, Session> accessTokens = new HashMap<>();
    private final Map<String, Session> refreshTokens = new HashMap<>();
    private long seq = 1000;

    static final class Session {
        final String user;
        final LocalDateTime expires;

        Session(String user, LocalDateTime expires) {
            this.user = user;
            this.expires = expires;
        }
    }

    static final class Upload {
        final String type;
        final byte[] bytes;

        Upload(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    Store(String base, String seedText) {
        this.base = base;
        seed = Json.GSON.fromJson(seedText.replace("${base}", base), Model.Seed.class);
        for (Model.User u : seed.users) {
            u.joinedAt = daysAgo(u.daysAgo);
            users.put(u.id, u);
        }
        categories = seed.categories;
        for (Model.Project p : seed.projects) {
            p.openedAt = started.plusDays(p.openDays).withHour(10).withMinute(0).withSecond(0);
            p.endAt = started.plusDays(p.endDays).withHour(23).withMinute(59).withSecond(59);
            if (p.uuid == null) p.uuid = UUID.nameUUIDFromBytes(p.id.getBytes(StandardCharsets.UTF_8)).toString();
            for (Model.Reward r : p.rewards) if (r.uuid == null) r.uuid = p.uuid.substring(0, 8) + "-reward-" + r.id;
            projects.put(p.uuid, p);
        }
        for (Model.Post p : seed.posts) {
            p.project = project(p.project).uuid;
            p.createdAt = daysAgo(p.daysAgo);
            for (Model.Comment c : p.comments) {
                c.id = newId();
                c.createdAt = daysAgo(c.daysAgo);
            }
            posts.put(p.id, p);
        }
        for (Model.Warranty w : seed.pledges) {
            w.project = project(w.project).uuid;
            w.createdAt = daysAgo(w.daysAgo);
            warranties.put(w.id, w);
        }
        for (Model.Review r : seed.reviews) {
            r.project = project(r.project).uuid;
            r.createdAt = daysAgo(r.daysAgo);
            reviews.put(r.id, r);
        }
        for (Model.Thread t : seed.threads) {
            t.project = project(t.project).uuid;
            for (Model.Message m : t.messages) {
                m.uuid = newId();
                m.sentAt = daysAgo(m.daysAgo);
            }
            threads.put(t.id, t);
        }
        for (Model.Coupon c : seed.coupons) {
            c.expiredAt = started.plusDays(c.expiresDays);
            if (c.project != null) c.project = project(c.project).uuid;
            coupons.put(c.key, c);
        }
        userCoupons.addAll(seed.userCoupons);
        for (Model.Notification n : seed.notifications) {
            n.createdAt = started;
            notifications.add(n);
        }
        badges = seed.badges;
        for (Model.Address a : seed.addresses) addresses.put(a.id, a);
        for (Model.Payment p : seed.payments) payments.put(p.id, p);
        for (List<String> f : seed.follows) follows.add(f.get(0) + ">" + f.get(1));
        for (List<String> l : seed.likes) likes.add(l.get(0) + ">" + project(l.get(1)).uuid);
    }

    /** stubs/server/seed.json, found from the working directory or from where the classes are (-Dstub.seed overrides). */
    static String readSeed() throws IOException {
        String file = System.getProperty("stub.seed");
        if (file != null) return Files.readString(Path.of(file));
        try {
            Path dir = Path.of(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (Path d = dir; d != null; d = d.getParent()) {
                if (Files.exists(d.resolve("stubs/server/seed.json"))) return Files.readString(d.resolve("stubs/server/seed.json"));
            }
        } catch (java.net.URISyntaxException | RuntimeException ignored) {
            // no code source location: only the working directory is looked at
        }
        Path local = Path.of("stubs/server/seed.json");
        if (!Files.exists(local)) throw new IOException("stubs/server/seed.json not found: set -Dstub.seed=<file>");
        return Files.readString(local);
    }

    LocalDateTime now() {
        return LocalDateTime.now().withNano(0);
    }

    LocalDateTime daysAgo(int days) {
        return started.minusDays(days).minusHours(days % 5);
    }

    String newId() {
        return Long.toString(++seq);
    }

    long nextNumber() {
        return ++seq;
    }

    // ---- sign-in tokens

    JsonObject issueTokens(Model.User u) {
        String refresh = UUID.randomUUID().toString().replace("-", "");
        refreshTokens.put(refresh, new Session(u.id, now().plusSeconds(REFRESH_TTL)));
        return accessToken(u, refresh);
    }

    private JsonObject accessToken(Model.User u, String refresh) {
        String access = UUID.randomUUID().toString().replace("-", "");
        accessTokens.put(access, new Session(u.id, now().plusSeconds(TOKEN_TTL)));
        long refreshLeft = Duration.between(now(), refreshTokens.get(refresh).expires).getSeconds();
        return Json.o("accessToken", access, "refreshToken", refresh, "tokenType", "Bearer",
                "expiresIn", TOKEN_TTL, "refreshTokenExpiresIn", refreshLeft);
    }

    /**
     * A new access token for a refresh token. The refresh token stays valid until it expires or the
     * user signs out, so refreshes that race (the app starts one per failed call) all succeed.
     */
    JsonObject refresh(String refreshToken) {
        Session s = refreshToken == null ? null : refreshTokens.get(refreshToken);
        if (s == null || s.expires.isBefore(now()) || !users.containsKey(s.user)) {
            throw new ApiError(401, "INVALID_REFRESH_TOKEN", "the refresh token is unknown or expired");
        }
        return accessToken(users.get(s.user), refreshToken);
    }

    void revokeTokens(String userId) {
        accessTokens.values().removeIf(s -> s.user.equals(userId));
        refreshTokens.values().removeIf(s -> s.user.equals(userId));
    }

    Model.User userForAuthorization(String header) {
        if (header == null || !header.startsWith("Bearer ")) return null;
        Session s = accessTokens.get(header.substring(7).trim());
        if (s == null || s.expires.isBefore(now())) return null;
        return users.get(s.user);
    }

    // ---- look-ups (a path may name a record by id, uuid or permalink)

    Model.User findUser(String key) {
        if (key == null) return null;
        Model.User u = users.get(key);
        if (u != null) return u;
        for (Model.User x : users.values()) {
            if (key.equals(x.permalink) || key.equals(x.uuid) || key.equalsIgnoreCase(x.email)) return x;
        }
        return null;
    }

    Model.User user(String key) {
        Model.User u = findUser(key);
        if (u == null) throw ApiError.notFound("user " + key);
        return u;
    }

    Model.Project findProject(String key) {
        if (key == null) return null;
        Model.Project p = projects.get(key);
        if (p != null) return p;
        for (Model.Project x : projects.values()) {
            if (key.equals(x.id) || key.equals(x.permalink)) return x;
        }
        return null;
    }

    Model.Project project(String key) {
        Model.Project p = findProject(key);
        if (p == null || p.deleted) throw ApiError.notFound("project " + key);
        return p;
    }

    Model.Post post(String id) {
        Model.Post p = posts.get(id);
        if (p == null || p.deleted) throw ApiError.notFound("post " + id);
        return p;
    }

    Model.Review review(String id) {
        Model.Review r = reviews.get(Integer.parseInt(id));
        if (r == null || r.deleted) throw ApiError.notFound("review " + id);
        return r;
    }

    Model.Warranty warranty(String id) {
        Model.Warranty w = warranties.get(Long.parseLong(id));
        if (w == null || w.deleted) throw ApiError.notFound("pledge " + id);
        return w;
    }

    Model.Category category(String key) {
        for (Model.Category c : categories) {
            if (key.equals(c.id) || key.equalsIgnoreCase(c.slug)) return c;
            for (Model.Category t : c.tagItems) if (key.equals(t.id) || key.equalsIgnoreCase(t.slug)) return t;
        }
        return null;
    }

    Model.Category parentCategory(Model.Category c) {
        if (c == null || c.parentId == null) return c;
        return category(c.parentId);
    }

    // ---- derived facts

    List<Model.Project> liveProjects() {
        return projects.values().stream().filter(p -> !p.deleted).collect(Collectors.toList());
    }

    List<Model.Warranty> activeWarranties(Model.Project p) {
        return warranties.values().stream().filter(w -> w.project.equals(p.uuid) && !w.deleted && !w.cancelled)
                .collect(Collectors.toList());
    }

    List<Model.Warranty> warrantiesOf(Model.User u) {
        List<Model.Warranty> list = warranties.values().stream().filter(w -> w.user.equals(u.id) && !w.deleted)
                .collect(Collectors.toList());
        java.util.Collections.reverse(list);
        return list;
    }

    long amount(Model.Project p) {
        return p.baseAmount + activeWarranties(p).stream().mapToLong(w -> w.money + w.extraMoney).sum();
    }

    int backers(Model.Project p) {
        return p.baseBackers + activeWarranties(p).size();
    }

    /** prelaunched, ongoing_reached / ongoing_not_reached, succeeded_balanced, failed or cancelled, by the clock. */
    String state(Model.Project p) {
        LocalDateTime now = now();
        if (p.cancelled) return "cancelled";
        if (now.isBefore(p.openedAt)) return "prelaunched";
        boolean reached = amount(p) >= p.fundingGoal;
        if (now.isBefore(p.endAt)) return reached ? "ongoing_reached" : "ongoing_not_reached";
        return reached ? "succeeded_balanced" : "failed";
    }

    /** A pledge's state follows its project: PLEDGED while funding, PAID once it succeeded, PLEDGED_NOT_CHARGED if it failed. */
    String warrantyState(Model.Warranty w) {
        if (w.cancelled) return "CANCELLED";
        if (w.state != null) return w.state;
        String s = state(project(w.project));
        if (s.startsWith("ongoing") || s.equals("prelaunched")) return "PLEDGED";
        if (s.startsWith("succeeded")) return "PAID";
        return "PLEDGED_NOT_CHARGED";
    }

    boolean isFollowing(Model.User follower, Model.User followee) {
        return follower != null && follows.contains(follower.id + ">" + followee.id);
    }

    List<Model.User> followersOf(Model.User u) {
        return follows.stream().filter(f -> f.endsWith(">" + u.id)).map(f -> users.get(f.substring(0, f.indexOf('>'))))
                .collect(Collectors.toList());
    }

    List<Model.User> followingOf(Model.User u) {
        return follows.stream().filter(f -> f.startsWith(u.id + ">")).map(f -> users.get(f.substring(f.indexOf('>') + 1)))
                .collect(Collectors.toList());
    }

    boolean liked(Model.User u, Model.Project p) {
        return u != null && likes.contains(u.id + ">" + p.uuid);
    }

    int likeCount(Model.Project p) {
        return (int) likes.stream().filter(l -> l.endsWith(">" + p.uuid)).count();
    }

    List<Model.Project> projectsBy(Model.User u) {
        return liveProjects().stream().filter(p -> p.creator.equals(u.id)).collect(Collectors.toList());
    }

    /** Pledges whose project succeeded and that have no review yet. */
    List<Model.Warranty> reviewable(Model.User u) {
        return warrantiesOf(u).stream().filter(w -> warrantyState(w).equals("PAID")
                && reviews.values().stream().noneMatch(r -> !r.deleted && r.warranty == w.id)).collect(Collectors.toList());
    }

    /** A notification for a user, e.g. "someone followed you"; none for one's own actions. */
    void notify(Model.User to, Model.User actor, String type, String tab, String title, String description, String link) {
        if (to == null || (actor != null && actor.id.equals(to.id))) return;
        Model.Notification n = new Model.Notification();
        n.id = newId();
        n.user = to.id;
        n.actor = actor == null ? null : actor.id;
        n.type = type;
        n.tabType = tab;
        n.title = title;
        n.description = description;
        n.link = link;
        n.createdAt = now();
        notifications.add(n);
    }

    static String minutesAgo(LocalDateTime t, LocalDateTime now) {
        long m = Duration.between(t, now).toMinutes();
        if (m < 1) return "방금 전";
        if (m < 60) return m + "분 전";
        if (m < 60 * 24) return m / 60 + "시간 전";
        return m / (60 * 24) + "일 전";
    }

    JsonArray categoriesJson() {
        return Json.GSON.toJsonTree(categories).getAsJsonArray();
    }
}
