/*
 * Returns a new CLPFragment subcomponent factory on each get call, built from the held CLPActivity
 * subcomponent and the component its getAppComponentImpl accessor yields; nothing is cached.
 */
package com.ebay.kr.auction.di;

import javax.inject.Provider;

class CLPFragmentFactoryProvider implements Provider {
    public CLPFragmentFactoryProvider(DaggerAppComponent.CLPActivitySubcomponentImpl clPActivitySubcomponentImpl) {
        this.clPActivitySubcomponentImpl = clPActivitySubcomponentImpl;
    }

    final DaggerAppComponent.CLPActivitySubcomponentImpl clPActivitySubcomponentImpl;

    @Override
    public final Object get() {
        // Because both arguments come from one activity subcomponent, fragments created through
        // this factory share that activity's scoped bindings.
        return new DaggerAppComponent.CLPFragmentSubcomponentFactory(
                DaggerAppComponent.CLPActivitySubcomponentImpl.getAppComponentImpl(clPActivitySubcomponentImpl),
                DaggerAppComponent.CLPActivitySubcomponentImpl.getCLPActivitySubcomponentImpl(clPActivitySubcomponentImpl));
    }
}
