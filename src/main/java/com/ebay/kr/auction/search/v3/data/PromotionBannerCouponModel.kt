/*
 * Gives PromotionBannerCoupon rows their own BannerData2 subtype with no fields of its own.
 */
package com.ebay.kr.auction.search.v3.data

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class PromotionBannerCouponModel : BannerData2()
