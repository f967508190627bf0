/*
 * Declares an empty Dagger module interface with no binding methods.
 */
package com.ebay.kr.auction.di

@dagger.Module
interface ApiTagMarker
