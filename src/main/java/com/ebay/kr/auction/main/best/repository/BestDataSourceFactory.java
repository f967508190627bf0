/*
 * Dagger factory that creates a new BestDataSource on every get() call. It resolves the
 * BestApiService from its provider each time, so whether that service is shared depends on how the
 * provider is bound.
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
public final class BestDataSourceFactory implements Factory {
    private final Provider<BestApiService> apiServiceProvider;

    public BestDataSourceFactory(Provider<BestApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public Object get() {
        return new BestDataSource(this.apiServiceProvider.get());
    }
}
