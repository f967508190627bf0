/*
 * Supplies a SpaceGate API service, possibly null, by calling createSpaceGateApiService whenever
 * invoked.
 */
package com.ebay.kr.auction.signin

private val ApiServiceProvider: () -> SpaceGateApiService? = {
    createSpaceGateApiService()
}
