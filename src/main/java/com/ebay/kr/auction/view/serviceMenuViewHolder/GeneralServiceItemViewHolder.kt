/*
 * Binds one cell of the general service grid: its image, its name, a "new" badge and an app-only
 * marker. The init block gives this holder to the binding as serviceMenuGeneralItemViewHolder, so
 * the layout can refer back to it.
 */
package com.ebay.kr.auction.view.serviceMenuViewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ebay.kr.auction.data.serviceMenu.GeneralServiceItemListItem
import com.ebay.kr.auction.databinding.ServiceMenuItemBinding2
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.displayImage

class GeneralServiceItemViewHolder(
    group: ViewGroup,
    private val binding: ServiceMenuItemBinding2 = ServiceMenuItemBinding2.inflate(LayoutInflater.from(group.context), group, false),
) : BaseViewHolder<DiffItem<*>>(binding.root) {

    init {
        binding.serviceMenuGeneralItemViewHolder = this
    }

    override fun bindItem(item: DiffItem<*>) {
        val item = item as GeneralServiceItemListItem

        binding.run {
            ivItemImage.run {
                // Clearing the drawable first means a recycled cell starts blank before the new
                // image is requested.
                setImageDrawable(null)
                displayImage(item.data.displayMobileImageUrl)
            }
            tvItemName.text = item.data.displayServiceName
            // The flag is compared after uppercasing, so "y" and "Y" both show the badge. Null or
            // any other value hides the badge.
            ivNewIcon.visibility = when (item.data.displayNewImageYn?.uppercase()) {
                "Y" -> View.VISIBLE
                else -> View.GONE
            }
            // The badge is hidden with GONE rather than INVISIBLE, so it frees its space when
            // absent.
            ivAppIcon.visibility = when(item.data.isAppService) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }
    }
}
