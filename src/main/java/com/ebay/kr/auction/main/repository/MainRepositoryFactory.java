/*
 * Dagger factory that wraps the BrandItemDataSource from its provider in a new BrandItemRepository
 * per get() call, completing the chain from BrandItemService through data source to repository.
 */
package com.ebay.kr.auction.main.repository;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainRepositoryFactory implements Factory {
    private final Provider<BrandItemDataSource> dataSourceProvider;

    public MainRepositoryFactory(Provider<BrandItemDataSource> provider) {
        this.dataSourceProvider = provider;
    }

    @Override
    public Object get() {
        return new BrandItemRepository(this.dataSourceProvider.get());
    }
}
