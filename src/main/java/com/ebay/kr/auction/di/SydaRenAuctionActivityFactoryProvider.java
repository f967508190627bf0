/*
 * Creates a new SydaRenAuctionActivity subcomponent factory on each get call, bound to the root
 * component supplied at construction.
 */
package com.ebay.kr.auction.di;

import javax.inject.Provider;

class SydaRenAuctionActivityFactoryProvider implements Provider {
    public SydaRenAuctionActivityFactoryProvider(DaggerAppComponent.AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }

    /**
     * Set once and shared by every factory this provider returns.
     */
    final DaggerAppComponent.AppComponentImpl appComponentImpl;

    @Override
    public final Object get() {
        return new DaggerAppComponent.SydaRenAuctionActivitySubcomponentFactory(
                DaggerAppComponent.AppComponentImpl.getAppComponentImpl(appComponentImpl));
    }
}
