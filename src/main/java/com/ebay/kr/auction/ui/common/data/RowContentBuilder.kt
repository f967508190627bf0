/*
 * Gathers one row's items in call order and builds a row record from them; text, image and column
 * each run a nested builder and append its result.
 */
package com.ebay.kr.auction.ui.common.data

import kotlinx.collections.immutable.persistentListOf

class RowContentBuilder(private val isFlowRow: Boolean) {

    private val uiDataList = mutableListOf<CommonPriceUiData>()

    /**
     * Copies the items into a persistent list, so items added later don't change a row that was
     * already built.
     */
    fun build(): CommonPriceUiData.CommonPriceRowInfo =
        CommonPriceUiData.CommonPriceRowInfo(
            isFlowRow = isFlowRow,
            uiDataList = persistentListOf(*uiDataList.toTypedArray())
        )

    fun text(block: (StyledTextBuilder.() -> Unit)? = null) {
        uiDataList.add(
            StyledTextBuilder().apply { block?.let { it() } }.build()
        )
    }

    fun image(url: String, block: (ImageDataBuilder.() -> Unit)? = null) {
        uiDataList.add(
            ImageDataBuilder(url).apply { block?.let { it() } }.build()
        )
    }

    fun column(block: TextBuilder.() -> Unit) {
        uiDataList.add(
            TextBuilder().apply(block).build()
        )
    }
}
