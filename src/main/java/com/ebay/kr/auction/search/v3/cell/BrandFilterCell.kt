/*
 * Binds one brand filter row. The binding is inflated once and kept. Each setData call refreshes
 * the checkbox from the model. The name, accessibility text and click action are rebound only when
 * isChangeData is set.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ebay.kr.auction.databinding.BrandFilterItemBinding
import com.ebay.kr.auction.search.v3.data.ItemModelHolder
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import kotlin.jvm.internal.Ref

class BrandFilterCell(context: Context) : BindingViewModelCell<ItemModelHolder, SearchBrowseViewModel>(context),
    app.ui.binding2.BindingOwner<BrandFilterItemBinding> {

    override var binding: BrandFilterItemBinding? = null

    /**
     * Until this runs, binding is null and setData does nothing.
     */
    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        return BrandFilterItemBinding.inflate(inflater, this, false).also {
            binding = it
        }.root
    }

    override fun setData(data: ItemModelHolder?) {
        binding?.run {
            // This runs before the null check, so the base cell also receives null data.
            super.setData(data)
            data ?: return@run

            // Selection state shared with the click action
            val isSelected = Ref.BooleanRef()
            // A null model or a null flag counts as unselected.
            isSelected.element = data.model?.isSelected == true

            ivFilterBrandCheckbox.isSelected = isSelected.element

            // When isChangeData is false, the earlier listener and its ref stay attached.
            if (isChangeData) {
                tvFilterBrandName.text = data.model?.brandName?.text
                ivFilterBrandCheckbox.isSelected = data.model?.isSelected == true
                clBrandContainer.contentDescription = "${data.model?.brandName?.text} 브랜드 검색버튼"
                val toggle = SelectToggleAction(
                    isSelected = isSelected,
                    data = data,
                    brandFilterCell = this@BrandFilterCell
                )
                // Rebinding replaces the previous listener with one tied to the new ref.
                clBrandContainer.setOnClickListener { toggle() }
            }
        }
    }
}
