/*
 * Holds a popular-keyword response read through Gson's SerializedName keys: a base date text, a
 * tag image URL and width, the ranked VelbeBex entries and tracking for the toggle button.
 * Extending ListItem lets it sit in list data with a viewTypeId.
 */
package app.velbebex.model

import app.list.base.ListItem
import com.ebay.kr.auction.data.serviceMenu.AuctionServiceTrackingM
import com.google.gson.annotations.SerializedName

/**
 * 인기 검색어 결과
 */
data class RankKeywordsInfo(

    /**
     * 기준 일시 문자열
     */
    @SerializedName("PopularKeywordBaseDateText")
    val generatedDateTime: String? = null,

    /**
     * 태그 이미지 URL
     */
    @SerializedName("PopularKeywordImageTagUrl")
    val tagImageUrl: String? = null,

    /**
     * 태그 이미지 너비
     */
    @SerializedName("PopularKeywordImageTagWidth")
    val tagImageWidth: Int = 0,

    /**
     * 인기 검색어 목록
     */
    @SerializedName("PopularKeywordList")
    val keywords: List<VelbeBex>? = null,

    /**
     * 인기 검색어 토글 액션 지표
     */
    @SerializedName("PopularKeywordToggleButtonAreaCode")
    val buttonAreaCode: AuctionServiceTrackingM? = null
) : ListItem() {

    /**
     * Prints only the five constructor properties, under the name RankKeywordsInfoResult;
     * inherited ListItem fields are left out.
     */
    override fun toString(): String {
        return "RankKeywordsInfoResult(generatedDateTime=$generatedDateTime, tagImageUrl=$tagImageUrl, tagImageWidth=$tagImageWidth, keywords=$keywords, buttonAreaCode=$buttonAreaCode)"
    }
}
