/*
 * Builds a CategoryListRepository on each get() call from a CategoryListRemoteSource, taken from a
 * CategoryListRemoteSourceFactory that serves directly as the provider.
 */
package com.ebay.kr.auction.gnb.screen.repository;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CategoryListRepositoryFactory implements Factory {
    private final Provider<CategoryListRemoteSource> dataSourceProvider;

    public CategoryListRepositoryFactory(CategoryListRemoteSourceFactory dataSourceFactory) {
        // The factory can be held as a Provider because it implements Factory, so each get() here
        // also creates a fresh remote source.
        this.dataSourceProvider = dataSourceFactory;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new CategoryListRepository(this.dataSourceProvider.get());
    }
}
