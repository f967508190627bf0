package com.ebay.kr.auction.common.web.result

/**
 * 결과 데이터 - [reportWebViewClose]
 */
data class ReportWebViewCloseResult(
    override val isRefresh: Boolean
) : HasFlagRefresh
