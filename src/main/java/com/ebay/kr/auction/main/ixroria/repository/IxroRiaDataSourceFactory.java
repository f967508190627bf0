/*
 * Dagger factory that builds a FreshFoodDataSource on top of a FreshFoodApi; each get() fetches
 * the API from its provider and returns a new data source, with no caching.
 */
package com.ebay.kr.auction.main.ixroria.repository;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IxroRiaDataSourceFactory implements Factory {
    private final Provider<FreshFoodApi> apiServiceProvider;

    public IxroRiaDataSourceFactory(Provider<FreshFoodApi> provider) {
        this.apiServiceProvider = provider;
    }

    @Override
    public Object get() {
        return new FreshFoodDataSource(this.apiServiceProvider.get());
    }
}
