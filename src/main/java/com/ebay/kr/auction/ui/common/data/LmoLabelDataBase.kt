/*
 * Wraps an immutable list of LmoLabelData items as one value, so the whole list can be passed and
 * compared as a single object.
 */
package com.ebay.kr.auction.ui.common.data

import kotlinx.collections.immutable.ImmutableList

data class LmoLabelDataBase(
    val list: ImmutableList<LmoLabelData>
)
