/*
 * Returns a new ReviewWriteFragment subcomponent factory on each get call, built from the held
 * ReviewWriteActivity subcomponent and the component its getAppComponentImpl accessor returns; no
 * factory is reused.
 */
package com.ebay.kr.auction.di;

import javax.inject.Provider;

class ReviewWriteFragmentFactoryProvider implements Provider {
    public ReviewWriteFragmentFactoryProvider(DaggerAppComponent.ReviewWriteActivitySubcomponentImpl reviewWriteActivitySubcomponentImpl) {
        this.reviewWriteActivitySubcomponentImpl = reviewWriteActivitySubcomponentImpl;
    }

    /**
     * Set once in the constructor; fragments created through these factories hang off this
     * activity subcomponent.
     */
    final DaggerAppComponent.ReviewWriteActivitySubcomponentImpl reviewWriteActivitySubcomponentImpl;

    @Override
    public final Object get() {
        // Root component first, activity subcomponent second, matching the factory's constructor.
        return new DaggerAppComponent.ReviewWriteFragmentSubcomponentFactory(
                DaggerAppComponent.ReviewWriteActivitySubcomponentImpl.getAppComponentImpl(reviewWriteActivitySubcomponentImpl),
                DaggerAppComponent.ReviewWriteActivitySubcomponentImpl.getReviewWriteActivitySubcomponentImpl(reviewWriteActivitySubcomponentImpl));
    }
}
