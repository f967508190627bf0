/*
 * Exposes ClaimApi.baseUrl as a Function0, reading it at each call.
 */
package com.ebay.kr.auction.di

import com.ebay.kr.auction.vip.original.claim.repository.ClaimApi

internal class ClaimBaseUrlProvider : Function0<String> {
    override fun invoke(): String = ClaimApi.baseUrl
}
