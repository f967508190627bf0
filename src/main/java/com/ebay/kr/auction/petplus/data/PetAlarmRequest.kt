/*
 * Carries paging values under the PageSize and LastSeq keys, which default to 30 and 0 when not
 * set.
 */
package com.ebay.kr.auction.petplus.data

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class PetAlarmRequest(
    @SerializedName("PageSize") val pageSize: Int = 30,
    @SerializedName("LastSeq") val lastSeq: Int = 0,
)
