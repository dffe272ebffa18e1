package com.rennovik.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The server's records. seed.json holds the same field names; times there are given as day offsets
 * from the server's start ("daysAgo", "openDays", "endDays").
 */
final class Model {
    private Model() {
    }

    static final class User {
        String id, uuid, permalink, fullname, email, password, imageUrl, shortDescription, gender, birthYear, phone;
        String idusUrl, steadioUrl, provider, socialUid;
        Integer ageRange;
        boolean creator, emailVerified = true, openPledgeHistory = true, hasLeft, adultVerified;
        int daysAgo;
        transient LocalDateTime joinedAt;
        List<Website> websites = new ArrayList<>();
        Set<String> socialAccounts = new LinkedHashSet<>();
        Set<String> likedCategories = new LinkedHashSet<>();
        Set<String> keywordNotifications = new LinkedHashSet<>();
        Set<String> categoryNotifications = new LinkedHashSet<>();
        Map<String, Boolean> agreements = new LinkedHashMap<>();
        Map<String, Boolean> pushSettings = new LinkedHashMap<>();
        Set<Long> mutedWarranties = new LinkedHashSet<>();
        Set<String> checkedBadges = new LinkedHashSet<>();
        String requestedEmail, requestedPhone;
        boolean leaveRequested;
        transient LocalDateTime passwordChangedAt, phoneVerifiedAt;
    }

    static final class Website {
        String id, url;
    }

    static final class Category {
        String id, name, slug, icon, position, parentId;
        List<Category> tagItems = new ArrayList<>();
    }

    static final class Project {
        String id, uuid, permalink, title, shortTitle, summary, creator, category, coverImageUrl;
        List<String> coverImageUrls = new ArrayList<>();
        long fundingGoal, baseAmount;
        int baseBackers, openDays, endDays, sharedCount;
        boolean editorPick, onlyAdult, usePrelaunch, cancelled, deleted;
        String refundExchangePolicy, risk, introductionVideoPrefix;
        /** Set for a project listed as an ad: its campaign. */
        String adsCampaignUuid;
        transient LocalDateTime openedAt, endAt;
        JsonObject story = new JsonObject();
        JsonArray rewardInfos = new JsonArray();
        List<Reward> rewards = new ArrayList<>();
        List<String> keywords = new ArrayList<>();
        List<Report> reports = new ArrayList<>();
    }

    static final class Reward {
        String id, uuid, type = "REGULAR", title, expectedDeliveryDate;
        long money;
        Integer limit, userLimit;
        boolean isRequireShipping;
        int order;
        List<RewardItem> items = new ArrayList<>();
    }

    static final class RewardItem {
        String id, title, optionDesc;
        int optionType;
        Integer quantity;
    }

    static final class Report {
        String user, mainCategory, subCategory, description;
        List<String> files = new ArrayList<>();
    }

    static final class Post {
        String id, project, user, body, postType = "SUPPORT", visibleTo = "PUBLIC", bodyType = "ONLY_TEXT";
        boolean isNotice, deleted;
        int daysAgo;
        transient LocalDateTime createdAt, editedAt;
        List<String> postImageUrls = new ArrayList<>();
        List<Comment> comments = new ArrayList<>();
        Set<String> likes = new LinkedHashSet<>();
    }

    static final class Comment {
        String id, user, body;
        int daysAgo;
        boolean deleted;
        transient LocalDateTime createdAt;
        Set<String> likes = new LinkedHashSet<>();
    }

    /** A pledge ("project warranty"): what a user backed, for how much, and its reward choices. */
    static final class Warranty {
        long id;
        String user, project, state, deliveryState = "READY", cartId, paymentMethod, address;
        long money, extraMoney;
        int daysAgo;
        boolean received, deleted, cancelled;
        transient LocalDateTime createdAt;
        List<JsonObject> rewards = new ArrayList<>();
    }

    static final class Cart {
        String id, user, project;
        long money, extraMoney;
        JsonArray rewards = new JsonArray();
    }

    static final class Review {
        int id;
        long warranty;
        String user, project, body;
        boolean deleted;
        int daysAgo;
        transient LocalDateTime createdAt, editedAt;
        List<String> keywords = new ArrayList<>();
        List<String> reviewImageUrls = new ArrayList<>();
        List<ReviewComment> comments = new ArrayList<>();
        Set<String> likes = new LinkedHashSet<>();
    }

    static final class ReviewComment {
        String uuid, user, body;
        transient LocalDateTime createdAt, editedAt;
        Set<String> likes = new LinkedHashSet<>();
    }

    static final class Thread {
        String id, project, user, creator;
        Long warranty;
        List<Message> messages = new ArrayList<>();
    }

    static final class Message {
        String uuid, sender, body, image;
        int daysAgo;
        transient LocalDateTime sentAt;
        Set<String> readBy = new LinkedHashSet<>();
    }

    static final class Notification {
        String id, user, type, tabType = "ACTIVITY", title, description, link, icon, actor;
        boolean read, deleted;
        transient LocalDateTime createdAt;
    }

    static final class Coupon {
        String key, title, project, couponType = "DOWNLOAD", actionType;
        int amount, limitLeftCount = 100, expiresDays = 30;
        boolean publishable = true;
        transient LocalDateTime expiredAt;
    }

    static final class UserCoupon {
        String key, user, state = "PUBLISHED";
    }

    static final class Badge {
        String uuid, groupTitle, title, description, requirementDescription, imageUrl, ctaTitle, ctaLink, measure;
        int requirementAmount;
    }

    static final class Address {
        String id, user, recipientName, recipientPhoneNo, zipcode, oldZipcode, streetAddress, areaCodeAddress, detailAddress, commonAddress;
        boolean isDefault, agreeCollectAddress = true;
    }

    static final class Payment {
        String id, user, paymentType = "CARD", corpName, lastFourDigits, cardNumber, expiredMonth, expiredYear, trackingPath;
        Integer corpCode;
        boolean isDefault;
    }

    static final class Device {
        String machineId, user, registToken, machineData, osType, osVersion, appVersion;
        boolean pushMarketing, systemPushActive;
        JsonObject onboarding;
    }

    /** The seed file: records plus the static documents served as they are. */
    static final class Seed {
        JsonObject appVersion;
        List<User> users = new ArrayList<>();
        List<Category> categories = new ArrayList<>();
        List<Project> projects = new ArrayList<>();
        List<Post> posts = new ArrayList<>();
        List<Warranty> pledges = new ArrayList<>();
        List<Review> reviews = new ArrayList<>();
        List<Thread> threads = new ArrayList<>();
        List<Coupon> coupons = new ArrayList<>();
        List<UserCoupon> userCoupons = new ArrayList<>();
        List<Notification> notifications = new ArrayList<>();
        List<Badge> badges = new ArrayList<>();
        List<Address> addresses = new ArrayList<>();
        List<Payment> payments = new ArrayList<>();
        List<List<String>> follows = new ArrayList<>();
        List<List<String>> likes = new ArrayList<>();
        JsonArray reviewKeywords, heroes, shortcuts, homeList, collections, notices, banners, clubs, clubPosts, fancallProjects;
        JsonArray searchKeywords, postalAddresses;
        JsonObject supportChat;
        Map<String, JsonElement> fundingCodes = new LinkedHashMap<>();
    }
}
