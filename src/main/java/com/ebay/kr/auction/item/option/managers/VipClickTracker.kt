/*
 * Sends view-item page click events to the shared Tracker, all under the path "/vip". Cart and
 * purchase clicks are reported only while the view model says the root item has not changed. Each
 * is sent as a utility event followed by a labelled click event. The item number comes from the
 * view model and the category from the currently selected item.
 */
package com.ebay.kr.auction.item.option.managers

import com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.mage.core.tracker.Tracker

class VipClickTracker(private val viewModel: ItemOptionViewModel) {
    val selectedItem get() = viewModel.itemManager.value?.itemDetail

    fun trackCartClick() {
        if (!viewModel.isRootItemChanged()) {
            trackUtilityClick("1")
            trackClick("1BCB", "cart")
        }
    }

    fun trackPurchaseClick() {
        if (!viewModel.isRootItemChanged()) {
            trackUtilityClick("2")
            val selectedItem = selectedItem
            when {
                selectedItem?.isMobileDeviceItem() == true -> trackClick("1BD4", "admission")
                else -> trackClick("1BCC", "buyitnow")
            }
        }
    }

    fun trackUtilityClick(code: String) {
        val extra = """{"itemno":"${viewModel.initItemNo}"}"""
        Tracker.getInstance().sendTrackEvent("/vip", "click", code, "utility", extra)
    }

    fun trackClick(code: String, label: String) {
        // If no item is selected, the interpolation writes the text null as the category number.
        val extra = """{"categoryno":"${selectedItem?.getCategoryCode()}","itemno":"${viewModel.initItemNo}"}"""
        Tracker.getInstance().sendTrackEvent("/vip", "click", code, label, extra)
    }

    // Sends the PDS code matching the stock state and the kind of the selected item
    fun trackStatusClick(isInStock: Boolean) {
        Tracker.getInstance().sendTrackEvent(
            "/vip",
            "click",
            when {
                // Being out of stock outranks every item kind, so a sold-out Smile Pay item still
                // sends this code.
                !isInStock -> "100000297"
                selectedItem?.isSmilePay() == true -> "100000320"
                selectedItem?.isSmileClub() == true -> "100000321"
                selectedItem?.isMobileDeviceItem() == true -> "100000299"
                else -> "100000298"
            },
            "utility",
            """{"itemno":"${viewModel.initItemNo}"}"""
        )
    }
}
