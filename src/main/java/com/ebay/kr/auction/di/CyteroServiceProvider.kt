package com.ebay.kr.auction.di

import com.ebay.kr.auction.cytero.data.service.CyteroService

/**
 * Reads CyteroService.getBaseUrl() again on each invoke.
 */
internal object CyteroServiceProvider : () -> String {
    override fun invoke(): String {
        return CyteroService.getBaseUrl()
    }
}
