/*
 * Wraps the alarm list that Gson reads from the AlramList key, which is null when the key is
 * absent.
 */
package com.ebay.kr.auction.petplus.data

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class PetAlarm(
    @SerializedName("AlramList") val alramList: List<AlarmEntity>? = null,
)
