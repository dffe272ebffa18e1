/*
 * Holds the user's notification settings as a list and offers a grouped view of them.
 * findDetailType maps a group name to the fixed list of detailed setting types it covers.
 * getNotificationWithType walks that list in order and, for each type, picks the first matching
 * setting from the body's result. Callers reach this through the static getNotificationWithType,
 * which forwards to the Companion instance.
 */
package com.rennovik.app.core.network.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationSettingResponse {
    public static final Companion Companion = new Companion(null);

    private NotificationBody body;
    public static final int $stable = 8;

    public static final class Companion {

        private Companion() {
        }

        // Maps a notification group to the detailed setting types it covers
        private final List<String> findDetailType(String type) {
            // Unknown group names fall to the default branch and yield null, which the caller
            // treats as no matches. A null type never reaches this switch, because the caller
            // checks for it first.
            switch (type) {
                case "LIKED_PROJECT_POST_UPDATE_NOTIFICATION":
                    return Collections.singletonList("LIKED_PROJECT_POST_UPDATE_PUSH");
                case "ACTIVITY_NOTIFICATION":
                    return Arrays.asList("POST_COMMENT_PUSH", "FOLLOW_PUSH", "REVIEW_COMMENT_PUSH", "COMMUNITY_LIKE_PUSH");
                case "PLEDGED_PROJECT_NOTIFICATION":
                    return Arrays.asList("PLEDGED_PROJECT_POST_UPDATE_MAIL", "PLEDGED_PROJECT_POST_UPDATE_PUSH");
                case "MARKETING_NOTIFICATION":
                    return Arrays.asList("MARKETING_MAIL", "MARKETING_PUSH");
                case "MESSAGE_NOTIFICATION":
                    return Arrays.asList("MESSAGE_MAIL", "MESSAGE_PUSH");
                case "ONLY_CREATOR_NOTIFICATION":
                    return Arrays.asList("ADD_COMMUNITY_PUSH", "ADD_REVIEW_PUSH");
                case "PRELAUNCHED_PROJECT_POST_UPDATE_NOTIFICATION":
                    return Collections.singletonList("SUBSCRIBED_PROJECT_POST_UPDATE_PUSH");
                case "INTEREST_PROJECT_NOTIFICATION":
                    return Arrays.asList("START_PRELAUNCHED_PROJECT_MAIL", "START_PRELAUNCHED_PROJECT_PUSH", "END_LIKED_PROJECT_MAIL", "END_LIKED_PROJECT_PUSH", "START_FOLLOWED_PROJECT_MAIL", "START_FOLLOWED_PROJECT_PUSH", "KEYWORD_PUSH", "CATEGORY_PUSH");
                case "COUPON_NOTIFICATION":
                    return Collections.singletonList("COUPON_PUSH");
                default:
                    return null;
            }
        }

        /**
         * The result follows the group's detail-type order, not the body's order, and holds at
         * most one element per type. For example, MESSAGE_NOTIFICATION over a body listing
         * MESSAGE_PUSH then MESSAGE_MAIL returns the MESSAGE_MAIL element first, then
         * MESSAGE_PUSH. Types missing from the body are skipped, so the returned list may be short
         * or empty, but it is never null.
         */
        public final ArrayList<NotificationSettingElement> getNotificationWithType(NotificationBody notificationBody, String type) {
            Intrinsics.checkNotNullParameter(notificationBody, "<this>");
            Intrinsics.checkNotNullParameter(type, "type");
            ArrayList<NotificationSettingElement> arrayList = new ArrayList<>();
            List<String> detailTypes = findDetailType(type);
            if (detailTypes != null) {
                for (String detailType : detailTypes) {
                    // Re-read for every detail type. If the body's result is null, every type is
                    // skipped and an empty list is returned.
                    ArrayList<NotificationSettingElement> result = notificationBody.getResult();
                    if (result != null) {
                        // First setting whose type matches the detail type
                        NotificationSettingElement match = null;
                        for (NotificationSettingElement element : result) {
                            if (Intrinsics.areEqual(element.getType(), detailType)) {
                                match = element;
                                break;
                            }
                        }
                        // Later settings of the same type in the body are ignored, because the
                        // search stops at the first match.
                        if (match != null) {
                            arrayList.add(match);
                        }
                    }
                }
            }
            return arrayList;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class NotificationBody extends BaseElement {
        public static final int $stable = 8;

        /**
         * Nullable; getNotificationWithType returns an empty list when this is null.
         */
        private ArrayList<NotificationSettingElement> result;

        public final ArrayList<NotificationSettingElement> getResult() {
            return this.result;
        }

        public final void setResult(ArrayList<NotificationSettingElement> arrayList) {
            this.result = arrayList;
        }
    }

    /**
     * Static entry point that forwards to the Companion instance, so Java callers need not
     * reference Companion.
     */
    public static ArrayList<NotificationSettingElement> getNotificationWithType(NotificationBody notificationBody, String type) {
        return Companion.getNotificationWithType(notificationBody, type);
    }

    public final NotificationBody getBody() {
        return this.body;
    }

    public final void setBody(NotificationBody notificationBody) {
        this.body = notificationBody;
    }
}
