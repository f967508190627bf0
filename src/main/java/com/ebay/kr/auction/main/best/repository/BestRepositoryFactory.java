/*
 * Dagger factory that creates a new BestRepository on every get() call. It takes the data source
 * from the given BestDataSourceFactory, whose get() also builds a new instance, so each repository
 * gets its own data source.
 */
package com.ebay.kr.auction.main.best.repository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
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
