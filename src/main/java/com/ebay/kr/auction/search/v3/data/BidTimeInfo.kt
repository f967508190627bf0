/*
 * Holds an auction listing's bidder count, end time and time remaining, each kept as an unparsed
 * string from JSON.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

/**
 * 입찰시간
 */
class BidTimeInfo : SearchItem2() {
    @SerializedName("bidderCount")
    private var bidderCount: String? = null // 입찰건수

    @SerializedName("endTime")
    private var endTime: String? = null // 종료시간

    @SerializedName("timeToEnd")
    private var timeToEnd: String? = null // 남은시간
}
