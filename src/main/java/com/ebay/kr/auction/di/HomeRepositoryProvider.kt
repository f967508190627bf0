/*
 * Lets HomeApiService.BASE_URL be passed wherever a no-argument String function is expected.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.main.home.repository.HomeApiService

/**
 * Reads HomeApiService.BASE_URL on each invoke.
 */
internal object HomeRepositoryProvider : () -> String {
    override fun invoke(): String {
        return HomeApiService.BASE_URL
    }
}
