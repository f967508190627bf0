/*
 * Wraps Firebase Analytics for the app. A singleton keeps the application context, and nested
 * objects read parameter, event and service names from string resources. Nullable item data is
 * turned into Bundles with fallback values and passed to logEvent or setUserProperty.
 * setAppContext must run first, because the lazy FirebaseAnalytics instance and each nested name
 * object read appContext when first touched, and reading the lateinit field before it is set
 * throws. Item turns one product into a Bundle, which the ecommerce helpers either merge flat with
 * currency and value or wrap in an items list.
 */
package com.ebay.kr.mage.ui.googletag

import android.content.Context
import android.os.Parcelable
import android.os.Bundle
import androidx.core.os.bundleOf
import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.mage.ui.R
import com.google.firebase.analytics.FirebaseAnalytics

object GoogleTagAnalytics {
    const val TOP = "top"
    const val MIDDLE = "middle"

    private const val KRW = "KRW"
    private const val DEFAULT = "default"
    private const val YES = "Y"
    private const val NO = "N"
    private const val DEFAULT_QUANTITY = 1
    private const val DEFAULT_PRICE = 0

    // Must be set through setAppContext before any name or event is used.
    private lateinit var appContext: Context
    /**
     * Lazy, so getInstance runs on the first logging or property call rather than when the object
     * loads; that lets setAppContext be called after GoogleTagAnalytics is first referenced but
     * before anything is logged.
     */
    val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(appContext) }

    /**
     * The property initializers run once, when the object is first accessed, so the resource
     * strings are fixed at that moment and later configuration changes are not picked up; first
     * access before setAppContext fails.
     */
    object ServiceName {
        private val HOME = appContext.getString(R.string.firebase_analytics_service_home)
        private val HOME_TODAY = appContext.getString(R.string.firebase_analytics_service_home_today)
        private val HOME_DEAL = appContext.getString(R.string.firebase_analytics_service_home_deal)
        private val HOME_BEST = appContext.getString(R.string.firebase_analytics_service_home_best)
        private val HOME_SMILEDELIVERY =
            appContext.getString(R.string.firebase_analytics_service_home_smiledelivery)
        private val HOME_SMILEFRESH =
            appContext.getString(R.string.firebase_analytics_service_home_smilefresh)
        private val HOME_EMARTMALL =
            appContext.getString(R.string.firebase_analytics_service_home_emartmall)
        private val SMILEDELIVERY = appContext.getString(R.string.firebase_analytics_service_smiledelivery)
        private val DEAL = appContext.getString(R.string.firebase_analytics_service_deal)
        val VIP = appContext.getString(R.string.firebase_analytics_service_vip)
        private val Non_VIP = appContext.getString(R.string.firebase_analytics_service_non_vip)
        private val SRP = appContext.getString(R.string.firebase_analytics_service_srp)

        val homeDeal: String
            get() = HOME_DEAL
        val vip: String
            get() = VIP
        val nonVip: String
            get() = Non_VIP
        val srp: String
            get() = SRP
    }

    /**
     * Keys used inside event bundles and as user property names, resolved from resources once on
     * first access, like ServiceName.
     */
    object ParamName {
        private val SERVICE = appContext.getString(R.string.firebase_analytics_param_service)
        private val NAME = appContext.getString(R.string.firebase_analytics_param_name)
        private val USER_TYPE = appContext.getString(R.string.firebase_analytics_param_user_type)
        private val KEEP_SIGNED_IN = appContext.getString(R.string.firebase_analytics_param_keep_signed_in)
        private val LOGIN_STATUS = appContext.getString(R.string.firebase_analytics_param_login_status)

        val service: String
            get() = SERVICE
        val name: String
            get() = NAME
        val userType: String
            get() = USER_TYPE
        val keepSignedIn: String
            get() = KEEP_SIGNED_IN
        val loginStatus: String
            get() = LOGIN_STATUS
    }

    /**
     * Event names passed to logEvent by the helpers below or by callers through the public
     * getters; resolved once on first access.
     */
    object EventName {
        private val CLICK_MENU = appContext.getString(R.string.firebase_analytics_event_click_menu)
        private val CLICK_MORE_DETAIL =
            appContext.getString(R.string.firebase_analytics_event_click_more_detail)
        val ITEM_SHARE = appContext.getString(R.string.firebase_analytics_event_item_share)
        private val COUPON_DOWNLOAD =
            appContext.getString(R.string.firebase_analytics_event_coupon_download)
        private val REMOVE_FROM_WISHLIST =
            appContext.getString(R.string.firebase_analytics_event_remove_from_wishlist)
        private val GIVE_PRESENT =
            appContext.getString(R.string.firebase_analytics_event_give_present)
        val HOME = appContext.getString(R.string.firebase_analytics_event_home)
        private val SMILEDELIVERY =
            appContext.getString(R.string.firebase_analytics_event_smiledelivery)
        private val EMARTMALL = appContext.getString(R.string.firebase_analytics_event_emartmall)
        private val ALL_KILL = appContext.getString(R.string.firebase_analytics_event_allkill)

        val clickMenu: String
            get() = CLICK_MENU
        val clickMoreDetail: String
            get() = CLICK_MORE_DETAIL
        val itemShare: String
            get() = ITEM_SHARE
        val couponDownload: String
            get() = COUPON_DOWNLOAD
        val removeFromWishlist: String
            get() = REMOVE_FROM_WISHLIST
        val home: String
            get() = HOME
    }

    /**
     * One product in analytics form; every field is nullable and private, so callers read data
     * back only through priceValue, quantityValue and toBundle.
     */
    data class Item(
        private val affiliation: String?,

        private val itemCategory1: String?,
        private val itemCategory2: String?,
        private val itemCategory3: String?,

        private val itemId: String?,
        private val itemName: String?,

        private val price: Int?,
        private val quantity: Int?
    ) {
        val priceValue: Int?
            get() = price

        val quantityValue: Int?
            get() = quantity

        /**
         * Replaces each null with a fallback: strings become DEFAULT, price becomes 0 and quantity
         * becomes 1. For example, an Item with every field null yields six "default" strings,
         * price 0 and quantity 1. Category 1 goes under the key "item_category" with no numeric
         * suffix.
         */
        fun toBundle(): Bundle {
            return bundleOf(
                "affiliation" to (affiliation ?: DEFAULT),
                "item_category" to (itemCategory1 ?: DEFAULT),
                "item_category2" to (itemCategory2 ?: DEFAULT),
                "item_category3" to (itemCategory3 ?: DEFAULT),
                "item_id" to (itemId ?: DEFAULT),
                "item_name" to (itemName ?: DEFAULT),
                "price" to (price ?: DEFAULT_PRICE),
                "quantity" to (quantity ?: DEFAULT_QUANTITY)
            )
        }
    }

    /**
     * Takes the AuctionApplication rather than any Context, so the stored context lives as long as
     * the process; call it before any name, event or property use.
     */
    fun setAppContext(appContext: AuctionApplication) {
        this.appContext = appContext
    }

    fun logMenuClick(menuName: String?, location: String?) {
        // The menu name falls back to DEFAULT, but location is stored as given, so a null location
        // is put into the bundle as a null value.
        val menuBundle = bundleOf(
            ParamName.name to (menuName ?: DEFAULT),
            "location" to location
        )
        firebaseAnalytics.logEvent(EventName.clickMenu, menuBundle)
    }

    fun logCouponDownload(
        affiliation: String?,
        service: String?,
        itemCategory1: String?,
        itemCategory2: String?,
        itemCategory3: String?,
        itemId: String?,
        itemName: String?,
        price: Int?,
    ) {
        // Quantity is passed as null, so toBundle writes 1; the putAll below writes the same key
        // again with DEFAULT_QUANTITY.
        val bundle = Item(
            affiliation,
            itemCategory1,
            itemCategory2,
            itemCategory3,
            itemId,
            itemName,
            price,
            null
        ).toBundle()
        // putAll replaces keys already in the bundle and adds the rest. Value mirrors price: a
        // price of 15000 gives price 15000, value 15000 and currency KRW, while a null price gives
        // 0 for both.
        bundle.putAll(
            bundleOf(
                "quantity" to DEFAULT_QUANTITY,
                ParamName.service to (service ?: DEFAULT),
                "currency" to KRW,
                "value" to (price ?: DEFAULT_PRICE)
            )
        )
        firebaseAnalytics.logEvent(EventName.couponDownload, bundle)
    }

    /**
     * Builds the same flat bundle as logCouponDownload, but the caller chooses the event name;
     * note that price comes before service in this parameter order.
     */
    fun logEcommerceEvent(
        eventName: String,
        affiliation: String?,
        price: Int?,
        service: String?,
        itemCategory1: String?,
        itemCategory2: String?,
        itemCategory3: String?,
        itemId: String?,
        itemName: String?
    ) {
        val bundle = Item(
            affiliation,
            itemCategory1,
            itemCategory2,
            itemCategory3,
            itemId,
            itemName,
            price,
            null
        ).toBundle()
        bundle.putAll(
            bundleOf(
                "quantity" to DEFAULT_QUANTITY,
                ParamName.service to (service ?: DEFAULT),
                "currency" to KRW,
                "value" to (price ?: DEFAULT_PRICE)
            )
        )
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    /**
     * Stores the flag as the text "Y" or "N", since user properties are set here as strings.
     */
    fun setUserTypeProperty(value: Boolean) {
        firebaseAnalytics.setUserProperty(ParamName.userType, if (value) YES else NO)
    }

    /**
     * Unlike logEcommerceEvent, the product is nested as a one-element items list rather than
     * flattened into the event bundle.
     */
    fun logItemsEvent(
        eventName: String,
        affiliation: String?,
        price: Int?,
        service: String?,
        itemCategory1: String?,
        itemCategory2: String?,
        itemCategory3: String?,
        itemId: String?,
        itemName: String?
    ) {
        val items = ArrayList<Parcelable>()
        items.add(
            Item(
                affiliation,
                itemCategory1,
                itemCategory2,
                itemCategory3,
                itemId,
                itemName,
                price,
                null
            ).toBundle()
        )
        // Quantity is not set at this level, so the only quantity is the 1 that toBundle writes
        // inside the item; value again equals the price, or 0 when price is null.
        val parameters = bundleOf(
            "items" to items,
            ParamName.service to (service ?: DEFAULT),
            "currency" to KRW,
            "value" to (price ?: DEFAULT_PRICE)
        )
        firebaseAnalytics.logEvent(eventName, parameters)
    }

    fun logSelectPromotion(promotionName: String?) {
        // Uses a fixed event name and parameter key instead of resource strings; a null promotion
        // name is sent as DEFAULT.
        firebaseAnalytics.logEvent("select_promotion", bundleOf("promotion_name" to (promotionName ?: DEFAULT)))
    }

    /**
     * Sets two independent user properties in turn, each mapped to "Y" or "N" under a name from
     * ParamName.
     */
    fun setLoginProperties(keepSignedIn: Boolean, loginStatus: Boolean) {
        firebaseAnalytics.setUserProperty(ParamName.keepSignedIn, if (keepSignedIn) YES else NO)
        firebaseAnalytics.setUserProperty(ParamName.loginStatus, if (loginStatus) YES else NO)
    }
}
