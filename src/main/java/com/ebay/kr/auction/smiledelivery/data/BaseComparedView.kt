package com.ebay.kr.auction.smiledelivery.data

import com.ebay.kr.auction.data.TrackingAreaCodeM
import com.google.gson.annotations.SerializedName

/**
 * The tracking payloads of a smile-delivery list item (JSON Tracking): one area code per thing the
 * row lets the user do (open the item, add to cart, pick an option, close the option layer, change
 * the count, favourite it, open its group and the group layer).
 */
class BaseComparedView {
    @SerializedName("Item") private var item: TrackingAreaCodeM? = null
    @SerializedName("AddCart") private var addCart: TrackingAreaCodeM? = null
    @SerializedName("CloseOption") private var closeOption: TrackingAreaCodeM? = null
    @SerializedName("Count") private var count: TrackingAreaCodeM? = null
    @SerializedName("Favorite") private var favorite: TrackingAreaCodeM? = null
    @SerializedName("GroupItem") private var groupItem: TrackingAreaCodeM? = null
    @SerializedName("GroupItemLayer") private var groupItemLayer: TrackingAreaCodeM? = null
    @SerializedName("SelectOption") private var selectOption: TrackingAreaCodeM? = null

    fun itemData(): TrackingAreaCodeM? = item
    fun addCartData(): TrackingAreaCodeM? = addCart
    fun closeOptionData(): TrackingAreaCodeM? = closeOption
    fun countData(): TrackingAreaCodeM? = count
    fun favoriteData(): TrackingAreaCodeM? = favorite
    fun groupItemData(): TrackingAreaCodeM? = groupItem
    fun groupItemLayerData(): TrackingAreaCodeM? = groupItemLayer
    fun selectOptionData(): TrackingAreaCodeM? = selectOption
}
