/*
 * Appends one fixed solid background color to whatever modifier it receives, so earlier modifiers
 * in the chain stay first.
 */
package com.ebay.kr.auction.search.v3.compose

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** 배경색을 지정하는 modifier입니다. */
internal object BackgroundModifier : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier = modifier.background(Color(0xFFF96D3E))
}
