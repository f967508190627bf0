/*
 * Delivery info list item that pairs an optional user address with an optional arrival schedule,
 * and exposes two fixed integers through the ItemCountSource properties.
 */
package com.ebay.kr.auction.main.home.data

import arch.state.BaseDataItem
import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName

@Stable
data class DeliveryInfoAData(
    @SerializedName("userAddressInfo")
    val userAddressInfo: UserAddressInfoV2? = null,
    @SerializedName("arrivalScheduleInfo")
    val arrivalScheduleInfo: ArrivalScheduleInfo? = null
) : BaseDataItem<DeliveryInfoAData>(), ItemCountSource {
    /**
     * Returns bottomDp, which starts at 0 and is never reassigned in this class, so it is always
     * 0.
     */
    override val itemCount: Int
        get() = bottomDp

    private var bottomDp = 0
    /**
     * Returns topDp, a constant that is always 8.
     */
    override val itemIndex: Int
        get() = topDp

    private val topDp = 8
}
