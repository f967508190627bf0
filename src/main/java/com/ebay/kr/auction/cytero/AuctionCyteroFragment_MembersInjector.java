/*
 * Fills the injectable fields of an AuctionCyteroFragment from three Dagger providers handed in at
 * construction. injectMembers pulls one value from each provider and writes it straight into the
 * fragment's androidInjector, viewModel and viewModelFactory fields. Those fields must therefore
 * stay visible to this package.
 */
package com.ebay.kr.auction.cytero;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import com.ebay.kr.auction.cytero.ui.viewmodel.CyteroListViewModel;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AuctionCyteroFragment_MembersInjector implements dagger.MembersInjector<AuctionCyteroFragment> {
    private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private Provider<CyteroListViewModel> viewModelProvider;

    public AuctionCyteroFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CyteroListViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Every call asks each provider again, so whether the fragment gets a shared or a new instance
     * depends on the providers. The view model comes from its own provider, not from the factory
     * assigned beside it.
     */
    public void injectMembers(AuctionCyteroFragment auctionCyteroFragment) {
        auctionCyteroFragment.androidInjector = this.androidInjectorProvider.get();
        auctionCyteroFragment.viewModel = this.viewModelProvider.get();
        auctionCyteroFragment.viewModelFactory = this.viewModelFactoryProvider.get();
    }
}
