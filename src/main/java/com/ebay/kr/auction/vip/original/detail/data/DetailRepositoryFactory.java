/*
 * Wraps the OriginalDetailRepository from its provider in a new ItemDetailRepository on each get
 * call; it takes the type DataSourceFactory creates and yields the type DetailViewModelFactory
 * needs.
 */
package com.ebay.kr.auction.vip.original.detail.data;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class DetailRepositoryFactory implements dagger.internal.Factory {
    private final Provider<OriginalDetailRepository> dataSourceProvider;

    public DetailRepositoryFactory(Provider<OriginalDetailRepository> provider) {
        this.dataSourceProvider = provider;
    }

    @Override
    public Object get() {
        return new ItemDetailRepository(this.dataSourceProvider.get());
    }
}
