/*
 * Inputs of the no-result cell: two message lists, three keyword variants and an optional
 * suggestion button, and every one of them may be null.
 */
package com.ebay.kr.auction.search.v3.viewholder

import com.ebay.kr.auction.search.v3.data.UxElement
import com.ebay.kr.mage.ui.common.DisplayText

interface SearchEmptyResultData {
    val mainMessages: List<DisplayText>?
    val subMessages: List<DisplayText>?
    val currentKeyword: String?
    val keyword: String?
    val suggestedKeyword: String?
    val suggestButton: UxElement?
}
