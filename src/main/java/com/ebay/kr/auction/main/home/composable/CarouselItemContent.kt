/*
 * Draws a 48dp circular chevron button for a carousel lazy row, styled by a shared scrolled-to-end
 * flag, and forwards taps to the carousel data's chevron callback. The composable is an extension
 * on LazyItemScope, so it has to be called from inside a lazy list item. Reading
 * isScrolledToEnd.value during composition makes the button restyle whenever that state changes.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.composable.VectorIconCompat
import com.ebay.kr.auction.main.home.data.ModuleUiItemCarouselCData
import gds.theme.GDSColors
import uiutil.ColorParser

internal class CarouselItemContent(
    private val data: ModuleUiItemCarouselCData,
    private val isScrolledToEnd: MutableState<Boolean>
) {
    @Composable
    fun LazyItemScope.invoke() {
        // Padding comes before size, so the 108dp offset sits outside the circle and the
        // background, border and click area cover only the 48dp circle.
        Box(
            modifier = Modifier
                .padding(top = 108.dp)
                .size(48.dp)
                .background(
                    if (isScrolledToEnd.value)
                        data.lineNavigationColor ?: ColorParser.parseToComposeColor("#7130F3")
                    else GDSColors.gray100(),
                    shape = CircleShape
                )
                .then(
                    if (!isScrolledToEnd.value) {
                        Modifier.border(1.dp, GDSColors.gray200(), CircleShape)
                    } else Modifier
                )
                .clickable { data.onClickChevronButton.invoke() },
            contentAlignment = Alignment.Center
        ) {
            VectorIconCompat(
                resId = R.drawable.chev_right,
                contentDescription = data.moduleTitleHeaderData.mainTitle.toString(),
                modifier = Modifier.size(24.dp),
                tint = if (isScrolledToEnd.value) GDSColors.white() else GDSColors.gray900()
            )
        }
    }
}
