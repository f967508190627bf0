/*
 * Dagger factory that builds a ClaimRepository on top of the ClaimDataSource from its provider.
 * Every get() creates a new repository, and sharing one depends on how the data source provider is
 * bound.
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
public final class ClaimRepositoryFactory implements Factory {
    private final Provider<ClaimDataSource> claimDataSourceProvider;

    public ClaimRepositoryFactory(Provider<ClaimDataSource> provider) {
        this.claimDataSourceProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        ClaimDataSource claimDataSource = this.claimDataSourceProvider.get();
        // The repository receives the data source through its constructor; no other dependency is
        // passed.
        return new ClaimRepository(claimDataSource);
    }
}
