/*
 * Fills a MyRecentViewItemActivity's viewModel and androidInjector fields from two providers
 * whenever injectMembers runs. The static create method only forwards to the constructor. Each
 * injection calls get() on both providers, so whether the activity gets a fresh or a shared object
 * depends on the providers passed in.
 */
package com.ebay.kr.auction.recentview;

import com.ebay.kr.auction.recentview.viewmodel.RecentItemViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RecentViewItemActivityMembersInjector implements MembersInjector<MyRecentViewItemActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<RecentItemViewModel> viewModelProvider;

    public RecentViewItemActivityMembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<RecentItemViewModel> viewModelProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<MyRecentViewItemActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<RecentItemViewModel> viewModelProvider) {
        return new RecentViewItemActivityMembersInjector(androidInjectorProvider, viewModelProvider);
    }

    @Override
    public void injectMembers(MyRecentViewItemActivity instance) {
        // The viewModel is set before androidInjector. Both fields are assigned directly, so they
        // must stay visible to this package and not be private.
        instance.viewModel = viewModelProvider.get();
        instance.androidInjector = androidInjectorProvider.get();
    }
}
