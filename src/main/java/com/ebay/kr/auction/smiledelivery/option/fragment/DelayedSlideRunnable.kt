package com.ebay.kr.auction.smiledelivery.option.fragment

/**
 * The layer's delayed slide: [which] 1 slides the panel up, 0 down (which closes the layer).
 */
class DelayedSlideRunnable(private val fragment: SimpleCartOptionLayerFragment, private val which: Int) : Runnable {
    override fun run() {
        if (which == 1) {
            SimpleCartOptionLayerFragment.expandSlidePanel(fragment)
        } else {
            SimpleCartOptionLayerFragment.collapseSlidePanel(fragment)
        }
    }
}
