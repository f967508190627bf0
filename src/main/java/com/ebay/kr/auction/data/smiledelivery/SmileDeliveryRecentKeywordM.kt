/*
 * List-item model for one recent keyword. It exposes a short month.day label, a search-ready form
 * of the keyword, and two tracking events, one for a click and one for a delete, whose JSON
 * parameter carries the escaped keyword and the index.
 */
package com.ebay.kr.auction.data.smiledelivery

import app.list.base.ListItem
import com.ebay.kr.mage.core.tracker.Trackable
import com.ebay.kr.mage.core.tracker.TrackingEvent
import app.model.KeywordDate

data class SmileDeliveryRecentKeywordM(
    override var keyword: String, override val date: String, val index: Int = 0
) : ListItem(), KeywordDate {

    /**
     * Takes characters 5–6 and 8–9 of a yyyy-MM-dd prefix and joins them as MM.dd; a date shorter
     * than 10 characters gives an empty label.
     */
    override val update: String get() =
        if (date.length >= 10) "${date.substring(5, 7)}.${date.substring(8, 10)}" else ""

    /**
     * Trims the keyword, then turns every comma into a space, so "a,b" is searched as "a b".
     */
    fun getKeywordToSearch(): String = keyword.trim().replace(',', ' ')

    /**
     * Backslashes are escaped before quotes so that the backslashes added in front of quotes are
     * not doubled again.
     */
    private fun escapeJson(s: String): String = s.replace("\\", "\\\\").replace("\"", "\\\"")

//    1) 스마일배송 지난 검색어클릭
//    page/home/smiledelivery/inputkwd > click > {"keyword":"딸기","ASN":"1"}
//    2) 스마일배송 지난검색어 삭제
//    page/home/smiledelivery/inputkwd > utility > {"keyword":"해질녘조명","ASN":"2"}}

    // 지난 검색어 > 최근검색
    val trackingAreaCode: Trackable
        get() = TrackingEvent(
            path = "/page/home/smiledelivery/inputkwd",
            action = "click",
            areaCode = "100000901",
            areaType = "link",
            parameter = "{\"keyword\":\"${escapeJson(keyword)}\",\"ASN\":\"$index\"}"
        )

    // 지난 검색어 > 삭제 클릭
    val deleteTrackingAreaCode: Trackable
        get() = TrackingEvent(
            path = "/page/home/smiledelivery/inputkwd",
            action = "utility",
            areaCode = "100000902",
            areaType = "link",
            parameter = "{\"keyword\":\"${escapeJson(keyword)}\",\"ASN\":\"$index\"}"
        )
}
