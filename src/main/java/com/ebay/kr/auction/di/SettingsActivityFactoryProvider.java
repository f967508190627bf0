/*
 * Creates a new SettingsActivity subcomponent factory on each get call, bound to the root
 * component supplied at construction.
 */
package com.ebay.kr.auction.di;

import javax.inject.Provider;

class SettingsActivityFactoryProvider implements Provider {
    public SettingsActivityFactoryProvider(DaggerAppComponent.AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }

    /**
     * Set once and shared by every factory this provider returns.
     */
    final DaggerAppComponent.AppComponentImpl appComponentImpl;

    @Override
    public final Object get() {
        return new DaggerAppComponent.SettingsActivitySubcomponentFactory(
                DaggerAppComponent.AppComponentImpl.getAppComponentImpl(appComponentImpl));
    }
}
