/*
 * Gson model of the search page response: a result code and message on top of ResultStatus, plus
 * an optional Data block with a banner, a popular keyword ranking and raw recent keyword strings.
 * Every property has a private setter, so values come only from deserialization. The nested
 * ListItem subclasses are the row types of the recent keyword list, and toRecentKeywordItems turns
 * the raw strings into those rows.
 */
package com.ebay.kr.auction.search.page.data

import com.ebay.kr.auction.search.v3.data.ResultStatus
import com.google.gson.annotations.SerializedName
import app.list.base.ListItem
import app.velbebex.model.RankKeywordsInfo
import app.tracking2.UtsTrackingData

class SearchPageResponse(
    @SerializedName("ResultCode") val resultCode: Int = 0,
    @SerializedName("Message") private val message: String? = null
) : ResultStatus() {

    @SerializedName("Data")
    var data: SearchPageData? = null
        private set

    class SearchPageData {

        @SerializedName("BannerInfo")
        var bannerInfo: BannerInfo? = null
            private set

        @SerializedName("PopularKeywordListInfo")
        var popularKeywordListInfo: RankKeywordsInfo? = null
            private set

        @SerializedName("RecentKeywordList")
        var recentKeywordList: List<String?>? = null
            private set

        // Null entries in the server list become empty keywords.
        fun toRecentKeywordItems(): ArrayList<RecentKeywordItem>? {
            // An absent field yields null, not an empty list, so callers must treat null and empty
            // alike.
            val list = recentKeywordList ?: return null
            return ArrayList<RecentKeywordItem>().apply {
                list.forEach { add(RecentKeywordItem(it ?: "")) }
            }
        }
    }

    /**
     * Extends ListItem so the same instance can be put straight into a row list.
     */
    class BannerInfo : ListItem() {

        @SerializedName("BgColorCd")
        var bgColorCd: String? = null
            private set

        @SerializedName("ImageUrl")
        var imageUrl: String? = null
            private set

        @SerializedName("LandingUrl")
        var landingUrl: String? = null
            private set

        @SerializedName("TrackingBanner")
        var trackingBanner: UtsTrackingData? = null
            private set
    }

    class RecentKeywordItem(val keyword: String) : ListItem()

    /**
     * Marker rows that carry no data: the placeholder for no recent keywords, the trailing more
     * row and the section divider.
     */
    class EmptyKeywordItem : ListItem()

    class MoreKeywordItem : ListItem()

    class DividerItem : ListItem()
}
