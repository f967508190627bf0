/*
 * Each get call creates a new ItemOptionContainerFragment subcomponent factory from the held
 * VipActivity subcomponent and the component its getAppComponentImpl accessor returns.
 */
package com.ebay.kr.auction.di;

import javax.inject.Provider;

class ItemOptionContainerFragmentFactoryProvider implements Provider {
    public ItemOptionContainerFragmentFactoryProvider(DaggerAppComponent.VipActivitySubcomponentImpl vipActivitySubcomponentImpl) {
        this.vipActivitySubcomponentImpl = vipActivitySubcomponentImpl;
    }

    /**
     * Fixed at construction, so every factory made here belongs to this one VipActivity
     * subcomponent.
     */
    final DaggerAppComponent.VipActivitySubcomponentImpl vipActivitySubcomponentImpl;

    @Override
    public final Object get() {
        // A fresh factory is allocated per call; nothing is cached.
        return new DaggerAppComponent.ItemOptionContainerFragmentSubcomponentFactory(
                DaggerAppComponent.VipActivitySubcomponentImpl.getAppComponentImpl(vipActivitySubcomponentImpl),
                DaggerAppComponent.VipActivitySubcomponentImpl.getVipActivitySubcomponentImpl(vipActivitySubcomponentImpl));
    }
}
