/*
 * Renders one product row in a RecyclerView with Compose and turns its impressions and clicks into
 * BuyTogetherEvent objects sent through forward to receiver. While the holder is attached, it
 * observes the optional viewLifecycleOwner. Each resume of that owner then sends a view-impression
 * event for the current item. Detaching removes the observer. Clicks carry the item's detail URL,
 * click-tracking URL, utsData and impression URL.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders.items

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import arch.state.EventHandler
import com.ebay.kr.auction.vip.original.detail.ui.compose.VipViewTogetherItem
import com.ebay.kr.auction.vip.original.detail.ui.data.BuyTogetherEvent
import com.ebay.kr.auction.vip.original.detail.ui.data.VipViewTogetherItemComposeViewData
import com.ebay.kr.mage.compose.arch.list.MageRecyclerComposeViewHolder

/** 같이 보면 좋은 상품 아이템 뷰홀더 */
class VipViewTogetherItemComposeViewHolder(
    parent: ViewGroup,
    override val receiver: EventHandler?,
    private val viewLifecycleOwner: LifecycleOwner? = null,
) : MageRecyclerComposeViewHolder<VipViewTogetherItemComposeViewData>(parent),
    DefaultLifecycleObserver {

    override fun onAttached() {
        // A new observer is brought up to the owner's current state, so attaching while the screen
        // is already resumed sends an impression at once; with no owner, no impressions are sent.
        viewLifecycleOwner?.lifecycle?.addObserver(this)
    }

    override fun onDetached() {
        // Stops recycled or off-screen holders from sending impressions on later resumes.
        viewLifecycleOwner?.lifecycle?.removeObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        val adapterPosition = layoutPosition
        // layoutPosition is -1 when the holder is not laid out, and then no impression is sent.
        if (adapterPosition >= 0) {
            forward(
                BuyTogetherEvent.ViewImpressionSentEvent(
                    viewImpressionUrl = (item as VipViewTogetherItemComposeViewData).viewImpressionUrl,
                )
            )
        }
    }

    @Composable
    override fun ItemComposable(item: VipViewTogetherItemComposeViewData) {
        VipViewTogetherItem(
            data = item.data,
            onClick = {
                forward(
                    BuyTogetherEvent.ItemClickedEvent(
                        itemDetailUrl = item.itemDetailUrl,
                        trackingClickUrl = item.trackingClickUrl,
                        utsData = item.utsData,
                        viewImpressionUrl = item.viewImpressionUrl
                    )
                )
            },
        )
    }
}
