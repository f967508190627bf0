package com.ebay.kr.auction.gnb.screen.fragment;

import C2.g;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.f_2;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.j;

import com.ebay.kr.auction.gnb.screen.viewModel.CategoryChangeViewModel;
import com.ebay.kr.auction.gnb.screen.viewModel.CategoryListViewModel;
import com.ebay.kr.mage.arch.FragmentMembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CLPFragment_MembersInjector implements g<CLPFragment> {
    private Provider<CategoryChangeViewModel> activityViewModelProvider;
    private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider2;
    private Provider<CategoryListViewModel> viewModelProvider;

    @j
    public static void setAndroidInjector(CLPFragment cLPFragment, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        cLPFragment.androidInjector = dispatchingAndroidInjector;
    }

    /**
     * setAndroidInjector runs after f_2.a, so the androidInjector field ends up holding the
     * instance from androidInjectorProvider2.
     */
    public void injectMembers(CLPFragment cLPFragment) {
        f_2.a(cLPFragment, this.androidInjectorProvider.get());
        // The view model goes through the shared FragmentMembersInjector helper, while
        // activityViewModel is assigned directly as the final step.
        FragmentMembersInjector.injectViewModel(cLPFragment, this.viewModelProvider.get());
        setAndroidInjector(cLPFragment, this.androidInjectorProvider2.get());
        cLPFragment.activityViewModel = this.activityViewModelProvider.get();
    }
}
