/*
 * Pairs ItemTaxInfo with an expanded flag as a list row, keeping BaseDataItem's own comparison
 * methods.
 */
package com.ebay.kr.auction.vip.original.detail.ui.data

import arch.state.BaseDataItem
import app.vip.ItemTaxInfo

class VipItemTaxData(
    val itemTaxInfo: ItemTaxInfo,
    val expanded: Boolean,
) : BaseDataItem<VipItemTaxData>()
