/*
 * Turns incoming FCM data messages into local notifications and stores refreshed tokens.
 * onMessageReceived reads each field from the data map with empty or default fallbacks and unpacks
 * tt and tc from an optional template_info JSON string. It then branches on the upper-cased type
 * to choose the setting that gates the message, the channel string and the link, and hands
 * everything to NotificationHelper.showNotification. Types P, T, B and R follow USE_PUSH, E
 * follows USE_PUSH_EVENT, and any other type shows if either setting is on.
 */
package com.ebay.kr.auction.fcm

import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AppPreferences
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.concurrent.AppDispatchers
import com.ebay.kr.mage.core.tracker.Tracker
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject

class IacFcmService : FirebaseMessagingService(), CoroutineScope {

    /**
     * The service is its own CoroutineScope on AppDispatchers.IO and is passed as this twice to
     * showNotification below.
     */
    override val coroutineContext: CoroutineContext
        get() = AppDispatchers.IO

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        val data = message.data
        val title = data["title"] ?: ""
        val msg = data["msg"] ?: ""
        // A missing or blank no becomes "0", which the R and E branches treat as absent and drop
        // the message.
        var no = data["no"] ?: "0"
        if (no.isBlank()) no = "0"
        // A missing type falls back to "P"; matching below ignores case, so "t" takes the same
        // branch as "T".
        val type = data["type"] ?: "P"
        val code = data["code"] ?: ""
        val uri = data["uri"] ?: ""
        // image wins; image_url is read only when image is missing or blank.
        var image_url = data["image"] ?: ""
        if (image_url.isBlank()) image_url = data["image_url"] ?: ""
        val template_info = data["template_info"] ?: ""
        var tt = ""
        var tc = ""

        val lupinId = data["lupin_id"] ?: ""
        val pushType = data["push_type"] ?: ""

        // template_info is expected to look like {"tt":"a","tc":"b"}; malformed JSON is swallowed,
        // tt and tc stay empty and the notification still shows.
        if (template_info.isNotBlank()) {
            try {
                val jsonObject = JSONObject(template_info)
                tt = jsonObject.optString("tt", "")
                tc = jsonObject.optString("tc", "")
            } catch (e: JSONException) {
                tc = ""
            }
        }
        when (type.uppercase(Locale.ROOT)) {

            "P" -> {
                if (AppPreferences.getBoolean("USE_PUSH", true).not()) return

                val pushTitle = if (title.isBlank()) getString(R.string.notification_id_push) else title
                // The payload uri is ignored here; a code in PUSH_MYORDERLIST links to
                // URL_MY_A_ORDER_LIST, one in PUSH_QNA to myAQna(), and anything else, an empty
                // code included, to URL_MY_AUCTION_WEB_PUSH_MESSAGE.
                val uri = if (code in PUSH_MYORDERLIST) {
                    String.format("direct=%s&title=전체주문내역", AuctionUrlConstants.URL_MY_A_ORDER_LIST)
                } else if (code in PUSH_QNA) {
                    String.format("direct=%s&title=상품문의", AuctionUrlConstants.myAQna())
                } else {
                    String.format("direct=%s&title=메시지", AuctionUrlConstants.URL_MY_AUCTION_WEB_PUSH_MESSAGE)
                }
                // The "P" call passes no image (null large icon), so image_url is unused for this type.
                NotificationHelper.showNotification(
                    this,
                    this,
                    R.string.notification_id_push,
                    pushTitle,
                    msg,
                    "auction://pushmessage?$uri",
                    null,
                    tt,
                    tc,
                    lupinId,
                    pushType
                )
            }

            "T" -> {
                // T and B both need a non-blank uri; T URL-decodes it as UTF-8, while B passes it
                // through unchanged.
                if (!AppPreferences.getBoolean("USE_PUSH", true) || uri.isBlank()) return

                val pushTitle = if (title.isBlank()) getString(R.string.notification_id_push) else title
                val decodedUri = if (uri.isNotEmpty()) URLDecoder.decode(uri, "UTF-8") else ""
                NotificationHelper.showNotification(
                    this,
                    this,
                    R.string.notification_id_web2app,
                    pushTitle,
                    msg,
                    decodedUri,
                    image_url,
                    tt,
                    tc,
                    lupinId,
                    pushType
                )
            }

            "B" -> {
                if (!AppPreferences.getBoolean("USE_PUSH", true) || uri.isBlank()) return

                val pushTitle = if (title.isBlank()) getString(R.string.notification_id_push) else title
                NotificationHelper.showNotification(
                    this,
                    this,
                    R.string.notification_id_web2app,
                    pushTitle,
                    msg,
                    uri,
                    image_url,
                    tt,
                    tc,
                    lupinId,
                    pushType
                )
            }

            "R" -> {
                // R needs a real order number in no; unlike P, T and B, the title is used as sent,
                // even when blank.
                if (!AppPreferences.getBoolean("USE_PUSH", true) || no == "0") return

                // A click event carrying the cguid preference (empty when absent) and the order
                // number as EnSeq is tracked before the notification is built.
                val cguid: String = Tracker.getInstance().getStringPref("cguid", "") ?: ""
                val fynaldata = "{\"CguId\":\"" + cguid + "\"," +
                        "\"SRC\":\"GetPush\",\"From\":\"AndroidApp\",\"EnSeq\":\"" + no + "\"}"
                Tracker.getInstance().sendTrackEvent("/remoteorder", "click", "", "", fynaldata)
                // no is encoded into the bridge URL's query, then the whole bridge URL is encoded
                // twice more before becoming targeturl, so the = after no shows up as %253D in the
                // final link.
                var tempUrl =
                    AuctionUrlConstants.MMYA_SSL + "/bridge/remoteorder/go?no=" + (if (no.isEmpty()) "" else URLEncoder.encode(
                        no, "UTF-8"
                    )) + "&from=push"
                tempUrl = if (tempUrl.isEmpty()) "" else URLEncoder.encode(tempUrl, "UTF-8")
                tempUrl = "auction://remoteorder?targeturl=" + (if (tempUrl.isEmpty()) "" else URLEncoder.encode(tempUrl, "UTF-8"))
                NotificationHelper.showNotification(
                    this,
                    this,
                    R.string.notification_id_web2app,
                    title,
                    msg,
                    tempUrl,
                    image_url,
                    tt,
                    tc,
                    lupinId,
                    pushType
                )
            }

            "E" -> {
                // E needs no, title, msg and uri all present and is gated by USE_PUSH_EVENT
                // instead of USE_PUSH, so it can show while general push is off.
                if (no == "0" || title.isBlank() || msg.isBlank() || uri.isBlank()) return

                if (!AppPreferences.getBoolean("USE_PUSH_EVENT", true)) return

                NotificationHelper.showNotification(
                    this,
                    this,
                    R.string.notification_id_web2app,
                    title,
                    msg,
                    uri,
                    image_url,
                    tt,
                    tc,
                    lupinId,
                    pushType
                )
            }

            else -> {
                // Unknown types are silenced only when both settings are off; a blank uri still
                // drops the message.
                if (AppPreferences.getBoolean("USE_PUSH", true) || AppPreferences.getBoolean("USE_PUSH_EVENT", true)) {
                    if (uri.isBlank()) return

                    val pushTitle = if (title.isBlank()) getString(R.string.notification_id_push) else title
                    NotificationHelper.showNotification(
                        this,
                        this,
                        R.string.notification_id_web2app,
                        pushTitle,
                        msg,
                        uri,
                        image_url,
                        tt,
                        tc,
                        lupinId,
                        pushType
                    )
                }
            }
        }
    }


    /**
     * A non-empty refreshed token is written under C2DM_REGISTRATION_KEY, the key TokenSaveLambda
     * also writes; no registration call is made here.
     */
    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        if (newToken.isNonEmpty()) {
            AppPreferences.putString(
                "C2DM_REGISTRATION_KEY",
                newToken
            )
        }
    }

    /**
     * Codes are compared as exact strings against the code field, so "014" would not match "14".
     */
    companion object {
        /**
         * 전체 주문 내역
         * */
        private val PUSH_MYORDERLIST = arrayOf(
            "14", "45", "46", "47", "50", "51",
            "52", "54", "55", "56", "57", "58", "59",
            "60", "61", "62", "63", "64", "82", "101",
            "102", "103", "105", "106", "107",
            "108", "237", "253", "254"
        )

        /**
         * 상품 문의
         */
        private val PUSH_QNA = arrayOf("89", "256")
    }
}
