/*
 * Option value row with extra detail text, always at option position 0.
 */
package com.ebay.kr.auction.item.option.viewmodels

class SubValueOption(
    valuePosition: Int,
    value: String,
    val subValue: String
) : OptionValueBase(0, valuePosition, value)
