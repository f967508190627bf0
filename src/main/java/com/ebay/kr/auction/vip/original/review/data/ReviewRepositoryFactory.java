/*
 * Creates a fresh ReviewRepository on each get call, wrapping whatever ReviewDataSource the
 * provider supplies.
 */
package com.ebay.kr.auction.vip.original.review.data;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ReviewRepositoryFactory implements Factory {
    private final Provider<ReviewDataSource> dataSourceProvider;

    public ReviewRepositoryFactory(Provider<ReviewDataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public Object get() {
        // The scope of the data-source provider decides whether several repositories share one
        // source.
        return new ReviewRepository(dataSourceProvider.get());
    }
}
