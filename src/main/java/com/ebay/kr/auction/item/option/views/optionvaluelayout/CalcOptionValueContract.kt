/*
 * Splits the calculator into a passive view, which renders labels, hints, the price and error
 * toasts, and a presenter, which receives the raw field strings on every change and on submit.
 */
package com.ebay.kr.auction.item.option.views.optionvaluelayout

import option.CartItemData

interface CalcOptionValueContract {
    interface View2 {
        fun setUnitLabel(calcItemOption: CartItemData)
        fun setValueHints(calcItemOption: CartItemData)
        fun clearValues()
        fun showAddPrice(price: Long)
        /**
         * index picks which of the two input fields the error refers to.
         */
        fun showValueRangeError(index: Int, calcItemOption: CartItemData)
        fun showValueError(index: Int, limit: Int)
    }

    interface Presenter {
        fun onSubmit(values: Array<String>)
        fun onValuesChanged(values: Array<String>)
    }
}
