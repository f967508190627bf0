/*
 * Produces a new DetailViewModel around the ItemDetailRepository from its provider on every get
 * call. Nothing is cached in this class, so any sharing of the view model has to come from outside
 * it.
 */
package com.ebay.kr.auction.vip.original.detail.data;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class DetailViewModelFactory implements dagger.internal.Factory {
    private final Provider<ItemDetailRepository> detailRepositoryProvider;

    public DetailViewModelFactory(Provider<ItemDetailRepository> provider) {
        this.detailRepositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        ItemDetailRepository itemDetailRepository = this.detailRepositoryProvider.get();
        return new DetailViewModel(itemDetailRepository);
    }
}
