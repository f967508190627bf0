/*
 * Shows a coupon banner row and starts the coupon download screen from it. bindItem hands the
 * banner to the layout and sets the row height: 36 dp when isBigSmileDay is set, 44 dp otherwise.
 * onBindView opens CouponDownloadFragment with the banner's landing URL and request body, asks the
 * shared DetailViewModel to reload the VIP data, then sends button tracking.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders.items

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.CouponItemBinding2
import com.ebay.kr.auction.main.common.TrackingViewHolder
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel
import com.ebay.kr.auction.vip.original.fragment.CouponDownloadFragment
import com.ebay.kr.mage.arch.list.DiffItem
import app.vip.CouponBannerItem

/** 쿠폰 다운로드 아이템 뷰홀더 */
class CouponDownloadViewHolder(
    private val parent: ViewGroup, // 부모 뷰
    private val viewModel: DetailViewModel, // 다운로드 후 화면 리로드용 뷰모델
    private val isBigSmileDay: Boolean = false, // 빅스마일데이 여부
    private val binding: CouponItemBinding2 = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.vip_coupon_banner_holder,
        parent,
        false
    ),
) : TrackingViewHolder<CouponBannerItem, ViewDataBinding>(binding.root) {

    init {
        binding.module = this
    }

    override fun bindItem(item: CouponBannerItem) {
        binding.data = (item as CouponBannerItem).couponBanner
        // Uses system display density, e.g. 44 dp at density 3.0 gives 132 px and 36 dp gives 108
        // px; toInt drops any fraction.
        binding.getRoot().layoutParams.height =
            ((if (isBigSmileDay) 36 else 44) * Resources.getSystem().displayMetrics.density).toInt()
    }

    fun getBinding(): ViewDataBinding = binding

    // 쿠폰다운로드를 누를 경우 뷰를 갱신한다.
    override fun onBindView(v: View) {
        (getItem() as CouponBannerItem).couponBanner.run {
            // When landingUrl is null nothing happens, not even tracking.
            landingUrl?.let {
                CouponDownloadFragment.open(itemView.context, it, landingRequestBody)
                // Reload is requested as soon as open returns; nothing here waits for the download
                // to finish.
                viewModel.reloadVipData()
                bindTracking(tracking?.button, v)
            }
        }
    }
}
