/*
 * Collects rows in call order, each built by a fresh RowContentBuilder from the given block, and
 * packs them into the base layout record as a persistent list.
 */
package com.ebay.kr.auction.ui.common.data

import kotlinx.collections.immutable.persistentListOf

class RowListBuilder() {

    private val rows = mutableListOf<CommonPriceUiData.CommonPriceRowInfo>()

    fun build(): CommonPriceUiData.CommonPriceUiBaseData =
        CommonPriceUiData.CommonPriceUiBaseData(rowList = persistentListOf(*rows.toTypedArray()))

    fun row(block: RowContentBuilder.() -> Unit, isFlowRow: Boolean = false) {
        rows.add(
            RowContentBuilder(isFlowRow).apply(block).build()
        )
    }
}
