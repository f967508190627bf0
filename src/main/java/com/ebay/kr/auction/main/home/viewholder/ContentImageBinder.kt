/*
 * Loads one banner's image URL, fixed at construction, into whichever image view it is invoked
 * with.
 */
package com.ebay.kr.auction.main.home.viewholder

import androidx.appcompat.widget.AppCompatImageView
import ad.model.Banner
import com.ebay.kr.auction.review.ext.displayImage

internal class ContentImageBinder(
    private val contentData: Banner
) : (AppCompatImageView) -> Unit {
    override fun invoke(imageView: AppCompatImageView) {
        imageView.displayImage(contentData.imageUrl)
    }
}
