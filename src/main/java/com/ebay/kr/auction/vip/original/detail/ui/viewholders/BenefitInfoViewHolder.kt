/*
 * Renders a collapsible benefit section: a wrapping row of label tags with icons, a list of
 * benefit rows with dividers between them, and an optional notice text. The expanded state lives
 * in DetailViewModel under DetailSection.BenefitInfo, not in the holder. bindItemOnBinding reads
 * that state through isExpanded and mirrors it into the container's selected flag. onClick reads
 * the flag back, flips every view and writes the new state to the view model. The tag row uses its
 * own lazily built ListAdapter2, which maps BenefitTitle items to TitleViewHolder.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.vip.VipBenefitInfoData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.databinding.BenefitInfoBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.auction.ui.views.component.item.VipInfoDividerView
import com.ebay.kr.auction.ui.views.component.item.VipInfoView
import com.ebay.kr.auction.vip.original.detail.data.DetailSection
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.findActivity
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.core.tracker.Tracker
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson

class BenefitInfoViewHolder(
    group: ViewGroup,
    private val viewModel: DetailViewModel
) : BindingViewHolder<VipBenefitInfoData, BenefitInfoBinding>(createBinding(group)), ExpandableState, View.OnClickListener {

    /**
     * Built once per holder, on first access. BenefitRowPredicate sends only BenefitTitle items to
     * TitleViewHolderFactory, and no other item type has a mapper here.
     */
    private val adapter: ListAdapter2 by lazy {
        ViewHolderFactory()
            .apply {
                addMapper(
                    Mapper(
                        TitleViewHolder::class,
                        BenefitRowPredicate(),
                        TitleViewHolderFactory()
                    )
                )
            }
            .run { ListAdapter2(this) }
    }

    /**
     * Page path for tracking. It falls back to "/page/vip" when the context's activity is not an
     * AuctionBaseActivity or gives a null path.
     */
    private val pdsPagePath: String by lazy { (itemView.context.findActivity() as? AuctionBaseActivity)?.pdsPagePath ?: "/page/vip" }

    init {
        (binding as BenefitInfoBinding).run {
            // Flexbox lays the tags out in rows that wrap, instead of one scrolling line.
            rvBenefitTitleList.layoutManager = FlexboxLayoutManager(itemView.context)
        }
    }

    override fun bindItemOnBinding(binding: BenefitInfoBinding, item: VipBenefitInfoData) {
        val binding = binding as BenefitInfoBinding
        val data = item as VipBenefitInfoData

        // Set on every bind, so this holder is always the click handler for the expand bar.
        binding.vBenefitInfoExpandView.setOnClickListener(this)

        // The adapter is attached only on the first bind. Later binds only replace its items
        // below: a null label list is passed to setItems as null, and a label that is not in
        // ICON_MAP gets the default desc icon.
        if (binding.rvBenefitTitleList.adapter == null) {
            binding.rvBenefitTitleList.adapter = adapter
        }
        // 상단 혜택 태그
        data.benefitList?.labels
            ?.map { label ->
                BenefitTitle(
                    title = label,
                    icon = ICON_MAP[label] ?: R.drawable.ic_vip_original_desc_0,
                )
            }
            .also(adapter::setItems)

        // 혜택 목록
        binding.llBenefitDetailContainer.removeAllViews()

        // The container is emptied just above, so a rebind does not stack rows on top of the old
        // ones. Dividers go only between rows: three items give view, divider, view, divider,
        // view, which is five children. A null item list leaves the container empty.
        data.benefitList?.items?.forEachIndexed { index, vipInfoItem ->
            val vipInfoView = VipInfoView(itemView.context)

            vipInfoView.bindVipInfo("배네핏", vipInfoItem)

            if (index > 0) {
                binding.llBenefitDetailContainer.addView(VipInfoDividerView(itemView.context))
            }

            binding.llBenefitDetailContainer.addView(vipInfoView)
        }

        // 안내 문구
        binding.tvBenefitNoticeText.text = data.benefitList?.title

        // The state comes from the view model, not from the views, so a recycled holder shows this
        // section's saved state.
        val isExpanded = isExpanded()
        // onClick treats this flag as the current state, so it must match the view model after
        // every bind.
        binding.clBenefitInfoContainer.isSelected = isExpanded
        binding.llBenefitDetailContainer.isVisible = isExpanded

        // The notice shows only when the section is expanded and the title is non-empty. When
        // collapsed, it is hidden whatever the title is.
        binding.llBenefitNoticeContainer.visibility = if (isExpanded) {
            if ((getItem() as VipBenefitInfoData).benefitList?.title.isNonEmpty()) View.VISIBLE else View.GONE
        } else View.GONE
        binding.vDivider.visibility = if (isExpanded) View.VISIBLE else View.GONE
    }

    override fun isExpanded(): Boolean = viewModel.isDetailInfoExpanded(DetailSection.BenefitInfo)

    /**
     * Uses the container's selected flag as the current state, flips every view to match and
     * stores the new state in the view model. Tracking is sent only on expand, and only when
     * tracking data exists.
     */
    override fun onClick(v: View?) {
        (binding as BenefitInfoBinding).let {
            val expanded = it.clBenefitInfoContainer.isSelected

            it.clBenefitInfoContainer.isSelected = !expanded
            // Stored so that the next bind of this section restores the same state.
            viewModel.setDetailInfoExpanded(!expanded, DetailSection.BenefitInfo)
            it.llBenefitNoticeContainer.visibility = if (!expanded) {
                if ((getItem() as VipBenefitInfoData).benefitList?.title.isNonEmpty()) View.VISIBLE else View.GONE
            } else View.GONE

            // The tracking event is sent with a JSON body holding only the item number, under the
            // area code from the tracking data.
            if (!expanded) { // 펼치기
                it.vDivider.visibility = View.VISIBLE
                it.llBenefitDetailContainer.visibility = View.VISIBLE

                (getItem() as VipBenefitInfoData).benefitList?.tracking?.also { track ->
                    Tracker.instance.sendTrackEvent(pdsPagePath, "click", track.areaCode, "utility", Gson().toJson(hashMapOf("itemno" to (getItem() as VipBenefitInfoData).itemNo)).toString())
                }
            } else {
                it.vDivider.visibility = View.GONE // 접기
                it.llBenefitDetailContainer.visibility = View.GONE
                it.llBenefitNoticeContainer.visibility = View.GONE
            }
        }
    }

    companion object {

        /**
         * Three labels share the discount icon. Any label not listed here falls back to the
         * default icon in bindItemOnBinding.
         */
        private val ICON_MAP = mapOf(
            "카드할인" to R.drawable.ic_vip_original_benefit_card,
            "스마일포인트" to R.drawable.ic_vip_original_benefit_smile_point,
            "사은품" to R.drawable.ic_vip_original_benefit_gift,
            "우수/복수할인" to R.drawable.ic_vip_original_benefit_discount,
            "우수할인" to R.drawable.ic_vip_original_benefit_discount,
            "복수할인" to R.drawable.ic_vip_original_benefit_discount,
            "제휴포인트" to R.drawable.ic_vip_original_benefit_coupon,
            "카드무이자" to R.drawable.ic_vip_original_benefit_card_zero,
            "카드추가혜택" to R.drawable.ic_vip_original_benefit_card_add,
        )

        /**
         * Inflated against the parent for its layout params but not attached, since the
         * RecyclerView attaches the view itself.
         */
        private fun createBinding(group: ViewGroup): BenefitInfoBinding {
            return BenefitInfoBinding.bind(
                LayoutInflater.from(group.context).inflate(R.layout.benefit_info, group, false)
            )
        }
    }
}
