/*
 * Renders one group item row with Compose and turns its taps into VipGroupItemEvent objects, which
 * forward sends to the receiver. Coupon information arrives later through LiveData, so the
 * composable observes it as state and recomposes the row when it changes. The item's UI data is
 * copied with two overrides: a gallery layout when forceGalleryMode is set, and a sub-price built
 * from the observed coupon texts.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.ViewGroup
import com.ebay.kr.mage.common.extension.findActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.LifecycleOwner
import arch.state.EventHandler
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.vip.original.detail.ui.compose.VipGroupItem
import com.ebay.kr.auction.vip.original.detail.ui.data.LayoutType
import com.ebay.kr.auction.vip.original.detail.ui.data.VipGroupItemEvent
import com.ebay.kr.auction.vip.original.detail.ui.data.VipGroupItemComposeViewHolderData
import com.ebay.kr.mage.compose.arch.list.MageRecyclerComposeViewHolder
import com.ebay.kr.mage.ui.common.toAnnotatedString

class VipGroupItemComposeViewHolder(parent: ViewGroup, override val receiver: EventHandler, private val lifecycleOwner: LifecycleOwner, private val forceGalleryMode: Boolean = false): MageRecyclerComposeViewHolder<VipGroupItemComposeViewHolderData>(parent) {
    /**
     * Uses the hosting AuctionBaseActivity's path, or "/page/vip" when the host is another kind of
     * activity or the path is null; it is sent with the cart click event.
     */
    private val pdsPagePath by lazy { return@lazy (itemView.context.findActivity() as? AuctionBaseActivity)?.pdsPagePath ?: "/page/vip" }

    @Composable
    override fun ItemComposable(item: VipGroupItemComposeViewHolderData) {
        // This is null until the LiveData has a value; until then subPriceText yields an empty
        // AnnotatedString.
        val relatedItemsCouponInfo by item.relatedItemsCouponInfo.observeAsState()
        VipGroupItem(
            data = item.composeUiData.copy(
                type = if (forceGalleryMode) LayoutType.GALLERY else item.composeUiData.type,
                subPriceText = {
                    relatedItemsCouponInfo?.couponAppliedPriceTexts?.toAnnotatedString() ?: AnnotatedString("")
                },
            ),
            onClickCartButton = { forward(VipGroupItemEvent.ClickAddCart(item.itemNo, item.cartTrackingData, pdsPagePath)) },
            onClickItem = {
                forward(
                    VipGroupItemEvent.ClickItem(
                        itemNo = item.itemNo,
                        groupItemIndex = item.groupItemIndex,
                        areaCode = item.areaCode,
                        aValue = item.aValue,
                        trackingBaseView = itemView,
                    )
                )
            },
        )
    }
}
