/*
 * Turns CustomScrollView events into CustomDialogLayout actions: a swipe down raises the popup
 * event, and scroll offsets decide which zone holds the header.
 */
package com.ebay.kr.auction.common.dialog

class ScrollListenerAdapter(private val layout: CustomDialogLayout) : CustomScrollView.OnScrollPositionListener {
    
    override fun onSwipeDown() {
        layout.notifyPopupListEvent()
    }

    override fun onScrollPositionChanged(top: Int) {
        val dimHeight = layout.dimHeight
        
        // With dimHeight 800, an offset of 850 moves the header into the override zone and 700
        // moves it back. The isShown checks skip moves that have already happened.
        if (top >= dimHeight) {
            if (!layout.overrideLinear.isShown) {
                layout.setTopHeaderVisibility(true)
            }
        } else if (top < dimHeight) {
            if (!layout.headerZoneLinear.isShown) {
                layout.setTopHeaderVisibility(false)
            }
        }
    }
}
