/*
 * Shows origin information in a list row. The holder wraps an OriginInfoBinding, and its
 * bindItemOnBinding override copies the VipOriginInfoData description into tvOriginInfo, setting
 * no other view.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import androidx.viewbinding.ViewBinding
import com.ebay.kr.auction.databinding.OriginInfoBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import app.vip.VipOriginInfoData

/**
 * 원산지 정보 item
 */
class OriginInfoViewHolder(binding: OriginInfoBinding): BindingViewHolder<VipOriginInfoData, OriginInfoBinding>(binding), DeliveryInfoMarker {

    override fun bindItemOnBinding(binding: OriginInfoBinding, item: VipOriginInfoData) {
        (binding as OriginInfoBinding).run {
            val data = item as VipOriginInfoData
            tvOriginInfo.text = data.description
        }
    }
}
