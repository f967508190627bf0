/*
 * Dagger factory that builds a ClaimDataSource around the ClaimApi taken from its provider. A new
 * data source is constructed on every get(), since this factory does no caching.
 */
package com.ebay.kr.auction.vip.original.claim.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClaimDataSourceFactory implements Factory {
    private final Provider<ClaimApi> claimServiceProvider;

    public ClaimDataSourceFactory(Provider<ClaimApi> provider) {
        this.claimServiceProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        ClaimApi claimApi = this.claimServiceProvider.get();
        // The ClaimApi is fetched just before construction, so each data source wraps whatever
        // instance the provider returns at that moment.
        return new ClaimDataSource(claimApi);
    }
}
