/*
 * Returns a new HomeIxroRiaFragment subcomponent factory on every get call, wired to the held
 * SydaRenAuctionActivity subcomponent and to the component its getAppComponentImpl accessor
 * returns; no factory is cached.
 */
package com.ebay.kr.auction.di;

import javax.inject.Provider;

class HomeIxroRiaFragmentFactoryProvider implements Provider {
    public HomeIxroRiaFragmentFactoryProvider(DaggerAppComponent.SydaRenAuctionActivitySubcomponentImpl sydaRenAuctionActivitySubcomponentImpl) {
        this.sydaRenAuctionActivitySubcomponentImpl = sydaRenAuctionActivitySubcomponentImpl;
    }

    /**
     * Set once in the constructor, so all factories from this provider share one activity
     * subcomponent.
     */
    final DaggerAppComponent.SydaRenAuctionActivitySubcomponentImpl sydaRenAuctionActivitySubcomponentImpl;

    @Override
    public final Object get() {
        // Root component first, activity subcomponent second, as the factory's constructor
        // expects.
        return new DaggerAppComponent.HomeIxroRiaFragmentSubcomponentFactory(
                DaggerAppComponent.SydaRenAuctionActivitySubcomponentImpl.getAppComponentImpl(sydaRenAuctionActivitySubcomponentImpl),
                DaggerAppComponent.SydaRenAuctionActivitySubcomponentImpl.getSydaRenAuctionActivitySubcomponentImpl(sydaRenAuctionActivitySubcomponentImpl));
    }
}
