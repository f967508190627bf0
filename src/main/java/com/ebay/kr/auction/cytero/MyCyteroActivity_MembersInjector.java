/*
 * Injects a MyCyteroActivity's androidInjector and viewModel fields from two Dagger providers
 * supplied at construction.
 */
package com.ebay.kr.auction.cytero;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import com.ebay.kr.auction.cytero.ui.viewmodel.CyteroOrderViewModel;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MyCyteroActivity_MembersInjector implements dagger.MembersInjector<MyCyteroActivity> {
    private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private Provider<CyteroOrderViewModel> viewModelProvider;

    public MyCyteroActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<CyteroOrderViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Pulls one value from each provider per call, injector first, and assigns it directly. The
     * view model comes from its provider, not from a ViewModelProvider.Factory, so its scope
     * follows that provider's binding.
     */
    public void injectMembers(MyCyteroActivity myCyteroActivity) {
        myCyteroActivity.androidInjector = this.androidInjectorProvider.get();
        myCyteroActivity.viewModel = this.viewModelProvider.get();
    }
}
