/*
 * Builds the bold title of a home-shopping bundle item as a composable AnnotatedString: the
 * discounted price at size 18, then the item-count string at size 16, both in the co01 color. The
 * class is itself a composable function value. Its two-argument invoke passes a raw
 * composer-and-changed call on to a lambda, and that lambda calls the composable invoke.
 */
package com.ebay.kr.auction.vip.original.detail.ui.data

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import app.broadcast.BroadcastItemInfo
import com.ebay.kr.auction.R
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedStringList
import uiutil.ColorParser

class VipHomeShoppingTitleContent(val item: BroadcastItemInfo.HomeShoppingBundleItem) : @Composable () -> AnnotatedString {
    // The compose compiler gives this class no erased Function2.invoke(Object, Object), which a caller
    // holding it as a composable function type calls: that call goes through a composable lambda.
    private val composable: @Composable () -> AnnotatedString = { invoke() }

    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: Any?, changed: Any?): Any? = (composable as (Any?, Any?) -> Any?)(composer, changed)

    @Composable
    override fun invoke(): AnnotatedString {
        // Reading LocalContext needs a composable scope, so this color lookup runs inside invoke
        // rather than at construction.
        val titleColor = ColorParser.colorResToHex(R.color.co01, LocalContext.current)

        return listOf(
            DisplayText(
                text = item.discountPrice,
                size = 18,
                color = titleColor,
                isBold = true,
            ),
            DisplayText(
                text = stringResource(id = R.string.vip_home_shopping_item_count),
                color = titleColor,
                size = 16,
                isBold = true
            )
        ).toAnnotatedStringList(fixedFontSize = true)
    }
}
