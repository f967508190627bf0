/*
 * Declares an empty Dagger module object with no provider methods.
 */
package com.ebay.kr.auction.di

@dagger.Module
object ApiStabilityMarker
