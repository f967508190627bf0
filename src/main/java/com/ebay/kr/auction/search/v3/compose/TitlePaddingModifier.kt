/*
 * Appends end padding to the title modifier equal to the card type's spacing between the title
 * text and the cart button.
 */
package com.ebay.kr.auction.search.v3.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import app.customs.SearchResultPageItemCardData

/** 타이틀 패딩 modifier입니다. */
internal class TitlePaddingModifier(
    private val data: SearchResultPageItemCardData,
) : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier = modifier.padding(end = data.cardType.titleTextSpaceBetweenCartButton)
}
