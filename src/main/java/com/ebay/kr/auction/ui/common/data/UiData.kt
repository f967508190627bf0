/*
 * Runs the layout block on a fresh RowListBuilder and returns the built layout.
 */
package com.ebay.kr.auction.ui.common.data

fun buildLayout(block: RowListBuilder.() -> Unit): CommonPriceUiData.CommonPriceUiBaseData =
    RowListBuilder().apply(block).build()
