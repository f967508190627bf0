/*
 * Binds a single banner row. It paints the optional background color, loads the banner image, and
 * makes the image open the banner's event link when tapped. Each bind reads everything it needs
 * from the diff item's banner.
 */
package com.ebay.kr.auction.main.ixroria.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.WebBrowserActivityExtraData
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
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

		// Without a color code, both the root and the image keep whatever background they already
		// had from an earlier bind.
		val bgColorCode = banner.bannerBgColorCode
		if (null != bgColorCode) {
			bandBannerItemBinding.root.setBackgroundColor(ColorParser.parseHexColorOrDefault(bgColorCode))
			bandBannerItemBinding.ivBandBanner.setBackgroundColor(ColorParser.parseHexColorOrDefault(bgColorCode))
		}

		// Set on every bind, so the row is shown whatever visibility it had before.
		bandBannerItemBinding.root.isVisible = true

		bandBannerItemBinding.ivBandBanner.displayImage(banner.bannerUrl)

		bandBannerItemBinding.ivBandBanner.setOnClickListener {
			// The event URL opens through the app's link executors, or in the in-app browser when
			// none takes it. Without a URL the click does nothing.
			val url = banner.eventURL
			if (!url.isNullOrEmpty() && !ExecutorFactory.create(parent.context, url, false).execute(parent.context)) {
				WebBrowserActivity.open(parent.context, WebBrowserActivityExtraData(url, true, banner.eventNM))
			}
		}
	}
}
