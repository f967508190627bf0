/*
 * Switches the option value panel between a list and a calculated-option layout for the given view
 * data. A non-empty option list source shows the RecyclerView, and calc view data shows the calc
 * layout. Anything else, including null or a list with no items, clears the adapter and hides the
 * whole fragment view. The fragment fills whichever layout is shown.
 */
package com.ebay.kr.auction.item.option

import android.view.View
import com.ebay.kr.auction.databinding.CalcOptionValueBinding
import com.ebay.kr.auction.item.option.viewmodels.BaseViewData
import com.ebay.kr.auction.item.option.viewmodels.CalcOptionViewData
import com.ebay.kr.auction.item.option.viewmodels.OptionListSource
import com.ebay.kr.mage.common.sendFocusThisView

class OptionValueUpdateAction(
    private val fragment: OptionValueFragment,
    private val viewData: BaseViewData?
) : (CalcOptionValueBinding) -> Unit {
    override fun invoke(binding: CalcOptionValueBinding) {
        fragment.view?.run {
            // Null hides the fragment view here, and non-null shows it, though the else branch
            // below can hide it again.
            this.visibility = if (viewData == null) View.GONE else View.VISIBLE
        }
        when {
            // An OptionListSource whose buildItems is empty falls through to the else branch
            // instead of showing an empty list.
            viewData is OptionListSource && viewData.buildItems().isNotEmpty() -> {
                binding.rvOptionValue.visibility = View.VISIBLE
                binding.calcOptionLayout.visibility = View.GONE
                fragment.setOptionValueLayout(viewData)
            }

            viewData is CalcOptionViewData -> {
                binding.rvOptionValue.visibility = View.GONE
                binding.calcOptionLayout.visibility = View.VISIBLE
                fragment.setCalcOptionValueLayout(viewData)
            }

            else -> {
                fragment.adapter.setItems(null)
                binding.rvOptionValue.visibility = View.GONE
                binding.calcOptionLayout.visibility = View.GONE
                fragment.view?.visibility = View.GONE
            }
        }
        // Reads back the visibility set above, so focus moves only in the list branch.
        if (binding.rvOptionValue.visibility == View.VISIBLE) {
            val rvOption = binding.rvOptionValue
            rvOption.sendFocusThisView()

            // Move accessibility focus to the first item once the list is laid out
            rvOption.post(FocusFirstItemRunnable(rvOption))
        }
    }
}
