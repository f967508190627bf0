/*
 * Applied to a banner binding, this loads the banner's image into the image view and sets its alt
 * text as the card's content description.
 */
package com.ebay.kr.auction.main.home.viewholder

import ad.model.Banner
import com.ebay.kr.auction.databinding.ContentBannerBinding
import com.ebay.kr.auction.review.ext.displayImage

class CoverBannerSetter(private val coverData: Banner) : (ContentBannerBinding) -> Unit {
    override fun invoke(binding: ContentBannerBinding) {
        binding.ivCoverBanner.displayImage(coverData.imageUrl)
        binding.cdCoverBanner.contentDescription = coverData.altText
    }
}
