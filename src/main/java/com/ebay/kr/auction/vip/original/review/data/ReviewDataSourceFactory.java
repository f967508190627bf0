/*
 * Creates a fresh ReviewDataSource on every get call, using the ReviewApiService that the provider
 * returns.
 */
package com.ebay.kr.auction.vip.original.review.data;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ReviewDataSourceFactory implements Factory {
    private final Provider<ReviewApiService> apiServiceProvider;

    public ReviewDataSourceFactory(Provider<ReviewApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public Object get() {
        // No instance is kept, so repeated calls never return the same data source.
        return new ReviewDataSource(apiServiceProvider.get());
    }
}
