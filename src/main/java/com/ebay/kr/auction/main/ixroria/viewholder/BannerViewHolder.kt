package com.ebay.kr.auction.main.ixroria.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.ebay.kr.auction.databinding.BandBannerItemBinding
import com.ebay.kr.auction.review.ext.displayImage
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import mart.food.IxroRiaBannerListItem
import uiutil.ColorParser

class BannerViewHolder(private val parent: ViewGroup) : BindingViewHolder<DiffItem<*>, BandBannerItemBinding>(
	BandBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {

	override fun bindItemOnBinding(viewBinding: BandBannerItemBinding, diffItem: DiffItem<*>) {
		val bandBannerItemBinding = viewBinding as BandBannerItemBinding
		val item = diffItem as IxroRiaBannerListItem
		val banner = item.banner

		val bgColorCode = banner.bannerBgColorCode
		// The backgrounds change only when a color code exists, and the root and the image get the
		// same color.
		if (null != bgColorCode) {
			bandBannerItemBinding.root.setBackgroundColor(ColorParser.parseHexColorOrDefault(bgColorCode))
			bandBannerItemBinding.ivBandBanner.setBackgroundColor(ColorParser.parseHexColorOrDefault(bgColorCode))
		}

		bandBannerItemBinding.root.isVisible = true

		bandBannerItemBinding.ivBandBanner.displayImage(banner.bannerUrl)

		bandBannerItemBinding.ivBandBanner.setOnClickListener {
			// A URL wins. With both a path code and a URL, the banner view handles the click. A
			// path code alone goes to FreshOneManager, and with neither the click does nothing.
			if (banner.marketPathCode != null && !banner.url.isNullOrEmpty()) {
				banner.getAuctionBannerView(binding.root.context).startHandlerTask()
			} else if (banner.marketPathCode != null) {
				FreshOneManager(parent.context).handleFreshOneClick(FreshOnePathData(banner.marketPathCode, banner))
			} else if (!banner.url.isNullOrEmpty()) {
				banner.getAuctionBannerView(binding.root.context).startHandlerTask()
			}
		}
	}
}
