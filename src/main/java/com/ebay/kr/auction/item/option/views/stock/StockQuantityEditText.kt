/*
 * A numeric stock-quantity field that keeps its text between 1 and 9999 and reports changes to an
 * ItemEventListener. For each edit, beforeTextChanged records the old value. afterTextChanged then
 * clamps the new value and reports it only when it differs from the old one. It rewrites text that
 * was out of range, blank or longer than four characters. Reads of the text go through the getText
 * override, which falls back to "1".
 */
package com.ebay.kr.auction.item.option.views.stock

import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import listener.ItemEventListener

class StockQuantityEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr), TextWatcher, View.OnFocusChangeListener {

    companion object {
        private const val MIN = 1
        private const val MAX = 9999
        private const val maxDigit = 4

        /**
         * Only the first four characters are parsed, so "12345" gives 1234. Null, empty or
         * non-numeric text gives MIN.
         */
        fun parseQuantity(s: Editable?): Int = runCatching {
            s?.toString()?.take(maxDigit)?.toInt() ?: MIN
        }.getOrDefault(MIN)
    }

    var stockQuantityChangeListener: ItemEventListener? = null
    /**
     * Captured before each edit so that afterTextChanged can skip reporting a quantity that did
     * not change.
     */
    private var prevQuantity: Int = MIN

    init {
        addTextChangedListener(this)
        onFocusChangeListener = this
    }

    fun decrement() {
        val current = getCurrentQuantity()
        // There is no lower bound here: from 1 this writes "0", and afterTextChanged clamps it
        // back to 1 without reporting a change. The decrease callback still fires.
        setText("${current - 1}")
        stockQuantityChangeListener?.onStockQuantityDecreased()
    }

    fun increment() {
        val current = getCurrentQuantity()
        setText("${current + 1}")
        stockQuantityChangeListener?.onStockQuantityIncreased()
    }

    private fun getCurrentQuantity(): Int = parseQuantity(text)

    override fun afterTextChanged(s: Editable) {
        val newValue = parseQuantity(s)
        // For example, "0" becomes 1, and "12345" stays 1234 but still gets rewritten because it
        // is too long.
        val correctedValue = minOf(MAX, maxOf(MIN, newValue))
        stockQuantityChangeListener?.apply {
            if (prevQuantity == correctedValue) return@apply
            onStockQuantityChanged(correctedValue)
        }
        // The rewrite re-enters this watcher. On that second pass the text is an in-range value of
        // at most four digits, so no further rewrite happens.
        if (correctedValue != newValue || s.toString().isBlank() || s.toString().length > maxDigit) {
            setText(correctedValue.toString())
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // This goes through the getText override, so a blank or zero previous text counts as 1.
        prevQuantity = parseQuantity(text)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    // 숫자가 아니거나 최소 수량 미만이면 최소 수량으로 대체
    override fun getText(): Editable? {
        val originalText = super.getText()
        return try {
            if (String(originalText!!.toString().toCharArray()).toInt() < MIN) {
                throw OutOfRangeException()
            }
            originalText
        } catch (ex: Exception) {
            SpannableStringBuilder("$MIN")
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val currentText = getText()
        if (currentText == null || currentText.isBlank()) {
            setText("$MIN")
        }
    }

    inner class OutOfRangeException : Exception("Stock quantity out of range.")
}
