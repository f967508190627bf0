package com.ebay.kr.auction.search.v3.data

import androidx.compose.runtime.Composable

/**
 * getColor is Composable, so it can only be called during composition.
 */
interface ItemDisplay {
    val imageUrl: String?
    val title: String?

    @Composable
    fun getColor(): Long

    class EmptyHolder {}
}
