/*
 * Fills an ItemOriginalDetailWebFragment's androidInjector and detailViewModel fields from the two
 * providers given to the constructor. Like the group-item injector, it keeps no instances, and
 * each injectMembers call fetches fresh values from both providers.
 */
package com.ebay.kr.auction.vip.original.fragment;

import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class ItemOriginalDetailWebFragmentMembersInjector implements MembersInjector<ItemOriginalDetailWebFragment> {
    private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private Provider<DetailViewModel> detailViewModelProvider;

    public ItemOriginalDetailWebFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<DetailViewModel> detailViewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.detailViewModelProvider = detailViewModelProvider;
    }

    @Override
    public void injectMembers(ItemOriginalDetailWebFragment fragment) {
        // The two assignments do not depend on each other; each field gets its own provider's
        // current value, and a null fragment throws NullPointerException here.
        fragment.androidInjector = androidInjectorProvider.get();
        fragment.detailViewModel = detailViewModelProvider.get();
    }
}
