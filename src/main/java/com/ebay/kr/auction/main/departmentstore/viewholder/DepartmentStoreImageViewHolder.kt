package com.ebay.kr.auction.main.departmentstore.viewholder

import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.department.DepartmentStoreGatewayContentListItem
import com.ebay.kr.auction.databinding.GatewayItemBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.auction.review.ext.displayImage

/**
 * Gateway tile. The binding must be a GatewayItemBinding and the item a
 * DepartmentStoreGatewayContentListItem.
 */
class DepartmentStoreImageViewHolder(binding: ViewBinding) : BindingViewHolder<DiffItem<*>, ViewBinding>(binding) {

    override fun bindItemOnBinding(binding: ViewBinding, diffItem: DiffItem<*>) {
        with(binding as GatewayItemBinding) {

            val gatewayInfo = (diffItem as DepartmentStoreGatewayContentListItem).content

            ivGatewayItemImage.displayImage(gatewayInfo.logoImageUrl)
            tvGatewayItemName.text = gatewayInfo.name
            ivNewIcon.isVisible = gatewayInfo.isNew

            // The listener is replaced on each bind, so a click reports the currently bound
            // gateway.
            root.setOnClickListener {
                sendClick(gatewayInfo)
            }
        }
    }

}
