/*
 * Listens for image loads, sizes its target ImageView from the loaded bitmap and then shows the
 * bitmap. imageView must be assigned before a load completes, or onSuccess throws
 * UninitializedPropertyAccessException.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.res.Resources
import android.graphics.Bitmap
import android.widget.ImageView
import com.ebay.kr.mage.common.ImageLoader

// Resizes the view to a height of 24dp, keeping the bitmap's aspect ratio.
class ScaledImageLoadCallback : ImageLoader.ImageLoadListener {
    lateinit var imageView: ImageView

    override fun onSuccess(url: String?, bitmap: Bitmap?) {

        if (bitmap != null) {
            val viewHeight = (24 * Resources.getSystem().displayMetrics.density).toInt()
            var viewWidth = bitmap.width.toFloat()
            val viewRatio = 1.0f
            var scale: Float

            // Example: at density 2.0 the height is 48px, so a 200x100 bitmap gives a scale of
            // 48/100 = 0.48 and a width of 96px. A viewRatio of 1.0 leaves the scale unchanged.
            scale = viewHeight * viewRatio
            scale /= bitmap.height

            viewWidth *= scale

            imageView.run {
                val newWidth = viewWidth.toInt()
                val newHeight = viewHeight

                val params = layoutParams.apply {
                    width = newWidth
                    height = newHeight
                }

                layoutParams = params
                setImageBitmap(bitmap)
            }
        }
    }

    override fun onFail() {
    }
}
