package com.ebay.kr.auction.item.option.managers

/**
 * The option-layer view that should take accessibility focus next.
 */
enum class OptionFocusTarget {
    EXTRA_OPTION_BUTTON
}
