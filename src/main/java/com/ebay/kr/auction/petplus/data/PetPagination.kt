/*
 * Page position and page count read by Gson from PageNo and TotalPage; all defaults give a no-arg
 * constructor, so missing keys stay zero.
 */
package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

data class PetPagination(
    @SerializedName("PageNo")
    var pageNo: Int = 0,
    @SerializedName("TotalPage")
    var totalPage: Int = 0
)
