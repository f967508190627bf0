/*
 * Shows one row of the customer center menu, which holds two entries side by side, and opens an
 * entry's landing URL when it is chosen. The init block gives this holder to the binding, so the
 * layout's binding expressions can reach openLandingUrl. bindItem fills the left and right icon
 * and title from the bound CustomerCenterListItem. openLandingUrl sends a click event, then either
 * runs the URL right away or runs it only after sign-in succeeds.
 */
package com.ebay.kr.auction.view.serviceMenuViewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.data.serviceMenu.AuctionServiceCustomerCenterM
import com.ebay.kr.auction.data.serviceMenu.CustomerCenterListItem
import com.ebay.kr.auction.databinding.ServiceMenuItemBinding
import com.ebay.kr.auction.signin.SignInCallback
import com.ebay.kr.auction.signin.SignInManager
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.displayImage
import com.ebay.kr.mage.core.tracker.Tracker

class CustomerCenterViewHolder(
    group: ViewGroup,
    private val binding: ServiceMenuItemBinding = ServiceMenuItemBinding.inflate(
        LayoutInflater.from(group.context), group, false
    )
) : BaseViewHolder<DiffItem<*>>(binding.root) {

    init {
        binding.serviceMenuCustomerCenterViewHolder = this
    }

    override fun bindItem(item: DiffItem<*>) {
        // The adapter must bind a CustomerCenterListItem here, or the cast throws
        // ClassCastException.
        val item = item as CustomerCenterListItem

        binding.run {
            // A missing left or right entry passes null to both the image and the title, so that
            // half of the row is not filled.
            ivIconLeft.displayImage(item.data.left?.iconUrl)
            ivIconRight.displayImage(item.data.right?.iconUrl)
            tvTitleLeft.text = item.data.left?.title
            tvTitleRight.text = item.data.right?.title
        }
    }

    fun openLandingUrl(item: AuctionServiceCustomerCenterM.Item) {
        // A null or empty landingUrl makes the whole method a no-op: no tracking event is sent and
        // nothing is opened.
        item.landingUrl?.takeIf {
            it.isNotEmpty()
        }?.let { landingUrl ->
            item.areaCode?.let {
                // Tracking runs before the login check, so the click is logged even if sign-in
                // later fails. The context must be an AuctionBaseActivity, or this cast throws.
                Tracker.getInstance().sendTrackEvent((itemView.context as AuctionBaseActivity).pdsPagePath, "click", it.AreaCode, it.Atype, it.Avalue)
            }
            if (item.needToCheckLogin()) {
                SignInManager.signInWithListener(itemView.context, object : SignInCallback {
                    override fun onSuccess() {
                        ExecutorFactory.create(itemView.context, landingUrl).execute(itemView.context)
                    }

                    // A failed or cancelled sign-in opens nothing.
                    override fun onFail() { /* Not handle */ }
                })
                // The return stops the unconditional execute below, so the URL is not opened
                // twice, or opened before sign-in.
                return
            }

            ExecutorFactory.create(itemView.context, landingUrl).execute(itemView.context)
        }
    }
}
