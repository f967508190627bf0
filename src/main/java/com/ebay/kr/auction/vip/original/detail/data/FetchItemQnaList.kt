/*
 * Use case that loads one page of item questions and turns any thrown error into null instead of
 * passing it up.
 */
package com.ebay.kr.auction.vip.original.detail.data

import app.qna.VipItemQnaResult

/**
 * 상품 문의 목록 요청 (실패 시 null)
 */
internal class FetchItemQnaList(
    private val repository: OriginalDetailRepository,
    private val itemNo: String,
    private val answerYN: String,
    private val queryTypeCode: Int,
    private val pageNo: Int,
    private val pageSize: Int,
) {
    suspend operator fun invoke(): VipItemQnaResult? = runCatching {
        repository.apiService.getItemQnaList(
            itemNo = itemNo.ifEmpty { null },
            answerYN = answerYN.ifEmpty { null },
            queryTypeCode = queryTypeCode,
            pageNo = pageNo,
            pageSize = pageSize,
        )
    }.getOrNull()
}
