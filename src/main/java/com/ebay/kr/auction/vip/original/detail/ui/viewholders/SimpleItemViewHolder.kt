package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import app.vip.CyteRoValidPeriodDaysData
import com.ebay.kr.auction.databinding.TitleTextBinding
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem

/**
 * The binding defaults to one inflated into the parent. The item must be
 * CyteRoValidPeriodDaysData, or the cast throws.
 */
class SimpleItemViewHolder(
    group: ViewGroup,
    private val binding: TitleTextBinding =
        TitleTextBinding.inflate(
            LayoutInflater.from(group.context),
            group,
            false
        )
) : BaseViewHolder<CyteRoValidPeriodDaysData>(binding.root), DeliveryInfoMarker {

    override fun bindItem(item: CyteRoValidPeriodDaysData) {
        binding.data = (item as CyteRoValidPeriodDaysData).data
    }
}
