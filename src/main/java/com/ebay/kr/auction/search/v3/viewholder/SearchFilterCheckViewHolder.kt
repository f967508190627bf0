/*
 * Cell that shows one selectable filter row. createContentsView inflates FilterItemBinding and
 * must run before setData, because setData reads the lateinit binding. setData copies the model's
 * selection state into the checkbox on every bind. Only when the base class reports changed data
 * does it also rewrite the name, the accessibility text and the click listener.
 */
package com.ebay.kr.auction.search.v3.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.ebay.kr.auction.databinding.FilterItemBinding
import com.ebay.kr.auction.main.cytero.viewholder.DispatchingClickListener
import com.ebay.kr.auction.search.v3.cell.BindingViewModelCell
import com.ebay.kr.auction.search.v3.data.ModelWrapper2
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel

import kotlin.jvm.internal.Ref

class SearchFilterCheckViewHolder(context: Context) : BindingViewModelCell<ModelWrapper2, SearchBrowseViewModel>(context) {
    private lateinit var binding: FilterItemBinding

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        binding = FilterItemBinding.inflate(inflater, this, false)
        return binding.root
    }

    override fun setData(data: ModelWrapper2?) {
        super.setData(data)
        data ?: return
        // shared flag handed to the click handler
        val selected = Ref.BooleanRef()
        // A missing model counts as unselected, so the checkbox starts cleared.
        selected.element = data.model?.isSelected ?: false

        binding.apply {
            ivFilterCheckBox.isSelected = selected.element
            // When the data is unchanged, the old name and the old listener stay, and that
            // listener still holds the earlier Ref and data.
            if (isChangeData) {
                tvFilterName.text = data.model?.name?.text
                ivFilterCheckBox.isSelected = data.model?.isSelected ?: false
                clFilterContainer.contentDescription = "${data.model?.name?.text} 리니어 필터 검색버튼"
                // the number selects which action the shared click handler runs
                clFilterContainer.setOnClickListener(
                    DispatchingClickListener(selected, 13, data, this@SearchFilterCheckViewHolder)
                )
            }
        }
    }
}
