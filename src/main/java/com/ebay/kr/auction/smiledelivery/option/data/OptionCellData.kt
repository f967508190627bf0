package com.ebay.kr.auction.smiledelivery.option.data

import app.list.base.ListItem
import com.ebay.kr.auction.smiledelivery.data.SmileDeliveryTrackingM

/**
 * One option of the quick cart-option layer: the option type of its item, its level [seq], the
 * stock number ([optionNo], for directly chosen stocks) or the level's value ([data]), the text
 * shown and whether it is chosen or sold out.
 */
class OptionCellData(
    @JvmField val type: Int,
    @JvmField val seq: Int,
    @JvmField val optionNo: Long,
    @JvmField val data: String?,
    @JvmField val text: String,
    @JvmField val isSelected: Boolean,
    @JvmField val isSoldOut: Boolean,
    @JvmField val mAreaCode: SmileDeliveryTrackingM.TrackingAreaCodeM?
) : ListItem()
