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
    // The compose compiler gives this class no erased Function2.invoke(Object, Object), which a caller
    // holding it as a composable function type calls: that call goes through a composable lambda.
    private val composable: @Composable () -> AnnotatedString = { invoke() }

    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: Any?, changed: Any?): Any? = (composable as (Any?, Any?) -> Any?)(composer, changed)

    @Composable
    override fun invoke(): AnnotatedString {
        // Empty text when no coupon info or no coupon-applied prices are available
        return groupItem.relatedItemsCouponInfo.value?.couponAppliedPriceTexts?.toAnnotatedString() ?: AnnotatedString("")
    }
}
