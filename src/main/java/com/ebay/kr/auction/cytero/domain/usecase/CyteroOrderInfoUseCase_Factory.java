/*
 * Dagger factory that builds a CyteroDetailUseCase around a CyteroService taken from its provider.
 * Each get call builds a new use case and fetches the service again, so any sharing of the service
 * depends on that provider.
 */
package com.ebay.kr.auction.cytero.domain.usecase;

import app.cytero.domain.CyteroService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CyteroOrderInfoUseCase_Factory implements Factory<CyteroDetailUseCase> {
    private final Provider<CyteroService> cyteroRepositoryProvider;

    public CyteroOrderInfoUseCase_Factory(Provider<CyteroService> provider) {
        this.cyteroRepositoryProvider = provider;
    }

    @Override
    public CyteroDetailUseCase get() {
        return new CyteroDetailUseCase(this.cyteroRepositoryProvider.get());
    }
}
