/*
 * Binds a CouponOptionItem through a data-binding layout inflated by explicit layout id. A click
 * first forwards the item and view to the view model's onOptionItemClick, then records a tracked
 * click whose extra payload is built by OptionValueBuilder.
 */
package com.ebay.kr.auction.item.option.adapters.optionvalue.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewbinding.ViewBinding
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.OptionValueCellBinding
import com.ebay.kr.auction.item.option.viewmodels.CouponOptionItem
import com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.montelena.ViewTracker

internal class OptionValueTextViewHolder(
    group: ViewGroup,
    private val viewModel: ItemOptionViewModel
) :
    BindingViewHolder<DiffItem<*>, ViewBinding>(
        DataBindingUtil.inflate<OptionValueCellBinding>(
            LayoutInflater.from(
                group.context
            ), R.layout.vip_option_group_item_name_value_viewholder, group, false
        )
    ) {

    override fun bindItemOnBinding(binding: ViewBinding, item: DiffItem<*>) {
        with(binding as OptionValueCellBinding) {
            item as CouponOptionItem
            // The whole item goes to the layout's binding variable, so the displayed fields come
            // from the layout's binding expressions.
            setData(item)

            clOptionValueCell.setOnClickListener { optionVal ->
                onOptionClick(item, optionVal)
            }
        }
    }

    internal fun onOptionClick(optionValueData: CouponOptionItem, view: View) {
        viewModel.onOptionItemClick(optionValueData, view)
        // Tracking runs after the view model call, and its extra payload is the item's
        // utsTrackingDataV2.
        ViewTracker(view).apply {
            setExtraBuilder(OptionValueBuilder(optionValueData))
        }.trackClick()
    }
}
