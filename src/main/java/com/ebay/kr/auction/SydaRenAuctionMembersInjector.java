/*
 * Dagger members injector that sets the androidInjector field of sydaRenAuctionActivity from a
 * provider of the dispatching Android injector.
 */
package com.ebay.kr.auction;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class SydaRenAuctionMembersInjector implements dagger.MembersInjector<sydaRenAuctionActivity> {
    private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    /**
     * Stores the provider itself, and get() is called each time injectMembers runs rather than
     * here.
     */
    public SydaRenAuctionMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    /**
     * Sets androidInjector from the provider; obj must be an sydaRenAuctionActivity or the cast
     * throws ClassCastException.
     */
    @Override
    public final void injectMembers(sydaRenAuctionActivity obj) {
        obj.androidInjector = this.androidInjectorProvider.get();
    }
}
