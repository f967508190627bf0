/*
 * Shows one selectable filter option through a data-binding layout and toggles it on click.
 * setData rebinds the item's model and attaches a DispatchingClickListener carrying the item, 9,
 * the binding and this cell. onToggleClick flips the option, rebinds it, refreshes this adapter
 * position and reports the option's name.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.FilterItemBinding4
import com.ebay.kr.auction.main.cytero.viewholder.DispatchingClickListener
import com.ebay.kr.auction.search.v3.data.FilterOption
import com.ebay.kr.auction.search.v3.data.ModelInfo
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel

class ToggleItemCell(
    context: Context
) : BindingViewModelCell<ModelInfo, SearchBrowseViewModel>(context) {
    companion object {
        @JvmStatic
        fun onToggleClick(item: ModelInfo, itemBinding: FilterItemBinding4, cell: ToggleItemCell) {
            when {
                // a missing or disabled model ignores the click
                item.model?.isDisabled != false -> {

                }
                else -> {
                    val model = item.model
                    (item.model as? FilterOption)?.isSelected = !((item.model as? FilterOption)?.isSelected ?: false)
                    cell.binding.setData(item.model)

                    itemBinding.setData(model)
                    cell.getAdapter()?.notifyItemChanged(cell.getPosition())
                    cell.viewModel?.onClickUxEvent((item.model as? FilterOption)?.name)
                }
            }
        }
    }

    private lateinit var binding: FilterItemBinding4

    override fun createContentsView(
        context: Context,
        inflater: LayoutInflater
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.srp_delivery_filter_item_cell,
            this,
            false
        )

        return binding.root
    }

    override fun setData(data: ModelInfo?) {
        super.setData(data)
        // A null item returns after the base call, which leaves the previous model and click
        // listener in place.
        data ?: return

        binding.setData(data.model)

        binding.root.setOnClickListener(DispatchingClickListener(data, 9, binding, this))
    }
}
