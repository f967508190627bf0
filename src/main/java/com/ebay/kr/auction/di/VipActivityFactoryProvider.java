/*
 * Creates a new VipActivity subcomponent factory on every get call, bound to the root component
 * passed in at construction.
 */
package com.ebay.kr.auction.di;

import javax.inject.Provider;

class VipActivityFactoryProvider implements Provider {
    public VipActivityFactoryProvider(DaggerAppComponent.AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }

    /**
     * Set once and shared by every factory this provider returns.
     */
    final DaggerAppComponent.AppComponentImpl appComponentImpl;

    @Override
    public final Object get() {
        return new DaggerAppComponent.VipActivitySubcomponentFactory(
                DaggerAppComponent.AppComponentImpl.getAppComponentImpl(appComponentImpl));
    }
}
