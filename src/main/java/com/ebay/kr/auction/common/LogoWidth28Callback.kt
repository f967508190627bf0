/*
 * Same sizing as the 24dp listener but at 28dp height, and it also does nothing when the view has
 * no layout params; failures change nothing.
 */
package com.ebay.kr.auction.common

import android.content.res.Resources
import android.graphics.Bitmap
import android.widget.ImageView
import com.ebay.kr.mage.common.ImageLoader

class LogoWidth28Callback(private val view: ImageView) : ImageLoader.ImageLoadListener {
    override fun onSuccess(s: String?, bitmap: Bitmap?) {
        bitmap?.let {
            view.layoutParams?.let {
                val density = Resources.getSystem().displayMetrics.density
                it.height = (28 * density).toInt()
                // Density 3 with a 280×70 bitmap: height 84, width 84 * 280 / 70 = 336.
                it.width = it.height * bitmap.width / bitmap.height
            }
        }
    }

    override fun onFail() {}
}
