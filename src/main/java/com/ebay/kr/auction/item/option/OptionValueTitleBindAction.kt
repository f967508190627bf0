/*
 * Sets the option value panel's title, accessibility label and list items for an option list
 * source. Item option and group item lists get their title wrapped in a formatted prompt when a
 * context exists. Any other source, or a fragment without a context, falls back to the plain
 * title.
 */
package com.ebay.kr.auction.item.option

import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.CalcOptionValueBinding
import com.ebay.kr.auction.item.option.viewmodels.GroupItemList
import com.ebay.kr.auction.item.option.viewmodels.ItemOptionList
import com.ebay.kr.auction.item.option.viewmodels.OptionListSource
import com.ebay.kr.mage.common.extension.toSpanned

class OptionValueTitleBindAction(
    private val fragment: OptionValueFragment,
    private val optionValueLayoutData: OptionListSource
) : (CalcOptionValueBinding) -> Unit {
    override fun invoke(binding: CalcOptionValueBinding) {
        // The empty string means that no formatted title was produced, so the ifEmpty below
        // substitutes the plain title.
        val def = ""
        val newTitle = if (optionValueLayoutData is ItemOptionList || optionValueLayoutData is GroupItemList) {
            fragment.context?.let {
                it.getString(R.string.option_choice_text_2, optionValueLayoutData.getTitle())
                    .toSpanned()
            } ?: def
        } else {
            def
        }
        binding.tvOtionValueTitleText.text = newTitle.ifEmpty { optionValueLayoutData.getTitle() }
        // Fragment.getString throws IllegalStateException when the fragment is not attached,
        // unlike the context-guarded branch above.
        binding.tvOtionValueTitleText.contentDescription = fragment.getString(
            R.string.accessibility_option_group_title, optionValueLayoutData.getTitle()
        )
        // Replaces the adapter's list with freshly built items from the same source.
        fragment.adapter.setItems(optionValueLayoutData.buildItems())
    }
}
