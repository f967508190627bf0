/*
 * Supplies an access-token API service by calling AccessTokenApiService.create whenever invoked.
 */
package com.ebay.kr.auction.signin

private val AccessTokenServiceProvider: () -> AccessTokenApiService? = {
    AccessTokenApiService.create()
}
