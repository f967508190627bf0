/*
 * Holds sample content for InnerItemActionButtonList as lazy-list item lambdas, which
 * InnerItemActionButtonListItems adds to a list.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ebay.kr.auction.main.home.data.InnerItemActionButtonListAData
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString

object InnerItemActionButtonListPreviews {

    /**
     * Styled case: long repeated strings test wrapping inside the weighted column; DisplayText
     * gives a bold 16-size main line and a 12-size sub line.
     */
    val test1: @Composable LazyItemScope.() -> Unit = {
        val mainText = DisplayText(
            "mainTextmainTextmainTextmainTextmainTextmainTextmainText",
            size = 16,
            color = "#DA120D",
            isBold = true,
        ).toAnnotatedString()
        val subText = DisplayText(
            "subTextsubTextsubTextsubTextsubTextsubTextsubTextsubText",
            size = 12,
            color = "#757575",
        ).toAnnotatedString()
        InnerItemActionButtonList(
            data = InnerItemActionButtonListAData(
                mainText = mainText,
                subText = subText,
                onClick = EmptyClickAction,
            )
        )
    }
    /**
     * Plain case: raw strings with no styling; border, divider and icon are left at the data
     * object's defaults.
     */
    val test2: @Composable LazyItemScope.() -> Unit = {

        InnerItemActionButtonList(
            data = InnerItemActionButtonListAData(
                mainText = "mainText",
                subText = "subText",
                onClick = EmptyDefaultAction,
            )
        )
    }
}
