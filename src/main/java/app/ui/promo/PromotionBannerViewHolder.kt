/*
 * Binds an ad banner into a promotion banner row. On every bind it reports the banner's view
 * impression, loads the image, sets the accessibility text and attaches a click dispatcher. The
 * item must be a BannerItem and the binding a PromotionBannerBinding, or the casts throw.
 */
package app.ui.promo

import ad.model.BannerItem
import androidx.viewbinding.ViewBinding
import app.ui.binding.ClickDispatchListener
import com.ebay.kr.auction.databinding.PromotionBannerBinding
import com.ebay.kr.auction.review.ext.displayImage
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.core.tracker.Tracker

class PromotionBannerViewHolder(
    binding: ViewBinding
) : BindingViewHolder<DiffItem<*>, ViewBinding>(binding) {

    override fun bindItem(item: DiffItem<*>) {
        val promotionBannerItem = item as BannerItem

        Tracker.instance.trackAts(promotionBannerItem.adTracking?.viewImpression)

        (binding as PromotionBannerBinding).apply {
            ivPromotionBanner.displayImage(promotionBannerItem.imageUrl)
            ivPromotionBanner.contentDescription = promotionBannerItem.altText
            ivPromotionBanner.setOnClickListener(
                ClickDispatchListener(2, promotionBannerItem, ivPromotionBanner)
            )
        }
    }
}
