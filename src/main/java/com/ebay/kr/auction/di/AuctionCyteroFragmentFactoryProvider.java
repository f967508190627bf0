/*
 * Builds a fresh AuctionCyteroFragment subcomponent factory on each get call and caches nothing
 * between calls. Each factory is wired to the held MyCyteroActivity subcomponent and to whatever
 * that subcomponent's getAppComponentImpl accessor returns.
 */
package com.ebay.kr.auction.di;

import javax.inject.Provider;

/**
 * Fragment factories hang off one MyCyteroActivity subcomponent, so fragments share that
 * activity's scoped bindings.
 */
class AuctionCyteroFragmentFactoryProvider implements Provider {
    public AuctionCyteroFragmentFactoryProvider(DaggerAppComponent.MyCyteroActivitySubcomponentImpl myCyteroActivitySubcomponentImpl) {
        this.myCyteroActivitySubcomponentImpl = myCyteroActivitySubcomponentImpl;
    }

    final DaggerAppComponent.MyCyteroActivitySubcomponentImpl myCyteroActivitySubcomponentImpl;

    @Override
    public final Object get() {
        // Both constructor arguments are read from the one held activity subcomponent, so every
        // factory made here is tied to that activity instance.
        return new DaggerAppComponent.AuctionCyteroFragmentSubcomponentFactory(
                DaggerAppComponent.MyCyteroActivitySubcomponentImpl.getAppComponentImpl(myCyteroActivitySubcomponentImpl),
                DaggerAppComponent.MyCyteroActivitySubcomponentImpl.getMyCyteroActivitySubcomponentImpl(myCyteroActivitySubcomponentImpl));
    }
}
