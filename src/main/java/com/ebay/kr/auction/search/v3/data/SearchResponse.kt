/*
 * Gson wrapper for a search reply that maps the capitalised Data, Message and ResultCode keys;
 * each stays null when its key is missing.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

class SearchResponse {
    @SerializedName("Data")
    var data: ClassifiedData? = null

    @SerializedName("Message")
    var message: String? = null

    @SerializedName("ResultCode")
    var resultCode: Int? = null
}
