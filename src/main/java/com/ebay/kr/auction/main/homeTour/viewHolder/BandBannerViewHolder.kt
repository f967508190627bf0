/*
 * Binds one banner row from a TourAirTicketListItem. With no banner URL the row is hidden.
 * Otherwise the row is tinted with the item's background colour, shows the image, and routes image
 * clicks through a ClickDispatchListener that carries the item and this holder.
 */
package com.ebay.kr.auction.main.homeTour.viewHolder

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ClickDispatchListener
import com.ebay.kr.auction.databinding.BandBannerBinding
import com.ebay.kr.auction.zenbetor.ui.viewholders.BaseActionViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.displayImage
import com.ebay.kr.mage.common.extension.hide
import app.cytero.model.TourAirTicketListItem
import uiutil.ColorParser

//밴드접속 배너
class BandBannerViewHolder(
    parent: ViewGroup,
    override val binding: BandBannerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), 2131493350, parent, false)
) : BaseActionViewHolder<DiffItem<*>, BandBannerBinding>(binding.root) {

    override fun bindItem(item: DiffItem<*>) {
        // The cast throws ClassCastException if this holder is ever bound to another DiffItem
        // type.
        val bandBanner = (item as TourAirTicketListItem).airTicket

        if (bandBanner.bannerURL.isNullOrEmpty()) {
            binding.rlBandBanner.hide()
        } else {
            val bgColorCode = bandBanner.bannerBgColorCode
            // A null or empty colour code leaves whatever background the layout or an earlier bind
            // of this recycled holder set.
            if (!bgColorCode.isNullOrEmpty()) {
                binding.rlBandBanner.setBackgroundColor(ColorParser.parseHexColorOrDefault(bgColorCode))
                binding.ivBandBanner.setBackgroundColor(ColorParser.parseHexColorOrDefault(bgColorCode))
            }

            binding.ivBandBanner.displayImage(bandBanner.bannerURL)
            binding.ivBandBanner.setOnClickListener(ClickDispatchListener(26, bandBanner, this))

            // Setting VISIBLE explicitly undoes a hide() from an earlier bind of this recycled
            // holder.
            binding.rlBandBanner.visibility = View.VISIBLE
        }
    }
}
