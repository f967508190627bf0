package com.ebay.kr.auction.di

import com.ebay.kr.auction.AuctionApplication
import dagger.android.AndroidInjector
import javax.inject.Singleton

/**
 * Singleton-scoped root component; its nested factory creates it for AuctionApplication.
 */
@Singleton
@C2.d
abstract class AuctionApplicationComponent : AndroidInjector<AuctionApplication?>
{
    @C2.d.b
    abstract class AuctionApplicationComponentBuilder : AndroidInjector.Factory<AuctionApplication?>
}
