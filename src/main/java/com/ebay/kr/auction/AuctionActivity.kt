/*
 * Routes incoming deep links to the right screen and records tracking for them. It accepts NFC
 * NDEF intents, VIEW intents with the "auction" scheme, and other VIEW intents that Firebase
 * Dynamic Links resolves first. onCreate and onNewIntent both lead to handleIntent, which settles
 * on a URI and passes it to routeDeepLink. routeDeepLink picks one tracking branch based on
 * whether the intent is a push landing, whether ExecutorActionOpenLink handles the URI, or whether
 * it came from a dynamic link. It then opens the URI either through a fresh sydaRenAuctionActivity
 * or through ExecutorFactory. The activity finishes itself once routing is done or has failed.
 */
package com.ebay.kr.auction

import android.content.Intent
import android.net.Uri
import android.nfc.NfcAdapter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import co.ab180.jalvato.Jalvato
import co.ab180.jalvato.JalvatoCallback
import com.ebay.kr.auction.common.web.executors.ExecutorActionOpenLink
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.mage.common.extension.getQueryParameterValue
import com.ebay.kr.mage.ui.googletag.GoogleTagAnalytics
import com.ebay.kr.montelena.MapBuilder
import com.ebay.kr.montelena.UniqueNameBuilder
import com.ebay.kr.montelena.ViewTracker
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import logging.AppLogger
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class AuctionActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // NFC NDEF intents skip handleIntent and all tracking; DeepLinkRouter takes them and the
        // activity closes at once.
        if (NfcAdapter.ACTION_NDEF_DISCOVERED == intent.action) {
            DeepLinkRouter(this).handleDeepLink(intent)
            finish()
        } else {
            handleIntent(intent)
        }
    }

    /**
     * Android does not replace the activity's intent property here, so the new intent is passed on
     * explicitly.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    fun handleIntent(intent: Intent) {
        // Only ACTION_VIEW is handled; any other action closes the activity with nothing routed or
        // tracked.
        if (Intent.ACTION_VIEW != intent.action) {
            finish()
            return
        }

        // Every VIEW intent goes to Jalvato, but the callback ignores all of its results.
        Jalvato.getDeeplink(intent, DeeplinkCallback())

        val dataUri: Uri? = intent.data
        // The "auction" scheme is routed right away with isDynamicDeeplink false; any other
        // scheme, or a null data URI, goes through Firebase Dynamic Links first.
        if ("auction" == dataUri?.scheme) {
            routeDeepLink(dataUri, intent, false)
            finish()
        } else {
            // The listeners are tied to this activity. The resolved dynamic link takes priority
            // and the raw data URI is the fallback; if both are null, routeDeepLink returns early
            // and the activity still finishes.
            FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                .addOnSuccessListener(this) { pendingDynamicLinkData ->
                    routeDeepLink(
                        pendingDynamicLinkData?.link ?: dataUri,
                        intent,
                        true
                    )
                    finish()
                }.addOnFailureListener(this) { e ->
                    AppLogger.logException(e)
                    finish()
                }
        }
    }

    /**
     * A null URI means nothing is tracked or opened. Otherwise, exactly one tracking branch runs,
     * tested in the order push landing, open-link, dynamic link, and then the URI is always
     * dispatched.
     */
    fun routeDeepLink(uri: Uri?, intent: Intent, isDynamicDeeplink: Boolean) {
        if (uri == null) {
            return
        }

        val isPushLanding = intent.getBooleanExtra(KEY_IS_PUSH_LANDING, false)
        if (isPushLanding) {
            // Each push impression has its own try block, so a failure in the first still lets the
            // second impression and the install event run. This second block catches only
            // UnsupportedOperationException; other exceptions leave routeDeepLink.
            try {
                val deepLinkString = intent.getStringExtra(KEY_ORIGINAL_URI) ?: ""
                val guid = intent.getStringExtra(KEY_LUPIN_ID) ?: ""
                val type = intent.getStringExtra(KEY_PUSH_TYPE) ?: ""
                // The clicked impression needs only a non-empty original URI; guid and type may be
                // empty strings.
                if (deepLinkString.isNotEmpty()) {
                    ViewTracker().also { tracker ->
                        tracker.setUniqueNameBuilder(AppPushClickedPage())
                        tracker.setParamsBuilder(PushTrackingParams(deepLinkString, guid, type))
                        tracker.trackImpression()
                    }
                }
            } catch (e: Exception) {
                AppLogger.logException(e)
            }

            try {
                val pushTitle = intent.getStringExtra(KEY_TT) ?: ""
                val pushBody = intent.getStringExtra(KEY_TC) ?: ""
                // The gate impression needs both title and body to be non-empty.
                if (pushTitle.isNotEmpty() && pushBody.isNotEmpty()) {
                    ViewTracker().also { tracker ->
                        tracker.setUniqueNameBuilder(PushGatePage())
                        tracker.setParamsBuilder(TitleParams(pushTitle, pushBody))
                        tracker.trackImpression()
                    }
                }
            } catch (e: UnsupportedOperationException) {
                AppLogger.logException(e)
            }
            // The install event is logged for every push landing, even when both impressions were
            // skipped, and it carries the routed URI rather than the originalUri extra.
            GoogleTagAnalytics.firebaseAnalytics.logEvent(
                KEY_APP_GATE_INSTALL,
                Bundle().apply { putString(KEY_DEEPLINK, uri.toString()) })
        } else if (ExecutorActionOpenLink.isHandle(
                uri, uri.scheme.toString(), uri.authority.toString()
            )
        ) {
            // track the deeplink carried in the "url" parameter
            val url = uri.getQueryParameterValue("url")
            // If the "url" parameter is missing, nothing is tracked for this URI.
            url?.let { Uri.parse(it) }?.let { trackDeepLinkOpen(it) }
        } else if (isDynamicDeeplink && !isPushLanding) {
            // Push landings never reach this branch. An "auction"-scheme link that is not an
            // open-link URI is dispatched without tracking.
            trackDeepLinkOpen(uri)
        }

        when {
            // When this activity is the root of its task, the URI goes to sydaRenAuctionActivity
            // with the splash extras, and CLEAR_TOP plus SINGLE_TOP avoid stacking a duplicate.
            // Otherwise ExecutorFactory opens it within the existing task.
            isTaskRoot -> startActivity(
                Intent(this, sydaRenAuctionActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .setData(uri)
                    .putExtra("go_splash", true)
                    .putExtra("FROM_FILTER_ACTIVITY", true)
            )

            else -> ExecutorFactory.handleAuctionDeeplinkUri(this, uri, false)
        }
    }

    /**
     * All three methods are empty, so Jalvato's outcome never affects routing.
     */
    class DeeplinkCallback : JalvatoCallback<Uri> {
        override fun onSuccess(result: Uri) {
        }

        override fun onFailure(t: Throwable) {
        }

        override fun onComplete() {
        }
    }

    companion object {
        const val KEY_ORIGINAL_URI = "originalUri" // intent extra key string
        const val KEY_LUPIN_ID = "lupin_id" // intent extra key string
        const val KEY_PUSH_AGREE = "os_push_agree"
        const val KEY_PUSH_TOKEN = "push_token"
        const val KEY_APP_VERSION = "app_version"
        const val KEY_PUSH_TYPE = "push_type" // intent extra key string
        const val KEY_IS_PUSH_LANDING = "isPushLanding" // intent extra flag string
        const val KEY_TT = "tt" // intent extra key string
        const val KEY_TC = "tc" // intent extra key string
        /**
         * Whether this query parameter is present decides between the AppGate and AppLink page
         * names in trackDeepLinkOpen.
         */
        const val KEY_APP_GATE_GUID =
            "appgate_guid" // uri parameter appgate guid string
        const val KEY_APP_GATE_INSTALL = "app_gate_install" // firebase event-name string
        const val KEY_APP_GATE_OPEN = "app_gate_open" // firebase event-name string
        const val KEY_DEEPLINK = "deeplink" // firebase event-item string
        const val KEY_URI = "uri" // tracking param key string
        const val VALUE_VIRTUAL_PAGE_APP_LINK = "VirtualPage/AppLink" // page-name string
        const val VALUE_VIRTUAL_PAGE_APP_GATE =
            "VirtualPage/AppGate" // page-name string
        const val VALUE_VIRTUAL_PAGE_APP_PUSH_SHOWN =
            "VirtualPage/AppPushShown" // page-name string
        const val VALUE_VIRTUAL_PAGE_APP_PUSH_GATE =
            "VirtualPage/PushGate" // page-name string
        const val VALUE_VIRTUAL_PAGE_APP_PUSH_CLICKED =
            "VirtualPage/AppPushClicked" // page-name string

        @JvmField
        val SCHEME_LANDING_HOME: List<String> = arrayListOf(
            "corner_best",
            "homemain",
            "home_smiledelivery",
            "allkill",
            "corner_special",
            "mcorner",
            "corner_brand",
            "brand",
            "mart_food",
            "freshfood",
            "best",
            "cytero",
            "tour"
        )

        /**
         * Links with the "auction" scheme are never tracked here. Any other URI gets one
         * impression, with its page name chosen by the presence of appgate_guid and the
         * URL-encoded URI as its parameter, plus an app_gate_open event carrying the raw string.
         */
        @JvmStatic
        fun trackDeepLinkOpen(uri: Uri) {
            if ("auction" == uri.scheme) {
                return // do nothing
            }

            val deepLinkString = uri.toString()
            try {
                val virtualPage = ViewTracker().also {
                    it.setUniqueNameBuilder(object : UniqueNameBuilder {
                        override fun build(): String {
                            // Uri.getQueryParameter returns null only when the parameter is
                            // absent; a present but empty appgate_guid still selects
                            // VirtualPage/AppGate.
                            return if (null == uri.getQueryParameter(KEY_APP_GATE_GUID)) {
                                VALUE_VIRTUAL_PAGE_APP_LINK
                            } else VALUE_VIRTUAL_PAGE_APP_GATE
                        }
                    })
                    it.setParamsBuilder(object : MapBuilder {
                        override fun build(): HashMap<String, Any>? {
                            // UTF-8 URL encoding makes the whole URI a single parameter value; for
                            // example ':' becomes %3A and '/' becomes %2F.
                            return hashMapOf(
                                KEY_URI to URLEncoder.encode(
                                    deepLinkString, "UTF-8"
                                )
                            )
                        }
                    })
                }
                virtualPage.trackImpression()
            } catch (e: UnsupportedEncodingException) {
                AppLogger.logException(e)
            }

            // This event is logged outside the try block, so it is still sent when the impression
            // throws UnsupportedEncodingException.
            GoogleTagAnalytics.firebaseAnalytics.logEvent(
                KEY_APP_GATE_OPEN, Bundle().apply {
                    putString(KEY_DEEPLINK, deepLinkString)
                }
            )
        }
    }
}
