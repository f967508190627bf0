/*
 * Mirrors the GIF listener by flagging the still image as loaded and passing the GIF flag, so
 * whichever load finishes second passes true.
 */
package com.ebay.kr.auction.main.home.fragment

import android.graphics.Bitmap
import com.ebay.kr.mage.common.ImageLoader

class MegaBrandImageLoadListener(private val fragment: HomeFragment) :
    ImageLoader.ImageLoadListener {
    override fun onSuccess(url: String?, bitmap: Bitmap?) {
        fragment.isLoadingIvMegaBrand = true
        fragment.startMegaBrandAnim(fragment.isLoadingGifMegaBrand)
    }

    override fun onFail() {
    }
}
