/*
 * Pairs one fetched page's response with a flag marking the final page.
 */
package com.ebay.kr.mage.arch.data

data class PageResponse<Response>(
    val response: Response,
    val isLastPage: Boolean,
)
