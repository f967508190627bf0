/*
 * Exposes two methods to a WebView's JavaScript so that a web page can log analytics events
 * through the app's Firebase Analytics instance. logEvent first passes the event name to the
 * optional callback. For a non-null name it then turns the JSON parameter string into a Bundle
 * with the recursive jsonToBundle and logs the event. User properties are accepted from the page
 * but are discarded.
 */
package com.ebay.kr.mage.ui.googletag

import android.os.Bundle
import android.webkit.JavascriptInterface
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import logging.AppLogger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class WebAnalyticsBridge(
    private val onLogEvent: ((String?) -> Unit) = EmptyLogEventHandler
) {

    companion object {
        const val TAG = "AnalyticsWebInterface"

        private fun jsonToBundle(bundle: Bundle, jsonParams: String?): Bundle {

            if (!jsonParams.isNullOrEmpty()) {
                try {
                    val obj = JSONObject(jsonParams)
                    obj.keys().forEach {
                        val key = it

                        // Keys longer than 40 characters are skipped, as are keys not made of a
                        // letter plus one or more word characters, so a one-letter key such as "a"
                        // is dropped too.
                        if (key.length > 40 || !key.matches("[A-Za-z]\\w+".toRegex())) {
                            AppLogger.log("Param names can be up to 40 characters long, may only contain alphanumeric characters and underscores (\"_\"), and must start with an alphabetic character.")
                            return@forEach
                        }

                        // A nested object is merged flat into the same bundle rather than stored
                        // under its key, so its keys can overwrite outer ones. An array becomes a
                        // list of bundles under the key, one per element.
                        when (val value = obj[key]) {
                            is String -> bundle.putString(key, value)
                            is Int -> bundle.putInt(key, value)
                            is Double -> bundle.putDouble(key, value)
                            is Long -> bundle.putLong(key, value)
                            is Boolean -> bundle.putBoolean(key, value)
                            is JSONObject -> jsonToBundle(bundle, value.toString())
                            is JSONArray -> {
                                val tempBundleList = arrayListOf<Bundle>()

                                for (i in 0 until value.length()) {
                                    val bundles = bundleOf()
                                    // An element that is not an object, such as 5, fails to parse
                                    // inside the recursive call, which catches the exception and
                                    // leaves that element's bundle empty.
                                    jsonToBundle(bundles, value[i].toString())
                                    tempBundleList.add(bundles)
                                }
                                bundle.putParcelableArrayList(key, tempBundleList)
                            }
                            else -> AppLogger.log("Value for key $key not one of [String, Integer, Double, Long, Boolean]")
                        }
                    }
                } catch (e: JSONException) {
                    // Malformed JSON stops the copy, but keys copied before the failure stay in
                    // the returned bundle.
                    e.printStackTrace()
                }
            }
            return bundle
        }
    }

    /**
     * This default callback ignores the name, so the bridge can be built without a listener.
     */
    private object EmptyLogEventHandler : (String?) -> Unit {
        override fun invoke(p1: String?) {
            // do nothing
        }
    }

    private val analytics: FirebaseAnalytics = GoogleTagAnalytics.firebaseAnalytics

    @JavascriptInterface
    fun logEvent(name: String?, jsonParams: String?) {
        // The callback gets the name even when it is null, and it runs before the event reaches
        // Firebase.
        onLogEvent(name)
        name?.let {
            analytics.logEvent(name, jsonToBundle(bundleOf(), jsonParams))
        }
    }

    /**
     * 사용자 속성은 FirebaseAnalytics에 전송하지 않는다.
     */
    @JavascriptInterface
    fun setUserProperty(name: String?, value: String?) {
    }
}
