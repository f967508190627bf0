/*
 * Dagger factory that builds a new BrandItemDataSource on each get() call from the
 * BrandItemService its provider returns; MainRepositoryFactory consumes this data source type.
 */
package com.ebay.kr.auction.main.repository;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainDataSourceFactory implements Factory {
    private final Provider<BrandItemService> apiServiceProvider;

    public MainDataSourceFactory(Provider<BrandItemService> provider) {
        this.apiServiceProvider = provider;
    }

    @Override
    public Object get() {
        return new BrandItemDataSource(this.apiServiceProvider.get());
    }
}
