/*
 * Creates a new OriginalDetailRepository on every get call from the item detail service, the ad
 * service and the AuctionApi, each fetched from its provider only at that moment.
 */
package com.ebay.kr.auction.vip.original.detail.data;

import com.ebay.kr.auction.AuctionApi;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class DataSourceFactory implements dagger.internal.Factory {
    private final Provider<AdApiService> adServiceProvider;
    private final Provider<ItemDetailService> apiServiceProvider;
    private final Provider<AuctionApi> globalServiceApiProvider;

    /**
     * Parameters arrive as detail service, ad service, AuctionApi, the same order in which get
     * passes them to the repository.
     */
    public DataSourceFactory(Provider<ItemDetailService> provider, Provider<AdApiService> provider2, Provider<AuctionApi> provider3) {
        this.apiServiceProvider = provider;
        this.adServiceProvider = provider2;
        this.globalServiceApiProvider = provider3;
    }

    @Override
    public Object get() {
        return new OriginalDetailRepository(this.apiServiceProvider.get(), this.adServiceProvider.get(), this.globalServiceApiProvider.get());
    }
}
