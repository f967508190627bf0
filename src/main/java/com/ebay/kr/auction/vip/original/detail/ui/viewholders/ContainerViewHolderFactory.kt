/*
 * Creates a VipPromotionRecommendItemComposeViewHolder for the given parent. It passes along the
 * viewModel of the TabRecommendViewHolder it holds.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.ViewGroup

class ContainerViewHolderFactory(
    private val tabRecommend: TabRecommendViewHolder
) : (ViewGroup) -> VipPromotionRecommendItemComposeViewHolder {

    override fun invoke(
        p1: ViewGroup
    ) = VipPromotionRecommendItemComposeViewHolder(p1, tabRecommend.viewModel)
}
