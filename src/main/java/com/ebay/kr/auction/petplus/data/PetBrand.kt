/*
 * Brand entry read from the ID and Name keys, where missing keys leave id 0 and an empty name.
 */
package com.ebay.kr.auction.petplus.data

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class PetBrand(
    @SerializedName("ID") val id: Int = 0,
    @SerializedName("Name") val name: String = "",
)
