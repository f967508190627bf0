package com.ebay.kr.auction.main.best.repository;

import dagger.internal.Factory;
import dagger.internal.e;
import dagger.internal.r_2;
import dagger.internal.s_2;

import javax.inject.Provider;

/**
 * Creates a new BestRepository on every get() call, each with a data source from the provider.
 */
@e
@r_2
@s_2
public final class BestRepositoryFactory implements Factory {
    private final Provider<BestDataSource> dataSourceProvider;

    public BestRepositoryFactory(BestDataSourceFactory dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public Object get() {
        return new BestRepository(this.dataSourceProvider.get());
    }
}
