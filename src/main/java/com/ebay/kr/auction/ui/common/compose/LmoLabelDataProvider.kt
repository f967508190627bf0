/*
 * Supplies three fixed LmoLabelData values, and the preview renders one label for each.
 */
package com.ebay.kr.auction.ui.common.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.ebay.kr.auction.ui.common.data.LmoLabelData
import gds.theme.GDSColors

/**
 * The entries are an image with text on translucent blue, text on gray100 with a blue border, and
 * an image alone with null background and null border.
 */
class LmoLabelDataProvider : PreviewParameterProvider<LmoLabelData> {
    /**
     * Unlike LmoLabelDataBaseProvider, these values are fixed, so every render shows the same
     * labels.
     */
    override val values = sequenceOf(
        LmoLabelData(
            imageUrl = "https://pics.shop.example/mobile/single/common/image__arrival-shipping.png",
            text = "내일(금) 도착보장",
            backgroundColor = { Color(0x58067DFD) },
            textColor = Color(0xFF067DFD),
            startPadding = 2
        ),
        LmoLabelData(
            text = "무료배송",
            backgroundColor = { GDSColors.gray100 },
            textColor = Color.Black,
            startPadding = 4,
            borderColor = Color(0xFF067DFD)
        ),
        LmoLabelData(
            imageUrl = "https://pics.shop.example/mobile/single/common/image__arrival-shipping.png",
            backgroundColor = { null },
            textColor = Color.Black,
            startPadding = 4,
            borderColor = null
        )
    )
}
