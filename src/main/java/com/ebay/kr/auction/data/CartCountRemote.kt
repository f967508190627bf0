/*
 * Gson-mapped implementation of CartCount whose counts default to 0 when constructor arguments are
 * omitted.
 */
package com.ebay.kr.auction.data

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
class CartCountRemote(
    @SerializedName("cartCount") override val cartCount: Int? = 0,
    @SerializedName("starCount") override val starCount: Int? = 0,
    @SerializedName("expressCount") override val expressCount: Int? = 0
): CartCount
