/*
 * Binds an expandable info section: a title row that opens and closes a container holding a nested
 * list of title-and-contents rows. The open flag lives in DetailViewModel under
 * DetailSection.OnnuriInfo. Every bind reads it back through isExpanded and every toggle writes
 * it, so the state survives recycling. When touch exploration is on, opening the section moves
 * focus to the first visible child.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.LayoutInflater
import com.ebay.kr.mage.common.extension.findActivity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import app.vip.VipOnnuriInfoData
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.databinding.OnnuriInfoListBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.auction.vip.original.detail.data.DetailSection
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.isTouchExplorationEnabled2
import com.ebay.kr.mage.common.sendFocusThisView

class OnnuriInfoViewHolder(
    group: ViewGroup,
    private val vieWModel: DetailViewModel,
) : BindingViewHolder<VipOnnuriInfoData, OnnuriInfoListBinding>(
    OnnuriInfoListBinding.inflate(LayoutInflater.from(group.context), group, false)
), ExpandableState {

    private val pdsPagePath by lazy { (itemView.context.findActivity() as? AuctionBaseActivity)?.pdsPagePath ?: "/page/vip" }

    override fun bindItemOnBinding(binding: OnnuriInfoListBinding, item: VipOnnuriInfoData) {
        val infoContents = (item as VipOnnuriInfoData).onnuriGiftCard
        if (infoContents != null) {
            binding.tvOnnuriTitleText.text = infoContents.title
            binding.tvOnnuriTitleText.setOnClickListener { toggleInfo(binding, it) }
            val infoList = infoContents.contents
            // A null or empty contents list hides the nested list, but the title can still be
            // tapped.
            binding.rvOnnuriInfoList.isVisible = infoList != null && infoList.isNotEmpty()

            val factory = ViewHolderFactory()
            factory.addMapper(factory.Mapper(OnnuriInfoViewHolder2::class, OnnuriInfoItemMatcher(), AccordionBannerHolderFactory()))
            // A new one-mapper factory and adapter are built on every bind, so
            // OnnuriInfoItemMatcher and AccordionBannerHolderFactory produce the rows.
            binding.rvOnnuriInfoList.adapter = ListAdapter2(factory).apply { setItems(infoList) }
        }

        // This runs after the content and also when onnuriGiftCard is null, so the title
        // selection, container and divider always follow the view model flag.
        val expanded = isExpanded()
        binding.tvOnnuriTitleText.isSelected = expanded
        binding.clInfoContainer.isVisible = expanded
        binding.vOnnuriDivider.isVisible = expanded
    }

    override fun isExpanded(): Boolean = vieWModel.isDetailInfoExpanded(DetailSection.OnnuriInfo)

    companion object {
        // Flips the title's selected state and makes the divider and container follow it. It then
        // records the new state so a later bind restores it.
        fun OnnuriInfoViewHolder.toggleInfo(binding: OnnuriInfoListBinding, view: View) = with(binding) {
            view.isSelected = !view.isSelected
            vOnnuriDivider.isVisible = view.isSelected
            clInfoContainer.isVisible = view.isSelected

            vieWModel.setDetailInfoExpanded(view.isSelected, DetailSection.OnnuriInfo)

            // 접근성이면 여기서 포커스 유도
            if (root.isTouchExplorationEnabled2 && view.isSelected) {
                // post로 레이아웃 완료 후 1차 자식으로 포커스 이동
                root.postDelayed({ findInfoChild() }, 0)
            }
        }
        // Returns null when no child is visible; otherwise it returns the result of requestFocus
        // on the first visible child.
        fun OnnuriInfoListBinding.findInfoChild() =
            clInfoContainer.children.filter { it.isVisible }.firstOrNull()?.requestFocus()
    }
}
