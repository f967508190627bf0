/*
 * Maps a display text to its text, or to an empty string when that text is null.
 */
package com.ebay.kr.auction.main.home.viewholder

import com.ebay.kr.mage.ui.common.DisplayText

internal object NullToEmptyTextMapper : (DisplayText) -> CharSequence {
    override fun invoke(text: DisplayText): CharSequence {
        return text.text ?: ""
    }

}
