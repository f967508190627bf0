/*
 * Exposes an optional image URL and title, plus a color that can be read only inside a composable.
 */
package com.ebay.kr.auction.search.v3.data

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

interface ItemDisplay {
    val imageUrl: String?
    val title: String?

    @Composable
    fun getColor(): Color

    class EmptyHolder {}
}
