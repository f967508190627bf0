package com.ebay.kr.auction

import android.net.Uri
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.mage.common.extension.isHttpUrl
import java.net.URLEncoder

object DeepLinkConverter
{
    fun convert(uri: Uri, isAlreadyApiCall: Boolean, skipCookieSave: Boolean = false): Uri
    {
        var deeplinkUrl: Uri
        // When the path is blank, the rp query parameter becomes the target only if it is an
        // http(s) URL with no quotes, commas or parentheses and passes the domain check; otherwise
        // it falls back to main home. An auction link names its screen in the authority (its path
        // is always blank), so only one without a screen name is read this way.
        if (uri.path.isBlank() && (uri.scheme != "auction" || uri.authority.isNullOrEmpty()))
            {
                val rpValue = uri.getQueryParameter("rp") // rp param get
                if (!rpValue.isNullOrEmpty() &&
                    rpValue.isHttpUrl() &&
                    // 1. 내부 따옴표/괄호 체크
                    !(rpValue.isNotEmpty() && Regex("[',\"()]").containsMatchIn(rpValue)) &&
                    // 2. 도메인 체크
                    AuctionTextUtils.isTrustedUrl(rpValue, "not_allowed_domain")
                )
                    { deeplinkUrl = Uri.parse(rpValue) }
                else
                    deeplinkUrl = Uri.parse("auction://mainhome?")
            }
        else
            deeplinkUrl = uri

        // http/https 가 아닌 경우 변환 없이 return
        if(deeplinkUrl.scheme !in listOf("http", "https"))
            return deeplinkUrl

        if (!skipCookieSave)
            // Runs before lowercasing, so the hook sees the URL in its original case.
            IacCookieManager.handlePartnershipUrl(deeplinkUrl.toString())

        // Lowercasing also applies to query values, so itemno or a search keyword reaches the
        // route in lower case.
        val outUrl = deeplinkUrl.toString().lowercase()
        val parsed = Uri.parse(outUrl)
        val host = parsed.host

        // Branches are tested in order and the first match wins. A null or empty result sends
        // control to the fallback at the end.
        val path: String? = when
        {
            // Only a single-segment /vip path on the item host becomes an item route. A missing
            // query value appears in the route as the text null.
            hostMatches(host, AuctionUrlConstants.MITEM_HTTP) && (parsed.pathSegments.size == 1) &&
                    (parsed.pathSegments.firstOrNull() == "vip") -> {
                val itemno = parsed.getQueryParameter("itemno")
                val isgroupitemtab = parsed.getQueryParameter("isgroupitemtab")
                // URL 전체가 소문자로 변환되었으므로 소문자 키로 조회
                val isSmileDelivery = parsed.getQueryParameter("issmiledelivery")
                "item?itemid=$itemno&isgroupitemtab=${isgroupitemtab}&isSmileDelivery=${isSmileDelivery}"
            }

            // M HTTP
            hostMatches(host, AuctionUrlConstants.M_HTTP) -> {
                if (parsed.pathSegments.isEmpty()) {
                    "mainhome?"
                } else {
                    val key = parsed.pathSegments.first()
                    when {
                        key == "allkill" -> {
                            // The slug is the last slash-separated piece of the fragment. For
                            // example, fragment list/100 gives corner_allkill?category=100, and
                            // with no fragment the slug is 0.
                            val slug = parsed.fragment
                                ?.split("/")
                                ?.last()
                                ?: "0"
                            "corner_allkill?category=$slug"
                        }
                        parsed.pathSegments.size == 1 -> when (key)
                        {
                            "smiledelivery", "stardelivery" -> "mainhome?tab=1"
                            "best" -> "mainhome?tab=2"
                            "department" -> "mainhome?tab=4"
                            "brand" -> "mainhome?tab=5"
                            "freshfood" -> "mainhome?tab=6"
                            else -> ""
                        }
                        else -> ""
                    }.takeIf { it.isNotEmpty() }
                }
            }

            // MOBILE (UniversalLink) HTTP
            hostMatches(host, AuctionUrlConstants.MOBILE_HTTP) -> {
                if (parsed.pathSegments.isEmpty()) {
                    "mainhome?"
                }
                else if(parsed.pathSegments.size == 1) {
                    val key = parsed.pathSegments.first()
                    // Unknown keys leave an empty string here rather than null, and the final
                    // takeIf treats the two the same.
                    when (key) {
                        "cytero" -> "mainhome?tab=7"
                        "tour" -> "mainhome?tab=8"
                        else -> ""
                    }
                }
                else {
                    ""
                }
            }

            // browse search/list
            hostMatches(host, AuctionUrlConstants.browseDomain) -> {
                // The key is the only segment, as in /search, or the segment after m, as in
                // /m/list. Any other shape fails the check below.
                val key: String = when {
                    parsed.pathSegments.size == 1 -> parsed.pathSegments.first()
                    parsed.pathSegments.size == 2 && parsed.pathSegments.first() == "m" ->
                        parsed.pathSegments[1]
                    else -> ""
                }
                if (key == "search" || key == "list") {
                    val rawQuery = parsed.encodedQuery ?: ""
                    // URLEncoder turns an empty query into an empty string, which is nulled so the
                    // raw (also empty) query is used. For example, keyword=shoes becomes
                    // browse?query=search?keyword%3Dshoes.
                    var encoded: String? = URLEncoder.encode(rawQuery, "UTF-8")
                    if (encoded == "") encoded = null
                    "browse?query=$key?${encoded ?: rawQuery}"
                } else null
            }

            // RPP
            hostMatches(host, AuctionUrlConstants.rpp) && !isAlreadyApiCall -> {      // 완성 : rpp?url=[http://~~]
                val filteredUrl = URLEncoder.encode(uri.toString(), "UTF-8")
                "rpp?url=$filteredUrl"
            }

            hostMatches(host, "http://promotion.store.example") && !isAlreadyApiCall -> {
                val filteredUrl = URLEncoder.encode(uri.toString(), "UTF-8")
                "promotion?url=$filteredUrl"
            }

            hostMatches(host, AuctionUrlConstants.MMYA_HTTP) && !isAlreadyApiCall -> {
                // Only the site root or a path under /my is routed to myauction. parsed.path may
                // be null, hence the safe call.
                if(parsed.path == "" || parsed.path == "/" || parsed.path?.startsWith("/my") == true) {
                    val filteredUrl = URLEncoder.encode(uri.toString(), "UTF-8")
                    "myauction?param=$filteredUrl"
                }
                else
                    null
            }

            else -> null
        }
        return path.takeIf { !it.isNullOrEmpty() }?.let { Uri.parse("auction://$it") } ?: uri
    }

    // Compares the link's host with the host parsed from a reference URL, ignoring case. A null
    // host on either side counts as no match.
    private fun hostMatches(host: String?, rawUrl: String): Boolean
        {
            val t = host ?: return false
            val hostFromUrl = Uri.parse(rawUrl).host ?: return false
            return t.equals(hostFromUrl, ignoreCase = true)
        }
}
