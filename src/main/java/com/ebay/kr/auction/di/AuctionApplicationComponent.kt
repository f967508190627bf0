package com.ebay.kr.auction.di

import com.ebay.kr.auction.AuctionApplication
import dagger.android.AndroidInjector
import javax.inject.Singleton

/**
 * Singleton-scoped root component; its nested factory creates it for AuctionApplication.
 */
@Singleton
@dagger.Component
abstract class AuctionApplicationComponent : AndroidInjector<AuctionApplication?>
{
    @dagger.Component.Factory
    abstract class AuctionApplicationComponentBuilder : AndroidInjector.Factory<AuctionApplication?>
}
