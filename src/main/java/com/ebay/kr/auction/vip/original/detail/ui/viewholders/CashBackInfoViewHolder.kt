/*
 * Shows SSG point cashback info as a title above a collapsible list of detail rows. The expand
 * state is stored in DetailViewModel under DetailSection.SsgPointCashBackInfo, not in the holder,
 * so it outlives rebinding and recycling. onTitleClick writes that state. refreshExpandState reads
 * it back to set the title's selection, the detail visibility and the accessibility focus.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.TitleContentBinding2
import com.ebay.kr.auction.databinding.TitleDetailBinding
import com.ebay.kr.auction.vip.original.detail.data.DetailSection
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.isTouchExplorationEnabled2
import com.ebay.kr.mage.common.sendFocusThisView
import app.vip.VipSsgPointCashBackInfoData

class CashBackInfoViewHolder(private val parent: ViewGroup, private val viewModel: DetailViewModel) :
    BaseViewHolder<VipSsgPointCashBackInfoData>(parent, R.layout.vip_ssg_point_info_cell), ExpandableState {

    private val binding by lazy { TitleDetailBinding.bind(itemView) }

    override fun isExpanded(): Boolean {
            return viewModel.isDetailInfoExpanded(DetailSection.SsgPointCashBackInfo)
        }

    override fun bindItem(item: VipSsgPointCashBackInfoData) {
        val info = item.ssgPointCashbackInfo
        binding.let { binding ->
            binding.item = info
            refreshExpandState()
            binding.clTitle.setOnClickListener { onTitleClick(it) }
            // Rows are rebuilt on every bind, and clearing first keeps a recycled holder from
            // stacking the previous item's rows. If info or its cashBackSubInfoList is null, the
            // detail area stays empty.
            binding.llDetail.removeAllViews()
            info?.let {
                it.cashBackSubInfoList?.forEach {
                    // Each row is inflated against parent for its layout params but is not
                    // attached there; addView puts it in llDetail.
                    binding.llDetail.addView(
                        TitleContentBinding2.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false,
                        ).apply {
                            data = it
                            root.apply {
                                // On API 26 and later the row is made non-focusable through
                                // ViewUtils; otherwise it is made clickable. The
                                // contentDescription joins both texts, so a row with "A" and "B"
                                // is read as "A, B".
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    ViewUtils.makeNotFocusable(this)
                                } else {
                                    isClickable = true
                                }
                                contentDescription = "${it.text1}, ${it.text2}"
                            }
                        }.root
                    )
                }
            }
        }
    }

    fun onTitleClick(view: View) {
        // view.isSelected mirrors the stored state because refreshExpandState sets it, so writing
        // its inverse toggles the section.
        viewModel.setDetailInfoExpanded(!view.isSelected, DetailSection.SsgPointCashBackInfo)
        refreshExpandState()
    }

    fun refreshExpandState() {
        binding.clTitle.isSelected = isExpanded()
        binding.llDetail.visibility = if (isExpanded()) View.VISIBLE else View.GONE
        binding.vDetailBottom.visibility = if (isExpanded()) View.VISIBLE else View.GONE
        // When touch exploration is reported on and the section is open, focus is sent to the
        // first detail row, if there is one.
        if (binding.root.isTouchExplorationEnabled2) {
            if (isExpanded()) {
                binding.llDetail.children.firstOrNull()?.let { it.sendFocusThisView() }
            }
        }
    }
}
