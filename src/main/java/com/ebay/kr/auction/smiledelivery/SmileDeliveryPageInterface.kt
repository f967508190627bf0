package com.ebay.kr.auction.smiledelivery

import android.view.View
import com.ebay.kr.auction.data.TrackingAreaCodeM
import com.ebay.kr.auction.data.smiledelivery.SmileDeliverySearchResultM
import listcell.SmileDeliveryItemDataM

/**
 * What the rows of a smile-delivery listing or search result call on their page.
 */
interface SmileDeliveryPageInterface {
    fun showFilterView(view: View)
    fun checkFreeDelivery(view: View)
    fun showSortOptionView(view: View)
    /** A search result without an address row shows the sticky filter bar at once. */
    fun showStickyHeader()
    fun onBannerClick(cellM: SmileDeliverySearchResultM.SmileDeliveryBannerCellM)
    fun trackAreaClick(trackingAreaCodeM: TrackingAreaCodeM)
    fun onAddCartTracking(dataM: SmileDeliveryItemDataM)
    fun onTrackingAreaClick(dataM: SmileDeliveryItemDataM)
    fun onGoodsClick(dataM: SmileDeliveryItemDataM)
    fun removeItemAndLoadNext(position: Int)
}
