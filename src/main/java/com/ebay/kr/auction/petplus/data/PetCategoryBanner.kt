/*
 * Holds banner items from the Data key, typed as PetBannerItem from the home data package, and
 * data is a var so it can be replaced after parsing.
 */
package com.ebay.kr.auction.petplus.data

import androidx.compose.runtime.internal.StabilityInferred
import com.ebay.kr.auction.petplus.home.data.PetBannerItem
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class PetCategoryBanner(
    @SerializedName("Data") var data: List<PetBannerItem>? = null
)
