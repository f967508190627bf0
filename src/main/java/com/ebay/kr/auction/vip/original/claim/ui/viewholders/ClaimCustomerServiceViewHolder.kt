/*
 * Shows the customer-service claim section. A lazily created binding is forced in init to register
 * the holder as its module. bindItem passes the whole section object to the layout. onViewCreated
 * sends the button's tracking and then opens its landing URL in WebBrowserActivity.
 */
package com.ebay.kr.auction.vip.original.claim.ui.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.content.model.CustomerServiceInfoSectionData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.sendTracking
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.WebBrowserActivityExtraData
import com.ebay.kr.auction.databinding.BulletListBinding
import com.ebay.kr.auction.ui.common.viewholder.TrackingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem

class ClaimCustomerServiceViewHolder(group: ViewGroup) : TrackingViewHolder<CustomerServiceInfoSectionData, ViewDataBinding>(group, R.layout.rv_vip_holder_claim_customer_service) {
    private val binding = lazy { DataBindingUtil.bind<BulletListBinding>(itemView) }

    init {
        binding.value?.apply {
            setModule(this@ClaimCustomerServiceViewHolder)
        }
    }

    override fun bindItem(item: CustomerServiceInfoSectionData) {
        val data = item as CustomerServiceInfoSectionData
        // The whole section object is handed to the layout, unlike the list holders, which hand
        // over inner fields.
        binding.value?.setData(data)
    }

    fun getBinding(): ViewDataBinding? = binding.value

    override fun onViewCreated(view: View) {
        // Tracking is sent before the browser opens, and both read the same button from getItem().
        view.sendTracking(getItem().button.tracking)
        WebBrowserActivity.open(
            itemView.context,
            WebBrowserActivityExtraData(getItem().button.landingUrl, true)
        )
    }
}
