package com.ebay.kr.auction.main.ixroria.repository;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.r_2;

import javax.inject.Provider;

@dagger.internal.e
@r_2
@ScopeMetadata
public final class IxroRiaRepositoryFactory implements Factory {
    private final Provider<FreshFoodDataSource> dataSourceProvider;

    public IxroRiaRepositoryFactory(Provider<FreshFoodDataSource> provider) {
        this.dataSourceProvider = provider;
    }

    @Override
    public Object get() {
        return new FreshFoodPagingSource(this.dataSourceProvider.get());
    }
}
