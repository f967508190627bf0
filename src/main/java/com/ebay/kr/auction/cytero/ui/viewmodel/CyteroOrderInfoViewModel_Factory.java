/*
 * Dagger factory for CyteroOrderViewModel: get asks the stored provider for a CyteroDetailUseCase
 * and passes it into a new view model. The field is typed as a general Provider, but the
 * constructor only accepts the concrete use-case factory.
 */
package com.ebay.kr.auction.cytero.ui.viewmodel;

import com.ebay.kr.auction.cytero.domain.usecase.CyteroDetailUseCase;
import com.ebay.kr.auction.cytero.domain.usecase.CyteroOrderInfoUseCase_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CyteroOrderInfoViewModel_Factory implements Factory<CyteroOrderViewModel> {
    private final Provider<CyteroDetailUseCase> getCyteroOrderInfoUseCaseProvider;

    /**
     * Takes the use-case factory itself as the provider, so every view model gets its own newly
     * built CyteroDetailUseCase.
     */
    public CyteroOrderInfoViewModel_Factory(CyteroOrderInfoUseCase_Factory provider) {
        this.getCyteroOrderInfoUseCaseProvider = provider;
    }

    @Override
    public CyteroOrderViewModel get() {
        // Each call returns a separate view model; nothing is cached here.
        return new CyteroOrderViewModel(this.getCyteroOrderInfoUseCaseProvider.get());
    }
}
