/*
 * Shows a coupon banner as a nested list of downloadable coupons. The list adapter is built lazily
 * with one mapper that creates CouponDownloadViewHolder rows sharing the screen's DetailViewModel.
 * The init block attaches that adapter and a margin decoration to the binding's RecyclerView, and
 * each bindItem call swaps in the banner's couponInfoItems.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import androidx.databinding.ViewDataBinding
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.auction.databinding.BaseRecyclerListBinding
import com.ebay.kr.auction.main.common.TrackingViewHolder
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.items.CouponDownloadViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import app.ui.decoration.MarginItemDecoration
import app.vip.VipCouponBannerListData

class CouponBannerViewHolder(
    parent: ViewGroup,
    private val viewModel: DetailViewModel,
    override val binding: BaseRecyclerListBinding = BaseRecyclerListBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) : TrackingViewHolder<VipCouponBannerListData, ViewDataBinding>(binding.root) {
    /**
     * Built on first access, which happens in init, so the adapter exists before any bind; every
     * row holder receives the same viewModel.
     */
    private val couponBannerListAdapter by lazy {
        ListAdapter2(
            ViewHolderFactory().apply {
                addMapper(Mapper(
                    CouponDownloadViewHolder::class,
                    VipItemTypePredicate(),
                    { CouponDownloadViewHolder(it, viewModel) }
                ))
            }
        )
    }

    init {
        binding.rvList.run {
            adapter = couponBannerListAdapter

            addItemDecoration(
                MarginItemDecoration(
                    (Resources.getSystem().displayMetrics.density * 4).toInt(),
                    (4 * Resources.getSystem().displayMetrics.density).toInt()
                )
            )
        }
    }

    override fun bindItem(item: VipCouponBannerListData) {
        // Replaces the nested list's content on every bind.
        couponBannerListAdapter.submitList((item as VipCouponBannerListData).couponInfoItems)
    }
}
