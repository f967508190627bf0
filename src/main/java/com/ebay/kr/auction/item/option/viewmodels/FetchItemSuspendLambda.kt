package com.ebay.kr.auction.item.option.viewmodels

import com.ebay.kr.auction.RemoteApis
import app.vip.OptionCouponInfoRequestBody
import app.vip.OptionsCouponInfoWrapper

// Fetches the option coupon info for an item; returns null if the request fails.
internal suspend fun fetchItem(
    itemNo: String,
    body: OptionCouponInfoRequestBody,
): OptionsCouponInfoWrapper? =
    runCatching {
        // runCatching also catches CancellationException, so a cancelled call returns null instead
        // of passing the cancellation on.
        RemoteApis.postStargateData(itemNo, body)
    }.getOrNull()
