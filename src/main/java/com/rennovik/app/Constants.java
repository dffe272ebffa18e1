/*
 * Holds app-wide static state and lookup enums: the device's Android ID, read once when the class
 * loads, a one-entry app-info map, and funding-code and user-refresh flags that any code may read
 * or set. The static block runs on first use of Constants, so the ID depends on the application
 * context being set by then, and it is not read again.
 */
package com.rennovik.app;

import android.content.Context;
import android.provider.Settings;

import com.rennovik.app.core.RennovikApplication;
import com.rennovik.app.core.network.models.FundingCodeElement;
import com.rennovik.app.core.network.models.FundingCodeResponse;

import java.util.HashMap;

import kotlin.Pair;

public final class Constants {
    /**
     * Single instance made in the static block; every other field here is static.
     */
    public static final Constants INSTANCE;
    /* ================================================================================= */
    // 글로벌 변수 - Android ID
    /* ================================================================================= */
    public static String androidId;
    /**
     * Holds one fixed entry, built with Kotlin's hashMapOf; the map itself stays mutable.
     */
    public static final HashMap<String, String> appInfo;
    /* ================================================================================= */
    // 펀딩코드 관련 변수
    /* ================================================================================= */
    public static boolean isFundingCodeChecked = false;
    /**
     * These flags and cached responses start false or null; nothing in this class changes them
     * afterwards.
     */
    public static boolean isFundingCodeLoaded = false;
    public static boolean needRefreshUser = false;
    public static FundingCodeResponse fundingCodeResponse = null;
    public static FundingCodeElement fundingCodeElement = null;


    static {
        // INSTANCE is final, so it can be set only here.
        Constants instance = new Constants();
        INSTANCE = instance;


        String androidIdLocal = null;
        try {
            // appContext may still be null if Constants loads before it is set; then a null
            // resolver is passed, any exception is swallowed, and androidId stays null.
            Context context = RennovikApplication.appContext;
            androidIdLocal = Settings.Secure.getString(context != null ? context.getContentResolver() : null, Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            // Do nothing...
        }
        // Assigned once here and never retried, though the field is not final and other code can
        // overwrite it.
        androidId = androidIdLocal;


        appInfo = kotlin.collections.MapsKt.hashMapOf(new Pair<>("rennovikApp", "aos"));
    }

    public enum DeliveryState {
        /**
         * order equals the declaration position, 0 through 3, the same as ordinal().
         */
        EXPECTED("EXPECTED", 0),
        DELIVERY_EXPECTED("DELIVERY_EXPECTED", 1),
        READY("READY", 2),
        START("START", 3);

        /**
         * Each deliveryState matches its constant's name, so getDeliveryState() returns the same
         * text as name().
         */
        private final String deliveryState;
        private final int order;

        DeliveryState(String deliveryState, int order) {
            this.deliveryState = deliveryState;
            this.order = order;
        }

        public final String getDeliveryState() {
            return this.deliveryState;
        }

        /**
         * Returns a new array in declaration order on each call, so a caller may change it without
         * touching others.
         */
        public static DeliveryState[] getAll() {
            return new DeliveryState[]{EXPECTED, DELIVERY_EXPECTED, READY, START};
        }
    }

    /* ================================================================================= */
    // 프로젝트 제보 카테고리
    /* ================================================================================= */
    public enum ProjectReportMainCategory {
        /**
         * Each categoryId equals its constant's name, spelling included.
         */
        PROJECT_RULES_VIOLATION("PROJECT_RULES_VIOLATION"),
        COMMUNITY_PRINCIPE_VIOLATION("COMMUNITY_PRINCIPE_VIOLATION"),
        PRIVACY_RIGHTS_INFRINGEMENT("PRIVACY_RIGHTS_INFRINGEMENT"),
        PROJECT_IMPLEMENTATION_ISSUES("PROJECT_IMPLEMENTATION_ISSUES");

        private final String categoryId;

        ProjectReportMainCategory(String categoryId) {
            this.categoryId = categoryId;
        }

        public final String getCategoryId() {
            return this.categoryId;
        }

        /**
         * New array on each call, in declaration order.
         */
        public static ProjectReportMainCategory[] getAll() {
            return new ProjectReportMainCategory[]{PROJECT_RULES_VIOLATION, COMMUNITY_PRINCIPE_VIOLATION, PRIVACY_RIGHTS_INFRINGEMENT, PROJECT_IMPLEMENTATION_ISSUES};
        }
    }

    public enum AvailableCouponType {
        /**
         * flagName equals the constant's name for both values.
         */
        DEFAULT("DEFAULT"),
        USER_ACTION("USER_ACTION");

        private final String flagName;

        AvailableCouponType(String flagName) {
            this.flagName = flagName;
        }

        public final String getFlagName() {
            return this.flagName;
        }

        public static AvailableCouponType[] getAll() {
            return new AvailableCouponType[]{DEFAULT, USER_ACTION};
        }
    }
}
