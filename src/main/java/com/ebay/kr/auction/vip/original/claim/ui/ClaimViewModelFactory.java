/*
 * Builds a new ClaimListViewModel on each get call from the ClaimRepository and
 * ClaimHighlightMapper providers stored at construction. Neither provider is touched until get
 * runs, so creating the factory resolves nothing. Whether two view models share dependencies
 * depends only on those providers.
 */
package com.ebay.kr.auction.vip.original.claim.ui;

import com.ebay.kr.auction.vip.original.claim.repository.ClaimHighlightMapper;
import com.ebay.kr.auction.vip.original.claim.repository.ClaimRepositoryDefaultFactory;
import com.ebay.kr.auction.vip.original.claim.repository.ClaimRepository;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClaimViewModelFactory implements Factory {

    private final Provider<ClaimHighlightMapper> renewalClaimManagerProvider;

    private final Provider<ClaimRepository> claimRepositoryProvider;

    public ClaimViewModelFactory(Provider claimRepositoryProvider, ClaimRepositoryDefaultFactory renewalClaimManagerProvider) {
        this.claimRepositoryProvider = claimRepositoryProvider;
        this.renewalClaimManagerProvider = renewalClaimManagerProvider;
    }

    @Override
    public Object get() {
        // The repository goes first and the mapper second, the order the ClaimListViewModel
        // constructor takes them in.
        return new ClaimListViewModel(this.claimRepositoryProvider.get(), this.renewalClaimManagerProvider.get());
    }
}
