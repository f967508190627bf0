/*
 * Wraps an optional notice banner as a list item matched by full equality.
 */
package app.vip

import com.ebay.kr.mage.arch.list.DiffItem

data class SmileDeliveryNoticeBannerData(
    val smileDeliveryNoticeBanner: SmileDeliveryNoticeBanner?
) : DiffItem<SmileDeliveryNoticeBannerData> {
    override fun isItemsSame(other: SmileDeliveryNoticeBannerData): Boolean {
        return this == other
    }

    override fun isContentsSame(other: SmileDeliveryNoticeBannerData): Boolean {
        // Only the image and landing URLs are compared, null-safely: two null banners match, and a
        // change to the title or alt text alone goes unnoticed.
        return smileDeliveryNoticeBanner?.imageUrl == other.smileDeliveryNoticeBanner?.imageUrl &&
                smileDeliveryNoticeBanner?.landingUrl == other.smileDeliveryNoticeBanner?.landingUrl
    }
}
