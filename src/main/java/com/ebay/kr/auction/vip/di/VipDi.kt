/*
 * Empty Dagger module; its companion object is also a module with no providers.
 */
package com.ebay.kr.auction.vip.di

import dagger.Module

@Module
abstract class VipDi {

    @Module
    companion object

}
