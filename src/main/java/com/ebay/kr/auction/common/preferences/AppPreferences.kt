/*
 * Stores app settings in a named preference store and reads them back, with a lazily built shared
 * instance that uses the application context. Getters read plain values under fixed keys, and the
 * two popup getters turn stored JSON strings into string-to-string maps. Each getter reads through
 * getInstance(), not through the instance it is called on, so an instance opened with another name
 * still reads the shared store.
 */
package com.ebay.kr.auction.common.preferences

import android.content.Context
import com.ebay.kr.mage.base.BaseApplication
import com.ebay.kr.mage.common.preference.BasePreferences
import com.google.gson.Gson

/**
 * When name is null, the class name from the application's applicationInfo names the store.
 */
class AppPreferences(context: Context, name: String? = null) : BasePreferences(context, name ?: context.applicationInfo.className) {
    companion object {
        /**
         * Built on the first getInstance() call, so BaseApplication must already have an instance
         * by then.
         */
        private val sharedInstance: AppPreferences by lazy { AppPreferences(BaseApplication.getInstance().applicationContext) }

        private const val PREF_KEY_USER_GOOGLE_ADID = "user.google.adid"
        private const val PREF_KEY_USER_GOOGLE_ADOPTOUT = "user.google.adoptout"
        private const val PREF_KEY_APP_UPDATE_SKIP_DATE = "app.update.skip.date"
        private const val PREF_KEY_APP_UPDATE_SKIP_SEQ = "app.update.skip.seq"
        private const val PREF_KEY_HEADER_INFO = "header.info"
        private const val PREF_KEY_MOBILE_ALLOWED_SCHEME = "KEY_MOBILE_ALLOWED_SCHEME"
        private const val PREF_KEY_MOBILE_ALLOWED_DOMAIN = "KEY_MOBILE_ALLOWED_DOMAIN"
        private const val PREF_KEY_GENERIC_POPUP_END_DATE = "PREF_KEY_GENERIC_POPUP_END_DATE"
        private const val PREF_KEY_GENERIC_POPUP_ONCE_N_DAYS = "PREF_KEY_GENERIC_POPUP_ONCE_N_DAYS"
        private const val PREF_KEY_LAST_UPDATED_CGUID = "PREF_KEY_LAST_UPDATED_CGUID"

        fun getInstance(): AppPreferences = sharedInstance
    }

    fun getAppUpdateSkipDate(defaultValue: Long = 0L): Long = getInstance().getLong(PREF_KEY_APP_UPDATE_SKIP_DATE, defaultValue)

    fun getAppUpdateSkipSeq(defaultValue: Int = 0): Int = getInstance().getInt(PREF_KEY_APP_UPDATE_SKIP_SEQ, defaultValue)

    /**
     * A null default becomes an empty string before the lookup.
     */
    fun getUserGoogleAdid(defaultValue: String? = ""): String? = getInstance().getString(PREF_KEY_USER_GOOGLE_ADID, defaultValue ?: "")

    fun getUserGoogleAdoptout(defaultValue: Boolean = false): Boolean = getInstance().getBoolean(PREF_KEY_USER_GOOGLE_ADOPTOUT, defaultValue)

    fun getGenericPopupEndDates(): HashMap<String, String> {
        val jsonString = getInstance().getString(PREF_KEY_GENERIC_POPUP_END_DATE)
        return if (!jsonString.isNullOrEmpty()) {
            // A Gson exception and a null result both give an empty LinkedHashMap, so this method
            // never returns null.
            runCatching { Gson().fromJson<HashMap<String, String>>(jsonString, GenericPopupEndDatesTypeToken().type) }.getOrNull() ?: LinkedHashMap()
        } else {
            return LinkedHashMap()
        }
    }

    /**
     * Same decoding and fallbacks as getGenericPopupEndDates, with its own key and type token.
     */
    fun getGenericPopupOnceNDays(): HashMap<String, String> {
        val jsonString = getInstance().getString(PREF_KEY_GENERIC_POPUP_ONCE_N_DAYS)
        return if (!jsonString.isNullOrEmpty()) {
            runCatching { Gson().fromJson<HashMap<String, String>>(jsonString, GenericPopupOnceNDaysTypeToken().type) }.getOrNull() ?: LinkedHashMap()
        } else {
            return LinkedHashMap()
        }
    }

}
