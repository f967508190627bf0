/*
 * Applies an expandable banner item to the content-banner layout. Each bind sets the holder's drag
 * and click handling and the cover visibility. The banners are filled only on an item's first
 * bind; later binds only reset a motion that was left partway.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.view.View.GONE
import android.view.View.VISIBLE
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.ContentBannerBinding
import com.ebay.kr.auction.main.home.data.HomeExpandableBannerListItem

internal class AdvertisementBannerBinder(
    private val viewHolder: HomeAdvertisementBannerViewHolder,
    private val item: HomeExpandableBannerListItem
) : (ContentBannerBinding) -> Unit {
    override fun invoke(binding: ContentBannerBinding) {
        viewHolder.setDragAndClickListener()
        // Any type other than "BASIC", null included, counts as a cover type; the flag stays on
        // the holder for its other methods.
        viewHolder.hasCoverBannerType = item.bannerType != "BASIC"
        // Visibility goes into the current state's constraint set as well as onto the views,
        // because the motion layout applies constraint-set visibility itself.
        with(binding.mlRootLayout.getConstraintSet(binding.mlRootLayout.currentState)) {
            this?.getConstraint(binding.cdCoverBanner.id)?.propertySet?.visibility = if(viewHolder.hasCoverBannerType) VISIBLE else GONE
            this?.getConstraint(binding.ivBannerChevron.id)?.propertySet?.visibility = if(viewHolder.hasCoverBannerType) VISIBLE else GONE
        }

        binding.cdCoverBanner.visibility = if (viewHolder.hasCoverBannerType) VISIBLE else GONE
        binding.ivBannerChevron.visibility = if (viewHolder.hasCoverBannerType) VISIBLE else GONE

        if (!item.isInitView) {
            item.isInitView = true
            if (viewHolder.binding.mlRootLayout.currentState != R.id.toClose) {
                viewHolder.initMotionLayout()
            }

            val displayBanner = item.displayBanner
            val expandBanner = item.expandBanner
            displayBanner?.let {
                // With a cover type and an expand banner, the expand banner fills the content slot
                // and the display banner fills the cover. A null display banner sets nothing.
                if (viewHolder.hasCoverBannerType && expandBanner != null) {
                    viewHolder.setContentBanner(expandBanner, item.bannerType)
                    viewHolder.setCoverBanner(displayBanner)
                    viewHolder.playToolTipAnimation(false)
                } else {
                    viewHolder.setContentBanner(displayBanner, item.bannerType)
                }
            }
        } else if (binding.mlRootLayout.progress in 0.000001..0.999999) {
            // Reset a motion that was left between its start and end states
            viewHolder.initMotionLayout()
        }
    }
}
