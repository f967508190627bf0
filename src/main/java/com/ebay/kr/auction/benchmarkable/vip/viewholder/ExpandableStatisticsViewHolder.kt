/*
 * Shows delivery statistics that the user can expand or collapse, plus a popover that lists
 * delivery labels. bindItem pushes the item into the data-binding layout, registers this holder as
 * click listener and caches the nested statistics binding. onViewClicked toggles that binding's
 * content and title styling, then calls onStatisticsRefreshed. bind sets the initial expanded
 * state from the loading flag and reports it through onChangedExpandableState and
 * onExpandStateChanged. unbind shows the popover built from inflatePopoverContent and calls
 * onPopOverClick, while subclasses supply contentLayout and the callbacks.
 */
package com.ebay.kr.auction.benchmarkable.vip.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ebay.kr.mage.ui.R
import com.ebay.kr.mage.ui.databinding.ArrivalInfoBinding
import com.ebay.kr.mage.ui.databinding.DeliveryInfoBinding
import com.ebay.kr.mage.ui.databinding.ListBinding
import com.ralmelix.gds.component.GDSPopover
import app.recentview.ui.ClickHandler
import app.recentview.ui.DeliveryPopoverState
import app.recentview.ui.DetachableViewBinder

/**
 * VIP에서 기본/확장 상태를 제공하는 배송 정보를 보여주기 위한 ViewHolder
 */
abstract class ExpandableStatisticsViewHolder<V: DeliveryPopoverState, T : VipListItem<V>>(
    group: ViewGroup,
    private val binding: DeliveryInfoBinding = DeliveryInfoBinding.inflate(
        LayoutInflater.from(group.context),
        group,
        false
    )
) : VipBaseViewHolder<T>(binding.root), ClickHandler, DetachableViewBinder {
    /**
     * Built on each access, so the popover content reflects the currently bound item data.
     */
    private val popOver get() = PopoverContentFactory(this).invoke()
    /**
     * Null until bindItem runs, so clicks before the first bind do nothing.
     */
    private var bindingStatisticsView : ArrivalInfoBinding? = null

    // 팝오버에 표시할 배송 안내 목록을 구성한다.
    internal fun inflatePopoverContent(): ListBinding {
        val popoverBinding = ListBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.rv_vip_item_delivery_statistics_delivery_popover_info, null, false)
        )
        // With null labels no adapter is set and the popover list stays empty.
        item.data.labels?.let {
            popoverBinding.rvList.adapter = VipDeliveryStatisticsAdapter(it)
        }
        return popoverBinding
    }

    override fun onViewClicked(view: View) {
        // A null statistics data or summary list maps to -1 and an empty list maps to 0; both end
        // the click without toggling anything.
        bindingStatisticsView?.let { binding->
            if ((binding.statisticsViewData?.itemSummaries?.size ?: -1) <= 0)
                return

            // A null badge counts as not visible and takes the expand branch; its setExpanded call
            // is skipped by the safe call, but the views still expand.
            if (item.data.badge?.isVisible == true) {
                item.data.badge?.setExpanded(false)
                binding.clContentLayout.visibility = View.GONE
                binding.vStatisticsTitleDivider.visibility = View.GONE
                binding.clTitleLayout.setBackgroundResource(R.drawable.rv_vip_border_round_solid_gray50_stroke_gray300)
                binding.ivExpandBtnChavron.setImageResource(R.drawable.gds_chevron_down)
                binding.tvExpandBtnInfo?.text = itemView.context.getString(R.string.chevron_expand_additional_explanation)
            } else {
                item.data.badge?.setExpanded(true)
                binding.clContentLayout.visibility = View.VISIBLE
                binding.vStatisticsTitleDivider.visibility = View.VISIBLE
                binding.clTitleLayout.setBackgroundResource(R.drawable.rv_vip_border_top_round_solid_gray50_stroke_gray300)
                binding.ivExpandBtnChavron.setImageResource(R.drawable.gds_chevron_up)
                binding.tvExpandBtnInfo?.text = itemView.context.getString(R.string.chevron_contract_additional_explanation)
            }

            // 배송확장여부에 따라 구매가능최대수량 레이아웃을 변경해야 하는 경우가 존재 이를 호출자와 동기화 해야함.
            onStatisticsRefreshed()
        }
    }

    override fun bind(view: View) {
        // Runs only for expandable data: a loading item is collapsed and any other item is
        // expanded, and onExpandStateChanged runs after onChangedExpandableState in both cases.
        if (binding.deliveryStatisticsViewData?.isExpandable == true) {
            if (item.data.isLoading) {
                item.data.setExpanded(false)
                contentLayout?.visibility = View.GONE
                onChangedExpandableState(false)
            } else {
                item.data.setExpanded(true)
                contentLayout?.visibility = View.VISIBLE
                onChangedExpandableState(true)
            }
            onExpandStateChanged()
        }
    }

    override fun unbind(view: View) {
        // Shows the popover anchored to the given view, then notifies the subclass.
        GDSPopover.showWithDefaultOffset(popOver, view)
        onPopOverClick()
    }

    /**
     * 확장/축소 상태 변경을 반영해야 하는 요소를 핸들링할 수 있는 인터페이스
     */
    open fun onChangedExpandableState(isExpanded: Boolean) {}

    // 확장/축소 상태에 등에 의해서 변경된 정보를 외부 레이아웃에 반영시키기 위한 콜백
    abstract fun onExpandStateChanged()

    abstract fun onPopOverClick()

    /**
     * When null, bind still updates the expanded flag but changes no visibility.
     */
    abstract val contentLayout: LinearLayout?

    val itemBinding: DeliveryInfoBinding
        get() = binding

    override fun bindItem(data: T) {
        binding.deliveryStatisticsViewData = data.data
        binding.clickListener = this
        binding.isLast = data.isLast

        // Cached so onViewClicked can change this nested layout later.
        val statisticsView = binding.clStatisticsViewLayout
        bindingStatisticsView = statisticsView
        statisticsView.clickListener = this
    }

    // 배송확장여부에 따라 구매가능최대수량 레이아웃을 변경해야 하는 경우가 존재 이를 호출자와 동기화 해야함.
    abstract fun onStatisticsRefreshed()
}
