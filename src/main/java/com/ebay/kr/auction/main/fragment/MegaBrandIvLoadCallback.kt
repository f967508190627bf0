/*
 * Image-load listener for the mega-brand banner: on success it sets the fragment's
 * isLoadingIvMegaBrand flag and asks the fragment to start the animation.
 */
package com.ebay.kr.auction.main.fragment

import android.graphics.Bitmap
import com.ebay.kr.mage.common.ImageLoader

class MegaBrandIvLoadCallback(private val fragment: HomeStarDeliveryFragment) : ImageLoader.ImageLoadListener {
    override fun onSuccess(url: String?, bitmap: Bitmap?) {
        fragment.isLoadingIvMegaBrand = true
        // Passes the flag set by MegaBrandGifLoadCallback; onFail changes neither flag.
        fragment.startMegaBrandAnim(fragment.isLoadingGifMegaBrand)
    }

    override fun onFail() {
    }
}
