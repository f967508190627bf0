/*
 * Produces a RecentItemViewModel at the end of a chain. The chain runs from the AuctionApi to
 * RecentItemViewDataSource, then to RecentItemRepository, then to the view model. Every link is a
 * factory that builds on each get(), so each call here creates a whole new chain rather than
 * sharing a repository.
 */
package com.ebay.kr.auction.recentview.viewmodel;

import com.ebay.kr.auction.recentview.repository.RecentItemRepository;
import com.ebay.kr.auction.recentview.repository.RecentItemViewsRepositoryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecentItemViewModelFactory implements Factory {
    private final Provider<RecentItemRepository> myRecentItemViewsRepositoryProvider;

    public RecentItemViewModelFactory(
            RecentItemViewsRepositoryFactory myRecentItemViewsRepositoryProvider) {
        this.myRecentItemViewsRepositoryProvider = myRecentItemViewsRepositoryProvider;
    }


    @Override
    public Object get() {
        // Constructing the model directly, outside a ViewModelProvider, means it is not kept in
        // any ViewModelStore.
        return new RecentItemViewModel(myRecentItemViewsRepositoryProvider.get());
    }
}
