/*
 * Supplies sample ModuleUiActionButtonListAData for Compose previews. It builds one value from a
 * title header, two action-button items and a string argument. One item has very long texts and
 * the other short ones, so a preview shows both cases.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.ebay.kr.auction.main.home.data.InnerItemActionButtonListAData
import com.ebay.kr.auction.main.home.data.ModuleUiActionButtonListAData
import com.ebay.kr.auction.ui.common.data.ModuleTitleHeaderData
import kotlinx.collections.immutable.persistentListOf

internal class MainHomeItemPreviewProvider :
    PreviewParameterProvider<ModuleUiActionButtonListAData> {
    /**
     * The getter builds new objects on every read. The sequence has exactly one element, so a
     * preview bound to this provider renders one variant.
     */
    override val values: Sequence<ModuleUiActionButtonListAData>
        get() {
            val moduleUiData = ModuleTitleHeaderData(
                mainTitle = "mainTitle",
                subTitle = "subTitle"
            )
            // The repeated texts in the first item test how long mainText and subText are laid
            // out. Both onClick lambdas do nothing.
            val itemDataList = persistentListOf(
                InnerItemActionButtonListAData(
                    mainText = "mainTextmainTextmainTextmainTextmainTextmainTextmainTextmainTextmainText",
                    subText = "subTextsubTextsubTextsubTextsubTextsubTextsubTextsubTextsubTextsubText",
                    onClick = {}
                ),
                InnerItemActionButtonListAData(
                    mainText = "mainText",
                    subText = "subText",
                    onClick = {}
                )
            )
            return sequenceOf(
                ModuleUiActionButtonListAData(moduleUiData, itemDataList, "https://picsum.photos/200/300"),
            )
        }
}
