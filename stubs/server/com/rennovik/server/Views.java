/*
 * Builds the JSON objects the app's models read, from the records in the Store it is given, and
 * works out figures such as raised amounts, reward limits left, unread counts and badge progress
 * anew on each call; several fields are fixed values in this stub, such as isAdmin false, location
 * "Seoul", isPublic true and writtenApp "ANDROID".
 */
package com.rennovik.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import java.util.stream.Collectors;

import static com.rennovik.server.Json.o;

/** The records as the app's models read them (field names from com.rennovik.app.core.network.models). */
final class Views {
    private final Store s;

    Views(Store s) {
        this.s = s;
    }

    /** UserItem; a user's own view adds e-mail, phone and counts only they see. */
    JsonObject user(Model.User u, Model.User viewer) {
        boolean self = viewer != null && viewer.id.equals(u.id);
        List<Model.Warranty> pledges = s.warrantiesOf(u);
        List<Model.Project> launched = s.projectsBy(u);
        long pledged = pledges.stream().filter(w -> !w.cancelled).mapToLong(w -> w.money + w.extraMoney).sum();
        long raised = launched.stream().mapToLong(s::amount).sum();
        JsonArray websites = new JsonArray();
        for (Model.Website w : u.websites) websites.add(o("id", w.id, "url", w.url));
        JsonObject o = o("id", u.id, "uuid", u.uuid, "uid", u.uuid, "permalink", u.permalink, "userPermalink", u.permalink,
                "name", u.fullname, "fullname", u.fullname, "imageUrl", u.imageUrl, "avatarUrl", u.imageUrl,
                "avatarUrlV1", u.imageUrl, "profileImage", u.imageUrl, "shortDescription", u.shortDescription,
                "userDescription", u.shortDescription, "isCreator", u.creator, "type", u.creator ? "CREATOR" : "USER",
                "isAdmin", false, "signupDate", Json.day(u.joinedAt), "joinedDate", Json.day(u.joinedAt),
                "followerCount", s.followersOf(u).size(), "followingCount", s.followingOf(u).size(),
                "projectCount", launched.size(), "publishProjectCount", launched.size(), "totalLaunchesCount", String.valueOf(launched.size()),
                "totalRaisedAmount", String.valueOf(raised), "isOpenPledgeHistory", u.openPledgeHistory,
                "lastLaunchedDate", launched.isEmpty() ? null : Json.day(launched.get(launched.size() - 1).openedAt),
                "isFollow", s.isFollowing(viewer, u), "websites", websites, "idusUrl", u.idusUrl, "steadioUrl", u.steadioUrl,
                "hasLeft", u.hasLeft, "badgeCount", ownedBadges(u).size(), "emailVerified", u.emailVerified);
        if (self || u.openPledgeHistory) {
            o.addProperty("pledgeCount", pledges.size());
            o.addProperty("pledgeProjectCount", pledges.size());
            o.addProperty("totalPledgesCount", String.valueOf(pledges.size()));
            o.addProperty("totalPledgesAmount", String.valueOf(pledged));
            if (!pledges.isEmpty()) o.addProperty("lastPledgedDate", Json.day(pledges.get(0).createdAt));
        }
        if (self) {
            o.addProperty("email", u.email);
            o.addProperty("phone", u.phone);
            o.addProperty("gender", u.gender);
            o.addProperty("birthYear", u.birthYear);
            if (u.ageRange != null) o.addProperty("ageRange", u.ageRange);
            o.addProperty("paymentSaved", String.valueOf(s.payments.values().stream().anyMatch(p -> p.user.equals(u.id))));
            o.addProperty("couponCount", (int) s.userCoupons.stream().filter(c -> c.user.equals(u.id) && c.state.equals("PUBLISHED")).count());
            o.addProperty("messageCount", unreadThreads(u).size());
            o.addProperty("writeableReviewCount", s.reviewable(u).size());
        }
        return o;
    }

    /** CreatorElement, with the review keywords backers gave the creator's projects. */
    JsonObject creator(Model.User u) {
        List<Model.Review> got = reviewsOfCreator(u);
        return o("uuid", u.uuid, "permalink", u.permalink, "name", u.fullname, "profileImageUrl", u.imageUrl,
                "biography", u.shortDescription, "email", u.email, "isEmailVerified", u.emailVerified, "isAuth", true,
                "authName", u.fullname, "isPhoneVerified", String.valueOf(u.phone != null), "hasLeft", u.hasLeft,
                "hasUploadedProfileImage", u.imageUrl != null, "location", "Seoul", "isIdusCreator", u.idusUrl != null,
                "isSteadioCreator", u.steadioUrl != null, "publishedProjectsCount", String.valueOf(s.projectsBy(u).size()),
                "pledgedProjectsCount", s.warrantiesOf(u).size(), "lastLoggedInAt", Json.time(s.now()),
                "review", o("totalReviewCount", got.size(), "keywords", keywordCounts(got)));
    }

    List<Model.Review> reviewsOfCreator(Model.User u) {
        return s.reviews.values().stream().filter(r -> !r.deleted && s.project(r.project).creator.equals(u.id))
                .collect(Collectors.toList());
    }

    /** ReviewKeywordElement list with how often each keyword was chosen, most chosen first. */
    JsonArray keywordCounts(List<Model.Review> reviews) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement k : s.seed.reviewKeywords) {
            JsonObject kw = k.getAsJsonObject().deepCopy();
            String id = kw.get("id").getAsString();
            String text = kw.get("keyword").getAsString();
            long n = reviews.stream().filter(r -> r.keywords.contains(id) || r.keywords.contains(text)).count();
            if (n == 0) continue;
            kw.addProperty("count", n);
            out.add(kw);
        }
        out.sort((a, b) -> b.get("count").getAsInt() - a.get("count").getAsInt());
        return Json.a(out);
    }

    /** ProjectContentsElement: the figures (amount, backers, state, time left) are worked out now. */
    JsonObject project(Model.Project p, Model.User viewer) {
        String state = s.state(p);
        long amount = s.amount(p);
        Model.User creator = s.users.get(p.creator);
        Model.Category tag = s.category(p.category);
        Model.Category parent = s.parentCategory(tag);
        LocalDateTime now = s.now();
        boolean ongoing = state.startsWith("ongoing");
        int percentage = p.fundingGoal == 0 ? 0 : (int) (amount * 100 / p.fundingGoal);
        String userType = viewer == null ? null : viewer.id.equals(p.creator) ? "Creator"
                : s.activeWarranties(p).stream().anyMatch(w -> w.user.equals(viewer.id)) ? "Backer" : "User";
        JsonArray mine = new JsonArray();
        if (viewer != null) {
            for (Model.Warranty w : s.activeWarranties(p)) {
                if (w.user.equals(viewer.id)) mine.add(o("id", String.valueOf(w.id), "state", s.warrantyState(w)));
            }
        }
        List<String> backerImages = s.activeWarranties(p).stream().map(w -> s.users.get(w.user).imageUrl).distinct()
                .limit(5).collect(Collectors.toList());
        int posts = (int) s.posts.values().stream().filter(x -> x.project.equals(p.uuid) && !x.deleted).count();
        OptionalInt couponAmount = s.coupons.values().stream().filter(c -> p.uuid.equals(c.project) && c.publishable)
                .mapToInt(c -> c.amount).max();
        boolean coupon = couponAmount.isPresent();
        return o("id", p.uuid, "uuid", p.uuid, "permalink", p.permalink, "title", p.title, "shortTitle", p.shortTitle,
                "summary", p.summary, "shortDescription", p.summary, "screenTitle", p.title,
                "coverImageUrl", p.coverImageUrl, "coverImageUrls", p.coverImageUrls, "coverOriginalImageUrls", p.coverImageUrls,
                "creatorName", creator.fullname, "creatorPermalink", creator.permalink, "creatorProfileImageUrl", creator.imageUrl,
                "creatorImageUrl", creator.imageUrl, "followerCount", s.followersOf(creator).size(),
                "category", tag == null ? p.category : tag.id, "categoryName", tag == null ? null : tag.name,
                "categoryId", parent == null ? null : parent.id, "subCategoryId", tag == null ? null : tag.id,
                "amount", amount, "completeMoney", amount, "fundingGoal", String.valueOf(p.fundingGoal), "percentage", percentage,
                "pledgedCount", s.backers(p), "likedCountCache", s.likeCount(p), "sharedCountCache", p.sharedCount,
                "postsCount", posts, "state", state, "fundingStatus", state, "isOngoing", ongoing,
                "isEnded", !ongoing && !state.equals("prelaunched"), "isSucceeded", state.startsWith("succeeded"),
                "succeeded", state.startsWith("succeeded"), "isPublic", true, "publicState", 1, "isFixedPlan", false,
                "editorPick", p.editorPick, "isOnlyAdult", p.onlyAdult, "usePrelaunch", p.usePrelaunch,
                "openedAt", Json.time(p.openedAt), "fundingStart", Json.time(p.openedAt), "plannedAt", Json.time(p.openedAt),
                "endDate", Json.time(p.endAt), "fundingDeadline", Json.time(p.endAt),
                "expectedPaymentDate", Json.day(p.endAt.plusDays(1)),
                "duration", String.valueOf(Duration.between(p.openedAt, p.endAt).toDays() + 1),
                "timeToLive", ongoing ? timeLeft(now, p.endAt) : null,
                "remainLaunchDay", state.equals("prelaunched") ? String.valueOf(Duration.between(now, p.openedAt).toDays() + 1) : null,
                "isLike", s.liked(viewer, p), "currentUserType", userType, "currentUserWarranties", mine,
                "backerImageUrls", backerImages, "hasPublishableCoupon", coupon,
                "couponMetaInfo", coupon ? o("maxDiscountAmount", couponAmount.getAsInt()) : null, "hasLeft", creator.hasLeft,
                "refundExchangePolicy", p.refundExchangePolicy != null, "risk", p.risk != null,
                "introductionVideoPrefix", p.introductionVideoPrefix,
                "idusUrl", creator.idusUrl, "steadioUrl", creator.steadioUrl, "isAds", p.adsCampaignUuid != null,
                "adsCampaignUuid", p.adsCampaignUuid, "postBody", "");
    }

    static String timeLeft(LocalDateTime now, LocalDateTime end) {
        Duration d = Duration.between(now, end);
        if (d.toDays() >= 1) return d.toDays() + "일 남음";
        if (d.toHours() >= 1) return d.toHours() + "시간 남음";
        return Math.max(1, d.toMinutes()) + "분 남음";
    }

    /** ProjectOptionElement: a reward with what is left of its limit. */
    JsonObject reward(Model.Project p, Model.Reward r, Model.User viewer) {
        int taken = 0, mine = 0;
        for (Model.Warranty w : s.activeWarranties(p)) {
            for (JsonObject chosen : w.rewards) {
                if (r.uuid.equals(chosen.get("uuid").getAsString())) {
                    int count = chosen.has("count") ? chosen.get("count").getAsInt() : 1;
                    taken += count;
                    if (viewer != null && w.user.equals(viewer.id)) mine += count;
                }
            }
        }
        JsonArray items = new JsonArray();
        for (Model.RewardItem i : r.items) {
            items.add(o("id", i.id, "title", i.title, "optionType", i.optionType, "optionDesc", i.optionDesc, "quantity", i.quantity));
        }
        return o("id", r.id, "uuid", r.uuid, "type", r.type, "title", r.title, "money", r.money, "order", r.order,
                "isLimited", r.limit != null, "limit", r.limit == null ? null : Math.max(0, r.limit - taken),
                "isUserLimited", r.userLimit != null, "userLimit", r.userLimit == null ? null : Math.max(0, r.userLimit - mine),
                "backersCount", taken, "isSoldOut", r.limit != null && taken >= r.limit,
                "isRequireShipping", r.isRequireShipping, "expectedDeliveryDate", r.expectedDeliveryDate, "items", items);
    }

    /** CommunityElement; with comments when asked. */
    JsonObject post(Model.Post post, Model.User viewer, boolean withComments) {
        Model.Project p = s.project(post.project);
        Model.User writer = s.users.get(post.user);
        List<Model.Comment> comments = liveComments(post);
        boolean backer = viewer != null && s.activeWarranties(p).stream().anyMatch(w -> w.user.equals(viewer.id));
        boolean creator = viewer != null && viewer.id.equals(p.creator);
        JsonObject o = o("id", post.id, "projectId", p.uuid, "projectPermalink", p.permalink, "creatorPermalink",
                s.users.get(p.creator).permalink, "body", post.body, "bodyType", post.bodyType, "postType", post.postType,
                "visibleTo", post.visibleTo, "user", writer(writer), "isByCreator", writer.id.equals(p.creator),
                "createdAt", Json.time(post.createdAt), "editedAt", Json.time(post.editedAt), "isModified", post.editedAt != null,
                "isNotice", post.isNotice, "isDeleted", post.deleted, "hasLeft", writer.hasLeft, "isExpand", false,
                "commentsCount", comments.size(), "likeCount", post.likes.size(),
                "isLiked", viewer != null && post.likes.contains(viewer.id), "postImageUrls", post.postImageUrls,
                "isCommentWritable", viewer != null, "isWriteableUser", backer || creator, "writtenApp", "ANDROID",
                "projectStatus", s.state(p));
        if (withComments) {
            JsonArray list = new JsonArray();
            for (Model.Comment c : comments) list.add(comment(c, p, viewer));
            o.add("comments", list);
        }
        return o;
    }

    List<Model.Comment> liveComments(Model.Post post) {
        return post.comments.stream().filter(c -> !c.deleted).collect(Collectors.toList());
    }

    /** The writer of a post or comment: its id is the UUID, which the app compares with the signed-in user's. */
    JsonObject writer(Model.User u) {
        JsonObject o = user(u, null);
        o.addProperty("id", u.uuid);
        return o;
    }

    /** CommunityCommentsElement. */
    JsonObject comment(Model.Comment c, Model.Project p, Model.User viewer) {
        Model.User writer = s.users.get(c.user);
        return o("id", c.id, "body", c.body, "user", writer(writer), "createdAt", Json.time(c.createdAt),
                "isByCreator", writer.id.equals(p.creator), "hasLeft", writer.hasLeft, "likeCount", c.likes.size(),
                "isLiked", viewer != null && c.likes.contains(viewer.id));
    }

    /** ReviewElement. */
    JsonObject review(Model.Review r, Model.User viewer) {
        Model.Project p = s.project(r.project);
        Model.User writer = s.users.get(r.user);
        JsonArray comments = new JsonArray();
        for (Model.ReviewComment c : r.comments) comments.add(reviewComment(c, viewer));
        return o("projectWarrantyReviewId", r.id, "warrantyId", String.valueOf(r.warranty), "body", r.body,
                "keywords", keywordTexts(r.keywords), "reviewImageUrls", r.reviewImageUrls, "createdAt", Json.time(r.createdAt),
                "editedAt", Json.time(r.editedAt), "projectUuid", p.uuid, "projectTitle", p.title, "projectPermalink", p.permalink,
                "projectImageUrl", p.coverImageUrl, "writerFullname", writer.fullname, "writerImageUrl", writer.imageUrl,
                "writerPermalink", writer.permalink, "isDeleted", r.deleted, "comments", comments,
                "pledgeOrPledgeDetail", rewardSummary(s.warranties.get(r.warranty)), "isFocused", false,
                "likeCount", r.likes.size(), "isLiked", viewer != null && r.likes.contains(viewer.id));
    }

    List<String> keywordTexts(List<String> keywords) {
        List<String> out = new ArrayList<>();
        for (String k : keywords) {
            String text = k;
            for (JsonElement e : s.seed.reviewKeywords) {
                if (e.getAsJsonObject().get("id").getAsString().equals(k)) text = e.getAsJsonObject().get("keyword").getAsString();
            }
            out.add(text);
        }
        return out;
    }

    String rewardSummary(Model.Warranty w) {
        if (w == null) return null;
        Model.Project p = s.project(w.project);
        List<String> titles = new ArrayList<>();
        for (JsonObject chosen : w.rewards) {
            for (Model.Reward r : p.rewards) if (r.uuid.equals(chosen.get("uuid").getAsString())) titles.add(r.title);
        }
        return String.join(", ", titles);
    }

    /** ReviewCommentElement. */
    JsonObject reviewComment(Model.ReviewComment c, Model.User viewer) {
        Model.User writer = s.users.get(c.user);
        return o("uuid", c.uuid, "body", c.body, "createdAt", Json.time(c.createdAt), "editedAt", Json.time(c.editedAt),
                "writerFullname", writer.fullname, "writerImageUrl", writer.imageUrl, "writerPermalink", writer.permalink,
                "writerId", writer.id, "likeCount", c.likes.size(), "isLiked", viewer != null && c.likes.contains(viewer.id));
    }

    /** RewardElement list of a pledge. */
    JsonArray pledgeRewards(Model.Warranty w, Model.Project p) {
        JsonArray out = new JsonArray();
        for (JsonObject chosen : w.rewards) {
            for (Model.Reward r : p.rewards) {
                if (!r.uuid.equals(chosen.get("uuid").getAsString())) continue;
                JsonArray items = new JsonArray();
                for (Model.RewardItem i : r.items) {
                    items.add(o("id", i.id, "title", i.title, "optionType", i.optionType, "quantity", i.quantity,
                            "select", optionValue(chosen, i.id)));
                }
                out.add(o("uuid", r.uuid, "title", r.title, "money", String.valueOf(r.money),
                        "count", chosen.has("count") ? chosen.get("count").getAsInt() : 1, "deliveryState", w.deliveryState,
                        "deliveryDate", r.expectedDeliveryDate, "extraMoney", String.valueOf(w.extraMoney), "items", items));
            }
        }
        return out;
    }

    private static String optionValue(JsonObject chosen, String itemId) {
        if (!chosen.has("options")) return null;
        for (JsonElement e : chosen.getAsJsonArray("options")) {
            JsonObject opt = e.getAsJsonObject();
            if (opt.has("itemUUID") && itemId.equals(opt.get("itemUUID").getAsString()) && opt.has("value")) {
                List<String> values = new ArrayList<>();
                for (JsonElement v : opt.getAsJsonArray("value")) values.add(v.getAsString());
                return String.join(", ", values);
            }
        }
        return null;
    }

    /** BackingElement: one row of the pledge list. */
    JsonObject backing(Model.Warranty w) {
        Model.Project p = s.project(w.project);
        String state = s.warrantyState(w);
        boolean reviewed = s.reviews.values().stream().anyMatch(r -> !r.deleted && r.warranty == w.id);
        return o("projectWarrantyId", String.valueOf(w.id), "projectUuid", p.uuid, "projectTitle", p.title,
                "coverImage", p.coverImageUrl, "projectState", s.state(p).toUpperCase(), "state", state,
                "deliveryState", w.deliveryState, "money", w.money + w.extraMoney, "warrantyDate", Json.time(w.createdAt),
                "paymentDate", Json.day(p.endAt.plusDays(1)), "isDeleted", w.deleted, "isReceived", w.received,
                "isReviewed", reviewed, "isReviewWritable", state.equals("PAID") && !reviewed, "rewards", pledgeRewards(w, p));
    }

    /** MessageElement for one message of a thread, seen by viewer. */
    JsonObject message(Model.Thread t, Model.Message m, Model.User viewer) {
        Model.User partner = s.users.get(viewer != null && viewer.id.equals(t.user) ? t.creator : t.user);
        Model.User sender = s.users.get(m.sender);
        return o("messageThreadUuid", t.id, "messageUuid", m.uuid, "sentAt", Json.time(m.sentAt), "body", m.body,
                "partner", user(partner, viewer), "project", project(s.project(t.project), viewer),
                "userPermalink", sender.permalink, "messageContentType", m.image != null ? "IMAGE" : "TEXT",
                "originalImageFileUrl", m.image, "thumbnailImageFileUrl", m.image, "isImageExpired", false,
                "isRead", viewer == null || m.readBy.contains(viewer.id) || m.sender.equals(viewer.id),
                "unReadCount", unread(t, viewer));
    }

    int unread(Model.Thread t, Model.User viewer) {
        if (viewer == null) return 0;
        return (int) t.messages.stream().filter(m -> !m.sender.equals(viewer.id) && !m.readBy.contains(viewer.id)).count();
    }

    List<Model.Thread> threadsOf(Model.User u) {
        List<Model.Thread> list = s.threads.values().stream().filter(t -> t.user.equals(u.id) || t.creator.equals(u.id))
                .sorted((a, b) -> last(b).sentAt.compareTo(last(a).sentAt)).collect(Collectors.toList());
        return list;
    }

    static Model.Message last(Model.Thread t) {
        return t.messages.get(t.messages.size() - 1);
    }

    List<Model.Thread> unreadThreads(Model.User u) {
        return threadsOf(u).stream().filter(t -> unread(t, u) > 0).collect(Collectors.toList());
    }

    /** NotificationElement. */
    JsonObject notification(Model.Notification n) {
        Model.User actor = n.actor == null ? null : s.users.get(n.actor);
        JsonArray avatars = new JsonArray();
        if (actor != null) avatars.add(o("type", "profile", "image_url", actor.imageUrl, "name", actor.fullname));
        return o("id", n.id, "type", n.type, "tabType", n.tabType, "title", n.title, "description", n.description,
                "link", n.link, "icon", n.icon, "read", n.read, "isDeleted", n.deleted, "createdAt", Json.time(n.createdAt),
                "passedTime", Store.minutesAgo(n.createdAt, s.now()), "typeDescription", n.type, "avatars", avatars);
    }

    /** CouponElement; uc is the user's copy (null for a coupon they could still download). */
    JsonObject coupon(Model.Coupon c, Model.UserCoupon uc) {
        Model.Project p = c.project == null ? null : s.project(c.project);
        boolean expired = c.expiredAt.isBefore(s.now());
        String state = uc == null ? (expired ? "EXPIRED" : c.limitLeftCount > 0 ? "PUBLISHED" : "INACTIVE_LIMIT") : expired && uc.state.equals("PUBLISHED") ? "EXPIRED" : uc.state;
        return o("key", c.key, "title", c.title, "amount", c.amount, "couponType", c.couponType, "actionType", c.actionType,
                "state", state, "expiredAt", Json.time(c.expiredAt), "limitLeftCount", c.limitLeftCount,
                "isUsable", uc != null && state.equals("PUBLISHED"), "isPublishable", uc == null && c.publishable && !expired && c.limitLeftCount > 0,
                "projectUuid", p == null ? null : p.uuid, "projectPermalink", p == null ? null : p.permalink,
                "projectTitle", p == null ? null : p.title, "projectCoverImageUrl", p == null ? null : p.coverImageUrl);
    }

    /** How far a user has come towards a badge's requirement. */
    int badgeProgress(Model.Badge b, Model.User u) {
        switch (b.measure == null ? "" : b.measure) {
            case "pledges": return (int) s.warrantiesOf(u).stream().filter(w -> !w.cancelled).count();
            case "reviews": return (int) s.reviews.values().stream().filter(r -> !r.deleted && r.user.equals(u.id)).count();
            case "following": return s.followingOf(u).size();
            case "likes": return (int) s.likes.stream().filter(l -> l.startsWith(u.id + ">")).count();
            case "posts": return (int) s.posts.values().stream().filter(p -> !p.deleted && p.user.equals(u.id)).count();
            default: return 0;
        }
    }

    List<Model.Badge> ownedBadges(Model.User u) {
        return s.badges.stream().filter(b -> badgeProgress(b, u) >= b.requirementAmount).collect(Collectors.toList());
    }

    /** BadgeElement for a user, with the share of all users who hold it. */
    JsonObject badge(Model.Badge b, Model.User u) {
        long holders = s.users.values().stream().filter(x -> badgeProgress(b, x) >= b.requirementAmount).count();
        return o("uuid", b.uuid, "groupTitle", b.groupTitle, "title", b.title, "description", b.description,
                "requirementDescription", b.requirementDescription, "imageUrl", b.imageUrl, "ctaTitle", b.ctaTitle,
                "ctaLink", b.ctaLink, "requirementAmount", b.requirementAmount,
                "didRequirementAmount", u == null ? 0 : Math.min(b.requirementAmount, badgeProgress(b, u)),
                "hasBadge", u != null && badgeProgress(b, u) >= b.requirementAmount,
                "ownRate", s.users.isEmpty() ? 0f : holders * 100f / s.users.size());
    }

    /** AddressItem. */
    JsonObject address(Model.Address a) {
        return o("id", a.id, "recipientName", a.recipientName, "recipientPhoneNo", a.recipientPhoneNo, "zipcode", a.zipcode,
                "oldZipcode", a.oldZipcode, "streetAddress", a.streetAddress, "areaCodeAddress", a.areaCodeAddress,
                "detailAddress", a.detailAddress, "commonAddress", a.commonAddress, "isDefault", a.isDefault,
                "agreeCollectAddress", a.agreeCollectAddress);
    }

    /** PaymentItem. */
    JsonObject payment(Model.Payment p) {
        return o("id", p.id, "paymentType", p.paymentType, "corpName", p.corpName, "corpCode", p.corpCode,
                "lastFourDigits", p.lastFourDigits, "cardNumber", p.cardNumber, "expiredMonth", p.expiredMonth,
                "expiredYear", p.expiredYear, "default", p.isDefault, "trackingPath", p.trackingPath);
    }
}
