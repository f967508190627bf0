/*
 * Gson-mapped code and name pair; both fields are mutable and nullable.
 */
package com.ebay.kr.auction.petplus.data

import com.google.gson.annotations.SerializedName

data class PetReportCode(
    @SerializedName("Code")
    var code: String? = null,

    @SerializedName("Name")
    var name: String? = null,
)
