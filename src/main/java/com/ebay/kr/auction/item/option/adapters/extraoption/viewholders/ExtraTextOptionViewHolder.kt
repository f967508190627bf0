/*
 * Text-entry extra option row showing a title, an input field and a clear button. The holder is
 * itself the field's TextWatcher: binding restores the stored input, registers the watcher,
 * enables the field only when not sold out and limits input by bytes. Every later edit reaches
 * afterTextChanged, which sends the whole current text to ItemOptionViewModel keyed by the
 * option's position.
 */
package com.ebay.kr.auction.item.option.adapters.extraoption.viewholders

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.auction.databinding.ExtraTextOptionBinding
import com.ebay.kr.auction.item.option.viewmodels.ExtraOptionText
import com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.auction.review.ext.ByteLimitInputFilter
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.setPrecomputedText

/**
 * 텍스트 입력형 추가구매상품 ViewHolder
 * 옵션명 / 옵션값 입력영역을 표시한다.
 */
class ExtraTextOptionViewHolder(parent: ViewGroup, private val viewModel: ItemOptionViewModel) :
    BindingViewHolder<DiffItem<*>, ExtraTextOptionBinding>(ExtraTextOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)), TextWatcher {

    private var lastCursorPosition = 0

    /**
     * Binding also greys out the root view and disables input when the option is sold out.
     */
    override fun bindItemOnBinding(binding: ExtraTextOptionBinding, item: DiffItem<*>) {
        with(item as ExtraOptionText) {
            binding.root.setSoldOut(isSoldOut)

            binding.tvExtraTextOptionTitle.setPrecomputedText(title)

            binding.etExtraTextOptionInput.run {
                setText(input)
                // Removing before adding keeps exactly one registration of this watcher across
                // rebinds.
                removeTextChangedListener(this@ExtraTextOptionViewHolder)
                addTextChangedListener(this@ExtraTextOptionViewHolder)
                isEnabled = !isSoldOut
                // Assigning filters replaces any filters set on the field, leaving only the byte
                // limit.
                filters = arrayOf(ByteLimitInputFilter())
            }
            binding.ivExtraTextOptionInputDelete.setOnClickListener {
                // Clearing to null also fires the watcher, so the view model receives an empty
                // string.
                binding.etExtraTextOptionInput.text = null
            }
        }
    }

    /**
     * Records the selection start before each edit into lastCursorPosition.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = withBinding {
        lastCursorPosition = etExtraTextOptionInput.selectionStart
    }

    /**
     * No work here; the value is sent once the edit is complete in afterTextChanged.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable is sent as an empty string, so the view model always receives non-null
        // text.
        val input = s?.toString() ?: ""
        viewModel.updateExtraOptionValue((getItem() as ExtraOptionText).optionPosition, input)
    }
}
