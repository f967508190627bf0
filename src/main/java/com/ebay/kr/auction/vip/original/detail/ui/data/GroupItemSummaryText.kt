package com.ebay.kr.auction.vip.original.detail.ui.data

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.ebay.kr.auction.R
import app.vip.GroupItem
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString
import uiutil.ColorParser

/**
 * Builds a two-part price label: the discount price at 16 bold, then the "from" suffix at 14 bold,
 * both in one color.
 */
class GroupItemSummaryText(
    private val groupItem: GroupItem
) : @Composable () -> AnnotatedString {
    // The compose compiler gives this class no erased Function2.invoke(Object, Object), which a caller
    // holding it as a composable function type calls: that call goes through a composable lambda.
    private val composable: @Composable () -> AnnotatedString = { invoke() }

    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: Any?, changed: Any?): Any? = (composable as (Any?, Any?) -> Any?)(composer, changed)

    @Composable
    override fun invoke(): AnnotatedString {
        // LocalContext is only readable inside composition, which is why this is a composable
        // lambda.
        val context = LocalContext.current
        // Falls back to a fixed dark grey when the color resource cannot be resolved
        val priceColor: String = ColorParser.colorResToHex(R.color.color_424242,context) ?: "#424242"

        return listOf(
            DisplayText(
                text = groupItem.discountPriceString,
                size = 16,
                color = priceColor,
                isBold = true,
            ),
            DisplayText(
                text = stringResource(R.string.vip_original_price_text_from),
                size = 14,
                color = priceColor,
                isBold = true,
            )
        ).toAnnotatedString()
    }
}
