/*
 * Builds a RecentItemRepository on top of a data source. The constructor takes the concrete
 * RecentItemDataSourceFactory as that source's provider, so each repository made here also gets a
 * newly built data source.
 */
package com.ebay.kr.auction.recentview.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecentItemViewsRepositoryFactory implements Factory {
    private final Provider<RecentItemViewDataSource> myRecentItemViewDataSourceProvider;

    public RecentItemViewsRepositoryFactory(
            RecentItemDataSourceFactory myRecentItemViewDataSourceProvider) {
        this.myRecentItemViewDataSourceProvider = myRecentItemViewDataSourceProvider;
    }

    @Override
    public Object get() {
        // Each call yields a new repository holding a new data source.
        return new RecentItemRepository(myRecentItemViewDataSourceProvider.get());
    }
}
