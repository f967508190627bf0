package com.ebay.kr.auction.main.home.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ebay.kr.auction.databinding.BannerBinding2
import com.ebay.kr.auction.main.home.data.HomeSuperDealListItem
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.displayImage
import app.home.ranking.DispatchClickListener

class SmileDeliveryBannerViewHolder(group: ViewGroup) :
    BindingViewHolder<DiffItem<*>, ViewBinding>(BannerBinding2.inflate(LayoutInflater.from(group.context), group, false)) {

    /** The bound row, for the click dispatcher. */
    val item: DiffItem<*>
        get() = getItem()

    /**
     * The listener is set once when the holder is created, not on each bind, so rebinding keeps
     * it.
     */
    init {
        (binding as BannerBinding2).root.setOnClickListener(DispatchClickListener(this, 18))
    }

    /**
     * The binding must be BannerBinding2 and the item a HomeSuperDealListItem. Any other type
     * throws a ClassCastException.
     */
    override fun bindItemOnBinding(binding: ViewBinding, item: DiffItem<*>) {
        val newBinding = (binding as BannerBinding2)
        val bannerData = (item as HomeSuperDealListItem).banner
        newBinding.ivBanner.displayImage(bannerData.imageUrl)
        newBinding.ivBanner.contentDescription = bannerData.altText
    }
}
