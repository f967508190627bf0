/*
 * Creates a new MyRecentViewItemActivity subcomponent factory on each get call, bound to the root
 * component supplied at construction.
 */
package com.ebay.kr.auction.di;

import javax.inject.Provider;

class MyRecentViewItemActivityFactoryProvider implements Provider {
    public MyRecentViewItemActivityFactoryProvider(DaggerAppComponent.AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }

    /**
     * Set once and shared by every factory this provider returns.
     */
    final DaggerAppComponent.AppComponentImpl appComponentImpl;

    @Override
    public final Object get() {
        return new DaggerAppComponent.MyRecentViewItemActivitySubcomponentFactory(
                DaggerAppComponent.AppComponentImpl.getAppComponentImpl(appComponentImpl));
    }
}
