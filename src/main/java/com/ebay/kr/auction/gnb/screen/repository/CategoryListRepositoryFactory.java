package com.ebay.kr.auction.gnb.screen.repository;

import dagger.internal.Factory;
import dagger.internal.r_2;
import dagger.internal.s_2;

import javax.inject.Provider;

@dagger.internal.e
@r_2
@s_2
public final class CategoryListRepositoryFactory implements Factory {
    private final Provider<CategoryListRemoteSource> dataSourceProvider;

    public CategoryListRepositoryFactory(CategoryListRemoteSourceFactory dataSourceFactory) {
        // The data source factory acts as the provider here.
        this.dataSourceProvider = dataSourceFactory;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Every get() builds a new repository over a new remote source, because neither factory
        // caches.
        return new CategoryListRepository(this.dataSourceProvider.get());
    }
}
