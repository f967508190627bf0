/*
 * Reacts to layout changes in one of two ways, chosen by type. With 0 it decides whether a filter
 * item's nudging popup may show and, if so, posts it after a delay. With any other value it
 * reports the visibility of cell as a Fragment. The adapter and cell are stored untyped and cast
 * on each access, so their real types must match type.
 */
package com.ebay.kr.auction.search.v3.cell

import android.view.View
import androidx.fragment.app.Fragment
import com.ebay.kr.auction.search.v3.data.CellType
import com.ebay.kr.auction.search.v3.data.FilterItem
import com.ebay.kr.montelena.MontelenaLifecycleCallbacks

class NudgingPopupLayoutListener(
    private val type: Int,
    private val adapter: Any,
    private val cell: Any,
) : View.OnLayoutChangeListener {
    private val topDeliveryFilterCell
        get() = cell as TopDeliveryFilterCell
    private val topDeliveryFilterAdapter
        get() = adapter as TopDeliveryFilterCell.TopDeliveryFilterItemListAdapter

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        when (type) {
            0 -> {
                // The laid-out view carries its FilterItem as its tag; without a tag, or without a
                // popup registered for its label, there is nothing to show.
                val clickedItem = v.tag as? FilterItem ?: return
                val nudgingPopup = topDeliveryFilterAdapter.adapterPopupMap[clickedItem.label] ?: return
                val isAlreadyShown =
                    topDeliveryFilterAdapter.popupShownMap?.get(clickedItem.label)
                        ?.get(topDeliveryFilterCell.nudgingOriginalKey) == true
                if (isAlreadyShown) return
                // While the filter layer is open the popup is suppressed, and unless
                // showNudgingPopupAfterDrawer is set it is also flagged as shown so it will not
                // appear later.
                if (topDeliveryFilterAdapter.viewModel?.uiStatus?.isOpenFilterLayer == true) {
                    if (!topDeliveryFilterCell.showNudgingPopupAfterDrawer) {
                        topDeliveryFilterAdapter.popupShownMap?.putFlag(
                            clickedItem.label,
                            topDeliveryFilterCell.nudgingOriginalKey,
                        )
                    }
                }

                if (topDeliveryFilterAdapter.viewModel?.uiStatus?.isOpenFilterLayer == true) return

                // A popup already shown from the sticky header blocks the default cell, and the
                // reverse also holds.
                if (!topDeliveryFilterCell.isFromStickyHeader &&
                    topDeliveryFilterAdapter.popupShownMap?.get(
                            clickedItem.label,
                        )?.get(CellType.FromHeader.key) == true
                ) {
                    return
                }
                if (topDeliveryFilterCell.isFromStickyHeader &&
                    topDeliveryFilterAdapter.popupShownMap?.get(
                            clickedItem.label,
                        )?.get(CellType.DefaultCell.key) == true
                ) {
                    return
                }
                // A sticky-header cell requires the floating header to be visible, and a default
                // cell requires it to be hidden; a null value passes both checks.
                if (topDeliveryFilterCell.isFromStickyHeader &&
                    topDeliveryFilterAdapter.viewModel?.showFloatStickyHeader?.value == false
                ) {
                    return
                }

                if (!topDeliveryFilterCell.isFromStickyHeader && topDeliveryFilterAdapter.viewModel?.showFloatStickyHeader?.value == true) return

                // These locals capture the cast cell and adapter once for the posted lambda.
                val filterCell = topDeliveryFilterCell
                val filterAdapter = topDeliveryFilterAdapter
                // Shows the popup once the scroll-to-top restore has settled
                v.postDelayed(
                    {
                        filterAdapter.showNudgingPopup(filterCell, nudgingPopup, v, clickedItem)
                    },
                    filterAdapter.scrollToTopRestoreTimeMillis,
                )
            }

            else -> {
                // Every layout change of the view reports the fragment's visibility again.
                MontelenaLifecycleCallbacks.trackFragmentVisibility(cell as Fragment)
            }
        }
    }
}
