package com.ebay.kr.auction.main.home.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.ebay.kr.auction.main.home.data.ItemCard
import com.ebay.kr.mage.ui.common.toAnnotatedString

internal class StarDeliveryItemText(
    private val itemCard: ItemCard,
)
{
    @Composable
    operator fun invoke(): AnnotatedString? {
        // Null when the card has no imageLabel or its labelText is null. Otherwise the text is
        // converted.
        return itemCard.imageLabel?.labelText?.let { displays ->
            displays.toAnnotatedString()
        }
    }
}
