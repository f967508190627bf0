/*
 * Provides a new HomeShoppingDataSource on each get() call, built around the HomeDisplayApi that
 * the held provider returns at that moment.
 */
package com.ebay.kr.auction.zenbetor.data.repository.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.home.api.HomeDisplayApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeShoppingSourceFactory implements Factory {
    private final Provider<HomeDisplayApi> homeShoppingServiceProvider;

    public HomeShoppingSourceFactory(Provider<HomeDisplayApi> provider) {
        this.homeShoppingServiceProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // The API is looked up on every call, which leaves its lifetime to the provider's own
        // scope.
        return new HomeShoppingDataSource(this.homeShoppingServiceProvider.get());
    }
}
