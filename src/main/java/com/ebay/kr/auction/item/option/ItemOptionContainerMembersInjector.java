/*
 * Fills the injected fields of ItemOptionContainerFragment, its Android injector and item option
 * view model, from the two providers given at construction.
 */
package com.ebay.kr.auction.item.option;

import com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class ItemOptionContainerMembersInjector implements dagger.MembersInjector<ItemOptionContainerFragment> {
    private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private Provider<ItemOptionViewModel> viewModelProvider;

    public ItemOptionContainerMembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ItemOptionViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public void injectMembers(ItemOptionContainerFragment fragment) {
        // Each injectMembers call asks the providers again, so whether the fragment gets a shared
        // or a new view model depends on the provider's scope.
        fragment.androidInjector = androidInjectorProvider.get();
        fragment.viewModel = viewModelProvider.get();
    }
}
