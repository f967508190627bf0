/*
 * Creates a new ReviewWriteActivity subcomponent factory on each get call, bound to the root
 * component supplied at construction.
 */
package com.ebay.kr.auction.di;

import javax.inject.Provider;

class ReviewWriteActivityFactoryProvider implements Provider {
    public ReviewWriteActivityFactoryProvider(DaggerAppComponent.AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }

    /**
     * Set once and shared by every factory this provider returns.
     */
    final DaggerAppComponent.AppComponentImpl appComponentImpl;

    @Override
    public final Object get() {
        return new DaggerAppComponent.ReviewWriteActivitySubcomponentFactory(
                DaggerAppComponent.AppComponentImpl.getAppComponentImpl(appComponentImpl));
    }
}
