/*
 * An image view that never stays blank: a null bitmap, a null drawable or a resource id of 0 each
 * swap in the loading placeholder, drawn CENTER_INSIDE. A real drawable or resource is drawn
 * FIT_XY, and a real bitmap is passed on without touching the scale type. View bounds are adjusted
 * to fit the image.
 */
package com.ebay.kr.auction.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.ebay.kr.auction.R

class AuctionBannerView : AppCompatImageView {
    // A getter, not a stored value: the base constructor calls setImageDrawable for a layout's
    // image before this class's properties are set.
    private val imageScaleType: ScaleType get() = ScaleType.FIT_XY

    /**
     * adjustViewBounds lets the view resize itself to keep the image's aspect ratio.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        adjustViewBounds = true
    }

    override fun setImageBitmap(bm: Bitmap?) {
        if (bm == null) {
            scaleType = ScaleType.CENTER_INSIDE
            // Calls super directly, so the placeholder does not pass through this class's
            // setImageResource, which would switch the scale type back to FIT_XY.
            super.setImageResource(R.drawable.background_loading)
        } else {
            super.setImageBitmap(bm)
        }
    }

    override fun setImageDrawable(drawable: Drawable?) {
        if (drawable == null) {
            scaleType = ScaleType.CENTER_INSIDE
            super.setImageResource(R.drawable.background_loading)
        } else {
            scaleType = imageScaleType
            super.setImageDrawable(drawable)
        }
    }

    override fun setImageResource(@DrawableRes resId: Int) {
        if (resId == 0) {
            scaleType = ScaleType.CENTER_INSIDE
            super.setImageResource(R.drawable.background_loading)
        } else {
            scaleType = imageScaleType
            super.setImageResource(resId)
        }
    }
}
