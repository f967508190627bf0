/*
 * Fills the injected members of a VipItemReturnExchangeFragment from four providers kept since
 * construction. injectMembers first sets the Android injector through
 * DaggerFragment_MembersInjector, then hands a view model to
 * FragmentMembersInjector.injectViewModel, then writes detailViewModel and claimViewModel straight
 * into the fragment's fields. Every provider is asked again on each call, so injecting twice can
 * leave different instances behind.
 */
package com.ebay.kr.auction.vip.original.claim.ui;

import dagger.MembersInjector;

import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel;
import com.ebay.kr.mage.arch.FragmentMembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class VipItemReturnExchangeFragment_MembersInjector implements MembersInjector<VipItemReturnExchangeFragment> {
    private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private Provider<ClaimListViewModel> claimViewModelProvider;
    private Provider<DetailViewModel> detailViewModelProvider;
    /**
     * Supplies the same type as claimViewModelProvider, but its value goes to
     * FragmentMembersInjector.injectViewModel while the other fills the fragment's claimViewModel
     * field; whether both return one instance rests on the providers.
     */
    private Provider<ClaimListViewModel> viewModelProvider;

    public VipItemReturnExchangeFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ClaimListViewModel> viewModelProvider, Provider<DetailViewModel> detailViewModelProvider,
            Provider<ClaimListViewModel> claimViewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
        this.detailViewModelProvider = detailViewModelProvider;
        this.claimViewModelProvider = claimViewModelProvider;
    }

    public void injectMembers(VipItemReturnExchangeFragment obj) {
        VipItemReturnExchangeFragment fragment = obj;
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, androidInjectorProvider.get());
        FragmentMembersInjector.injectViewModel(fragment, viewModelProvider.get());
        fragment.detailViewModel = detailViewModelProvider.get();
        fragment.claimViewModel = claimViewModelProvider.get();
    }
}
