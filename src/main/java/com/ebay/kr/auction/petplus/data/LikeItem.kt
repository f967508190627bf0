/*
 * Holds one liked entry that Gson reads from JSON, with each field mapped to a capitalized key,
 * and extends LikeBase so it can be handled as that type.
 */
package com.ebay.kr.auction.petplus.data

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a key missing from the JSON leaves 0, false or null.
 */
@StabilityInferred(parameters = 1)
data class LikeItem(
    @SerializedName("PetSeqNo") val petSeqNo: Long = 0,
    @SerializedName("ID") val id: String? = null,
    @SerializedName("InsDate") val insDate: String? = null,
    @SerializedName("ItemType") val itemType: Int = 0,
    @SerializedName("IsMy") val isMy: Boolean = false,
    @SerializedName("PictureUrl") val pictureUrl: String? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Type") val type: String? = null,
    @SerializedName("Gender") val gender: String? = null,
    @SerializedName("Rank") val rank: String? = null,
) : LikeBase()
