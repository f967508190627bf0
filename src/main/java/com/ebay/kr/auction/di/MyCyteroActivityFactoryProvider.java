/*
 * Each get call allocates a new MyCyteroActivity subcomponent factory rather than returning a
 * cached one.
 */
package com.ebay.kr.auction.di;

import javax.inject.Provider;

/**
 * Provides factories for MyCyteroActivity subcomponents, bound to the root component held here.
 */
class MyCyteroActivityFactoryProvider implements Provider {
    public MyCyteroActivityFactoryProvider(DaggerAppComponent.AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }

    final DaggerAppComponent.AppComponentImpl appComponentImpl;

    @Override
    public final Object get() {
        // The root is passed through the static getAppComponentImpl accessor rather than used
        // directly.
        return new DaggerAppComponent.MyCyteroActivitySubcomponentFactory(
                DaggerAppComponent.AppComponentImpl.getAppComponentImpl(appComponentImpl));
    }
}
