/*
 * Shows one band banner in a list row and opens its event page when tapped. The constructor
 * inflates banner_item through the companion's createBinding. Each bind then colours the container
 * and image from backgroundColor, loads bannerUrl into the image and sets a click listener. A
 * click goes to trackAndOpenWebBrowser, which first sends a click tracking event under pdsPagePath
 * and then starts WebBrowserActivity with the banner's eventUrl and eventName.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.LayoutInflater
import com.ebay.kr.mage.common.extension.findActivity
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.vip.VipBandBannerData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.WebBrowserActivityExtraData
import com.ebay.kr.auction.databinding.BannerItemBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.loadImageOrClear
import com.ebay.kr.mage.core.tracker.Tracker
import uiutil.ColorHelper

class VipBannerViewHolder(parent: ViewGroup) : BindingViewHolder<VipBandBannerData, BannerItemBinding>(createBinding(parent)) {

    /**
     * Resolved on first use, by walking from the view's context to its activity; a host that is
     * not an AuctionBaseActivity, or whose pdsPagePath is null, yields "/page/vip".
     */
    private val pdsPagePath: String by lazy { (itemView.context.findActivity() as? AuctionBaseActivity)?.pdsPagePath ?: "/page/vip" }

    override fun bindItemOnBinding(binding: BannerItemBinding, item: VipBandBannerData) {
        binding as BannerItemBinding
        (item as VipBandBannerData).bandBanner?.backgroundColor
            ?.let { bgColorHexCode ->
                val bgColor = ColorHelper.parseColor(bgColorHexCode)
                // The same colour goes on the container and the image so the areas around the
                // image match. With no backgroundColor, both views' backgrounds are cleared.
                binding.clBannerContainer.setBackgroundColor(bgColor)
                binding.ivBannerImage.setBackgroundColor(bgColor)
            }
            ?: run {
                // Clearing matters because the holder is reused: without it, a banner with no
                // colour would keep the previous banner's colour.
                binding.clBannerContainer.background = null
                binding.ivBannerImage.background = null
            }
        binding.ivBannerImage.loadImageOrClear(item.bandBanner?.bannerUrl)
        // Set on every bind so the lambda captures the item just bound rather than one from an
        // earlier binding.
        binding.clBannerContainer.setOnClickListener { trackAndOpenWebBrowser(this, item) }
    }

    companion object {
        private fun createBinding(parent: ViewGroup): BannerItemBinding = BannerItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.banner_item, parent, false))

        /**
         * areaValue is a JSON string built by a template, so itemNo 123 becomes {"itemno":"123"};
         * a null eventUrl or eventName is passed through unchanged.
         */
        fun trackAndOpenWebBrowser(holder: VipBannerViewHolder, data: VipBandBannerData) {
            Tracker.getInstance().sendTrackEvent(
                path = holder.pdsPagePath,
                action = "click",
                areaCode = "100000272",
                areaType = "",
                areaValue = """{"itemno":"${data.itemNo}"}""",
            )

            WebBrowserActivity.open(
                context = holder.itemView.context,
                data = WebBrowserActivityExtraData(
                    url = data.bandBanner?.eventUrl,
                    isUseAuctionCookie = true,
                    headerTitle = data.bandBanner?.eventName,
                ),
            )
        }
    }
}
