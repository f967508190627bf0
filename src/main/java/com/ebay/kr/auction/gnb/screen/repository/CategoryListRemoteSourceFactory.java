package com.ebay.kr.auction.gnb.screen.repository;

import dagger.internal.Factory;
import dagger.internal.r_2;
import dagger.internal.s_2;

import javax.inject.Provider;

@dagger.internal.e
@r_2
@s_2
public final class CategoryListRemoteSourceFactory implements Factory {
    private final Provider<CategoryGroupClassLargeService> cLPDataServiceProvider;

    public CategoryListRemoteSourceFactory(Provider<CategoryGroupClassLargeService> provider) {
        this.cLPDataServiceProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Each call builds a new CategoryListRemoteSource and reads the service from its provider
        // at that moment, not at construction.
        return new CategoryListRemoteSource(this.cLPDataServiceProvider.get());
    }
}
