/*
 * Option value row that adds a sold-out flag, which the inherited diff comparison ignores.
 */
package com.ebay.kr.auction.item.option.viewmodels

class SoldOutOptionValue(
    value: String,
    optionPosition: Int,
    valuePosition: Int,
    val isSoldOut: Boolean
) : OptionValueBase(optionPosition, valuePosition, value) {

    companion object
}
