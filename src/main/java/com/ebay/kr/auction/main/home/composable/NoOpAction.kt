/*
 * Shared no-argument lambda that returns Unit and does nothing when invoked.
 */
package com.ebay.kr.auction.main.home.composable

internal val NoOpAction = {}
