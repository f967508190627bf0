/*
 * Supplies HomeMainViewModel instances to Dagger: each get() call pulls a HomeRepository from the
 * injected provider and wraps it in a new view model.
 */
package com.ebay.kr.auction.main.home.viewmodel;

import com.ebay.kr.auction.main.home.repository.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeViewModelFactory implements Factory {
    private final Provider<HomeRepository> homeRepositoryProvider;

    public HomeViewModelFactory(Provider<HomeRepository> provider) {
        this.homeRepositoryProvider = provider;
    }

    @Override
    public Object get() {
        // Nothing is cached here, so every call builds a fresh view model.
        return new HomeMainViewModel(this.homeRepositoryProvider.get());
    }
}
