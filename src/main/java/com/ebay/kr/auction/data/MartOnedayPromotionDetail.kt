package com.ebay.kr.auction.data

/**
 * A mart one-day promotion's page (Mart/GetMartOneDayPromotionDetail): every promotion, the chosen
 * one's items and the delivering branch.
 */
class MartOnedayPromotionDetail(
    val PromotionList: List<MartOnedayItemPromotion>? = null,
    val ItemList: List<MartOnedayItem>? = null,
    val TotalItemCount: Int = 0,
    val BranchInfo: MartOnedayItemBranch? = null
)
