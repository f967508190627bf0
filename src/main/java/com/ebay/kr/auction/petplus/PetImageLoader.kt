package com.ebay.kr.auction.petplus

import android.widget.ImageView
import com.ebay.kr.mage.common.ImageLoader

/**
 * Shows a pet picture in the older pet rows; no address shows nothing.
 */
object PetImageLoader {
    @JvmStatic
    fun load(view: ImageView, url: String?) {
        ImageLoader.displayImageSimple(view.context, url, view)
    }
}
