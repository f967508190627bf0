package com.ebay.kr.auction.smiledelivery

import android.view.View
import android.view.animation.Animation

/**
 * Ends the large-category layer's slide: the layer is shown while open and hidden once closed,
 * and the page takes the next open or close again.
 */
class BaseComparedView(
    private val page: SmileDeliverySearchResultPageActivity,
    private val isOpen: Boolean
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
        if (isOpen) {
            page.llLCategoryList.visibility = View.VISIBLE
            page.llLCategoryListDim.visibility = View.VISIBLE
        }
    }

    override fun onAnimationEnd(animation: Animation?) {
        if (!isOpen) {
            page.llLCategoryList.visibility = View.GONE
            page.llLCategoryListDim.visibility = View.GONE
        }
        SmileDeliverySearchResultPageActivity.resetLCategoryLayerOpened(page)
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
