/*
 * Gson-mapped holder for an ad banner's title, read from the "title" JSON key.
 */
package com.ebay.kr.auction.search.v3.data

import com.google.gson.annotations.SerializedName

class AdBanner {

    @SerializedName("title")
    var title: String? = null
}
