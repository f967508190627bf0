/*
 * Presenter behind the two-value calculator. On creation it fills the view's unit label and hints
 * and focuses the first field. While text changes, it validates silently and shows either the
 * computed add-on price or 0. On submit, it validates with toasts, clears the fields and passes
 * both values and the price to the view model. Each value must lie in its own inclusive range and
 * be a multiple of the item's quantity.
 */
package com.ebay.kr.auction.item.option.views.optionvaluelayout

import com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel
import option.CartItemData
import kotlin.math.floor

internal class CalcOptionPresenter(
    private val viewModel: ItemOptionViewModel,
    private val calcItemOption: CartItemData,
    calcOptionValueView: CalcOptionValueLayout,
): CalcOptionValueContract.Presenter {

    /**
     * Held as the contract interface, so the presenter reaches the layout only through View2
     * calls.
     */
    private val calcOptionValueView: CalcOptionValueContract.View2

    init {
        this.calcOptionValueView = calcOptionValueView
        calcOptionValueView.run {
            setUnitLabel(calcItemOption)
            setValueHints(calcItemOption)
            focusFirstValue()
        }
    }
    override fun onSubmit(values: Array<String>) {
        if (validate(true, values)) {
            val price = calcPrice(values)
            // Fields are cleared only after a valid submit; invalid input stays in place for
            // correction.
            calcOptionValueView.clearValues()

            viewModel.run {
                updateOptionQuantity(
                    values[0].toInt(),
                    values[1].toInt(),
                    price,
                )
            }
        }
    }

    override fun onValuesChanged(values: Array<String>) {
        calcOptionValueView.showAddPrice(
            if (values[0].isNotEmpty() && values[1].isNotEmpty() && validate(false, values)) {
                calcPrice(values)
            } else {
                0
            }
        )
    }


    fun calcPrice(values: Array<String>): Long {
        val value1 = values[0].toInt()
        val value2 = values[1].toInt()

        // Example: values 12 and 7 at rate 1.5 give 126.0; flooring to tens gives 120; with
        // extraPrice 50 the result is 70, and with extraPrice 200 it is clamped to 0.
        @Suppress("UnnecessaryVariable") val basePrice = (value1 * value2 * calcItemOption.rate)
        // 10 단위로 내림한 뒤 추가 금액을 뺌
        return maxOf(0L, (floor(basePrice / 10) * 10 - calcItemOption.extraPrice).toLong())
    }

    /**
     * Checks both fields in order and returns false at the first failure, showing a toast only
     * when showToast is true. An empty or out-of-range value gives a range error for that index.
     * Otherwise, the first value that is not a multiple of quantity gives a multiple error.
     */
    fun validate(showToast: Boolean, values: Array<String>): Boolean {
        val minValues = IntArray(2)
        val maxValues = IntArray(2)
        val intValues = IntArray(2)
        for (i in 0 until 2) {
            // Bounds for field i come from valueIndexes and optionIndexes at the same index and
            // are inclusive at both ends.
            minValues[i] = calcItemOption.valueIndexes[i] as Int
            maxValues[i] = calcItemOption.optionIndexes[i] as Int
            if (values[i].isEmpty()) {
                if (showToast) {
                    calcOptionValueView.showValueRangeError(i, calcItemOption)
                }
                return false
            }

            // toInt throws NumberFormatException on text that is not a whole number.
            val value = values[i].toInt()
            if (value !in minValues[i]..maxValues[i]) {
                if (showToast) {
                    calcOptionValueView.showValueRangeError(i, calcItemOption)
                }
                return false
            }

            intValues[i] = value
        }

        val multiple = calcItemOption.quantity

        var divisibleIndex = -1
        for (i in intValues.indices) {
            // With quantity 5, values 10 and 12 fail at index 1.
            if ((intValues[i] % multiple) != 0) {
                divisibleIndex = i
                break
            }
        }

        return if (divisibleIndex != -1) {
            if (showToast) {
                calcOptionValueView.showValueError(divisibleIndex, multiple)
            }
            false
        } else true
    }
}
