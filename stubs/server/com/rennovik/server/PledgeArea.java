package com.rennovik.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Pledges: the cart of api.ProjectApi (project-warranty-cart), the payment page the app opens with
 * its cart id (<permalink>/pledge?cartId=), which stores the pledge, the pledge pages, and the
 * pledge list and details.
 */
final class PledgeArea extends Area {
    PledgeArea(Store s) {
        super(s);
    }

    @Override
    void routes(Router r) {
        r.post("/api/v3/project-warranty-cart", q -> Json.ok(cart(q.user(), q.json()).id));
        r.get("/api/v3/project-warranties", q -> {
            Model.User u = q.user();
            String state = q.param("state", "ALL").toUpperCase();
            String word = q.param("searchWord");
            Integer year = q.has("year") ? q.intParam("year", 0) : null;
            Integer month = q.has("month") ? q.intParam("month", 0) : null;
            List<Model.Warranty> list = s.warrantiesOf(u).stream().filter(w -> {
                String ws = s.warrantyState(w);
                Model.Project p = s.project(w.project);
                if (word != null && !p.title.contains(word)) return false;
                if (year != null && w.createdAt.getYear() != year) return false;
                if (month != null && w.createdAt.getMonthValue() != month) return false;
                switch (state) {
                    case "ON_GOING": case "ONGOING": return ws.equals("PLEDGED") || ws.equals("CHARGING");
                    case "SUCCESS": case "PAID": return ws.equals("PAID");
                    case "FAILED": return !ws.equals("PLEDGED") && !ws.equals("CHARGING") && !ws.equals("PAID");
                    case "REVIEWABLE": return s.reviewable(u).contains(w);
                    default: return true;
                }
            }).collect(Collectors.toList());
            return Json.ok(Json.page(list, q, 10, v::backing));
        });
        r.get("/api/v3/project-warranty/{id}/detail", q -> Json.ok(detail(own(q, q.var("id")))));
        r.get("/api/v2/project-warranty/{id}/complete", q -> Json.ok(complete(own(q, q.var("id")))));
        r.put("/api/v2/project-warranty/{id}/is-received", q -> {
            Model.Warranty w = own(q, q.var("id"));
            if (!s.warrantyState(w).equals("PAID")) throw ApiError.bad("the reward has not been sent yet");
            w.received = true;
            w.deliveryState = "START";
            return done(String.valueOf(w.id));
        });
        r.delete("/api/v2/project-warranties/{id}", q -> {
            Model.Warranty w = own(q, q.var("id"));
            String state = s.warrantyState(w);
            if (state.equals("PLEDGED") || state.equals("PAID") || state.equals("CHARGING")) {
                throw ApiError.bad("a pledge in progress cannot be removed from the list");
            }
            w.deleted = true;
            return done(String.valueOf(w.id));
        });

        r.get("/{permalink}/pledge", q -> Router.Raw.html(Pages.pledgeForm(s, q, cartFor(q))));
        r.post("/{permalink}/pledge", q -> {
            Model.Cart c = cartFor(q);
            Model.Warranty w = pledge(c, q.param("paymentMethod"), q.param("address"));
            return Router.Raw.redirect(s.base + "pledges/" + w.id);
        });
        r.get("/pledges/{id}", q -> Router.Raw.html(Pages.pledge(s, s.warranty(q.var("id")))));
        r.post("/pledges/{id}/cancel", q -> {
            Model.Warranty w = s.warranty(q.var("id"));
            if (!s.warrantyState(w).equals("PLEDGED")) throw ApiError.bad("only a pledge of a project still funding can be cancelled");
            w.cancelled = true;
            return Router.Raw.redirect(s.base + "pledges/canceled/" + w.id);
        });
        r.get("/pledges/canceled/{id}", q -> Router.Raw.html(Pages.pledge(s, s.warranty(q.var("id")))));
    }

    private Model.Cart cartFor(Req q) {
        Model.Cart c = s.carts.get(q.param("cartId", ""));
        if (c == null) throw ApiError.notFound("cart " + q.param("cartId"));
        if (!s.project(c.project).permalink.equals(q.var("permalink"))) throw ApiError.notFound("cart for " + q.var("permalink"));
        return c;
    }

    private Model.Warranty own(Req q, String id) {
        Model.Warranty w = s.warranty(id);
        if (!w.user.equals(q.user().id)) throw ApiError.notFound("pledge " + id);
        return w;
    }

    /** CartRequest: checks the project is funding, the rewards exist and are in stock, and the total adds up. */
    private Model.Cart cart(Model.User u, JsonObject body) {
        Model.Project p = s.project(body.has("projectUUID") ? body.get("projectUUID").getAsString() : "");
        if (!s.state(p).startsWith("ongoing")) throw ApiError.bad("이 프로젝트는 지금 후원할 수 없습니다.");
        if (u.id.equals(p.creator)) throw ApiError.bad("자신의 프로젝트는 후원할 수 없습니다.");
        JsonArray rewards = body.has("rewards") && body.get("rewards").isJsonArray() ? body.getAsJsonArray("rewards") : new JsonArray();
        long total = 0;
        for (JsonElement e : rewards) {
            JsonObject chosen = e.getAsJsonObject();
            String uuid = chosen.has("uuid") ? chosen.get("uuid").getAsString() : "";
            Model.Reward reward = p.rewards.stream().filter(x -> x.uuid.equals(uuid) || x.id.equals(uuid)).findFirst()
                    .orElseThrow(() -> ApiError.notFound("reward " + uuid));
            chosen.addProperty("uuid", reward.uuid);
            int count = chosen.has("count") && !chosen.get("count").isJsonNull() ? chosen.get("count").getAsInt() : 1;
            JsonObject option = v.reward(p, reward, u);
            if (option.get("isSoldOut").getAsBoolean() || (reward.limit != null && count > option.get("limit").getAsInt())) {
                throw ApiError.bad(reward.title + ": 남은 수량이 부족합니다.");
            }
            if (reward.userLimit != null && count > option.get("userLimit").getAsInt()) throw ApiError.bad(reward.title + ": 1인 구매 한도를 넘었습니다.");
            for (Model.RewardItem item : reward.items) {
                if (item.optionType != 0 && !hasOption(chosen, item.id)) throw ApiError.bad(item.title + ": 옵션을 선택해주세요.");
            }
            total += reward.money * count;
        }
        long extra = body.has("extraMoney") && !body.get("extraMoney").isJsonNull() ? body.get("extraMoney").getAsLong() : 0;
        long money = body.has("money") && !body.get("money").isJsonNull() ? body.get("money").getAsLong() : total;
        if (rewards.size() == 0 && money + extra <= 0) throw ApiError.bad("후원 금액을 입력해주세요.");
        Model.Cart c = new Model.Cart();
        c.id = "cart-" + s.newId();
        c.user = u.id;
        c.project = p.uuid;
        c.money = Math.max(money, total);
        c.extraMoney = extra;
        c.rewards = rewards;
        s.carts.put(c.id, c);
        return c;
    }

    private static boolean hasOption(JsonObject chosen, String itemId) {
        if (!chosen.has("options") || !chosen.get("options").isJsonArray()) return false;
        for (JsonElement e : chosen.getAsJsonArray("options")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("itemUUID") && itemId.equals(o.get("itemUUID").getAsString()) && o.has("value") && o.getAsJsonArray("value").size() > 0) {
                return true;
            }
        }
        return false;
    }

    /** Stores the pledge of a cart (once; paying again shows the same pledge) and tells the creator. */
    Model.Warranty pledge(Model.Cart c, String paymentMethod, String address) {
        for (Model.Warranty w : s.warranties.values()) if (c.id.equals(w.cartId)) return w;
        Model.Project p = s.project(c.project);
        if (!s.state(p).startsWith("ongoing")) throw ApiError.bad("funding has ended");
        Model.Warranty w = new Model.Warranty();
        w.id = s.nextNumber();
        w.cartId = c.id;
        w.user = c.user;
        w.project = c.project;
        w.money = c.money;
        w.extraMoney = c.extraMoney;
        w.createdAt = s.now();
        w.paymentMethod = paymentMethod;
        w.address = address;
        for (JsonElement e : c.rewards) w.rewards.add(e.getAsJsonObject());
        s.warranties.put(w.id, w);
        Model.User backer = s.users.get(c.user);
        s.notify(s.users.get(p.creator), backer, "NEW_PLEDGE", "PROJECT", backer.fullname + "님이 " + p.title + "을(를) 후원했습니다.",
                (w.money + w.extraMoney) + "원", "rennovik://rennovik.view/project?permalink=" + p.permalink);
        return w;
    }

    /** WarrantyElement. */
    private JsonObject detail(Model.Warranty w) {
        Model.Project p = s.project(w.project);
        Model.User creator = s.users.get(p.creator);
        Model.Address a = w.address == null ? null : s.addresses.get(w.address);
        Model.Payment pay = w.paymentMethod == null ? null : s.payments.get(w.paymentMethod);
        Model.Review review = s.reviews.values().stream().filter(x -> !x.deleted && x.warranty == w.id).findFirst().orElse(null);
        long amount = s.amount(p);
        return Json.o("rewards", v.pledgeRewards(w, p),
                "projectWarranty", Json.o("id", String.valueOf(w.id), "uuid", String.valueOf(w.id), "isReceived", w.received,
                        "money", String.valueOf(w.money + w.extraMoney), "endDate", Json.time(p.endAt)),
                "project", Json.o("uuid", p.uuid, "permalink", p.permalink, "title", p.title, "coverImage", p.coverImageUrl,
                        "creator", creator.fullname, "money", String.valueOf(amount), "state", s.state(p),
                        "achievement", String.valueOf(p.fundingGoal == 0 ? 0 : amount * 100 / p.fundingGoal),
                        "stateMsg", s.warrantyState(w), "categoryId", p.category),
                "shippingInfo", a == null ? Json.o("addressNeeded", String.valueOf(needsAddress(w, p)), "addressChangeable", "true")
                        : Json.o("recipientName", a.recipientName, "recipientPhoneNo", a.recipientPhoneNo, "zipCode", a.zipcode,
                        "address", a.commonAddress + " " + (a.detailAddress == null ? "" : a.detailAddress),
                        "addressNeeded", String.valueOf(needsAddress(w, p)), "addressChangeable", String.valueOf(s.warrantyState(w).equals("PLEDGED"))),
                "paymentInfo", Json.o("paymentType", pay == null ? "CARD" : pay.paymentType, "corpName", pay == null ? null : pay.corpName,
                        "lastFourDigits", pay == null ? null : pay.lastFourDigits, "moneyToCharge", w.money + w.extraMoney,
                        "projectWarrantyState", s.warrantyState(w), "projectWarrantyStateExtraDate", Json.day(p.endAt.plusDays(1))),
                "addInfos", Json.o("all", "0", "answered", "0"),
                "review", Json.o("projectWarrantyReviewId", review == null ? null : String.valueOf(review.id),
                        "isReviewWritable", review == null && s.warrantyState(w).equals("PAID")));
    }

    private boolean needsAddress(Model.Warranty w, Model.Project p) {
        for (JsonObject chosen : w.rewards) {
            for (Model.Reward r : p.rewards) if (r.uuid.equals(chosen.get("uuid").getAsString()) && r.isRequireShipping) return true;
        }
        return false;
    }

    /** WarrantyCompleteElement: which backer number this was and how far the pledge moved the project. */
    private JsonObject complete(Model.Warranty w) {
        Model.Project p = s.project(w.project);
        Model.Category tag = s.category(p.category);
        Model.Category parent = s.parentCategory(tag);
        List<Model.Warranty> all = s.activeWarranties(p);
        long amount = s.amount(p);
        long before = amount - w.money - w.extraMoney;
        int number = p.baseBackers + all.indexOf(w) + 1;
        return Json.o("nickname", s.users.get(w.user).fullname, "number", number, "pledgeDate", Json.time(w.createdAt),
                "paymentDate", Json.day(p.endAt.plusDays(1)), "projectEndDate", Json.time(p.endAt), "projectUUID", p.uuid,
                "permalink", p.permalink, "creatorPermalink", s.users.get(p.creator).permalink, "projectTitle", p.title,
                "summary", p.summary, "coverImageUrl", p.coverImageUrl, "categorySlug", tag == null ? null : tag.slug,
                "categoryName", tag == null ? null : tag.name, "parentCategoryName", parent == null ? null : parent.name,
                "completionRate", p.fundingGoal == 0 ? 0 : (int) (amount * 100 / p.fundingGoal),
                "previousCompletionRate", p.fundingGoal == 0 ? 0 : (int) (before * 100 / p.fundingGoal),
                "contributionRate", p.fundingGoal == 0 ? 0 : (int) ((w.money + w.extraMoney) * 100 / p.fundingGoal));
    }
}
