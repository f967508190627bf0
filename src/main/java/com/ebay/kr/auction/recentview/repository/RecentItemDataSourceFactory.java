/*
 * Builds a RecentItemViewDataSource around the AuctionApi taken from its provider. It implements
 * the raw Factory type, so get returns Object and callers rely on an unchecked conversion.
 */
package com.ebay.kr.auction.recentview.repository;

import com.ebay.kr.auction.AuctionApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecentItemDataSourceFactory implements Factory {
    private final Provider<AuctionApi> globalServiceApiProvider;

    public RecentItemDataSourceFactory(
            Provider<AuctionApi> globalServiceApiProvider) {

        this.globalServiceApiProvider = globalServiceApiProvider;
    }

    @Override
    public Object get() {
        // No caching: every get() call creates a new data source.
        return new RecentItemViewDataSource(globalServiceApiProvider.get());
    }

}
