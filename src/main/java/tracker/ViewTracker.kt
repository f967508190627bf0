/*
 * Reports exposure and click events for an Android view to MontelenaSdk. The chained setters fill
 * a params map with origin, pageId and extra entries, and the tag methods read that map when they
 * build a RequestParams. Each event's page name comes from getPageName, which walks up the view
 * hierarchy. Setters must run before the tag call they should affect.
 */
package tracker

import android.app.KeyguardManager
import android.content.Context
import android.view.View
import com.ebay.kr.montelena.MontelenaConstants.ImpressionType
import com.ebay.kr.montelena.MontelenaConstants.ViewTags
import com.ebay.kr.montelena.MontelenaSdk
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import app.tracking2.RequestParams
import java.lang.ref.WeakReference

class ViewTracker constructor(view: View?) : Tracker {
    /**
     * Held weakly so the tracker does not keep a view alive; once the view is collected, page
     * names fall back to uniqueName and ref becomes empty.
     */
    private val view = WeakReference<View>(view)
    /**
     * Defaults to the view's class name, or an empty string when no view is given.
     */
    private var uniqueName: String = view?.javaClass?.name ?: ""
    private var params: HashMap<String, Any> = hashMapOf()
    private var utsgwApiKeyDomain: String? = null

    override fun setOrigin(origin: Any?): Tracker {
        if (origin == null) params.remove("origin")
        else kotlin.runCatching {
            // A String origin is parsed as JSON; if parsing fails, runCatching drops the error and
            // the previous origin stays.
            params["origin"] = if (origin is String) JsonParser.parseString(origin) else origin
        }
        return this
    }

    override fun tagExposure() {
        val pageName = getPageName()
        val pageValue = params
        val requestParams = RequestParams(pageName)
        requestParams["type"] = "pageView"
        requestParams["page_value"] = pageValue
        if (params.isNotEmpty()) kotlin.runCatching {
            // With no live view, the context is null and the cast to KeyguardManager throws, so
            // runCatching skips client_value entirely.
            val isKeyguardLocked = (view.get()?.context?.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isDeviceLocked
            // Entries already stored under client_value in requestParams overwrite these fresh
            // values when keys clash.
            val clientValue = mutableMapOf<Any?, Any?>(
                "lockscreen" to isKeyguardLocked,
                "app_timestamp" to System.currentTimeMillis(),
                "attached" to ((view.get()?.isAttachedToWindow) ?: false),
            )
            (requestParams["client_value"] as? Map<*, *>)?.let { clientValue.putAll(it) }
            requestParams["client_value"] = clientValue
        }
        MontelenaSdk.reportEvent(requestParams)
    }

    override fun setPageId(pageId: String?): Tracker {
        if (pageId == null) this.params.remove("pageId") else this.params["pageId"] = pageId
        return this
    }

    override fun setApiKeyDomain(apikeyDomain: String?): Tracker {
        utsgwApiKeyDomain = apikeyDomain
        return this
    }

    override fun setExtra(extra: Any?): Tracker {
        if (extra == null) params.remove("extra")
        else params["extra"] = extra
        return this
    }

    override fun setParams(params: HashMap<String, Any>?): Tracker {
        // A non-null map is kept by reference, so later setters write into the caller's map.
        if (params == null) this.params.clear()
        else this.params = params
        return this
    }

    override fun tagExposureV2(type: ImpressionType) {
        kotlin.runCatching {
            // runCatching is inline, so this return leaves tagExposureV2 without reporting unless
            // origin is a JsonObject.
            val requestParams = params["origin"] as? JsonObject ?: return
            (params["pageId"] as? String)?.apply {
                // The page id is written into the stored origin object itself, so it stays there
                // for later calls.
                if (isNotEmpty()) requestParams.addProperty("pageid", this)
            }
            var pageId: String = ""
            (view.get())?.also { view ->
                var v: View? = view
                var pageIdTemp: String?
                do {
                    pageIdTemp = v?.getTag(ViewTags.VIEW_TAG_PAGE_ID) as? String
                    if (v?.parent == null) break
                    // A parent that is not a View makes v null, which ends the walk on the next
                    // pass.
                    v = v?.parent as? View
                } while (pageIdTemp == null)
                pageIdTemp?.also { pageId = it }
            }
            val pageName = getPageName()
            val reqParams = RequestParams(pageName).also {
                it["type"] = type.name
                it["area_value"] = requestParams
                it["areacode"] = uniqueName
                it["ref"] = pageId
            }
            MontelenaSdk.reportEventWithMessage(reqParams, utsgwApiKeyDomain)
        }
    }

    override fun tagEvent() {
        val pageName = getPageName()
        // Clicks carry no client values, unlike tagExposure.
        val area_value = params
        val requestParams = RequestParams(pageName)
        requestParams["type"] = "click"
        requestParams["area_value"] = area_value
        MontelenaSdk.reportEvent(requestParams)
    }

    // Prefixes the nearest page id tag found up the view hierarchy, unless it equals the unique name or is blank
    fun getPageName(): String {
        // Example: a nearest tag of "home" with uniqueName "Banner" gives "home/Banner"; a tag of
        // "Banner", a blank tag or no tag gives "Banner".
        var pageNameTemp: String? = null
        view.get()?.also { view ->
            var vTemp: View? = view
            var viewTag: String?
            do {
                // Each of the three walks stops at the first view with a String tag under
                // VIEW_TAG_PAGE_ID, and the root is checked too.
                viewTag = vTemp?.getTag(ViewTags.VIEW_TAG_PAGE_ID) as? String
                if (vTemp?.parent == null) break
                vTemp = vTemp?.parent as? View
            } while (viewTag == null)
            if ((viewTag ?: "") != uniqueName) {
                vTemp = view
                var pageNameParentTemp: String?
                do {
                    pageNameParentTemp = vTemp?.getTag(ViewTags.VIEW_TAG_PAGE_ID) as? String
                    if (vTemp?.parent == null) break
                    vTemp = vTemp?.parent as? View
                } while (pageNameParentTemp == null)
                if ((pageNameParentTemp ?: "").isNotBlank()) {
                    vTemp = view
                    do {
                        pageNameTemp = vTemp?.getTag(ViewTags.VIEW_TAG_PAGE_ID) as? String
                        if (vTemp?.parent == null) break
                        vTemp = vTemp?.parent as? View
                    } while (pageNameTemp == null)
                    pageNameTemp = "${pageNameTemp ?: ""}/$uniqueName"
                } else {
                    pageNameTemp = uniqueName
                }
            } else {
                pageNameTemp = uniqueName
            }
        }
        // Covers the case of a collected view, so pageNameTemp is non-null for the !! below; it is
        // still blank when uniqueName is blank.
        if ((pageNameTemp ?: "").isBlank()) pageNameTemp = uniqueName
        return pageNameTemp!!
    }

    /**
     * Affects only later calls, changing both the areacode and the page names.
     */
    fun setUniqueName(uniqueName: String) {
        this.uniqueName = uniqueName
    }

}
