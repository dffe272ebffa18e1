package com.rennovik.server;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

/** api.UserApi, signing in and profiles: tokens, sign-up, login, social accounts, profiles and their project lists. */
final class UserArea extends Area {
    UserArea(Store s) {
        super(s);
    }

    @Override
    void routes(Router r) {
        r.post("/api/v2/user/token", q -> Json.ok(s.issueTokens(signIn(q, q.json()))));
        r.post("/api/v2/user/token/refresh", q -> Json.ok(s.refresh(q.str(q.json(), "refreshToken"))));
        r.get("/api/v2/user/token/{provider}", q -> Json.ok(s.issueTokens(socialUser(q.var("provider"), q.param("accessToken")))));
        r.post("/api/v2/user/login", q -> Json.ok(v.user(signIn(q, q.json()), null)));
        r.get("/api/v2/user/logout", q -> {
            s.revokeTokens(q.user().id);
            return Json.ok(null);
        });
        r.post("/api/v2/user/signup", q -> {
            q.status = 201;
            return Json.ok(v.user(signUp(q, q.json(), null), null));
        });
        r.post("/api/v2/user/signup/social", q -> {
            JsonObject body = q.json();
            String provider = q.required(body, "provider");
            String uid = socialUid(body);
            if (findSocial(provider, uid) != null) {
                throw new ApiError(409, "ALREADY_JOINED_WITH_SOCIAL_ACCOUNT_" + provider.toUpperCase(), "이미 가입된 계정입니다.");
            }
            q.status = 201;
            return Json.ok(v.user(signUp(q, body, provider + ":" + uid), null));
        });
        r.put("/api/v2/user/signup/social/process", q -> {
            JsonObject body = q.json();
            Model.User u = findSocial(q.required(body, "provider"), socialUid(body));
            if (u == null) {
                q.status = 201; // not joined yet: the app goes on to sign-up
                return Json.ok(null);
            }
            applyAgreements(u, body);
            if (q.str(body, "fullname") != null) u.fullname = q.str(body, "fullname");
            if (q.str(body, "login") != null) u.email = q.str(body, "login");
            return Json.ok(v.user(u, u));
        });
        r.post("/api/v2/user/token/{provider}", q -> {
            Model.User u = q.user();
            String key = q.var("provider").toUpperCase() + ":" + socialUid(q.json());
            Model.User owner = findSocial(q.var("provider"), socialUid(q.json()));
            if (owner != null && owner != u) {
                throw new ApiError(409, "ALREADY_USED_SOCIAL_ACCOUNT_" + q.var("provider").toUpperCase(), "다른 계정에 연결된 소셜 계정입니다.");
            }
            u.socialAccounts.add(key);
            return Json.ok(v.user(u, u));
        });
        r.delete("/api/v2/user/account/social-account/{provider}", q -> {
            Model.User u = q.user();
            String prefix = q.var("provider").toUpperCase() + ":";
            if (u.password == null && u.socialAccounts.size() <= 1) throw ApiError.bad("the last sign-in method cannot be removed");
            u.socialAccounts.removeIf(a -> a.startsWith(prefix));
            return Json.ok(v.user(u, u));
        });

        r.get("/api/v2/user/profile", q -> Json.ok(v.user(q.user(), q.user())));
        r.get("/api/v2/session/current-user", q -> Json.ok(v.user(q.user(), q.user())));
        r.put("/api/v2/user/profile", q -> Json.ok(v.user(updateProfile(q, q.user(), q.json()), q.user())));
        r.delete("/api/v2/user/profile/websites/{id}", q -> {
            Model.User u = q.user();
            if (!u.websites.removeIf(w -> w.id.equals(q.var("id")))) throw ApiError.notFound("website " + q.var("id"));
            return done(q.var("id"));
        });
        r.get("/api/v2/user/{userPermalink}/profile", q -> Json.ok(v.user(s.user(q.var("userPermalink")), q.viewer())));
        r.get("/api/v2/user/{userPermalink}/my-project-list/{projectType}", q ->
                projects(q, userProjects(s.user(q.var("userPermalink")), q.var("projectType"), q.viewer())));
        r.get("/api/v2/user/{userPermalink}/pledge-list", q ->
                projects(q, userProjects(s.user(q.var("userPermalink")), "pledged", q.viewer())));
        r.get("/api/v2/user/{userPermalink}/project-list", q ->
                projects(q, userProjects(s.user(q.var("userPermalink")), "launched", q.viewer())));
    }

    /** MyProjectResponse: {"total", "projects", "hasNext"}. */
    private JsonObject projects(Req q, List<Model.Project> list) {
        Model.User viewer = q.viewer();
        JsonObject page = Json.page(list, q, 10, p -> v.project(p, viewer));
        page.add("projects", page.get("contents"));
        return Json.ok(page);
    }

    List<Model.Project> userProjects(Model.User u, String kind, Model.User viewer) {
        switch (kind.toLowerCase()) {
            case "pledged": case "pledge": case "backed": case "backing":
                if (!u.openPledgeHistory && (viewer == null || !viewer.id.equals(u.id))) return List.of();
                return s.warrantiesOf(u).stream().filter(w -> !w.cancelled).map(w -> s.project(w.project)).distinct()
                        .collect(Collectors.toList());
            case "liked": case "like":
                return s.likes.stream().filter(l -> l.startsWith(u.id + ">")).map(l -> s.findProject(l.substring(l.indexOf('>') + 1)))
                        .filter(p -> p != null && !p.deleted).collect(Collectors.toList());
            case "published": case "prelaunched":
                return s.projectsBy(u).stream().filter(p -> s.state(p).equals("prelaunched") == kind.equals("prelaunched"))
                        .collect(Collectors.toList());
            case "reviewed": case "reviewing": case "draft":
                return List.of();
            default:
                return s.projectsBy(u);
        }
    }

    /** Checks an e-mail and password ("login", "password"), or a linked social account ("provider", "accessToken"). */
    private Model.User signIn(Req q, JsonObject body) {
        String provider = q.str(body, "provider");
        if (provider != null && !provider.equalsIgnoreCase("email") && q.str(body, "password") == null) {
            return socialUser(provider, socialUid(body));
        }
        String login = q.required(body, "login");
        String password = q.required(body, "password");
        Model.User u = s.findUser(login);
        if (u == null || u.hasLeft || u.password == null || !u.password.equals(password)) {
            throw ApiError.field("login", login, "이메일 또는 비밀번호가 일치하지 않습니다.");
        }
        if (!u.emailVerified) throw ApiError.field("login", login, "이메일 인증이 완료되지 않았습니다.");
        return u;
    }

    private String socialUid(JsonObject body) {
        String uid = body.has("uid") && !body.get("uid").isJsonNull() ? body.get("uid").getAsString() : null;
        if (uid == null && body.has("accessToken") && !body.get("accessToken").isJsonNull()) uid = body.get("accessToken").getAsString();
        if (uid == null) throw ApiError.field("uid", null, "uid or accessToken is required");
        return uid;
    }

    private Model.User findSocial(String provider, String uid) {
        String key = provider.toUpperCase() + ":" + uid;
        return s.users.values().stream().filter(u -> u.socialAccounts.contains(key) && !u.hasLeft).findFirst().orElse(null);
    }

    /** The social sign-in stand-ins hand the app an access token; the server knows the account by it. */
    private Model.User socialUser(String provider, String uid) {
        if (uid == null) throw ApiError.field("accessToken", null, "accessToken is required");
        Model.User u = findSocial(provider, uid);
        if (u == null) throw new ApiError(404, "NOT_JOINED_SOCIAL_ACCOUNT", "가입되지 않은 소셜 계정입니다.");
        return u;
    }

    private Model.User signUp(Req q, JsonObject body, String social) {
        String email = q.str(body, "login");
        String password = q.str(body, "password");
        if (social == null) {
            q.required(body, "login");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw ApiError.field("login", email, "올바른 이메일 주소를 입력해주세요.");
            if (password == null || password.length() < 8) throw ApiError.field("password", null, "비밀번호는 8자 이상이어야 합니다.");
        }
        if (email != null && s.findUser(email) != null) throw ApiError.field("login", email, "이미 가입된 이메일입니다.");
        if (Boolean.FALSE.equals(bool(body, "isMoreThan14yrsOld")) || Boolean.FALSE.equals(bool(body, "acceptTermsOfUseServiceAgreement"))) {
            throw ApiError.field("acceptTermsOfUseServiceAgreement", "false", "필수 약관에 동의해주세요.");
        }
        Model.User u = new Model.User();
        u.id = s.newId();
        u.uuid = UUID.randomUUID().toString();
        u.email = email;
        u.password = password;
        u.fullname = q.str(body, "fullname") != null ? q.str(body, "fullname") : q.str(body, "name") != null ? q.str(body, "name")
                : email != null ? email.substring(0, email.indexOf('@')) : "user" + u.id;
        u.permalink = "u" + u.id;
        u.imageUrl = q.str(body, "imageUrl") != null ? q.str(body, "imageUrl") : s.base + "images/avatar-" + u.id + ".png";
        u.phone = q.str(body, "phoneNumber");
        u.joinedAt = s.now();
        if (social != null) {
            u.provider = social.substring(0, social.indexOf(':')).toUpperCase();
            u.socialAccounts.add(u.provider + social.substring(social.indexOf(':')));
        }
        applyAgreements(u, body);
        s.users.put(u.id, u);
        return u;
    }

    private void applyAgreements(Model.User u, JsonObject body) {
        putIf(u, "marketing", bool(body, "acceptMarketingServiceAgreement"));
        putIf(u, "privacy", bool(body, "acceptPrivacyServiceAgreement"));
        putIf(u, "termsOfUse", bool(body, "acceptTermsOfUseServiceAgreement"));
        putIf(u, "thirdPartyPrivacy", bool(body, "acceptPrivacyServiceAgreementForThirdParty"));
        putIf(u, "acceptPrivacyServiceAgreementForThirdParty", bool(body, "acceptPrivacyServiceAgreementForThirdParty"));
    }

    private static void putIf(Model.User u, String key, Boolean value) {
        if (value != null) u.agreements.put(key, value);
    }

    /** ProfileRequest: each field given replaces the stored one; a permalink must stay unique. */
    private Model.User updateProfile(Req q, Model.User u, JsonObject body) {
        String permalink = q.str(body, "userPermalink");
        if (permalink != null && !permalink.equals(u.permalink)) {
            if (!permalink.matches("[A-Za-z0-9_-]{2,30}")) throw ApiError.field("userPermalink", permalink, "사용할 수 없는 주소입니다.");
            Model.User other = s.findUser(permalink);
            if (other != null && other != u) throw ApiError.field("userPermalink", permalink, "이미 사용 중인 주소입니다.");
            u.permalink = permalink;
        }
        String name = q.str(body, "fullname");
        if (name != null) {
            if (name.isBlank()) throw ApiError.field("fullname", name, "이름을 입력해주세요.");
            u.fullname = name;
        }
        if (q.str(body, "profileImageFilename") != null) {
            String file = q.str(body, "profileImageFilename");
            u.imageUrl = file.startsWith("http") ? file : s.base + "uploads/" + file;
        }
        if (body.has("shortDescription")) u.shortDescription = q.str(body, "shortDescription");
        if (q.str(body, "websiteUrl") != null) {
            Model.Website w = new Model.Website();
            w.id = s.newId();
            w.url = q.str(body, "websiteUrl");
            u.websites.add(w);
        }
        if (bool(body, "isOpenPledgeHistory") != null) u.openPledgeHistory = bool(body, "isOpenPledgeHistory");
        if (q.str(body, "gender") != null) u.gender = q.str(body, "gender");
        if (body.has("ageRange") && !body.get("ageRange").isJsonNull()) u.ageRange = body.get("ageRange").getAsInt();
        if (body.has("idusUrl")) u.idusUrl = q.str(body, "idusUrl");
        if (body.has("steadioUrl")) u.steadioUrl = q.str(body, "steadioUrl");
        return u;
    }
}
