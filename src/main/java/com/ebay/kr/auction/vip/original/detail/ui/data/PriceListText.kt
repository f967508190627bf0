package com.ebay.kr.auction.vip.original.detail.ui.data

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import app.vip.GroupItem
import com.ebay.kr.mage.ui.common.toAnnotatedString

/**
 * Coupon info is read on each invocation, so the text reflects its value at composition time, not
 * construction.
 */
class PriceListText(
    private val groupItem: GroupItem
) : @Composable () -> AnnotatedString {
    @Composable
    override fun invoke(): AnnotatedString {
        // Empty text when no coupon info or no coupon-applied prices are available
        return groupItem.relatedItemsCouponInfo.value?.couponAppliedPriceTexts?.toAnnotatedString() ?: AnnotatedString("")
    }
}
