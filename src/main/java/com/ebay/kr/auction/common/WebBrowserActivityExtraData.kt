/*
 * Collects options for opening a web browser screen, either directly or through Builder, and
 * copies them into an Intent through writeToIntent. TRACK_URL, APP_NAVI_BAR and VERTICAL are
 * always written; other options are written only when set, true or non-null, so an unset option
 * leaves its key absent. The enums supply the codes stored for transition and header type.
 */
package com.ebay.kr.auction.common

import android.content.Intent
import com.ebay.kr.mage.common.extension.isNonEmpty

data class WebBrowserActivityExtraData(
    val url:String?,
    private val isUseAuctionCookie:Boolean = false,
    private val headerTitle:String? = null,
    private val headerType:HeaderType? = null,
    private val isPcUrl:String? = null,
    private val isFromAnotherApp:Boolean = false,
    private val isKeyOverridePendingTransition:OverrideTransition? = OverrideTransition.NONE,
    private val isVertical:Boolean = false,
    private val flags:Int? = null,
    private val isVisibilityAppBottomNavigation:Boolean = true,
    private val postBody:String? = null
) {
    /**
     * Writes extras onto the given intent in place and returns nothing; a key already on the
     * intent is overwritten by the same key written here.
     */
    fun writeToIntent(intent: Intent) {

        with(intent) {
            putExtra("TRACK_URL", url)
            putExtra("APP_NAVI_BAR", isVisibilityAppBottomNavigation)

            // A true cookie option is stored as the string "true", not as a boolean; false writes
            // nothing at all.
            if (isUseAuctionCookie) {
                putExtra("USE_AUCTION_COOKIE", "true")
            }

            headerTitle?.let {
                putExtra("headerTitle", it)
            }

            headerType?.let {
                putExtra("APP_HEADER_TYPE", it.type)
            }

            isPcUrl?.let {
                putExtra("IS_PC_URL", it)
            }

            if (isFromAnotherApp) {
                putExtra("bFromAnotherApp", true)
            }

            isKeyOverridePendingTransition?.let {
                putExtra("overridePendingTransition", it.type)
            }

            // Unlike the cookie option, VERTICAL is always present, as the string "true" or
            // "false".
            putExtra("VERTICAL", if (isVertical) "true" else "false")

            if (postBody.isNonEmpty()) {
                putExtra("postBody", postBody)
            }

            // Intent.setFlags replaces the intent's whole flag set, so flags added to the intent
            // before this call are lost when flags is non-null.
            flags?.let {
                setFlags(it)
            }
        }
    }

    enum class OverrideTransition(val type: Int) {
        NONE(0), START(1), FINISH(2), ALL(3)
    }

    enum class HeaderType(val type: String) {
        SIMPLE("HEADER_TYPE_SIMPLE"),
        IMAGE_SMILE_DELIVERY("HEADER_TYPE_IMAGE_SMILE_DELIVERY"),
        NO_TITLE("HEADER_TYPE_NO_TITLE"),
        HYBRID("HEADER_TYPE_HYBRID")
    }

    class Builder {

        private var url: String? = null
        private var headerTitle: String? = null
        private var isUseAuctionCookie: Boolean = false
        private var headerType: HeaderType? = null
        private var isPcUrl: String? = null
        private var isFromAnotherApp: Boolean = false
        /**
         * Starts null rather than NONE, and build passes it through, so a built instance writes no
         * overridePendingTransition extra.
         */
        private var isKeyOverridePendingTransition: OverrideTransition? = null
        private var isVertical: Boolean = false
        private var flags: Int? = null
        private var isVisibilityAppBottomNavigation: Boolean = true

        /**
         * postBody is always null here, so a built instance never writes a postBody extra.
         */
        fun build(): WebBrowserActivityExtraData {
            return WebBrowserActivityExtraData(
                url = url,
                isUseAuctionCookie = isUseAuctionCookie,
                headerTitle = headerTitle,
                headerType = headerType,
                isPcUrl = isPcUrl,
                isFromAnotherApp = isFromAnotherApp,
                isKeyOverridePendingTransition = isKeyOverridePendingTransition,
                isVertical = isVertical,
                flags = flags,
                isVisibilityAppBottomNavigation = isVisibilityAppBottomNavigation,
                postBody = null
            )
        }

        /**
         * Sets flags to clear-top alone, and writeToIntent then makes that the intent's entire
         * flag set.
         */
        fun setClearTop() {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        fun setHeaderTitle(headerTitle: String?) {
            this.headerTitle = headerTitle
        }

        fun setHeaderType(headerType: HeaderType?) {
            this.headerType = headerType
        }

        fun setUrl(url: String?) {
            this.url = url
        }

        fun setUseAuctionCookie(isUseAuctionCookie: Boolean) {
            this.isUseAuctionCookie = isUseAuctionCookie
        }

        // Other names callers give the two setters above: the title is the header title, and a
        // page that uses the login carries the auction cookie.
        fun setTitle(title: String?) = setHeaderTitle(title)

        fun setUseLogin(useLogin: Boolean) = setUseAuctionCookie(useLogin)

        /** The older screens' header switch: a page without the header opens with no title bar. */
        fun setShowHeader(showHeader: Boolean) = setHeaderType(if (showHeader) null else HeaderType.NO_TITLE)
    }
}
