/*
 * Fetches one page of item Q&A through the view model's repository with the given filters and
 * paging, then publishes it wrapped in an Event.
 */
package com.ebay.kr.auction.vip.original.detail.data

import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.common.extension.postOrSetValue

internal class ItemQnaLoader(
    private val viewModel: DetailViewModel,
    private val itemNo: String,
    private val answerYN: String,
    private val queryTypeCode: Int,
    private val pageNo: Int,
    private val pageSize: Int
) {
    suspend operator fun invoke() {
        // If the fetch throws, the exception reaches the caller and the holder keeps its previous
        // value.
        this@ItemQnaLoader.viewModel._vipItemQnaResultM.postOrSetValue(Event(this@ItemQnaLoader.viewModel.detailRepository.fetchItemQnaList(itemNo = this@ItemQnaLoader.itemNo, answerYN = this@ItemQnaLoader.answerYN, queryTypeCode = this@ItemQnaLoader.queryTypeCode, pageNo = this@ItemQnaLoader.pageNo, pageSize = this@ItemQnaLoader.pageSize)))
    }
}
