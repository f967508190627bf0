package com.ebay.kr.auction.vip.original.claim.ui;

import C2.g;

import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel;
import com.ebay.kr.mage.arch.FragmentMembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.f_2;
import dagger.internal.e;
import dagger.internal.r_2;

import javax.inject.Provider;

@e
@r_2
public final class VipItemReturnExchangeFragment_MembersInjector implements g<VipItemReturnExchangeFragment> {
    private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private Provider<ClaimListViewModel> claimViewModelProvider;
    private Provider<DetailViewModel> detailViewModelProvider;
    private Provider<ClaimListViewModel> viewModelProvider;

    /**
     * Throws ClassCastException unless obj is a VipItemReturnExchangeFragment.
     */
    public void injectMembers(Object obj) {
        VipItemReturnExchangeFragment fragment = (VipItemReturnExchangeFragment) obj;
        f_2.a(fragment, androidInjectorProvider.get());
        // The base view model and claimViewModel come from two separate ClaimListViewModel
        // providers.
        FragmentMembersInjector.injectViewModel(fragment, viewModelProvider.get());
        fragment.detailViewModel = detailViewModelProvider.get();
        fragment.claimViewModel = claimViewModelProvider.get();
    }
}
