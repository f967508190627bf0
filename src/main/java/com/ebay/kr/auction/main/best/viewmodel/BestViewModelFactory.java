/*
 * Top of a three-step Dagger chain. Each get() builds a new BestViewModel from a new
 * BestRepository, and the repository factory in turn builds that from a new BestDataSource. No
 * repository or data source is shared between view models.
 */
package com.ebay.kr.auction.main.best.viewmodel;

import com.ebay.kr.auction.main.best.repository.BestRepository;
import com.ebay.kr.auction.main.best.repository.BestRepositoryFactory;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BestViewModelFactory implements Factory {
    private final Provider<BestRepository> bestRepositoryProvider;

    public BestViewModelFactory(BestRepositoryFactory bestRepositoryProvider) {
        this.bestRepositoryProvider = bestRepositoryProvider;
    }

    @Override
    public Object get() {
        return new BestViewModel(this.bestRepositoryProvider.get());
    }
}
