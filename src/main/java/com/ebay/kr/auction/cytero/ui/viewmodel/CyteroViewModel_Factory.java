/*
 * Dagger factory that makes a new CyteroListViewModel on each get, handing it the CyteroService
 * currently supplied by its provider; the factory keeps no instance of its own.
 */
package com.ebay.kr.auction.cytero.ui.viewmodel;

import app.cytero.domain.CyteroService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CyteroViewModel_Factory implements Factory<CyteroListViewModel> {
    private final Provider<CyteroService> cyteroRepositoryProvider;

    public CyteroViewModel_Factory(Provider<CyteroService> provider) {
        this.cyteroRepositoryProvider = provider;
    }

    @Override
    public CyteroListViewModel get() {
        return new CyteroListViewModel(this.cyteroRepositoryProvider.get());
    }
}
