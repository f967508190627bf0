package com.ebay.kr.auction.search.v3.data

import android.content.Intent
import android.net.Uri
import com.ebay.kr.auction.common.preferences.AppPreferences
import com.google.gson.annotations.SerializedName
import java.util.UUID

class BrowseRequestParams {
    @SerializedName("rawUrl")
    var rawUrl: String? = null

    @SerializedName("requestId")
    private var requestId: String? = null

    @SerializedName("adtId")
    private var adtId: String? = null

    @SerializedName("adOptOut")
    private var adOptOut: String? = null

    @SerializedName("debugMode")
    private var debugMode = false

    @SerializedName("clientSideImpressionLog")
    var clientSideImpressionLog = false

    /**
     * Strips the hyphens from a random UUID, leaving 32 hex characters; build calls this once, so
     * each built object gets its own id.
     */
    fun generateRequestId() {
        this.requestId = UUID.randomUUID().toString().replace("-", "")
    }

    fun isListRequest(): Boolean {
        return rawUrl?.startsWith("api://list") == true || category.isNotBlank()
    }

    val category: String
        get() {
            // A null or blank rawUrl, a parse error or an absent parameter all give "", so callers
            // never get null.
            if (!rawUrl.isNullOrBlank()) {
                return try {
                    Uri.parse(rawUrl).getQueryParameter("category") ?: ""
                } catch (t: Throwable) {
                    ""
                }
            }
            return ""
        }

    val keyword: String
        get() {
            if (!rawUrl.isNullOrBlank()) {
                return try {
                    Uri.parse(rawUrl).getQueryParameter("keyword") ?: ""
                } catch (_: Throwable) {
                    ""
                }
            }
            return ""
        }

    fun isSearchRequest(): Boolean {
        // Builder search URLs carry their category as "f=c:<category>", not as a category
        // parameter, so they are not list requests too.
        return rawUrl?.startsWith("api://search") == true || keyword.isNotBlank()
    }

    class Builder {
        private var rawUrl: String? = null
        private var keyword: String? = null
        private var category: String? = null
        private var query: String? = null
        private var debugMode = false
        private var clientSideImpressionLog = false
        fun setCategory(category: String?) {
            this.category = category
        }

        fun setKeyword(keyword: String?) {
            this.keyword = keyword
        }

        /**
         * Each missing extra, or a null intent, becomes "", which overwrites any earlier
         * setKeyword or setCategory value, so call this before those setters.
         */
        fun readIntentExtras(intent: Intent?) {
            this.keyword = intent?.getStringExtra("KEYWORD") ?: ""
            this.category = intent?.getStringExtra("category_id") ?: ""
            this.rawUrl = intent?.getStringExtra("BROWSE_RAW_URL") ?: ""
            this.query = intent?.getStringExtra("query") ?: ""
        }

        fun build(): BrowseRequestParams {
            val params = BrowseRequestParams()
            params.generateRequestId()
            // A missing advertising id becomes ""; the opt-out flag is sent as the string "1" or
            // "0".
            params.adtId = AppPreferences.getInstance().getString("user.google.adid", "")
            params.adOptOut = if (AppPreferences.getInstance().getUserGoogleAdoptout()) "1" else "0"
            params.clientSideImpressionLog = clientSideImpressionLog
            params.rawUrl = if (!rawUrl.isNullOrBlank()) {
                rawUrl
            } else if (!query.isNullOrBlank()) {
                "api://$query"
            } else if (!keyword.isNullOrBlank()) {
                if (!category.isNullOrBlank()) {
                     "api://search?keyword=" + Uri.encode(keyword) + "&f=c:$category"
                } else {
                     "api://search?keyword=" + Uri.encode(keyword)
                }
            } else {
                "api://list?category=$category"
            }
            params.debugMode = debugMode
            return params
        }
    }
}
