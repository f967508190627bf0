/*
 * Fills a GroupItemDetailFragment's androidInjector and detailViewModel fields from the two
 * providers passed to the constructor. Nothing is cached here: each injectMembers call asks both
 * providers again, so whether fragments share one view model depends on how those providers are
 * bound.
 */
package com.ebay.kr.auction.vip.original.fragment;

import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class GroupItemDetailFragmentMembersInjector implements MembersInjector<GroupItemDetailFragment> {
    private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private Provider<DetailViewModel> detailViewModelProvider;

    public GroupItemDetailFragmentMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<DetailViewModel> detailViewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.detailViewModelProvider = detailViewModelProvider;
    }

    @Override
    public void injectMembers(GroupItemDetailFragment fragment) {
        // The fields are written directly rather than through setters, so both must stay reachable
        // from this package, and a null fragment throws NullPointerException.
        fragment.androidInjector = androidInjectorProvider.get();
        fragment.detailViewModel = detailViewModelProvider.get();
    }
}
