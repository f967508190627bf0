/*
 * Compose list row for a buy-together item that forwards impression and click events to the
 * receiver. It observes the view lifecycle only while attached, so onResume sends an impression
 * each time the screen resumes with the row attached.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import arch.state.EventHandler
import com.ebay.kr.auction.vip.original.detail.ui.compose.VipDetailBuyTogetherItem
import com.ebay.kr.auction.vip.original.detail.ui.data.BuyTogetherEvent
import com.ebay.kr.auction.vip.original.detail.ui.data.VipDetailBuyTogetherComposeViewData
import com.ebay.kr.mage.compose.arch.list.MageRecyclerComposeViewHolder

class VipDetailBuyTogetherComposeViewHolder(
    parent: ViewGroup,
    override val receiver: EventHandler?,
    private val viewLifecycleOwner: LifecycleOwner?
) : MageRecyclerComposeViewHolder<VipDetailBuyTogetherComposeViewData>(parent), DefaultLifecycleObserver {
    /**
     * If the owner is already resumed, adding the observer calls onResume right away, so attaching
     * also sends an impression.
     */
    override fun onAttached() {
        viewLifecycleOwner?.lifecycle?.addObserver(this)
    }

    override fun onDetached() {
        viewLifecycleOwner?.lifecycle?.removeObserver(this)
    }
    override fun onResume(owner: LifecycleOwner) {
        val impressionUrl =
            (item as VipDetailBuyTogetherComposeViewData).cpcItemTrackingViewImpressionUrl

        // Rows whose impression URL is null or empty send nothing.
        if (!impressionUrl.isNullOrEmpty()) {
            forward(BuyTogetherEvent.ViewImpressionSentEvent(impressionUrl))
        }
    }

    @Composable
    override fun ItemComposable(item: VipDetailBuyTogetherComposeViewData) {
        VipDetailBuyTogetherItem(item.uiData, {
            // The tracking data falls back to normalUts when cpcItemTrackingGoItemDetailViewUts is
            // null.
            forward(
                BuyTogetherEvent.ItemClickedEvent(
                    itemDetailUrl = item.itemDetailViewLandingUrl,
                    trackingClickUrl = item.cpcItemTrackingClickUrl,
                    utsData = item.cpcItemTrackingGoItemDetailViewUts ?: item.normalUts,
                    viewImpressionUrl = item.cpcItemTrackingViewImpressionUrl,
                )
            )
        })
    }
}
