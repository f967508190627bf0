/*
 * Names the extra option controls whose clicks ExtraOptionTracker reports, one PDS code per entry.
 */
package com.ebay.kr.auction.item.option.managers

enum class ExtraOptionButton {
    EXTRA_OPTION_BUTTON,
    EXTRA_OPTION_DELETE,
    EXTRA_OPTION_OPTION,
    EXTRA_OPTION_QUANTITY_MINUS,
    EXTRA_OPTION_QUANTITY_PLUS,
    EXTRA_OPTION_APPLY,
    EXTRA_OPTION_CANCEL
}
