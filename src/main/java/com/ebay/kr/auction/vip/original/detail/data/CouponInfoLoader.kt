/*
 * Fetches coupon info for one goods number and publishes it to the view model's coupon info
 * holder, or publishes null when the fetch or its handling fails.
 */
package com.ebay.kr.auction.vip.original.detail.data

import app.vip.CouponBannerItem
import app.vip.CouponInfoWrapper
import app.vip.DetailViewData
import com.ebay.kr.auction.RemoteApis
import com.ebay.kr.mage.common.extension.postOrSetValue

internal class CouponInfoLoader(
    private val viewModel: DetailViewModel,
    private val goodsNo: String
) {
    /**
     * Before publishing, the coupon price visibility is updated against the current detail data,
     * which is skipped when that data is absent, and checkedBanners is rebuilt from the default
     * banners.
     */
    suspend operator fun invoke() {
        // runCatching turns a thrown fetch, a failed cast or an error inside the also block into
        // null, so the holder receives null instead of the exception.
        this@CouponInfoLoader.viewModel._couponInfo.postOrSetValue(
            runCatching {
                (RemoteApis.getStargateItem(this@CouponInfoLoader.goodsNo) as CouponInfoWrapper?)?.also {
                    (this@CouponInfoLoader.viewModel.data.value as DetailViewData?)?.detail?.let { detailInfo ->
                        it.couponInfo?.updateCouponAppliedPriceVisible(detailInfo)
                    }
                    // The banners left after the check are the ones the price rows list.
                    it.couponInfo?.let { info ->
                        info.checkedBanners = info.defaultCouponBannerInfos?.mapNotNull { banner -> banner.couponBanner?.let(::CouponBannerItem) }
                    }
                }
            }.getOrNull()?.couponInfo
        )
    }
}
