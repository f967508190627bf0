/*
 * Holds one selectable entry's price, image, selection flag, coupon LiveData and optional tracking
 * data, passing a fixed 0 as OptionValueBase's first argument.
 */
package com.ebay.kr.auction.item.option.viewmodels

import androidx.lifecycle.LiveData
import app.tracking2.UtsTrackingData
import app.vip.RelatedItemsCouponInfo

// Represents a coupon option item in the UI
class CouponOptionItem(
    valuePosition: Int,
    value: String,
    val isSelected: Boolean,
    val price: Long,
    val imageUrl: String,
    val couponInfo: LiveData<RelatedItemsCouponInfo>,
    val utsTrackingDataV2: UtsTrackingData? = null,
) : OptionValueBase(0, valuePosition, value) {
    companion object
}
