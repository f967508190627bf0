package com.ebay.kr.auction.main.repository;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.r_2;

import javax.inject.Provider;

@dagger.internal.e
@r_2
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
