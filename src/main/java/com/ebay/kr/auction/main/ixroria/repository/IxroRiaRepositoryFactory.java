/*
 * Dagger factory that wraps a FreshFoodDataSource, the type IxroRiaDataSourceFactory produces, in
 * a new FreshFoodPagingSource on each get() call, so the paging layer sits on the data source.
 */
package com.ebay.kr.auction.main.ixroria.repository;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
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
