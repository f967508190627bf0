/*
 * Renders one promotion recommendation with Compose and forwards item and cart taps as ClickAction
 * objects to a receiver that may be null. After each composition it registers a one-shot pre-draw
 * check, which asks the inner Compose content to lay out again if the row was measured too small.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.view.OneShotPreDrawListener
import arch.state.EventHandler
import com.ebay.kr.auction.R
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel
import com.ebay.kr.auction.vip.original.detail.ui.compose.VipPromotionRecommendItem
import com.ebay.kr.auction.vip.original.detail.ui.data.ClickAction
import com.ebay.kr.auction.vip.original.detail.ui.data.VipPromotionRecommendItemComposeData
import com.ebay.kr.mage.compose.arch.list.MageRecyclerComposeViewHolder

class VipPromotionRecommendItemComposeViewHolder(
    parent: ViewGroup,
    receiver: EventHandler?
): MageRecyclerComposeViewHolder<VipPromotionRecommendItemComposeData>(parent) {

    override val receiver: EventHandler? = receiver

    @Composable
    override fun ItemComposable(item: VipPromotionRecommendItemComposeData) {
        // Read here because stringResource can only be called during composition, not inside the
        // click lambda that carries the toast text.
        val cartSuccessToastMessage = stringResource(R.string.cart_add_success)
        // When isCartVisible is false, the cart callback is null.
        val onCartClick = if (item.isCartVisible) {
            { forward(ClickAction.ClickCart(item.itemNo, item.isSmileDelivery, item.cartTracking, cartSuccessToastMessage)) }
        } else null
        VipPromotionRecommendItem(
            data = item.uiData,
            onItemClick = { forward(ClickAction.ClickItem(item.clickUrl, item.clickTracking)) },
            onClickCart = onCartClick
        )
        // OneShotPreDrawListener removes itself after its first run, so each composition schedules
        // at most one check before the next draw.
        OneShotPreDrawListener.add(itemView, PreDrawRelayoutRunnable(itemView, this))
    }

    class PreDrawRelayoutRunnable(
        private val doOnPreDraw: View,
        private val holder: VipPromotionRecommendItemComposeViewHolder
    ) : Runnable {

        /**
         * Masking with MEASURED_STATE_MASK keeps only the state bits of the measured height and
         * ignores the size itself. An itemView that is not a ComposeView, or has no child, is left
         * alone.
         */
        override fun run() {
            // Re-lay out the compose content when it was measured too small
            if (doOnPreDraw.measuredHeightAndState.and(android.view.View.MEASURED_STATE_MASK) == android.view.View.MEASURED_STATE_TOO_SMALL) {
                (holder.itemView as? ComposeView)?.getChildAt(0)?.requestLayout()
            }
        }

    }
}
