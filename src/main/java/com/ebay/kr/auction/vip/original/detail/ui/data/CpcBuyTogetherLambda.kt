/*
 * Builds the bold price label for one CPC ad item as a composable AnnotatedString: the amount in
 * size 18 followed by the won symbol in size 16, both in the black color resource.
 */
package com.ebay.kr.auction.vip.original.detail.ui.data

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.ebay.kr.auction.R
import app.vip.VipCpcAdResponse
import uiutil.ColorParser
import com.ebay.kr.mage.common.extension.formatThousands
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedStringList

internal class CpcBuyTogetherLambda(private val cpcItem: VipCpcAdResponse.VipCpcInfo.CpcItem) {
    @Composable
    operator fun invoke(): AnnotatedString {
        val context = LocalContext.current
        val textColor = ColorParser.colorResToHex(R.color.black, context)
        // 렌탈 상품은 월 렌탈료, 그 외는 판매가를 표시
        val descriptionText = if (cpcItem.itemType == "RentalItem") {
            cpcItem.rentalInfo?.monthlyRentalPrice?.toString()?.formatThousands()
        } else {
            cpcItem.price?.formatThousands()
        }.orEmpty().replace("\\s+".toRegex(), "")

        // The amount comes first and the symbol second, and both are merged into one
        // AnnotatedString.
        return listOf(
            DisplayText(
                text = descriptionText,
                size = 18,
                color = textColor,
                isBold = true,
            ),
            DisplayText(
                text = stringResource(R.string.ebaysymbol_won),
                size = 16,
                color = textColor,
                isBold = true,
            ),
        ).toAnnotatedStringList()
    }
}
