/*
 * Fills the calculated-option value panel. When the fragment has a context, it sets the header to
 * a formatted prompt and an accessibility label built from the same title string. It then binds
 * the calc option layout to the fragment's view model and the calculated item option.
 */
package com.ebay.kr.auction.item.option

import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.CalcOptionValueBinding
import com.ebay.kr.auction.item.option.viewmodels.CalcOptionViewData
import com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.mage.common.extension.toSpanned

class CalcOptionValueBindAction(
    private val fragment: OptionValueFragment,
    private val calcOptionValueLayoutData: CalcOptionViewData
) : (CalcOptionValueBinding) -> Unit {
    override fun invoke(binding: CalcOptionValueBinding) {
        // The text is set only while the fragment has a context, but the layout binding below runs
        // even without one.
        fragment.context?.let {
            val title = it.getString(R.string.option_choose_should_calc)
            binding.tvOtionValueTitleText.text = it.getString(
                R.string.option_choice_text_2, title
            ).toSpanned()
            binding.tvOtionValueTitleText.contentDescription = it.getString(
                R.string.accessibility_option_group_title, title
            )
        }
        // The cast throws ClassCastException if the fragment's view model is not an
        // ItemOptionViewModel.
        binding.calcOptionLayout.bind(
            fragment.viewModel as ItemOptionViewModel,
            calcOptionValueLayoutData.calcItemOption
        )
    }
}
