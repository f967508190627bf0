package com.ebay.kr.auction.main.best.repository;

import dagger.internal.Factory;
import dagger.internal.e;
import dagger.internal.r_2;
import dagger.internal.s_2;

import javax.inject.Provider;

/**
 * Creates a new BestDataSource on every get() call.
 */
@e
@r_2
@s_2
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
