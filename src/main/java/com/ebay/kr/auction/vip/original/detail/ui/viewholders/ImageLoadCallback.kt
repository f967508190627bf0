/*
 * Image-load listener for a coupon info binding: a successful load leaves the views unchanged,
 * while a failed load hides the big smile image and frees its space.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.graphics.Bitmap
import android.view.View
import com.ebay.kr.auction.databinding.CouponInfoBinding2
import com.ebay.kr.mage.common.ImageLoader.ImageLoadListener

class ImageLoadCallback(val binding: CouponInfoBinding2): ImageLoadListener {
    override fun onSuccess(url: String?, loadedImage: Bitmap?) {
    }

    override fun onFail() {
        binding.ivBigSmile.visibility = View.GONE
    }
}
