/*
 * Creates a new CLPActivity subcomponent factory on every get call, bound to the root component
 * passed in at construction.
 */
package com.ebay.kr.auction.di;

import javax.inject.Provider;

class CLPActivityFactoryProvider implements Provider {
    public CLPActivityFactoryProvider(DaggerAppComponent.AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }

    /**
     * Set once in the constructor and shared by every factory this provider creates.
     */
    final DaggerAppComponent.AppComponentImpl appComponentImpl;

    @Override
    public final Object get() {
        return new DaggerAppComponent.CLPActivitySubcomponentFactory(
                DaggerAppComponent.AppComponentImpl.getAppComponentImpl(appComponentImpl));
    }
}
