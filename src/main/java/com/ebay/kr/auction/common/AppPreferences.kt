/*
 * Wraps the app's default SharedPreferences in a singleton that gives typed reads with fallbacks
 * for cart, customer-service, push-token and device-id values, plus writes for push flags. The
 * preference file is opened lazily on first use through the application instance, so no member may
 * be touched before that instance exists. Allowed domains are read from a separate preferences
 * singleton and parsed from JSON. The footer company info is kept only in memory and is never
 * written to the preference file.
 */
package com.ebay.kr.auction.common

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.common.preferences.StringListTypeToken
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.data.MobileAppInfo
import com.google.gson.Gson

object AppPreferences {

    private val mPrefs by lazy {
        PreferenceManager.getDefaultSharedPreferences(AuctionApplication.getInstance())
    }

    fun getPrefs(): SharedPreferences = mPrefs

    fun getBoolean(key: String, defValue: Boolean): Boolean = mPrefs.getBoolean(key, defValue)

    /**
     * apply() updates the in-memory map at once and writes to disk in the background, so a read
     * made right after already sees the new value; the push-flag setters below behave the same
     * way.
     */
    fun putString(key: String, value: String) {
        mPrefs.edit().putString(key, value).apply()
    }

    // foot company data
    private var footerCompanyInfo: FooterCompanyInfo? = null

    /**
     * Returns null when the key is absent, holds an empty string or fails to parse. The return
     * inside runCatching leaves the getter directly on success, while a thrown parse error is
     * swallowed and control falls through to the final null.
     */
    val allowedDomains: List<String>?
        get() {
            with(com.ebay.kr.auction.common.preferences.AppPreferences.getInstance()) {
                getString(KEY_ALLOWED_DOMAIN)?.let {
                    if (it.isEmpty()) {
                        return null
                    }
                    runCatching {
                        return Gson().fromJson<List<String>>(it, StringListTypeToken().type)
                    }
                }
            }
            return null
        }


    /**
     * Smile-delivery and normal carts use separate keys, and a missing or blank stored URL falls
     * back to the built-in default for that cart. The return inside the first run block keeps the
     * smile branch from ever reaching the normal-cart lookup.
     */
    fun getCartUrl(isSmileDelivery: Boolean): String {
        if (isSmileDelivery) {
            getPrefs().getString(KEY_CART_SMILE_DELIVERY_URL, null).run {
                return if (this?.isNotBlank() == true) {
                    this
                } else CART_SMILE_DELIVERY
            }
        }
        getPrefs().getString(KEY_CART_URL, null).run {
            return if (this?.isNotBlank() == true) {
                this
            } else CART
        }
    }

    /**
     * Unlike the cart URLs, only a missing key triggers the fallback here; a stored empty string
     * is returned as it is.
     */
    val csUrl: String
        get() = getPrefs().getString(KEY_MOBILE_CS_URL, null) ?: AuctionUrlConstants.URL_HOME_MAIN_CS_HOME

    /**
     * A missing token yields an empty string, so callers cannot tell an absent token from a stored
     * empty one.
     */
    val fcmToken: String
        get() = getPrefs().getString(
            KEY_FCM_TOKEN,
            null,
        ) ?: ""

    /**
     * Held in a plain field for the life of the process; nothing in this object persists it.
     */
    fun setFooterCompanyInfo(footerCompanyInfo: MobileAppInfo.FooterCompanyInfoData?) {
        this.footerCompanyInfo = footerCompanyInfo
    }

    fun getFooterCompanyInfo(): FooterCompanyInfo? {
        return footerCompanyInfo
    }

    val bradevanDeviceId: String
        get() = getPrefs().getString(KEY_BRADEVAN_DEVICE_ID, null) ?: ""

    fun setUsePushEvent(use: Boolean) {
        getPrefs().edit().putBoolean(KEY_USE_PUSH_EVENT, use).apply()
    }

    fun setUsePush(use: Boolean) {
        getPrefs().edit().putBoolean(KEY_USE_PUSH, use).apply()
    }

    /**
     * Preference keys, together with the built-in default URLs that the cart getter falls back to.
     */
    private const val KEY_IS_FIRST_RUN = "IS_FIRST_RUN"

    private const val KEY_PCID = "PCID"

    private const val KEY_IS_FIRST_APPLICATION_RUN = "KEY_IS_FIRST_APPLICATION_RUN"

    private const val KEY_MOBILE_CS_OPEN_TIME = "MOBILE_CS_OPEN_TIME"

    private const val KEY_MOBILE_CS_PHONE_NUMBER = "MOBILE_CS_PHONE_NUMBER"

    private const val KEY_MOBILE_CS_URL = "MOBILE_CS_URL"

    private const val KEY_BIZ_INFO_URL = "BIZ_INFO_URL"

    private const val KEY_FCM_TOKEN = "C2DM_REGISTRATION_KEY"

    private const val KEY_BRADEVAN_DEVICE_ID = "KEY_BRADEVAN_DEVICE_ID"

    private const val KEY_COMAS_TRACKING_ON = "KEY_COMAS_TRACKING_ON"

    private const val KEY_COMAS_TRACK_URL = "KEY_COMAS_TRACK_URL"

    private const val DEFAULT_COMAS_TRACK_URL = "https://app.tracker.cocas.co.kr"

    private const val KEY_CART_URL = "CART_URL"
    private const val CART = "https://cart.auction.co.kr/ko/m/cart"

    private const val KEY_CART_SMILE_DELIVERY_URL = "CART_SMILE_DELIVERY_URL"
    private const val CART_SMILE_DELIVERY = "https://cart.auction.co.kr/ko/m/cart/smiledelivery"

    private const val KEY_ALLOWED_DOMAIN = "KEY_MOBILE_ALLOWED_DOMAIN"

    private const val KEY_BRADEVAN_NAT_IP = "KEY_BRADEVAN_NAT_IP"

    private const val KEY_USE_PUSH_EVENT = "USE_PUSH_EVENT"

    private const val KEY_USE_PUSH = "USE_PUSH"

    private const val KEY_IS_SMILE_DELIVERY_DAWN_AVAILABLE_IN_SRP = "smile_delivery_dawn_available_in_SRP"
    private const val KEY_IS_SMILE_DELIVERY_DAWN_AVAILABLE_IN_LP = "smile_delivery_dawn_available_in_lp"

    /**
     *  갤러리 접근 동의 여부
     */
    private const val KEY_IS_GALLER_ACCESS_AGREE = "KEY_IS_GALLERY_ACCESS_AGREE"

    /**
     *  주소록 접근 동의 여부
     */
    private const val KEY_IS_CONTACT_ACCESS_AGREE = "KEY_IS_CONTACT_ACCESS_AGREE"
}
