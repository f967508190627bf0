/*
 * Wraps a calculation-type option as view data and exposes it as a CartItemData.
 */
package com.ebay.kr.auction.item.option.viewmodels

import app.calculation.option.CalculationTypeOption
import option.CartItemData

class CalcOptionViewData(
    calcItemOption: CalculationTypeOption
) : BaseViewData() {

    val calcItemOption: CartItemData

    init {
        // The constructor argument is stored as is, so CalculationTypeOption has to be assignable
        // to CartItemData.
        this.calcItemOption = calcItemOption
    }
}
