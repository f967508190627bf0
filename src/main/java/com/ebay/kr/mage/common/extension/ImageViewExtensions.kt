/*
 * Loads a URL into an ImageView through ImageLoader, first clearing the current drawable, so a
 * null or blank URL leaves the view empty.
 */
package com.ebay.kr.mage.common.extension

import android.widget.ImageView
import com.ebay.kr.mage.common.ImageLoader

fun ImageView.loadImageOrClear(url: String?) {
    if (url.isNullOrBlank()) {
        setImageDrawable(null)
    } else {
        ImageLoader.displayImageSimple(context, url, this)
    }
}

fun ImageView?.displayImage(
    imgUrl: String?,
    options: GlideImageOptions? = null
){
    // A null view does nothing.
    this?.let { justImageView ->
        justImageView.setImageDrawable(null)
        if (!imgUrl.isNullOrBlank()) ImageLoader.displayImageWithOptions(
            justImageView.context,
            imgUrl,
            justImageView,
            options ?: GlideImageOptions()
        )
    }
}
