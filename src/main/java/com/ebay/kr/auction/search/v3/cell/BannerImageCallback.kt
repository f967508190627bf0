/*
 * Resizes the target ImageView to fit a loaded banner bitmap before showing it; failures and null
 * bitmaps leave the view untouched.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.res.Resources
import android.graphics.Bitmap
import android.widget.ImageView
import com.ebay.kr.mage.common.AppEnvironment
import com.ebay.kr.mage.common.ImageLoader

/**
 * ImageLoader.ImageLoadListener에 의해 onSuccess로 전달된 bitmap을 ImageView에 적용
 *
 * @param imageView Bitmap을 적용할 대상 ImageView
 */
class BannerImageCallback(private val imageView: ImageView) : ImageLoader.ImageLoadListener {
    override fun onSuccess(url: String?, bitmap: Bitmap?) {
        if (bitmap != null) {
            // Width is the screen width capped at 360dp, converted to pixels; height keeps the
            // bitmap's aspect ratio, e.g. 360dp at density 3 gives 1080px, and a 1200x600 bitmap
            // gets 1080/1200*600 = 540px.
            val maxWidthPx = (minOf(AppEnvironment.screenWidthDp, 360) * Resources.getSystem().displayMetrics.density).toInt()
            val originalHeight = bitmap.height
            val originalWidth = bitmap.width
            val finalHeightPx = ((maxWidthPx * 1.0f / originalWidth) * originalHeight).toInt()

            val layoutParams = imageView.layoutParams
            layoutParams.width = maxWidthPx
            layoutParams.height = finalHeightPx
            imageView.layoutParams = layoutParams
            imageView.setImageBitmap(bitmap)
        }
    }

    override fun onFail() {
    }
}
