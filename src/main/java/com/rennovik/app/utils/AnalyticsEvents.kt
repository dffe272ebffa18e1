/*
 * Sends app analytics events to several tracking services from one static entry point. Every
 * trackEvent call reports to Segment first. A when over the exact event name then decides which of
 * Firebase Analytics, Branch and the Facebook app-events logger also receive the event, and in
 * what shape. createBaseProperties and createDefaultProperties build shared identity properties,
 * which the many track helpers extend with event-specific keys before handing them to trackEvent.
 * trackScreenView takes a separate path through a Segment screen call and a Firebase screen_view
 * event, and the remaining members forward to these methods.
 */
package com.rennovik.app.utils

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.rennovik.app.Constants
import com.rennovik.app.core.RennovikApplication
import com.rennovik.app.core.extensions.getSteadioUdid
import com.rennovik.app.core.extensions.getLoginUserId
import com.rennovik.app.core.extensions.getUserPermalink
import com.rennovik.app.core.network.models.ProjectContentsElement
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.CurrencyType
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds no instance state; all behavior lives in the companion, so callers use it statically.
 */
class AnalyticsEvents {

    companion object {
        /**
         * Segment receives the event unchanged for every name, and the other services depend on
         * the branch below. A null context falls back to the application context for Segment,
         * Firebase and the Branch view event, while several branches use the application context
         * directly whatever the argument.
         */
        fun trackEvent(eventName: String, properties: Properties, context: Context?) {
            val analytics = Analytics.with(context ?: RennovikApplication.appContext)
            val firebaseAnalytics =
                FirebaseAnalytics.getInstance(context ?: RennovikApplication.appContext)

            analytics.track(eventName, properties, null)
            
            // Matching is on the exact event string, so any name not listed, including cancel
            // variants such as "Clicked Cancel Like Button", takes the else branch.
            when (eventName) {
                "Clicked Pledge Button" -> {
                    logBranchEvent(eventName, properties)
                    // Firebase gets the name with spaces turned into underscores, e.g. "Clicked
                    // Pledge Button" becomes "Clicked_Pledge_Button"; this branch sends nothing to
                    // Facebook.
                    val formattedEventName = eventName.replace(" ", "_")
                    val bundle = toBundle(properties)
                    firebaseAnalytics.logEvent(formattedEventName, bundle)
                }

                "Signed Up Success" -> {
                    // Registration is reported to Branch as its standard complete-registration
                    // event, with the original name as alias and user_id both as transaction ID
                    // and as a custom property.
                    val signUpEventBranch = BranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION)
                    signUpEventBranch.setCustomerEventAlias("Signed Up Success")
                    signUpEventBranch.setTransactionID(properties.getString("user_id"))
                    signUpEventBranch.addCustomDataProperty("registrationID", properties.getString("user_id"))
                    // Uses the application context even when the caller passed one.
                    signUpEventBranch.logEvent(RennovikApplication.appContext)

                    val fbParams = android.os.Bundle()
                    // The Facebook registration event carries the user_id property under
                    // fb_registration_method.
                    fbParams.putString("fb_registration_method", properties.getString("user_id"))
                    RennovikApplication.appContext?.let { ctx ->
                        AppEventsLogger.newLogger(ctx).logEvent("fb_mobile_complete_registration", fbParams)
                    }
                }

                "Product Viewed" -> {
                    // fb_currency comes from the event's currency property, while the Firebase
                    // bundles below use the fixed code "KRW".
                    val fbParams = android.os.Bundle()
                    fbParams.putString("fb_content_type", "product")
                    fbParams.putString("fb_content", properties.getString("product_id"))
                    fbParams.putString("fb_content_id", properties.getString("product_id"))
                    fbParams.putString("fb_currency", properties.getString("currency"))
                    // Facebook's summed value is taken from price here, while the Firebase value
                    // below comes from revenue.
                    fbParams.putString("_valueToSum", properties.getString("price"))

                    // Item fields are nested as a Bundle under "items"; the top-level value comes
                    // from revenue and is 0.0 when that property is absent.
                    val gtagProductParams = Bundle().apply {
                        putString("item_id", properties.getString("product_id"))
                        putString("item_name", properties.getString("name"))
                        putString("item_category", properties.getString("category"))
                        putString("item_variant", "n/a")
                        putString("item_brand", properties.getString("project_link"))
                        putString("currency", "KRW")
                        putString("price", properties.getString("price"))
                        putInt("quantity", 1)
                    }
                    val gtagParams = Bundle().apply {
                        putString("currency", "KRW")
                        putDouble("value", properties.getDouble("revenue", 0.0))
                        putBundle("items", gtagProductParams)
                    }
                    firebaseAnalytics.logEvent("view_item", gtagParams)
                    
                    // The Branch view event identifies the product by product_id, both as content
                    // identifier and transaction ID, and attaches Segment's anonymousId read from
                    // the current traits.
                    val productBranchEvent = BranchEvent(BRANCH_STANDARD_EVENT.VIEW_ITEM)
                    val buoProduct = BranchUniversalObject().apply {
                        setCanonicalIdentifier(properties.getString("product_id"))
                        setTitle(properties.getString("name"))
                    }
                    productBranchEvent.setTransactionID(properties.getString("product_id"))
                    productBranchEvent.addContentItems(buoProduct)
                            .addCustomDataProperty(
                                "anonymousId",
                                Analytics.with(context ?: RennovikApplication.appContext)
                                    .getAnalyticsContext().traits().anonymousId()
                            )
                            .logEvent(context ?: RennovikApplication.appContext)

                    // The Facebook logger uses the caller's context when given, otherwise the
                    // application context; if both are null, the Facebook event is skipped.
                    if (context != null) {
                        AppEventsLogger.newLogger(context)
                            .logEvent("fb_mobile_content_view", fbParams)
                    } else {
                        RennovikApplication.appContext?.let { ctx ->
                            AppEventsLogger.newLogger(ctx).logEvent("fb_mobile_content_view", fbParams)
                        }
                    }
                }

                "Order Completed" -> {
                    // value here comes from price, unlike the view and refund branches, which read
                    // revenue.
                    val gtagParams = Bundle().apply {
                        putString("transaction_id", properties.getString("order_id"))
                        putString("affiliation", properties.getString("product_id"))
                        putString("currency", "KRW")
                        putDouble("value", properties.getDouble("price", 0.0))
                    }

                    // Precondition: products must be a JSONArray whose first element is a
                    // JSONObject. A missing or differently typed value fails the cast, and an
                    // empty array makes get(0) throw. Only the first product is reported.
                    val productDetails = properties["products"] as JSONArray
                    val productDetail = productDetails.get(0) as JSONObject

                    // Unlike the view branch, item fields are written flat into the same bundle
                    // instead of a nested items Bundle; any missing key becomes "n/a" through
                    // getJsonStringOrDefault.
                    gtagParams.apply {
                        putString("item_id", getJsonStringOrDefault(productDetail, "product_id"))
                        putString("item_name", getJsonStringOrDefault(productDetail, "name"))
                        putString("item_category", getJsonStringOrDefault(productDetail, "category"))
                        putString("item_variant", "n/a")
                        putString("item_brand", getJsonStringOrDefault(productDetail, "project_link"))
                        putString("currency", "KRW")
                        putString("price", getJsonStringOrDefault(productDetail, "price"))
                        putInt("quantity", 1)
                    }

                    firebaseAnalytics.logEvent("purchase", gtagParams)
                    
                    val productDetails2 = properties["products"] as JSONArray
                    val productDetail2 = productDetails2.get(0) as JSONObject
                    
                    // The transaction ID falls back to an empty string when order_id is absent;
                    // revenue is price, in KRW.
                    val purchaseBranchEvent = BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE)
                    purchaseBranchEvent
                        .setTransactionID(properties.getString("order_id") ?: "")
                        .setCurrency(CurrencyType.KRW)
                        .setRevenue(properties.getDouble("price", 0.0))
                        .addCustomDataProperty("category", getJsonStringOrDefault(productDetail2, "category"))
                        .addCustomDataProperty("name", getJsonStringOrDefault(productDetail2, "name"))
                        .logEvent(RennovikApplication.appContext)

                    // Content ids come from the first product, while currency and order id come
                    // from the top-level properties; the item count is fixed at 1.
                    val fbParams2 = android.os.Bundle()
                    fbParams2.putString("fb_content_type", "product")
                    fbParams2.putString("fb_content", getJsonStringOrDefault(productDetail2, "product_id"))
                    fbParams2.putString("fb_content_id", getJsonStringOrDefault(productDetail2, "product_id"))
                    fbParams2.putString("fb_currency", properties.getString("currency"))
                    fbParams2.putString("fb_order_id", properties.getString("order_id"))
                    fbParams2.putInt("fb_num_items", 1)
                    
                    // The amount is built from the Double's string form, so BigDecimal keeps its
                    // decimal text: 0.1 becomes exactly 0.1 rather than the binary expansion that
                    // BigDecimal(Double) would give. Locale.KOREA yields the KRW currency.
                    RennovikApplication.appContext?.let { ctx ->
                        AppEventsLogger.newLogger(ctx).logPurchase(
                            BigDecimal(properties.getDouble("price", 0.0).toString()),
                            Currency.getInstance(Locale.KOREA), fbParams2
                        )
                    }
                }

                "Order Refunded" -> {
                    // Refunds go only to Firebase (plus Segment above), with value taken from
                    // revenue.
                    val gtagParams = Bundle().apply {
                        putString("transaction_id", properties.getString("order_id"))
                        putString("currency", "KRW")
                        putDouble("value", properties.getDouble("revenue", 0.0))
                    }

                    // Same precondition on products as the purchase branch: a JSONArray with a
                    // JSONObject first.
                    val productDetails2 = properties["products"] as JSONArray
                    val productDetail2 = productDetails2.get(0) as JSONObject

                    gtagParams.apply {
                        putString("item_id", getJsonStringOrDefault(productDetail2, "product_id"))
                        putString("item_name", getJsonStringOrDefault(productDetail2, "name"))
                        putString("item_category", getJsonStringOrDefault(productDetail2, "category"))
                        putString("item_variant", "n/a")
                        putString("item_brand", getJsonStringOrDefault(productDetail2, "project_link"))
                        putString("currency", "KRW")
                        putString("price", getJsonStringOrDefault(productDetail2, "price"))
                        putInt("quantity", 1)
                    }

                    firebaseAnalytics.logEvent("refund", gtagParams)
                }

                "Logged Out Success" -> {
                    // Branch gets a custom event named "Logged Out Success" with all properties
                    // before its logout is called.
                    logBranchEvent(eventName, properties)
                    val branch = Branch.getInstance()
                    branch.logout()
                }

                "Clicked Like Button" -> {
                    // Like and notice clicks reach only Segment and Branch, not Firebase or
                    // Facebook.
                    logBranchEvent(eventName, properties)
                }
                "Clicked Notice Button" -> {
                    logBranchEvent(eventName, properties)
                }
                
                else -> {
                    // Every property value is written as a string. Firebase gets the underscored
                    // name, e.g. "Logged In Error" becomes "Logged_In_Error", while Facebook gets
                    // the original name with spaces and the same bundle.
                    val bundle = toBundle(properties)
                    val replacedEventName = eventName.replace(" ", "_")
                    firebaseAnalytics.logEvent(replacedEventName, bundle)

                    // When the application context is null, the Facebook event is skipped but the
                    // Firebase event above has already been sent.
                    RennovikApplication.appContext?.let { ctx ->
                        AppEventsLogger.newLogger(ctx).logEvent(eventName, bundle)
                    }
                }
            }
        }

        /**
         * Mutates the caller's properties by adding the device identifiers, so they also reach
         * Segment and the Branch event below. Firebase receives only the screen name, not the
         * other properties.
         */
        fun trackScreenView(eventName: String, properties: Properties) {
            val analytics = Analytics.with(RennovikApplication.appContext)
            val firebaseAnalytics = FirebaseAnalytics.getInstance(RennovikApplication.appContext)

            if (!Constants.androidId.isNullOrEmpty()) {
                properties.put("rennovik_udid", Constants.androidId)
            }
            RennovikApplication.appContext?.getSteadioUdid()?.let { steadioUdid ->
                if (steadioUdid.isNotEmpty()) {
                    properties.put("steadio_udid", steadioUdid)
                }
            }
            
            // Segment screen call with no category and the event name as the screen name.
            analytics.screen(null, eventName, properties, null)

            val bundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, eventName)
            }
            firebaseAnalytics.logEvent("screen_view", bundle)

            // Only the "Project Details" screen is forwarded to Branch, as a custom event named
            // after the screen.
            if (eventName == "Project Details") {
                logBranchEvent(eventName, properties)
            }
        }

        /**
         * Builds the common property set. client_id is always put, even when androidId is null or
         * empty, while rennovik_udid and steadio_udid are added only when non-empty. user_id is ""
         * when there is no application context or no logged-in id.
         */
        fun createBaseProperties(category: String = "Browse"): Properties {
            val properties = Properties()
            properties.put("category", category)
            properties.put("client_id", Constants.androidId)
            properties.put("user_id", RennovikApplication.appContext?.getLoginUserId() ?: "")

            if (!Constants.androidId.isNullOrEmpty()) {
                properties.put("rennovik_udid", Constants.androidId)
            }

            RennovikApplication.appContext?.getSteadioUdid()?.let { steadioUdid ->
                if (steadioUdid.isNotEmpty()) {
                    properties.put("steadio_udid", steadioUdid)
                }
            }

            return properties
        }

        /**
         * Same identity keys as createBaseProperties, but without category and with
         * user_permalink, which is "" when unavailable.
         */
        fun createDefaultProperties(): Properties {
            val properties = Properties()
            properties.put("client_id", Constants.androidId)
            properties.put("user_id", RennovikApplication.appContext?.getLoginUserId() ?: "")
            properties.put(
                "user_permalink",
                RennovikApplication.appContext?.getUserPermalink() ?: ""
            )

            if (!Constants.androidId.isNullOrEmpty()) {
                properties.put("rennovik_udid", Constants.androidId)
            }

            RennovikApplication.appContext?.getSteadioUdid()?.let { steadioUdid ->
                if (steadioUdid.isNotEmpty()) {
                    properties.put("steadio_udid", steadioUdid)
                }
            }

            return properties
        }

        /**
         * Copies every key with its getString value into a new Bundle through putString, so
         * Firebase and Facebook receive string-typed entries only.
         */
        fun toBundle(properties: Properties): Bundle {
            val fbParams = Bundle()
            properties.keys
                .forEach { key ->
                    fbParams.putString(key, properties.getString(key))
                }
            return fbParams
        }

        /**
         * Returns "n/a" for a missing key, so the item fields are always filled.
         */
        fun getJsonStringOrDefault(jsonObject: JSONObject, key: String): String {
            return if (jsonObject.has(key)) jsonObject.getString(key) else "n/a"
        }

        /**
         * Sends the event name itself as a Branch custom event, with each property as a string
         * custom-data entry, using the application context.
         */
        fun logBranchEvent(eventName: String, properties: Properties) {
            val branchEvent = BranchEvent(eventName)
            properties.keys.forEach { key ->
                branchEvent.addCustomDataProperty(key, properties.getString(key))
            }
            branchEvent.logEvent(RennovikApplication.appContext)
        }

        /**
         * Passes a null context, so trackEvent falls back to the application context; this name
         * takes the else branch there.
         */
        fun trackLoginError(accountType: String?, errorType: String?) {
            val properties = createBaseProperties(category = "Login")
            properties.put("account_type", accountType)
            properties.put("error_type", errorType)
            trackEvent("Logged In Error", properties, null)
        }

        /**
         * Same properties as the login error, under category "Sign up" and with the caller's
         * context.
         */
        fun trackSignUpError(accountType: String?, errorType: String?, context: Context?) {
            val properties = createBaseProperties(category = "Sign up")
            properties.put("account_type", accountType)
            properties.put("error_type", errorType)
            trackEvent("Signed Up Error", properties, context)
        }

        fun trackMarketingConsent(screenSection: String, isAccept: Boolean, context: Context?) {
            val properties = createBaseProperties(category = "Notification")
            properties.put("screen_section", screenSection)
            // The consent choice only selects between two event names; the properties are the
            // same.
            if (isAccept) {
                trackEvent("Accept Marketing", properties, context)
            } else {
                trackEvent("Decline Marketing", properties, context)
            }
        }

        fun trackAppReviewButtonClicked(context: Context?, screenSection: String, isPositive: Boolean) {
            val properties = createBaseProperties(category = "Browse")
            properties.put("screen_section", screenSection)
            properties.put("user_id", RennovikApplication.appContext?.getLoginUserId() ?: "")
            // button_title is one of two fixed labels, chosen by isPositive.
            properties.put("button_title", if (isPositive) "만족" else "불만족")
            trackEvent("Clicked App Review Button", properties, context)
        }

        fun trackAppReviewPopupViewed(context: Context?, screenSection: String) {
            val properties = createBaseProperties(category = "Page View")
            properties.put("screen_section", screenSection)
            properties.put("user_id", RennovikApplication.appContext?.getLoginUserId() ?: "")
            trackEvent("Viewed App Review Popup", properties, context)
        }

        fun trackLoginSuccess(accountType: String?) {
            val properties = createBaseProperties(category = "Login")
            properties.put("account_type", accountType)
            trackEvent("Logged In Success", properties, null)
        }

        /**
         * Sends three events in this order: Product Added, Checkout Started and Confirmed Reward
         * Selection. payMethodId and selectedPay are reported under quantity and quantity_extra.
         */
        fun trackPledgeCheckout(
            context: Context?,
            projectContent: ProjectContentsElement?,
            price: Long?,
            pledgeName: String?,
            payMethodId: Int?,
            selectedPay: Int?
        ) {
            val properties1 = createBaseProperties(category = "Pledge")
            properties1.put("price", price)
            properties1.put("quantity", payMethodId)
            properties1.put("quantity_extra", selectedPay)
            // cart_id joins the login id and project uuid with an underscore: "42" and "abc" give
            // "42_abc", and with neither it is "_".
            properties1.put("cart_id", (RennovikApplication.appContext?.getLoginUserId() ?: "") + "_" + (projectContent?.uuid ?: ""))
            properties1.put("project_link", projectContent?.permalink ?: "")
            // uuid "abc" and pledgeName "Basic" give "abc - Basic"; a null pledgeName is rendered
            // as "null" by the string template.
            properties1.put("product_id", "${(projectContent?.uuid) ?: ""} - $pledgeName")
            properties1.put("name", projectContent?.title)
            properties1.put("project_uuid", projectContent?.uuid ?: "")

            trackEvent("Product Added", properties1, null)

            // Checkout Started
            properties1.put("label", "step-1")
            // properties1 is the same object already sent as Product Added, so Checkout Started
            // carries all of its keys plus label.
            trackEvent("Checkout Started", properties1, null)

            // Confirmed Reward Selection
            val properties = createBaseProperties(category = "Pledge")
            // The third event uses a fresh property set, with the permalink under project_id and
            // without price, name or cart keys.
            properties.put("project_id", projectContent?.permalink ?: "")
            properties.put("project_uuid", projectContent?.uuid ?: "")
            properties.put("quantity", payMethodId)
            properties.put("quantity_extra", selectedPay)
            trackEvent(
                "Confirmed Reward Selection",
                properties,
                context
            )
        }

        /**
         * Despite its name, this overload reports through trackEvent, a Segment track call, not
         * through a screen call; the event name decides the routing there.
         */
        fun trackScreenView(
            context: Context?,
            eventName: String,
            user_type: String?,
            body_type: String?,
            project_state:String?
        ) {
            val properties = createBaseProperties("Browse")
            properties.put("user_id", RennovikApplication.appContext?.getLoginUserId() ?: "")
            properties.put("user_type", user_type)
            properties.put("body_type", body_type)
            properties.put("project_state", project_state)
            trackEvent(eventName, properties, context)
        }

        fun trackProjectCardClicked(
            context: Context,
            selectedPosition: Int,
            sectionName:String?,
            keyword:String? = null,
            projectContent: ProjectContentsElement?
        ) {
            val properties = createBaseProperties("Browse")
            properties.put("project_card_type", "v2")
            properties.put("project_id", projectContent?.permalink)
            properties.put("project_state",projectContent?.state)
            properties.put("screen_section", sectionName)
            // Position is reported one-based: selectedPosition 0 becomes 1.
            properties.put("position", selectedPosition + 1)
            // keyword is added only when it is non-empty.
            if(!keyword.isNullOrEmpty()) {
                properties.put("keyword", keyword)
            }
            val hasPublishableCoupon = projectContent?.hasPublishableCoupon
            // is_coupon is omitted for one fixed section name and whenever the coupon flag is
            // unknown.
            if(sectionName != "메인/인기" && hasPublishableCoupon != null) {
                properties.put("is_coupon", hasPublishableCoupon)
            }
            // cid is added only for a non-empty ads campaign uuid.
            projectContent?.adsCampaignUuid?.let {
                if (it.isNotEmpty()) {
                    properties.put("cid", it)
                }
            }
            // is_adult is added only when the project's adult flag is known.
            val isOnlyAdult = projectContent?.isOnlyAdult
            if(isOnlyAdult != null) {
                properties.put("is_adult", isOnlyAdult)
            }
            trackEvent("Clicked Project Card", properties, context)
        }

        fun trackCategoryButtonClicked(
            context: Context?,
            screenSection: String,
            category: String? = null,
            subCategory: String? = null
        ) {
            val properties = createBaseProperties("Browse")
            // "Art" and "Craft" give "Art/Craft"; an empty or null subCategory reports category
            // alone, which may itself be null.
            val buttonTitle = if (!subCategory.isNullOrEmpty()) "$category/$subCategory" else category
            properties.put("screen_section", screenSection)
            properties.put("button_title", buttonTitle)
            trackEvent(
                "Clicked Category Button",
                properties,
                context
            )
        }

        fun trackEventBannerClicked(
            context: Context?,
            screenSection: String,
            title: String?,
            objectId: String?
        ) {
            val properties = createBaseProperties("Browse")
            properties.put("screen_section", screenSection)
            properties.put("title", title ?: "")
            // project_id is present only when objectId is given; title falls back to "".
            if(objectId != null) {
                properties.put("project_id", objectId)
            }
            trackEvent(
                "Clicked Event Banner",
                properties,
                context
            )
        }

        fun trackCategoryAlarmClicked(
            context: Context?,
            sectionName: String?,
            isFollow: Boolean
        ) {
            val properties = createBaseProperties("Browse")
            properties.put("screen_section", sectionName)
            // isFollow picks between the follow and cancel event names with identical properties.
            trackEvent(if (isFollow) "Clicked Category Alarm Button" else "Clicked Cancel Category Alarm Button", properties, context)
        }

        fun trackSystemNotiPopupClicked(context: Context?, isAccept: Boolean) {
            val properties = createBaseProperties("Browse")
            properties.put("client_id", Constants.androidId)
            properties.put("is_accept", isAccept)
            trackEvent("Clicked System Noti Popup", properties, context)
        }

        fun trackCreatorLinkClicked(
            context: Context?,
            eventName: String,
            creatorId: String?,
            isDetailPage: Boolean,
            linkType: String
        ) {
            val properties = createBaseProperties("Browse")
            properties.put("creator_id", creatorId)
            properties.put("link_type", linkType)
            // screen_section is fixed by isDetailPage: "project_detail" or "profile".
            properties.put("screen_section", if (isDetailPage) "project_detail" else "profile")
            trackEvent(eventName, properties, context)
        }

        fun trackUccLikeClicked(
            context: Context?,
            bodyType: String?,
            objectId: String?,
            writeUserId: String?
        ) {
            val properties = createBaseProperties("Browse")
            properties.put("body_type", bodyType)
            properties.put("project_id", objectId)
            properties.put("write_user_id", writeUserId)

            // This name takes the else branch of trackEvent, so it goes to Segment, Firebase and
            // Facebook.
            trackEvent("Click Ucc Like Button", properties, context)
        }

        fun trackThirdConsent(context: Context?, isAccept: Boolean, isPopup: Boolean) {
            val properties = createBaseProperties(category = "Notification")
            // isPopup chooses screen_section "pop_up" or "sign_up"; isAccept chooses the event
            // name.
            properties.put("screen_section", if (isPopup) "pop_up" else "sign_up")
            trackEvent(if (isAccept) "Accept 3rd Consent" else "Decline 3rd Consent", properties, context)
        }

        fun trackKeywordAlarmClicked(
            context: Context?,
            isFollow: Boolean,
            sectionName:String?,
            keyword:String?) {

            // Uses category Notification; a null sectionName or keyword is passed through as is.
            val properties = createBaseProperties(category = "Notification")
            properties.put("screen_section", sectionName)
            properties.put("keyword", keyword)

            if(isFollow) {

                trackEvent("Clicked Keyword Alarm Button", properties, context)

            }else {

                trackEvent("Clicked Cancel Keyword Alarm Button", properties, context)

            }
        }

        fun trackFollowButtonClicked(
            context: Context?,
            userId: String?,
            screenName: String,
            isFollow: Boolean,
            myucu: String? = null,
            isSelfUserId: String? = null
        ) {

            val properties = createBaseProperties(category = "Following")

            // The target user's id goes under a key that depends on direction:
            // follow_user_permalink or unfollow_user_permalink.
            if(isFollow)
                properties.put("follow_user_permalink", userId)
            else {
                properties.put("unfollow_user_permalink", userId)
            }

            // Profile keys are added only when isSelfUserId is non-empty, and
            // profile_user_permalink also needs myucu to be non-null.
            if(!isSelfUserId.isNullOrEmpty()) {
                properties.put("profile_user_id", isSelfUserId)
                if(myucu != null) {
                    properties.put("profile_user_permalink", myucu)
                }
            }



            properties.put("screen_section", screenName)

            trackEvent(if (isFollow) "Clicked Follow Button" else "Clicked Unfollow Button", properties, context)
        }

        fun trackMoreProjectLinkClicked(
            context: Context?,
            sectionName: String?,
            collectionPermalink: String?
        ) {
            val properties = createBaseProperties("Browse")
            properties.put("screen_section", sectionName)
            // collection_permalink is added only when given.
            if(collectionPermalink != null) {
                properties.put("collection_permalink", collectionPermalink)
            }
            trackEvent("Clicked More Project Link", properties, context)
        }

        fun trackLikeButtonClicked(
            context: Context?,
            isLike: Boolean,
            screenName: String,
            projectUuid: String?,
            projectState: String?,
            utm_campaign: String? = null,
            utm_medium: String? = null,
            utm_source: String? = null,
            utm_term: String? = null,
            cid: String? = null
        ) {

            val properties = createBaseProperties(category = "Like")
            properties.put("project_id", projectUuid)
            properties.put("screen_section", screenName)
            properties.put("project_state", projectState)
            properties.put("project_card_type", "v2")
            // Each utm key and cid is added only when its argument is non-null.
            if(utm_campaign != null) {
                properties.put("utm_campaign", utm_campaign)
            }
            if(utm_medium != null) {
                properties.put("utm_medium", utm_medium)
            }
            if(utm_source != null) {
                properties.put("utm_source", utm_source)
            }
            if(utm_term != null) {
                properties.put("utm_term", utm_term)
            }
            if(cid != null) {
                properties.put("cid", cid)
            }
            // Pre-launch projects report notice events instead of like events. The positive names
            // "Clicked Notice Button" and "Clicked Like Button" then go to Branch in trackEvent,
            // while the cancel names take its else branch.
            if (projectState == "prelaunched") {
                trackEvent(if (isLike) "Clicked Notice Button" else "Clicked Cancel Notice Button", properties, context)
            } else {
                trackEvent(if (isLike) "Clicked Like Button" else "Clicked Cancel Like Button", properties, context)
            }

        }
        fun trackProfileLinkClicked(
            context: Context?,
            projectUuid: String?,
            screenSection: String,
        ) {

            val properties = createBaseProperties(category = "Browse")
            // project_id is present only when projectUuid is given.
            if(projectUuid != null) {
                properties.put("project_id", projectUuid)
            }
            properties.put("screen_section", screenSection)
            properties.put("project_card_type", "v2")

            trackEvent("Clicked Profile Link", properties, context)

        }

        /**
         * The companion under the names its callers reach it by.
         */
        @JvmField val trackerInstance = this
        @JvmField val EventTracker = this
        @JvmField val INSTANCE = this
        @JvmField val DEFAULT = this
        @JvmField val instance = this

        /**
         * Alias of trackEvent whose context defaults to null, which there means the application
         * context.
         */
        fun track(eventName: String, properties: Properties, context: Context? = null) = trackEvent(eventName, properties, context)

        /**
         * These track overloads differ only by parameter types and forward their arguments
         * unchanged.
         */
        fun track(context: Context?, isFollow: Boolean, sectionName: String?, keyword: String?) =
            trackKeywordAlarmClicked(context, isFollow, sectionName, keyword)

        fun track(context: Context, selectedPosition: Int, sectionName: String?, keyword: String?, projectContent: ProjectContentsElement?) =
            trackProjectCardClicked(context, selectedPosition, sectionName, keyword, projectContent)

        fun logEvent(eventName: String, properties: Properties, context: Context?) = trackEvent(eventName, properties, context)

        fun createProperties(category: String = "Browse"): Properties = createBaseProperties(category)

        fun getEventProperties(category: String): Properties = createBaseProperties(category)

        fun eventProperties(category: String): Properties = createBaseProperties(category)

        fun baseProperties(category: String): Properties = createBaseProperties(category)

        fun newProperties(category: String = "Browse"): Properties = createBaseProperties(category)

        fun rennovikCreateBaseProperties(category: String): Properties = createBaseProperties(category)

        fun categoryProperties(category: String): Properties = createBaseProperties(category)

        fun getScreenProperties(): Properties = createDefaultProperties()

        fun defaultProperties(): Properties = createDefaultProperties()

        fun createScreenProperties(): Properties = createDefaultProperties()

        fun trackScreen(eventName: String, properties: Properties) = trackScreenView(eventName, properties)

        fun screen(eventName: String, properties: Properties) = trackScreenView(eventName, properties)

        fun screenView(eventName: String, properties: Properties) = trackScreenView(eventName, properties)

        /**
         * Passes userType as user_type and leaves body_type and project_state null.
         */
        fun logScreenEvent(context: Context?, userType: String?, eventName: String) = trackScreenView(context, eventName, userType, null, null)

        fun trackLike(context: Context?, bodyType: String?, objectId: String?, writeUserId: String?) =
            trackUccLikeClicked(context, bodyType, objectId, writeUserId)

        /**
         * adsCampaignUuid is reported as cid, and the utm arguments stay null.
         */
        fun trackLike(context: Context?, isLike: Boolean, screenName: String, projectUuid: String?, projectState: String?, adsCampaignUuid: String? = null) =
            trackLikeButtonClicked(context, isLike, screenName, projectUuid, projectState, cid = adsCampaignUuid)

        fun trackClick(context: Context?, sectionName: String?, collectionPermalink: String?) =
            trackMoreProjectLinkClicked(context, sectionName, collectionPermalink)

        fun trackClick(context: Context?, screenSection: String, title: String?, objectId: String?) =
            trackEventBannerClicked(context, screenSection, title, objectId)

        /**
         * Forwards to the same method as trackClick, so it sends a "Clicked More Project Link"
         * event.
         */
        fun trackView(context: Context?, sectionName: String?, collectionPermalink: String?) =
            trackMoreProjectLinkClicked(context, sectionName, collectionPermalink)

        fun trackTabClicked(context: Context?, screenSection: String, category: String?, subCategory: String?) =
            trackCategoryButtonClicked(context, screenSection, category, subCategory)

        fun trackAppReviewShown(context: Context?, screenSection: String) = trackAppReviewPopupViewed(context, screenSection)

        /**
         * A null screenSection becomes "".
         */
        fun logReviewAppShow(context: Context?, screenSection: String?) = trackAppReviewPopupViewed(context, screenSection ?: "")

        fun trackAppReview(context: Context?, screenSection: String, isPositive: Boolean) =
            trackAppReviewButtonClicked(context, screenSection, isPositive)

        /**
         * Records the caller's accept flag as a "Clicked System Noti Popup" event.
         */
        fun setPushPermission(context: Context?, isAccept: Boolean) = trackSystemNotiPopupClicked(context, isAccept)

        /**
         * isAllowedTimestampNeeded is forwarded as isPopup, so true selects screen_section
         * "pop_up" and false selects "sign_up".
         */
        fun setPrivacyDataShareConsent(context: Context?, isAllowed: Boolean, isAllowedTimestampNeeded: Boolean) =
            trackThirdConsent(context, isAllowed, isAllowedTimestampNeeded)

        fun sendNotificationSettingEvent(context: Context?, sectionName: String?, isFollow: Boolean) =
            trackCategoryAlarmClicked(context, sectionName, isFollow)

        fun sendKeywordAlarmEvent(context: Context?, isFollow: Boolean, sectionName: String?, keyword: String?) =
            trackKeywordAlarmClicked(context, isFollow, sectionName, keyword)

        fun logKeywordEvent(context: Context?, isFollow: Boolean, sectionName: String?, keyword: String?) =
            trackKeywordAlarmClicked(context, isFollow, sectionName, keyword)

        fun trackProfileOpen(context: Context?, projectUuid: String?, screenSection: String) =
            trackProfileLinkClicked(context, projectUuid, screenSection)

        fun logFollow(context: Context?, userId: String?, screenName: String, isFollow: Boolean, myucu: String? = null, isSelfUserId: String? = null) =
            trackFollowButtonClicked(context, userId, screenName, isFollow, myucu, isSelfUserId)

        /**
         * Community post events use category Community; null arguments are put as they are.
         */
        fun submittedBackerPost(activity: Context?, screenSection: String?, projectId: String?, type: String?) {
            val properties = createBaseProperties("Community")
            properties.put("screen_section", screenSection)
            properties.put("project_id", projectId)
            properties.put("type", type)
            trackEvent("Submitted Backer Post", properties, activity)
        }

        /**
         * Differs from the logEvent alias above by argument count and order; it builds Community
         * properties and sends them under the caller's event name.
         */
        fun logEvent(context: Context?, eventName: String, userType: String?, type: String?, projectState: String?) {
            val properties = createBaseProperties("Community")
            properties.put("user_type", userType)
            properties.put("type", type)
            properties.put("project_state", projectState)
            trackEvent(eventName, properties, context)
        }

        /**
         * Like submittedBackerPost, but with project_state instead of screen_section and type.
         */
        fun submittedCreatorPost(activity: Context?, projectId: String?, projectState: String?) {
            val properties = createBaseProperties("Community")
            properties.put("project_id", projectId)
            properties.put("project_state", projectState)
            trackEvent("Submitted Creator Post", properties, activity)
        }
    }
}
