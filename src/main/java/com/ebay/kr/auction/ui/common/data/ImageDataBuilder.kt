/*
 * Collects settings for a price-row image through setters, then build() copies the current values
 * into a new CommonPriceWithCouponsImageInfo.
 */
package com.ebay.kr.auction.ui.common.data

import com.ebay.kr.auction.ui.common.data.CommonPriceUiData.CommonPriceWithCouponsImageInfo
import com.ebay.kr.auction.ui.common.data.CommonPriceUiData.ImageSizeType

class ImageDataBuilder(private val imageUrl: String) {
    /**
     * Margins start at 0dp and size at W26H12, and build() uses these unless they are changed
     * first.
     */
    private var startMarginDp = 0
    private var endMarginDp = 0
    private var imageSizeType = ImageSizeType.W26H12

    /**
     * Each call makes a fresh instance, so later setter calls change only later builds.
     */
    fun build() = CommonPriceWithCouponsImageInfo(imageUrl, imageSizeType, startMarginDp, endMarginDp)

    fun setEndMarginDp(endMarginDp: Int) {
        this.endMarginDp = endMarginDp
    }

    fun setImageSizeType(imageSizeType: ImageSizeType) {
        this.imageSizeType = imageSizeType
    }

    // Uses a fixed 2dp start margin
    fun applyDefaultStartMargin() {
        startMarginDp = 2
    }
}
