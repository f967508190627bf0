/*
 * Gson-mapped holder for the VIP top ad timeout, null when the JSON lacks it.
 */
package com.ebay.kr.auction.data

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class ApiTimeoutData(
    @SerializedName("vipTopAdTimeout")
    val vipTopAdTimeout: Int?
)
