/*
 * Text field that edits one free-text option of an order item. bind shows the option's description
 * as the hint and its stored value as the text. Every later edit is then written back into the
 * item at the bound position, with the field acting as its own TextWatcher.
 */
package com.ebay.kr.auction.item.option.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import option.DescribedPrice
import orderitem.OptionOrderItem

class TextOptionEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr), TextWatcher {
    private var stock: OptionOrderItem? = null
    private var textOptionPosition = 0

    fun bind(textOptionPosition: Int, stock: OptionOrderItem) {
        this.stock = stock
        this.textOptionPosition = textOptionPosition
        // The cast requires the entry at this position to be a DescribedPrice; any other type
        // throws ClassCastException.
        hint = (stock.textOptions[textOptionPosition] as DescribedPrice).description
        // The stored value is loaded before the watcher is attached, so loading it does not
        // trigger a write-back.
        setText(stock.getTextOptionValue(textOptionPosition))
        addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(editable: Editable) {
        // Reads stock and position at edit time, so after a rebind, edits go to the newly bound
        // item.
        stock?.putTextOptionValue(textOptionPosition, editable.toString())
    }
}
