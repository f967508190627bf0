/*
 * Marks the mega brand GIF as loaded and asks HomeFragment to start the animation, passing whether
 * the still image has already loaded.
 */
package com.ebay.kr.auction.main.home.fragment

import android.graphics.Bitmap
import com.ebay.kr.mage.common.ImageLoader

class MegaBrandGifLoadListener(private val fragment: HomeFragment) :
    ImageLoader.ImageLoadListener {
    override fun onSuccess(url: String?, bitmap: Bitmap?) {
        fragment.isLoadingGifMegaBrand = true
        fragment.startMegaBrandAnim(fragment.isLoadingIvMegaBrand)
    }

    override fun onFail() {
    }
}
