/*
 * Dagger members injector that fills the androidInjector field of AuctionApplication from a
 * provider of the dispatching Android injector.
 */
package com.ebay.kr.auction;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class AuctionApplicationMembersInjector implements dagger.MembersInjector<AuctionApplication> {
    private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public AuctionApplicationMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    @Override
    public final void injectMembers(AuctionApplication obj) {
        // The provider is read on each injectMembers call, not when this injector is built.
        obj.androidInjector = this.androidInjectorProvider.get();
    }
}
