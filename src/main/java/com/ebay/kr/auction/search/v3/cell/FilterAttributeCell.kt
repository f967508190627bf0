/*
 * Binds one selectable filter attribute option to a checkbox row showing its name, and passes
 * clicks to a DispatchingClickListener. The layout binding is inflated once in createContentsView.
 * setData then reads the option's selection state and text from the holder's model, so setData
 * does nothing until the view has been created.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ebay.kr.auction.databinding.FilterAttributeItemBinding
import com.ebay.kr.auction.main.cytero.viewholder.DispatchingClickListener
import com.ebay.kr.auction.search.v3.data.FilterOptionHolder
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import app.ui.binding2.BindingOwner as BindingHolder
import kotlin.jvm.internal.Ref

class FilterAttributeCell(context: Context) :
    BindingViewModelCell<FilterOptionHolder, SearchBrowseViewModel>(context),
    BindingHolder<FilterAttributeItemBinding> {
    override var binding: FilterAttributeItemBinding? = null

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        return FilterAttributeItemBinding.inflate(inflater, this, false).let {
            binding = it
            it.root
        }
    }

    override fun setData(data: FilterOptionHolder?) {
        // Returning before super.setData means data passed in before inflation is not stored
        // either.
        val binding = binding ?: return
        super.setData(data)
        data?.let {
            // The selection state is shared with the click listener.
            val ref = Ref.BooleanRef()
            val option = it.model
            val selected = option?.isSelected ?: false
            ref.element = selected
            binding.ivFilterAttributeCheckbox.isSelected = selected
            // The checkbox state above is refreshed on every call, but the name, content
            // description and listener are rebound only when isChangeData is true.
            if (isChangeData) {
                binding.tvFilterAttributeName.text = option?.name?.text ?: ""
                binding.clFilterContainer.contentDescription = "${option?.name?.text ?: ""} 속성 검색버튼"
                binding.clFilterContainer.setOnClickListener(DispatchingClickListener(ref, 7, it, this))
            }
        }
    }
}
