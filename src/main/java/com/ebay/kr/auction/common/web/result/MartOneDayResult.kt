/*
 * Result payload that carries only the refresh flag required by HasFlagRefresh.
 */
package com.ebay.kr.auction.common.web.result

data class MartOneDayResult(override val isRefresh: Boolean): HasFlagRefresh
