/*
 * Toggles a brand filter cell's selection and keeps the shared flag and the model in step. It then
 * redraws that cell's adapter row and reports the brand name to the view model.
 */
package com.ebay.kr.auction.search.v3.cell

import com.ebay.kr.auction.search.v3.data.ItemModelHolder
import kotlin.jvm.internal.Ref

internal class SelectToggleAction(
    private val isSelected: Ref.BooleanRef,
    private val data: ItemModelHolder,
    private val brandFilterCell: BrandFilterCell
) : () -> Unit {
    override fun invoke() {
        // The flag is a shared reference, so other holders of the same flag see the flip.
        isSelected.element = !isSelected.element
        data.model?.isSelected = isSelected.element
        brandFilterCell.getAdapter()?.notifyItemChanged(brandFilterCell.getPosition())
        brandFilterCell.viewModel?.onClickUxEvent(data.model?.brandName)
    }
}
