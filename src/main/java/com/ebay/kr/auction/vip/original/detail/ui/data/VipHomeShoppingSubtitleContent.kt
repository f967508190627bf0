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

/**
 * Same layout as the title, but smaller and not bold: the item price at 12sp and the count label
 * at 11sp, both in co03.
 */
class VipHomeShoppingSubtitleContent(val item: BroadcastItemInfo.HomeShoppingBundleItem) : @Composable () -> AnnotatedString {
    // The compose compiler gives this class no erased Function2.invoke(Object, Object), which a caller
    // holding it as a composable function type calls: that call goes through a composable lambda.
    private val composable: @Composable () -> AnnotatedString = { invoke() }

    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: Any?, changed: Any?): Any? = (composable as (Any?, Any?) -> Any?)(composer, changed)

    @Composable
    override fun invoke(): AnnotatedString {
        val titleColor = ColorParser.colorResToHex(R.color.co03, LocalContext.current)

        // Reuses the title's count label string, so both lines end with the same wording.
        return listOf(
            DisplayText(
                text = item.itemPrice,
                color = titleColor,
                size = 12,
            ),
            DisplayText(
                text = stringResource(id = R.string.vip_home_shopping_item_count),
                color = titleColor,
                size = 11,
            )
        ).toAnnotatedStringList(fixedFontSize = true)
    }
}
