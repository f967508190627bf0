/*
 * Image-load listener that sizes the target view once a bitmap arrives: height 24dp, width scaled
 * to keep the bitmap's aspect ratio; failures and null bitmaps change nothing.
 */
package com.ebay.kr.auction.common

import android.content.res.Resources
import android.graphics.Bitmap
import android.widget.ImageView
import com.ebay.kr.mage.common.ImageLoader

class LogoWidth24Callback(private val view: ImageView) : ImageLoader.ImageLoadListener {
    override fun onSuccess(s: String?, bitmap: Bitmap?) {
        if (bitmap == null) return
        val layoutParams = view.layoutParams
        val density = Resources.getSystem().displayMetrics.density
        layoutParams.height = (24 * density).toInt()
        // Density 2 with a 300×60 bitmap: height 48, width 48 * 300 / 60 = 240.
        layoutParams.width = layoutParams.height * bitmap.width / bitmap.height
    }

    override fun onFail() {}
}
