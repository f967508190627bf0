/*
 * Wraps the breed list from the Data key, which stays null when the key is absent.
 */
package com.ebay.kr.auction.petplus.data

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class PetBreedList(
    @SerializedName("Data") val data: List<PetBreed>? = null,
)
