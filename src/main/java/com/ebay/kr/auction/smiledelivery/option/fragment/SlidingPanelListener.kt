package com.ebay.kr.auction.smiledelivery.option.fragment

import android.view.View
import com.ebay.kr.mage.ui.widget.slidingpanel.SlidingUpPanelLayout

/**
 * Closes the layer once its panel has slid down.
 */
class SlidingPanelListener(private val fragment: SimpleCartOptionLayerFragment) : SlidingUpPanelLayout.SlideListener {
    override fun onSlideStateChanged(panel: View, previousState: SlidingUpPanelLayout.SlideState, newState: SlidingUpPanelLayout.SlideState) {
        if (newState == SlidingUpPanelLayout.SlideState.COLLAPSED && fragment.isAdded) {
            fragment.dismissAllowingStateLoss()
        }
    }
}
