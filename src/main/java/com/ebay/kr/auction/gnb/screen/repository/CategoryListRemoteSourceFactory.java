/*
 * Supplies a new CategoryListRemoteSource each time get() is called. It builds the source around
 * the CategoryGroupClassLargeService that the held provider returns at that moment.
 */
package com.ebay.kr.auction.gnb.screen.repository;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CategoryListRemoteSourceFactory implements Factory {
    private final Provider<CategoryGroupClassLargeService> cLPDataServiceProvider;

    public CategoryListRemoteSourceFactory(Provider<CategoryGroupClassLargeService> provider) {
        this.cLPDataServiceProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // The service is fetched on every call rather than in the constructor, so the service's
        // scope is left to its provider.
        return new CategoryListRemoteSource(this.cLPDataServiceProvider.get());
    }
}
